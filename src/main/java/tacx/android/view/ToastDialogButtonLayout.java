/*
 * Builds a vertical column of buttons from a set of ToastDialogButton, one inflated modern button
 * per entry. Consecutive buttons are separated by fixed-height Space views. The background depends
 * on the button style, a click runs the button's action, and the text is tinted blue. The spacing
 * height is read once in init, which every constructor calls.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.Set;

import tacx.android.R;
import tacx.android.databinding.ModernButtonBinding;
import tacx.unified.training.notifications.ToastDialogButton;

/**
 * A LinearLayout wrapping toast dialog buttons.
 */
public class ToastDialogButtonLayout extends LinearLayout {

    /**
     * Pixel height of each separating Space; init sets it before any setButtons call.
     */
    private int mSpaceHeight;

    public ToastDialogButtonLayout(Context context) {
        super(context);
        init();
    }

    public ToastDialogButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToastDialogButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ToastDialogButtonLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Appends to the existing children and removes none, in the set's iteration order. Three
     * buttons give five children: button, space, button, space, button. An empty set adds nothing.
     */
    public void setButtons(Set<ToastDialogButton> buttonSet) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        Iterator<ToastDialogButton> iterator = buttonSet.iterator();
        while (iterator.hasNext()) {
            // Inflated with attachToRoot false, so the root is added explicitly by addView below.
            ModernButtonBinding buttonBinding = ModernButtonBinding.inflate(inflater, this, false);
            final ToastDialogButton button = iterator.next();
            switch (button.getStyle()) {
                case CANCEL:
                    // CANCEL takes the theme's selectableItemBackground as a resource id; a style
                    // other than CANCEL or OK leaves the background unset.
                    TypedValue outValue = new TypedValue();
                    getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
                    buttonBinding.setBackgroundResourceId(outValue.resourceId);
                    break;
                case OK:
                    buttonBinding.setBackgroundResourceId(R.drawable.bg_modern_dialog_button_white);
                    break;
            }
            buttonBinding.setClickListener(view -> button.runAction());
            buttonBinding.setText(button.getMessage());
            buttonBinding.setTextColorId(ContextCompat.getColor(getContext(), R.color.tacx_blue));
            addView(buttonBinding.getRoot());
            // Checked after next(), so a space goes only between buttons and never after the last
            // one.
            if (iterator.hasNext()) {
                addView(createSpace());
            }
        }
    }

    private Space createSpace() {
        Space space = new Space(getContext());
        space.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mSpaceHeight));
        return space;
    }

    private void init() {
        setOrientation(VERTICAL);
        mSpaceHeight = getResources().getDimensionPixelSize(R.dimen.medium_gutter);
    }
}
