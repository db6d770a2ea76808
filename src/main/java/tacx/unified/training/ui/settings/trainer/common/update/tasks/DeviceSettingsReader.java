/*
 * Declares a read of trainer settings from a peripheral whose result comes back through a
 * callback: readSettings starts it, cancelReadSettings stops it, and Delegate.taskFinished
 * receives the collected SyncableDeviceSettings.
 */
package tacx.unified.training.ui.settings.trainer.common.update.tasks;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.training.ui.settings.trainer.common.update.SyncableDeviceSettings;

public interface DeviceSettingsReader
{
    void readSettings(@Nonnull TrainerDeviceData deviceData, @Nonnull Peripheral peripheral,
        @Nonnull Delegate delegate);

    void cancelReadSettings(@Nonnull Peripheral peripheral, @Nonnull Delegate delegate);

    public interface Delegate
    {
        void taskFinished(@Nonnull SyncableDeviceSettings deviceSettings);
    }
}
