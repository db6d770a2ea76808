/*
 * Shows a text whose first occurrence of a link phrase is clickable. Taps on the phrase run one
 * action, and taps anywhere else on the label run another.
 */
package tacx.android.util;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Methods for labels that partially contain a link.
 */
public class LinkedLabelUtil {
    public interface LinkedLabelAction {
        void doAction();
    }

    public static void setupLinkedLabel(TextView label, String text, String linktext, LinkedLabelAction linkAction, LinkedLabelAction defaultAction) {
        SpannableString spannableString = new SpannableString(text);
        // An empty link text, or one not found in the text, leaves the label without a link, so
        // every tap runs the default action.
        if (!linktext.isEmpty()) {
            // Only the first occurrence is linked.
            int startPos = text.indexOf(linktext);
            if (startPos != -1) {
                ClickableSpan linkclick = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        linkAction.doAction();
                    }
                };
                // The span covers exactly the link text's characters, from its start index to the
                // start plus its length.
                spannableString.setSpan(linkclick, startPos, startPos + linktext.length(), 0);
            }
        }
        label.setText(spannableString);
        label.setClickable(true);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the link would not
        // respond.
        label.setMovementMethod(LinkMovementMethod.getInstance());

        // Capture click events on the label that are not on the link itself.
        label.setOnClickListener(view -> {
            // LinkMovementMethod selects the link's range when the link is tapped, so both ends at
            // -1 mark a tap outside the link, which keeps a link tap from also running the default
            // action.
            if (label.getSelectionStart() == -1 && label.getSelectionEnd() == -1) {
                defaultAction.doAction();
            }
        });
    }
}
