/*
 * Screen transitions for free-training start: the connection screen, or a settings-update dialog
 * given a completion callback.
 */
package tacx.unified.training.ui.training.start;

import tacx.unified.ui.base.BaseNavigation;

public interface FreeTrainingStartNavigation extends BaseNavigation {
    void showConnectionScreen();

    void showCloudDeviceSettingsUpdateDialog(Runnable onCompleted);
}
