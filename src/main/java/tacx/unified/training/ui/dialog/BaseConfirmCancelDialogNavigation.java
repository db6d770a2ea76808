package tacx.unified.training.ui.dialog;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Navigation interface for base dialog.
 */
public interface BaseConfirmCancelDialogNavigation
    extends BaseDialogNavigation
{
    /**
     * Method that executes finishing actions on the screen where the
     * dialog is opened.
     */
    void confirm();
}
