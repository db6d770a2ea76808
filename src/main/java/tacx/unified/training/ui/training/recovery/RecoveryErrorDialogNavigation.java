package tacx.unified.training.ui.training.recovery;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Navigation back of recovery error dialog
 */
public interface RecoveryErrorDialogNavigation extends BaseDialogNavigation {

    /**
     * Called when request to show the discard confirmation dialog.
     */
    void showDiscardConfirmation();
}
