/*
 * Extends the base dialog navigation with one extra exit, closeWithConfirmation, which
 * implementers provide.
 */
package tacx.unified.training.ui.entity.delete;

import tacx.unified.ui.base.BaseDialogNavigation;

public interface DeleteConfirmationNavigation extends BaseDialogNavigation {
    void closeWithConfirmation();
}
