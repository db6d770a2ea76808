/*
 * Navigation targets that the connection view model calls: the virtual trainer, troubleshooting,
 * Bluetooth enabling, hardware settings, firmware and cloud-settings dialogs, and continuing the
 * workout.
 */
package tacx.unified.training.ui.connection;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseNavigation;

public interface ConnectionNavigation extends BaseNavigation {

    void openVirtualTrainerScreen(@Nonnull String identifier);

    void showTroubleshootDialog();

    void openEnableBluetoothScreen();

    void continueWorkout();

    void openHardwareSettings(@Nonnull String peripheralIdentifier);

    void showCloudDeviceSettingsUpdateDialog();

    void showFirmwareApiErrorDialog();
}
