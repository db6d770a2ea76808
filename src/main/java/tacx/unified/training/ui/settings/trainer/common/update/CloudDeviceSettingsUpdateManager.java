package tacx.unified.training.ui.settings.trainer.common.update;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Used to validate if we need to update the cloud with local device settings, or local settings with cloud device settings respectively.
 *
 */
public interface CloudDeviceSettingsUpdateManager {

	/**
	 * Check if there are any updated settings available for this trainer.
	 * @param trainer           {@link Peripheral} trainer
	 */
	void checkUpdatedSettings(Peripheral trainer);

	/**
	 * Cancel settings check.
	 */
	void cancelCheck();

	/**
	 * Applies the updated settings to the local settings.
	 */
	void applyUpdatedSettings();

	/**
	 * Saves the updated local settings to the cloud.
	 */
	void saveSettingsToCloud();

	/**
	 * Register delegate for this manager
	 * @param delegate  {@link CloudDeviceSettingsUpdateManagerDelegate}
	 */
	void addDelegate(CloudDeviceSettingsUpdateManagerDelegate delegate);

	/**
	 * Remove delegate from this manager
	 * @param delegate  {@link CloudDeviceSettingsUpdateManagerDelegate}
	 */
	void removeDelegate(CloudDeviceSettingsUpdateManagerDelegate delegate);
}
