package tacx.unified.training.ui.settings.trainer.common;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.DeviceSettingsBuilder;
import tacx.unified.data.device.UserDeviceSettings;
import tacx.unified.training.data.settings.DeviceSettingsRepository;
import tacx.unified.training.data.settings.DeviceSettingsRepositoryCallback;
import tacx.unified.ui.base.BaseOwner;
import tacx.util.PrimitiveUtils;

/**
 * Manager is responsible for updating {@link DeviceSettings} which were loaded from the cloud.
 *
 */
public class CloudDeviceSettingsManager {

	@Nonnull
	private final DeviceSettingsRepository mDeviceSettingsRepository;

	@Nonnull
	private final DeviceSettingsRepositoryCallbackImpl mDeviceSettingsRepositoryCallbackImpl = new DeviceSettingsRepositoryCallbackImpl(this);

	@Nullable
	private UserDeviceSettings mUserDeviceSettings;


	/**
	 * Constructor.
	 * @param deviceSettingsRepository - the {@link DeviceSettingsRepository}
	 */
	public CloudDeviceSettingsManager(@Nonnull final DeviceSettingsRepository deviceSettingsRepository) {
		mDeviceSettingsRepository = deviceSettingsRepository;

		// Loading starts as soon as the manager is built, and the result arrives later through the
		// callback.
		mDeviceSettingsRepository.requestDeviceSettings(mDeviceSettingsRepositoryCallbackImpl);
	}

/// Public

	/**
	 * Updates {@link DeviceSettings#getRoadFeelIntensity()} for the current device settings.
	 * @param roadFeelIntensity - the road feel intensity
	 */
	public void updateRoadIntensity(final int roadFeelIntensity) {
		// A change made before settings load, or while the loaded settings hold no device
		// settings, is dropped rather than queued.
		if (mUserDeviceSettings != null && mUserDeviceSettings.getDeviceSettings() != null) {
			// The builder starts from the current settings, so only this field changes and every
			// other value is carried over.
			updateDeviceSettings(new DeviceSettingsBuilder(mUserDeviceSettings.getDeviceSettings()).setRoadFeelIntensity(roadFeelIntensity).build());
		}
	}

	/**
	 * Updates {@link DeviceSettings#getDisplaySpeedUnit()} for the current device settings.
	 * @param displaySpeedUnit - the display speed unit
	 */
	public void updateDisplaySpeedUnit(@Nonnull final DisplaySpeedUnit displaySpeedUnit) {
		if (mUserDeviceSettings != null && mUserDeviceSettings.getDeviceSettings() != null) {
			updateDeviceSettings(new DeviceSettingsBuilder(mUserDeviceSettings.getDeviceSettings()).setDisplaySpeedUnit(displaySpeedUnit).build());
		}
	}

	/**
	 * Updates {@link DeviceSettings#getDisplayPowerAverage()} for the current device settings.
	 * @param displayPowerInterval - the display power interval
	 */
	public void updateDisplayPowerInterval(@Nonnull final DisplayPowerInterval displayPowerInterval) {
		if (mUserDeviceSettings != null && mUserDeviceSettings.getDeviceSettings() != null) {
			updateDeviceSettings(new DeviceSettingsBuilder(mUserDeviceSettings.getDeviceSettings()).setDisplayPowerAverage(displayPowerInterval).build());
		}
	}

	/**
	 * Updates {@link DeviceSettings#getFanLevel()} for the current device settings.
	 * @param fanLevel - the fan setting
	 */
	public void updateFanLevel(@Nonnull final VentilationLevel fanLevel) {
		if (mUserDeviceSettings != null && mUserDeviceSettings.getDeviceSettings() != null) {
			updateDeviceSettings(new DeviceSettingsBuilder(mUserDeviceSettings.getDeviceSettings()).setFanLevel(fanLevel).build());
		}
	}

