package tacx.unified.training.ui.settings.trainer.common.update;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Registered through addDelegate to receive the outcome of a settings check for a trainer.
 */
public interface CloudDeviceSettingsUpdateManagerDelegate {

// Public

	/**
	 * Used to trigger the update settings on the paired trainer.
	 *
	 * @param trainer {@link Peripheral} paired trainer
	 */
	void onUpdatedSettingsAvailable(@Nonnull Peripheral trainer);

	/**
	 * Called when there are no updated settings to be applied for the paired trainer.
	 *
	 * @param trainer {@link Peripheral} paired trainer
	 */
	void onUpdatedSettingsNotAvailable(@Nonnull Peripheral trainer);

}
