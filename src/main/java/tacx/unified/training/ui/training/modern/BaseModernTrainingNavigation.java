/*
 * Navigation shared by modern training screens, adding the ability to open a training dialog.
 */
package tacx.unified.training.ui.training.modern;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseNavigation;

public interface BaseModernTrainingNavigation extends BaseNavigation {
    void openDialog(@Nonnull ModernTrainingViewModel.Dialog dialog);
}
