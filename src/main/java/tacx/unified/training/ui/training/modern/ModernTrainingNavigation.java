/*
 * Navigation for the modern training screen, which can open one of its pages or a settings screen
 * in a chosen style.
 */
package tacx.unified.training.ui.training.modern;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

public interface ModernTrainingNavigation extends BaseModernTrainingNavigation {
    void openPage(@Nonnull ModernTrainingViewModel.Page page);

    void openSettings(@Nonnull TrainingSettingsStyle style);
}
