/*
 * Navigation used by a single training page: closing it, showing connection or calibration
 * screens, dialogs, or settings.
 */
package tacx.unified.training.ui.training.modern;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

public interface ModernTrainingPageNavigation extends BaseModernTrainingNavigation {
    void close();

    void showConnectionScreen();

    void showCalibrationScreen();

    void openSettings(@Nonnull TrainingSettingsStyle style);
}
