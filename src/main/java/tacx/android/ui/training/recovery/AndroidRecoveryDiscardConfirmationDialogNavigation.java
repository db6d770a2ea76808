/*
 * Navigation for the recovery discard-confirmation dialog. Its only dialog tag leads back to the
 * recovery dialog, which showRecoveryDialog opens as a dialog.
 */
package tacx.android.ui.training.recovery;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.training.recovery.RecoveryDiscardConfirmationDialogNavigation;

/**
 * Android recovery discard confirmation dialog navigation.
 */
public class AndroidRecoveryDiscardConfirmationDialogNavigation extends AndroidModernDialogNavigation implements RecoveryDiscardConfirmationDialogNavigation
{
    @Override
    protected DialogFragment getDialogByTag(final String tag)
    {
        // Any tag other than the recovery dialog's gives null.
        switch (tag)
        {
            case RecoveryDialog.TAG:
                return new RecoveryDialog();
            default:
                return null;
        }
    }

    @Override
    public void showRecoveryDialog()
    {
        // Shares RecoveryDialog.TAG with the switch above, so both must change together.
        open(RecoveryDialog.TAG, AbstractNavigation.Type.DIALOG);
    }
}
