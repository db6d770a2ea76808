/*
 * Declares the contract for driving one firmware update. Callers start, cancel and query the
 * update and register delegates. The connection layer feeds it characteristic updates, received
 * ANT messages, readiness, queue-size changes and disconnects, and it can send ANT broadcast and
 * acknowledged messages back.
 */
package tacx.unified.communication.firmware;

import java.util.UUID;

import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.peripherals.Peripheral;

public interface FirmwareUpdater {
    void startUpdateFirmware();

    void removeDelegate(FirmwareUpdaterDelegate delegate);

    void addDelegate(FirmwareUpdaterDelegate delegate);

    @Nullable
    Peripheral getPeripheral();

    Firmware getFirmware();

    void updateFirmware();

    UpdateState getState();

    boolean cancelUpdate();

    boolean isDone();

    boolean isRunning();

    boolean isCancelled();

    boolean hasFailed();

    void onCharacteristicUpdated(UUID characteristic, byte[] value);

    void onReady(Peripheral peripheral);

    void onAntRxReceived(RemoteDeviceWrapper remoteDeviceWrapper, int channel, byte[] data);

    boolean sendAntBroadcast(Object message, boolean logged);

    boolean sendAntAcknowledge(Object message, boolean logged);

    void onQueueChanged(int size);

    void onDisconnected(Peripheral peripheral);
}
