/*
 * Listener for device settings results; every method has an empty default, so implementers
 * override only the events they need, and a load reports null after a failed fetch.
 */
package tacx.unified.training.data.settings;

import javax.annotation.Nullable;

import tacx.unified.data.device.UserDeviceSettings;

public interface DeviceSettingsRepositoryCallback {
    default void onDeviceSettingLoaded(@Nullable UserDeviceSettings iUserDeviceSettings) {
    }

    default void onDeviceSettingLoadingError() {
    }

    default void onDeviceSettingUpdated() {
    }

    default void onDeviceSettingUpdatedError() {
    }
}
