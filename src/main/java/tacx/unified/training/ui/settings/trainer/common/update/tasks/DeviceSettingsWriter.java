/*
 * Declares a single operation that pushes stored cloud device settings to a trainer and into the
 * training settings manager.
 */
package tacx.unified.training.ui.settings.trainer.common.update.tasks;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.training.settings.TrainingSettingsManager;

public interface DeviceSettingsWriter
{
    void applyCloudSettings(TrainerDeviceData trainerDeviceData, Peripheral peripheral, TrainingSettingsManager settingsManager, DeviceSettings deviceSettings);
}
