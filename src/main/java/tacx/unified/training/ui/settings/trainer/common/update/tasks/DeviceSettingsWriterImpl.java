/*
 * Writes settings kept in a DeviceSettings object back to a trainer and into local training
 * settings. applyCloudSettings hands a per-feature write routine to a NeoBikeSettingsUpdater,
 * which supplies the TacxAccessor the routine writes through. It then sets the road feel default
 * in the TrainingSettingsManager. Each feature is written only when the device data lists it, and
 * most writes are also skipped when the stored value is undefined or null.
 */
package tacx.unified.training.ui.settings.trainer.common.update.tasks;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.configurations.DisplayConfiguration;
import tacx.unified.communication.domain.configurations.GearConfiguration;
import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.configurations.VentilationConfiguration;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.TacxAccessor;
import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.trainer.common.NeoBikeSettingsUpdater;

public class DeviceSettingsWriterImpl implements DeviceSettingsWriter
{
    @Override
    public void applyCloudSettings(@Nonnull final TrainerDeviceData trainerDeviceData,
        @Nonnull final Peripheral peripheral, @Nonnull final TrainingSettingsManager settingsManager,
        @Nonnull final DeviceSettings deviceSettings)
    {
        // A new updater is built for each call and bound to the given peripheral; the lambda
        // captures the device data and settings, so the write can run whenever the updater
        // supplies an accessor.
        final NeoBikeSettingsUpdater neoBikeSettingsUpdater = new NeoBikeSettingsUpdater(peripheral);
        neoBikeSettingsUpdater
            .updateSettings(tacxAccessor -> applyCloudSettingsToNeoBike(trainerDeviceData, tacxAccessor,
                deviceSettings));
        // Road feel is handled outside the accessor routine because its target is the settings
        // manager, not the peripheral.
        applyTrainingSettings(trainerDeviceData, deviceSettings, settingsManager);
    }

    private void applyCloudSettingsToNeoBike(final TrainerDeviceData deviceData,
        final TacxAccessor tacxAccessor, final DeviceSettings deviceSettings)
    {
        // Front and rear gear lists are sent together in a single setGearConfiguration call and,
        // unlike the features below, are not filtered for undefined values.
        if (deviceData.containsFeatureType(TrainerFeatureType.VIRTUAL_GEARS)) {
            final List<Integer> frontGears = deviceSettings.getFrontVirtualGears();
            final List<Integer> rearGears = deviceSettings.getRearVirtualGears();
            tacxAccessor.setGearConfiguration(new GearConfiguration(frontGears), new GearConfiguration(rearGears));
        }

        if (deviceData.containsFeatureType(TrainerFeatureType.DISPLAY)) {
            final DisplaySpeedUnit displaySpeedUnit = deviceSettings.getDisplaySpeedUnit();
            final DisplayPowerInterval displayPowerInterval = deviceSettings.getDisplayPowerAverage();
            final DisplayConfiguration displayConfiguration =
                new DisplayConfiguration(displaySpeedUnit, displayPowerInterval);

            // The display is written only when both parts are defined; for example, a known speed
            // unit paired with an UNDEFINED power interval sends nothing for the display.
            if (displaySpeedUnit != DisplaySpeedUnit.UNDEFINED &&
                displayPowerInterval != DisplayPowerInterval.UNDEFINED) {
                tacxAccessor.setDisplayConfiguration(displayConfiguration);
            }
        }

        if (deviceData.containsFeatureType(TrainerFeatureType.FAN)) {
            final VentilationControl ventilationControl = deviceSettings.getFanControl();
            final VentilationLevel ventilationLevel = deviceSettings.getFanLevel();
            final VentilationConfiguration ventilationConfiguration =
                new VentilationConfiguration(ventilationControl, ventilationLevel);

            // The fan follows the same rule: control and level must both be defined, otherwise no
            // ventilation configuration is sent.
            if (ventilationControl != VentilationControl.UNDEFINED && ventilationLevel != VentilationLevel.UNDEFINED) {
                tacxAccessor.setVentilationConfiguration(ventilationConfiguration);
            }
        }

        if (deviceData.containsFeatureType(TrainerFeatureType.SHIFTING_MECHANISM)) {
            final ShifterConfiguration shifterConfiguration = deviceSettings.getShifterConfiguration();

            // A null shifter configuration is skipped rather than sent.
            if (shifterConfiguration != null) {
                tacxAccessor.setShifterConfiguration(shifterConfiguration);
            }
        }
    }

    private void applyTrainingSettings(final TrainerDeviceData trainerDeviceData,
        final DeviceSettings cloudDeviceSettings,
        final TrainingSettingsManager settingsManager)
    {
        // Road feel needs the ROAD_FEEL feature and a non-null intensity; otherwise the manager's
        // current default modifier is left as it is.
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.ROAD_FEEL)) {
            if (cloudDeviceSettings.getRoadFeelIntensity() != null) {
                settingsManager.setDefaultRoadFeelModifier(cloudDeviceSettings.getRoadFeelIntensity());
            }
        }
    }
}
