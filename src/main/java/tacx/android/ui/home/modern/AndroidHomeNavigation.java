/*
 * Supplies the home screen's navigation on Android: openRecovery asks the base navigation to open
 * a dialog under the recovery tag, and getDialogByTag turns that tag into a new RecoveryDialog,
 * while any other tag falls back to the base class lookup.
 */
package tacx.android.ui.home.modern;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.training.recovery.RecoveryDialog;
import tacx.unified.training.ui.home.modern.HomeNavigation;

public class AndroidHomeNavigation extends BaseTrainingNavigation implements HomeNavigation {
    private static final String RECOVERY_TAG = "RECOVERY";

    /**
     * Opens the recovery dialog
     */
    @Override
    public void openRecovery() {
        open(RECOVERY_TAG, AbstractNavigation.Type.DIALOG);
    }

    @Override
    protected DialogFragment getDialogByTag(String tag) {
        switch (tag) {
            case RECOVERY_TAG:
                return new RecoveryDialog();
            default:
                return super.getDialogByTag(tag);
        }
    }
}
