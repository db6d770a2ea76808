package tacx.unified.training.ui.settings.trainer.common;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.tps.AntProfileConfigurationFlags;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.TacxAggregatedAccessor;
import tacx.unified.communication.peripherals.accessors.TacxFECAccessor;

/**
 * Convenience class to simplify updating weight and ant settings.
 *
 */
public class TrainerSettingsUpdater {

	@Nonnull
	private final Peripheral mPeripheral;

	/**
	 * Constructor
	 *
	 * @param peripheral - the {@link Peripheral}
	 */
	public TrainerSettingsUpdater(@Nonnull final Peripheral peripheral) {
		mPeripheral = peripheral;
	}

/// Public

	/**
	 * Updates the Weight, Starting Speed and enables/disables Ant Sensor service
	 *
	 * @param weight - the new weight
	 * @param startingSpeed - the new start speed
	 * @param isAntSensorEnabled - enable/disable the Ant Sensor service
	 * @return - true if successful
	 */
	public boolean updateSettings(final double weight, final double startingSpeed, final boolean isAntSensorEnabled) {
		final Accessor accessor = mPeripheral.getAccessor();
		// An FEC accessor takes all three values in one call. Its arguments put the starting speed
		// before the weight, the reverse of this method's parameters.
		if (accessor instanceof TacxFECAccessor) {
			((TacxFECAccessor) accessor).setDefaultFTMSWeightAndSpeedAndCadenceEnabled(startingSpeed, weight, isAntSensorEnabled);
			accessor.release();

			return true;
		} else if (accessor instanceof TacxAggregatedAccessor) {
			// An aggregated accessor needs two calls: weight with starting speed, then the ANT
			// sensor setting as a configuration flag.
			final TacxAggregatedAccessor aggregatedAccessor = (TacxAggregatedAccessor) accessor;
			aggregatedAccessor.setDefaultWeight(weight, startingSpeed);
			aggregatedAccessor.setAntConfiguration(resolveAntSensorFlag(isAntSensorEnabled));
			accessor.release();

			return true;
		}

		// Any other accessor type, or none, leaves the trainer untouched.
		return false;
	}

	/**
	 * Reset to factory defaults
	 */
	public void resetToFactoryDefaults() {
		final Accessor accessor = mPeripheral.getAccessor();
		// Only an aggregated accessor is reset; for any other type nothing is reset.
		if (accessor instanceof TacxAggregatedAccessor) {
			accessor.resetToFactoryDefault();
		}
		if (accessor != null) {
			accessor.release();
		}
	}

	// Private

	/**
	 * Resolves boolean to {@link AntProfileConfigurationFlags}
	 * @param enabled - toggle setting
	 * @return configuration flag
	 */
	private AntProfileConfigurationFlags resolveAntSensorFlag(final boolean enabled) {
		// true maps to ALL_ENABLED and false to SENSOR_SERVICES_DISABLED.
		if (enabled) {
			return AntProfileConfigurationFlags.ALL_ENABLED;
		}

		return AntProfileConfigurationFlags.SENSOR_SERVICES_DISABLED;
	}

}
