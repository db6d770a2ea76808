/*
 * Shows the store review prompt as an alert dialog hosted by an activity of its own. intent builds
 * the launch intent, onStart adds the dialog fragment, and the fragment reads its texts by key
 * from the shared ResourceManager and passes all three button clicks to the
 * AndroidStoreReviewManager from InstanceManager. When the dialog is dismissed, the fragment
 * notifies that manager and finishes the host, so the activity lasts only as long as the dialog.
 */
package tacx.android.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import tacx.android.R;
import tacx.android.core.review.AndroidStoreReviewManager;
import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;

public class StoreReviewDialogActivity extends AppCompatActivity  {

    private static final String TAG_DIALOG = "StoreReviewDialogActivity";

    public static Intent intent(Context context) {
        Intent intent = new Intent(context, StoreReviewDialogActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and after a configuration change the
        // fragment manager restores the existing dialog under this tag, so the lookup keeps a
        // second dialog from being stacked on top.
        if (getSupportFragmentManager().findFragmentByTag(TAG_DIALOG) == null) {
            StoreReviewDialogFragment.instance().show(getSupportFragmentManager(), TAG_DIALOG);
        }
    }

    public static class StoreReviewDialogFragment extends DialogFragment {

        private static final String USER_REVIEW_DIALOG_TITLE_ID = "user_review_dialog_title";
        private static final String USER_REVIEW_DIALOG_MESSAGE_ID = "user_review_dialog_message";
        private static final String USER_REVIEW_DIALOG_POSITIVE_BTN_ID = "user_review_dialog_positive";
        private static final String USER_REVIEW_DIALOG_NEGATIVE_BTN_ID = "user_review_dialog_negative";
        private static final String USER_REVIEW_DIALOG_NEUTRAL_BTN_ID = "user_review_dialog_neutral";

        private final ResourceManager mResourceManager;

        public static StoreReviewDialogFragment instance() {
            return new StoreReviewDialogFragment();
        }

        /**
         * DialogFragment needs a public no-argument constructor so the framework can recreate it,
         * so the resource manager is fetched here instead of being passed in.
         */
        public StoreReviewDialogFragment() {
            this.mResourceManager = InstanceManager.resourceManager();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // The cast requires the store review manager from InstanceManager to be an
            // AndroidStoreReviewManager; any other type throws ClassCastException.
            super.onDismiss(dialog);
            ((AndroidStoreReviewManager) InstanceManager.storeReviewManager()).onDialogDismiss();
            // getActivity returns null once the fragment is detached; otherwise the host is
            // finished so no empty activity is left behind the closed dialog.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // One manager object listens to all three buttons, so telling them apart depends on
            // the which value that DialogInterface passes to its onClick.
            final AndroidStoreReviewManager reviewManager = (AndroidStoreReviewManager) InstanceManager.storeReviewManager();
            FragmentActivity activity = getActivity();
            // Because the dialog is cancelable, back or an outside tap closes it without any
            // button, and that path still reaches onDismiss.
            return new AlertDialog.Builder(activity)
                    .setCancelable(true)
                    .setTitle(getReviewDialogTitle())
                    .setIcon(R.drawable.flat_tacx_logo)
                    .setMessage(getReviewDialogMessage())
                    .setPositiveButton(getReviewDialogPositiveButtonText(), reviewManager)
                    .setNegativeButton(getReviewDialogNegativeButtonText(), reviewManager)
                    .setNeutralButton(getReviewDialogNeutralButtonText(), reviewManager)
                    .create();
        }

        /**
         * Each getter looks up one of the key constants above in the ResourceManager.
         */
        private String getReviewDialogTitle() {
            return mResourceManager.getStringByKey(USER_REVIEW_DIALOG_TITLE_ID);
        }

        private String getReviewDialogMessage() {
            return mResourceManager.getStringByKey(USER_REVIEW_DIALOG_MESSAGE_ID);
        }

        private String getReviewDialogPositiveButtonText() {
            return mResourceManager.getStringByKey(USER_REVIEW_DIALOG_POSITIVE_BTN_ID);
        }

        private String getReviewDialogNegativeButtonText() {
            return mResourceManager.getStringByKey(USER_REVIEW_DIALOG_NEGATIVE_BTN_ID);
        }

        private String getReviewDialogNeutralButtonText() {
            return mResourceManager.getStringByKey(USER_REVIEW_DIALOG_NEUTRAL_BTN_ID);
        }

    }
}
