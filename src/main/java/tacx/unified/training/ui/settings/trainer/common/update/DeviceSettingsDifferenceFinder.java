package tacx.unified.training.ui.settings.trainer.common.update;

import javax.annotation.Nonnull;

import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.training.settings.TrainingSettingsManager;

/**
 * Builds the settings passed to updateUserDeviceSettings when device values are saved to the
 * cloud. The trainer data and training settings supply the feature list and the values not read
 * from the device.
 */
public interface DeviceSettingsDifferenceFinder {

    /**
     * Find the difference between a set of {@link DeviceSettings} and a set of {@link SyncableDeviceSettings}.
     * The result of this method is not symmetric.
     *
     * @param compareToDeviceSettings the {@link DeviceSettings} that will be used to compare with the values in the other set of device settings
     * @param originalSyncableDeviceSettings the {@link SyncableDeviceSettings} from the device
     * @return The difference of {@link DeviceSettings} between the two sets that are provided as parameter
     */
    @Nonnull
    DeviceSettings findDifference(@Nonnull DeviceSettings compareToDeviceSettings, @Nonnull SyncableDeviceSettings originalSyncableDeviceSettings,
                                  @Nonnull TrainerDeviceData trainerDeviceData, @Nonnull TrainingSettingsManager trainingSettingsManager);
}
