package tacx.unified.training.ui.training.recovery;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Navigation back of discard confirmation dialog
 */
public interface RecoveryErrorDiscardConfirmationDialogNavigation extends BaseDialogNavigation {

    /**
     * Navigate back to recovery error dialog (after cancellation of discard action confirmation).
     */
    void showRecoveryErrorDialog();
}
