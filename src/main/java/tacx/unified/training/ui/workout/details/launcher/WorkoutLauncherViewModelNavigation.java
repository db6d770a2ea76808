/*
 * Navigation actions a launcher view model can request: connection screen, warning, trainer
 * settings dialog and live training consent screen.
 */
package tacx.unified.training.ui.workout.details.launcher;

import tacx.unified.ui.base.BaseNavigation;

public interface WorkoutLauncherViewModelNavigation extends BaseNavigation {

    void showConnectionScreen();

    void showWarning(String title, String message, Runnable navigationAction);

    void showCloudDeviceSettingsUpdateDialog(Runnable navigationAction);

    void showLiveTrainingConsentScreen();
}
