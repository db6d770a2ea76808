/*
 * An in-memory LeRemoteDevice that answers connect, disconnect and service discovery by calling
 * each registered LeRemoteDeviceListener at once on the calling thread, passing null as the first
 * listener argument. Its service list is built by addCharacteristics or setRequiredCharacteristic,
 * which group characteristics into MockService objects by service UUID; discovery only reports
 * what was built there, so one of those must run first or listeners get an empty array.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeCharacteristicListener;
import houtbecke.rs.le.LeCharacteristicWriteListener;
import houtbecke.rs.le.LeGattStatus;
import houtbecke.rs.le.LeRemoteDevice;
import houtbecke.rs.le.LeRemoteDeviceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.peripherals.Peripheral;

public class MockRemoteDevice
        implements LeRemoteDevice {

    @Nonnull
    MockService[] services = new MockService[0];

    @Nullable
    String name;
    @Nullable
    String address;

    @Nullable
    public LeCharacteristicListener nullListener;

    Set<LeRemoteDeviceListener> listeners = new LinkedHashSet<>();

    public MockRemoteDevice(@Nullable String address, @Nullable String name) {
        this.name = name;
        this.address = address;
    }

    @Override
    public void addListener(@Nonnull LeRemoteDeviceListener listener) {
        // Listeners are kept in registration order without duplicates; removing first moves a
        // listener that is added again to the end of the callback order.
        listeners.remove(listener);
        listeners.add(listener);
    }

    @Override
    public void removeListener(@Nonnull LeRemoteDeviceListener leRemoteDeviceListener) {
        listeners.remove(leRemoteDeviceListener);
    }

    @Nullable
    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void readRssi() {

    }

    @Override
    public void connect() {
        for (LeRemoteDeviceListener listener : listeners) {
            listener.leDevicesConnected(null, this);
        }
    }

    @Override
    public void disconnect() {
        // Each listener gets the disconnected and then the closed callback before the next
        // listener hears either.
        for (LeRemoteDeviceListener listener : listeners) {
            listener.leDevicesDisconnected(null, this);
            listener.leDevicesClosed(null, this);
        }
    }

    @Override
    public void unpair() {

    }

    @Override
    public void close() {

    }

    HashSet<LeCharacteristicListener> characteristicListeners = new LinkedHashSet<>();

    public void addCharacteristics(@Nullable ArrayList<Characteristic> characteristics) {
        HashMap<UUID, MockService> services = new HashMap<>();
        // A null list returns before the assignment below, so the previous services are kept; a
        // non-null list, even an empty one, replaces them all.
        if (characteristics == null)
            return;

        for (Characteristic c : characteristics) {
            // Example: characteristics (A,x), (A,y), (B,z) give two services, A holding x and y
            // and B holding z; the array order follows the HashMap, not the input order.
            if (!services.containsKey(c.serviceUUID)) {
                services.put(c.serviceUUID, new MockService(c.serviceUUID));
            }

            services.get(c.serviceUUID).addCharacteristics(c.characteristicUUID, this);
        }

        this.services = services.values().toArray(new MockService[0]);

    }

    @Override
    public void startServicesDiscovery() {
        for (LeRemoteDeviceListener listener : listeners) {
            listener.serviceDiscovered(null, this, LeGattStatus.SUCCESS, services);
        }
    }

    @Override
    public void startServicesDiscovery(@Nonnull UUID... serviceUUIDs) {
        // The UUID filter is ignored; every built service is reported.
        for (LeRemoteDeviceListener listener : listeners) {
            listener.serviceDiscovered(null, this, LeGattStatus.SUCCESS, services);
        }
    }

    @Override
    public void setCharacteristicListener(@Nullable LeCharacteristicListener listener, @Nullable UUID... characteristicUUIDs) {

        // Only a call with no UUIDs stores the listener; calls naming specific characteristics
        // keep nothing.
        if (characteristicUUIDs == null || characteristicUUIDs.length == 0) {
            nullListener = listener;
        }
    }

    @Override
    public void setCharacteristicWriteListener(@Nullable LeCharacteristicWriteListener listener, @Nullable UUID... characteristicUUIDs) {

    }

    @Nullable
    @Override
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setRequiredCharacteristic(@Nonnull Peripheral peripheral) {
        // The cast throws ClassCastException if the peripheral's wrapper is another type; a null
        // wrapper leaves the services unchanged.
        BluetoothRemoteDeviceWrapper deviceWrapper = (BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper();
        if (deviceWrapper != null) {
            addCharacteristics(deviceWrapper.getRequiredCharacteristic());
        }

    }

    @Override
    public void refreshDeviceCache() {

    }
}
