/*
 * Decides whether cloud settings already agree with a trainer's read values and the training
 * settings, for the features that trainer supports.
 */
package tacx.unified.training.ui.settings.trainer.common.update;

import javax.annotation.Nonnull;

import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.training.settings.TrainingSettingsManager;

public interface DeviceSettingsMatcher {

    boolean doSettingsMatch(@Nonnull DeviceSettings cloudDeviceSettings, @Nonnull SyncableDeviceSettings localDeviceSettings, @Nonnull TrainerDeviceData trainerDeviceData, @Nonnull TrainingSettingsManager trainingSettingsManager);
}
