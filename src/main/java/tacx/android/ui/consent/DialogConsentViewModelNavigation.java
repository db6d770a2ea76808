/*
 * Remembers the dialog given to updateDialog so discard can dismiss it; with no dialog stored,
 * discard does nothing.
 */
package tacx.android.ui.consent;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * A dialog view model navigator: dismisses the dialog if necessary.
 */
public class DialogConsentViewModelNavigation extends AndroidConsentViewModelNavigation {

    protected DialogInterface mDialog;

    @Override
    public void discard() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setActivity(FragmentActivity activity) {
        super.setActivity(activity);
        // Clearing the reference on a null activity keeps discard from dismissing a dialog of a
        // detached activity.
        if (activity == null) {
            mDialog = null;
        }
    }

    public void updateDialog(DialogInterface dialog) {
        mDialog = dialog;
    }
}
