/*
 * Navigation for the recovery error discard-confirmation dialog. Its only dialog tag leads back to
 * the recovery error dialog, which showRecoveryErrorDialog opens as a dialog.
 */
package tacx.android.ui.training.recovery;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.training.recovery.RecoveryErrorDiscardConfirmationDialogNavigation;

/**
 * Android recovery error discard confirmation dialog navigation.
 */
public class AndroidRecoveryErrorDiscardConfirmationDialogNavigation extends AndroidModernDialogNavigation implements RecoveryErrorDiscardConfirmationDialogNavigation
{
    @Override
    protected DialogFragment getDialogByTag(final String tag)
    {
        // Any tag other than the recovery error dialog's gives null.
        switch (tag)
        {
            case RecoveryErrorDialog.TAG:
                return new RecoveryErrorDialog();
            default:
                return null;
        }
    }

    @Override
    public void showRecoveryErrorDialog()
    {
        // Shares RecoveryErrorDialog.TAG with the switch above, so renaming one means renaming
        // both.
        open(RecoveryErrorDialog.TAG, AbstractNavigation.Type.DIALOG);
    }
}
