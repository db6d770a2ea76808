/*
 * Navigation for the recovery error dialog. Its only dialog tag leads to the error
 * discard-confirmation dialog, which showDiscardConfirmation opens as a dialog.
 */
package tacx.android.ui.training.recovery;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.training.recovery.RecoveryErrorDialogNavigation;

/**
 * Android recovery error dialog navigation.
 */

public class AndroidRecoveryErrorDialogNavigation extends AndroidModernDialogNavigation implements RecoveryErrorDialogNavigation
{
    @Override
    protected DialogFragment getDialogByTag(final String tag)
    {
        // Any tag other than the error discard-confirmation tag gives null.
        switch (tag)
        {
            case RecoveryErrorDiscardConfirmDialog.TAG:
                return new RecoveryErrorDiscardConfirmDialog();
            default:
                return null;
        }
    }

    @Override
    public void showDiscardConfirmation()
    {
        // Uses the same TAG constant as the switch above, so the two must stay in step.
        open(RecoveryErrorDiscardConfirmDialog.TAG, AbstractNavigation.Type.DIALOG);
    }
}
