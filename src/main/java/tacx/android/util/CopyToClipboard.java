/*
 * Click listener that copies text from a TextProvider to the system clipboard and confirms with a
 * short toast. The text is fetched at click time, so it reflects current state rather than the
 * state when the listener was built.
 */
package tacx.android.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import tacx.android.R;

public class CopyToClipboard implements View.OnClickListener {

    public interface TextProvider {
        String getTextToCopy();
    }

    private final Context mContext;
    private final TextProvider mTextProvider;

    public CopyToClipboard(final Context context, final TextProvider textProvider) {
        mContext = context;
        mTextProvider = textProvider;
    }

    @Override
    public void onClick(View view) {
        ClipData clipData = createClipData();
        // Null or empty text copies nothing and shows no toast.
        if (clipData != null) {
            setClipData(clipData);
            showToast();
        }
    }

    private ClipData createClipData() {
        String hardwareInformationToClip = mTextProvider.getTextToCopy();
        if (!TextUtils.isEmpty(hardwareInformationToClip)) {
            // The clip is labelled "text" and holds the provider's string as plain text.
            return ClipData.newPlainText("text", hardwareInformationToClip);
        }
        return null;
    }

    private void setClipData(ClipData clipData) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
    }

    private void showToast() {
        // The message comes from a string resource and is shown for the short duration.
        Toast toast = Toast.makeText(mContext, R.string.copied_toast_message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
