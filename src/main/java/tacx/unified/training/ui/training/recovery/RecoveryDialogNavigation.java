package tacx.unified.training.ui.training.recovery;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Navigation back of recovery dialog
 */
public interface RecoveryDialogNavigation extends BaseDialogNavigation {

    /**
     * Called when request to show the discard confirmation dialog.
     */
    void showDiscardConfirmation();
}
