/*
 * Builds the settings to upload by copying the cloud settings and, for each feature the trainer
 * supports, replacing a group of cloud values with the trainer's values whenever any value in that
 * group differs. Road feel is handled differently: its value comes from the training settings
 * manager, not from the trainer read, and it is only replaced when the cloud already holds an
 * intensity.
 */
package tacx.unified.training.ui.settings.trainer.common.update;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.DeviceSettingsBuilder;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.training.settings.TrainingSettingsManager;

public class DeviceSettingsDifferenceFinderImpl implements DeviceSettingsDifferenceFinder {

    @Override
    @Nonnull
    public DeviceSettings findDifference(@Nonnull DeviceSettings compareToDeviceSettings, @Nonnull SyncableDeviceSettings syncableDeviceSettings, @Nonnull TrainerDeviceData trainerDeviceData, @Nonnull TrainingSettingsManager trainingSettingsManager) {
        // Starting from a copy of the cloud values means unsupported features and groups that
        // already agree pass through unchanged.
        DeviceSettingsBuilder differenceBuilder = new DeviceSettingsBuilder(compareToDeviceSettings);

        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.ROAD_FEEL) &&
                compareToDeviceSettings.getRoadFeelIntensity() != null &&
                trainingSettingsManager.getRoadFeelModifier() != compareToDeviceSettings.getRoadFeelIntensity()) {
            differenceBuilder.setRoadFeelIntensity(trainingSettingsManager.getRoadFeelModifier());
        }
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.VIRTUAL_GEARS)) {
            // Gears are written as a pair: with cloud front [1, 2] and trainer front [1, 3], both
            // front and rear lists are taken from the trainer even if rear already matches.
            if (!syncableDeviceSettings.getFrontVirtualGears().equals(compareToDeviceSettings.getFrontVirtualGears()) ||
                    !syncableDeviceSettings.getRearVirtualGears().equals(compareToDeviceSettings.getRearVirtualGears())) {
                differenceBuilder.setFrontVirtualGears(syncableDeviceSettings.getFrontVirtualGears());
                differenceBuilder.setRearVirtualGears(syncableDeviceSettings.getRearVirtualGears());
            }
        }
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.DISPLAY)) {
            // Power average and speed unit are likewise copied together when either one differs.
            if (syncableDeviceSettings.getDisplayPowerAverage() != compareToDeviceSettings.getDisplayPowerAverage() ||
                    syncableDeviceSettings.getDisplaySpeedUnit() != compareToDeviceSettings.getDisplaySpeedUnit()) {
                differenceBuilder.setDisplayPowerAverage(syncableDeviceSettings.getDisplayPowerAverage());
                differenceBuilder.setDisplaySpeedUnit(syncableDeviceSettings.getDisplaySpeedUnit());
            }
        }
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.FAN)) {
            // The trainer's ventilation control and level are compared with, and written into, the
            // cloud fan control and fan level.
            if (syncableDeviceSettings.getVentilationControl() != compareToDeviceSettings.getFanControl() ||
                    syncableDeviceSettings.getVentilationLevel() != compareToDeviceSettings.getFanLevel()) {
                differenceBuilder.setFanControl(syncableDeviceSettings.getVentilationControl());
                differenceBuilder.setFanLevel(syncableDeviceSettings.getVentilationLevel());
            }
        }
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.SHIFTING_MECHANISM)) {
            // Objects.equals treats two nulls as equal; a null trainer value against a set cloud
            // value writes null into the result.
            if (!Objects.equals(syncableDeviceSettings.getShifterConfiguration(), compareToDeviceSettings.getShifterConfiguration())) {
                differenceBuilder.setShifterConfiguration(syncableDeviceSettings.getShifterConfiguration());
            }
        }
        return differenceBuilder.build();
    }
}