	/**
	 * Updates {@link DeviceSettings#getFanControl()} for the current device settings.
	 * @param fanControl - the fan control
	 */
	public void updateFanControl(@Nonnull final VentilationControl fanControl) {
		if (mUserDeviceSettings != null && mUserDeviceSettings.getDeviceSettings() != null) {
			updateDeviceSettings(new DeviceSettingsBuilder(mUserDeviceSettings.getDeviceSettings()).setFanControl(fanControl).build());
		}
	}

	/**
	 * Updates {@link DeviceSettings#getFrontVirtualGears()} and {@link DeviceSettings#getRearVirtualGears()} for the current device settings.
	 * @param frontGears - the front virtual gears
	 * @param rearGears - the rear virtual gears
	 */
	public void updateGears(@Nonnull final int[] frontGears, @Nonnull final int[] rearGears) {
		if (mUserDeviceSettings != null && mUserDeviceSettings.getDeviceSettings() != null) {
			// Front and rear gears are set in one build, so both go to the repository in a single
			// update.
			updateDeviceSettings(new DeviceSettingsBuilder(mUserDeviceSettings.getDeviceSettings())
					.setFrontVirtualGears(PrimitiveUtils.asList(frontGears))
					.setRearVirtualGears(PrimitiveUtils.asList(rearGears)).build());
		}
	}

	/**
	 * Updates {@link DeviceSettings#getCrankLength()} for the current device settings.
	 * @param crankLength - the crank length
	 */
	public void updateCrankLength(final float crankLength) {
		if (mUserDeviceSettings != null && mUserDeviceSettings.getDeviceSettings() != null) {
			// The float is widened to double for the builder; 172.5f becomes exactly 172.5.
			updateDeviceSettings(new DeviceSettingsBuilder(mUserDeviceSettings.getDeviceSettings()).setCrankLength((double) crankLength).build());
		}
	}

	/**
	 * Updates {@link DeviceSettings#getShifterConfiguration()} for the current device settings.
	 * @param shifterConfiguration - the shifter configuration
	 */
	public void updateShifterConfiguration(@Nonnull final ShifterConfiguration shifterConfiguration) {
		if (mUserDeviceSettings != null && mUserDeviceSettings.getDeviceSettings() != null) {
			updateDeviceSettings(new DeviceSettingsBuilder(mUserDeviceSettings.getDeviceSettings()).setShifterConfiguration(shifterConfiguration).build());
		}
	}

/// Private

	/**
	 * Updates new {@link DeviceSettings} in the repository.
	 * @param deviceSettings - new settings
	 */
	private void updateDeviceSettings(@Nonnull DeviceSettings deviceSettings) {
		// Precondition: mUserDeviceSettings is not null, which every caller checks first. The user
		// id is kept from the loaded settings. The local copy is replaced before the repository
		// call, so a later update builds on this change even before the repository answers.
		mUserDeviceSettings = new UserDeviceSettings(mUserDeviceSettings.getUserId(), deviceSettings);

		mDeviceSettingsRepository.updateUserDeviceSettings(mUserDeviceSettings, mDeviceSettingsRepositoryCallbackImpl);
	}

	/**
	 * Callback for when the settings are loaded.
	 * @param userDeviceSettings - the loaded settings
	 */
	private void onDeviceSettingLoaded(UserDeviceSettings userDeviceSettings) {
		// Replaces the whole local copy, including any change made since the last update was sent.
		mUserDeviceSettings = userDeviceSettings;
	}

	// Callback

	/**
	 * Callback implementation that forwards repository results to the owning manager.
	 */
	private static class DeviceSettingsRepositoryCallbackImpl extends BaseOwner<CloudDeviceSettingsManager> implements DeviceSettingsRepositoryCallback {

		DeviceSettingsRepositoryCallbackImpl(CloudDeviceSettingsManager newOwner) {
			super(newOwner);
		}

		@Override
		public void onDeviceSettingLoaded(UserDeviceSettings userDeviceSettings) {
			// Being static, this class holds no implicit reference to the manager; the owner is
			// reached only through notifyOwner.
			notifyOwner(owner -> owner.onDeviceSettingLoaded(userDeviceSettings));
		}
	}

}
