package tacx.unified.training.ui.training.recovery;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Navigation back of discard confirmation dialog
 */
public interface RecoveryDiscardConfirmationDialogNavigation extends BaseDialogNavigation {

    /**
     * Navigate back to recovery dialog (after cancellation of discard action confirmation).
     */
    void showRecoveryDialog();
}
