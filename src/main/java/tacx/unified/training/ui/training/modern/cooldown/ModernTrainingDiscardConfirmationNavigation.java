/*
 * Navigation callbacks for the discard confirmation dialog; they add a close operation to the base
 * dialog navigation.
 */
package tacx.unified.training.ui.training.modern.cooldown;

import tacx.unified.ui.base.BaseDialogNavigation;

public interface ModernTrainingDiscardConfirmationNavigation extends BaseDialogNavigation {

    /**
     * Closes the dialog.
     */
    void close();
}
