/*
 * Stands in for a BLE remote device that never connects: connect, RSSI reads, unpairing,
 * characteristic listeners, cache refresh and close do nothing. Only listener bookkeeping,
 * disconnect and service discovery reach listeners, with null passed where a manager or GATT
 * handle would go. Disconnect sends a disconnected event and then a closed event to each listener
 * unless the device was built with disconnect set to false; the two-argument constructor sets it
 * to true.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeCharacteristicListener;
import houtbecke.rs.le.LeCharacteristicWriteListener;
import houtbecke.rs.le.LeGattService;
import houtbecke.rs.le.LeRemoteDevice;
import houtbecke.rs.le.LeRemoteDeviceListener;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MockNonConnectingRemoteDevice implements LeRemoteDevice {

    public MockNonConnectingRemoteDevice(@Nullable String address, @Nullable String name, boolean disconnect) {
        this.name = name;
        this.address = address;
        this.disconnect = disconnect;
    }

    public MockNonConnectingRemoteDevice(@Nullable String address, @Nullable String name) {
        this(address, name, true);
    }

    /**
     * Insertion-ordered, so listeners are notified in the order they were last added.
     */
    Set<LeRemoteDeviceListener> listeners = new LinkedHashSet<>();

    String name;
    String address;

    /**
     * When false, disconnect notifies nobody.
     */
    boolean disconnect;


    @Override
    public void addListener(@Nonnull LeRemoteDeviceListener leRemoteDeviceListener) {
        // Removing first moves an already registered listener to the end of the notification
        // order; a LinkedHashSet keeps an existing element's position on a plain add.
        listeners.remove(leRemoteDeviceListener);
        listeners.add(leRemoteDeviceListener);
    }

    @Override
    public void removeListener(@Nonnull LeRemoteDeviceListener leRemoteDeviceListener) {
        listeners.remove(leRemoteDeviceListener);
    }

    @Override
    public void connect() {

    }

    @Override
    public void readRssi() {

    }

    @Nullable
    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void disconnect() {
        if (!disconnect) return;

        for (LeRemoteDeviceListener listener : listeners) {
            listener.leDevicesDisconnected(null, this);
            listener.leDevicesClosed(null, this);
        }
    }

    @Override
    public void unpair() {

    }

    @Override
    public void setCharacteristicListener(@Nullable LeCharacteristicListener leCharacteristicListener, @Nullable UUID... uuids) {

    }

    @Override
    public void setCharacteristicWriteListener(@Nullable LeCharacteristicWriteListener leCharacteristicWriteListener, @Nullable UUID... uuids) {

    }

    @Override
    public void startServicesDiscovery() {
        // Reports an empty service array to every listener, so discovery finishes with no
        // services; the other overload ignores its UUID filter and does the same.
        for(LeRemoteDeviceListener listener:listeners) {
            listener.serviceDiscovered(null, this, null, new LeGattService[0]);

        }

    }

    @Override
    public void startServicesDiscovery(@Nonnull UUID... uuids) {
        for(LeRemoteDeviceListener listener:listeners) {
            listener.serviceDiscovered(null, this, null, new LeGattService[0]);

        }
    }

    @Override
    public void refreshDeviceCache() {

    }

    @Override
    public void close() {

    }

    @Nullable
    @Override
    public String getName() {
        return name;
    }
}
