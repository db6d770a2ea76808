/*
 * Callback interface through which a remote device wrapper reports status changes, received data,
 * characteristic events, RSSI and queue size. AntRemoteDeviceWrapper calls onConnecting,
 * onConnected followed by onReady, onDisconnected, onAntRxReceived and onRssi. For ANT data, type
 * is the device type of the channel setting that received it.
 */
package tacx.unified.communication.ant;

import houtbecke.rs.le.LeGattCharacteristic;
import houtbecke.rs.le.LeRemoteDevice;

import java.util.UUID;

import javax.annotation.Nonnull;

public interface RemoteWrapperDelegate {
    void onAntRxReceived(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull final byte[] bytes, final int type);

    void onConnecting(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper);

    void onConnected(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper);

    void onReady(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper);

    void onCharacteristicUpdated(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull final UUID uuid, @Nonnull final byte[] bytes);

    void onUnableToSubscribe(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull final UUID serviceUuid, @Nonnull final UUID uuid);

    void onFailToConnect(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper, final int gattState);

    /**
     * AntRemoteDeviceWrapper calls this after the channel is unassigned, and on search timeout
     * only if it had been connected.
     */
    void onDisconnected(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper);

    void onCharacteristicWritten(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull final UUID uuid, @Nonnull final byte[] bytes, final boolean success);

    void onRssi(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper, final int rssi);

    void leCharacteristicChanged(@Nonnull final UUID uuid, @Nonnull final LeRemoteDevice leRemoteDevice, @Nonnull final LeGattCharacteristic characteristic);

    void onQueueChanged(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper, final int queueSize);
}
