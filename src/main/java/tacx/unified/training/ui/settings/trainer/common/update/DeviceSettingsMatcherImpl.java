/*
 * Compares cloud settings with values read from the trainer, checking only the features the
 * trainer record lists. A cloud value that is unset (an empty gear list, an UNDEFINED enum, or a
 * null road feel intensity or shifter) counts as a match, so only real cloud values can conflict,
 * and the first conflicting value makes the whole result false.
 */
package tacx.unified.training.ui.settings.trainer.common.update;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.training.settings.TrainingSettingsManager;

public class DeviceSettingsMatcherImpl implements DeviceSettingsMatcher {

    @Override
    public boolean doSettingsMatch(@Nonnull DeviceSettings cloudDeviceSettings, @Nonnull SyncableDeviceSettings localDeviceSettings, @Nonnull TrainerDeviceData trainerDeviceData, @Nonnull TrainingSettingsManager trainingSettingsManager) {
        // Trainer-read groups are checked first; road feel is only reached when all of them match.
        if (!doDeviceSettingsMatch(cloudDeviceSettings, localDeviceSettings, trainerDeviceData)) {
            return false;
        }
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.ROAD_FEEL)) {
            // Road feel compares the cloud intensity with the training settings' modifier rather
            // than a trainer read; a null cloud intensity matches.
            return cloudDeviceSettings.getRoadFeelIntensity() == null || trainingSettingsManager.getRoadFeelModifier() == cloudDeviceSettings.getRoadFeelIntensity();
        }
        return true;
    }

    private boolean doDeviceSettingsMatch(DeviceSettings cloudDeviceSettings, SyncableDeviceSettings localDeviceSettings, TrainerDeviceData trainerDeviceData) {
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.VIRTUAL_GEARS)) {
            // Example: an empty cloud front list against trainer [1, 2] matches, while cloud [1,
            // 3] against trainer [1, 2] does not.
            if (!localDeviceSettings.getFrontVirtualGears().equals(cloudDeviceSettings.getFrontVirtualGears()) && !cloudDeviceSettings.getFrontVirtualGears().isEmpty()) {
                return false;
            }
            if (!localDeviceSettings.getRearVirtualGears().equals(cloudDeviceSettings.getRearVirtualGears()) && !cloudDeviceSettings.getRearVirtualGears().isEmpty()) {
                return false;
            }
        }
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.DISPLAY)) {
            // Each display value is tested on its own, whereas the difference finder copies both
            // display values together.
            if (localDeviceSettings.getDisplayPowerAverage() != cloudDeviceSettings.getDisplayPowerAverage() && !cloudDeviceSettings.getDisplayPowerAverage().equals(DisplayPowerInterval.UNDEFINED)) {
                return false;
            }
            if (localDeviceSettings.getDisplaySpeedUnit() != cloudDeviceSettings.getDisplaySpeedUnit() && !cloudDeviceSettings.getDisplaySpeedUnit().equals(DisplaySpeedUnit.UNDEFINED)) {
                return false;
            }
        }
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.FAN)) {
            if (localDeviceSettings.getVentilationControl() != cloudDeviceSettings.getFanControl() && !cloudDeviceSettings.getFanControl().equals(VentilationControl.UNDEFINED)) {
                return false;
            }
            if (localDeviceSettings.getVentilationLevel() != cloudDeviceSettings.getFanLevel() && !cloudDeviceSettings.getFanLevel().equals(VentilationLevel.UNDEFINED)) {
                return false;
            }
        }
        if (trainerDeviceData.containsFeatureType(TrainerFeatureType.SHIFTING_MECHANISM)) {
            // Shifter is the last group, so its result is returned directly; a null on either side
            // counts as a match, which Objects.equals alone would give only when both are null.
            return Objects.equals(localDeviceSettings.getShifterConfiguration(), cloudDeviceSettings.getShifterConfiguration()) ||
                    cloudDeviceSettings.getShifterConfiguration() == null ||
                    localDeviceSettings.getShifterConfiguration() == null;
        }
        // Also reached when the trainer lists none of these features, so such a trainer matches
        // here.
        return true;
    }
}
