/*
 * Mock GATT service that holds its UUID and a list of characteristic UUIDs, hands out fresh mock
 * characteristics for known ones, and reports notification enabling to the listener of the device
 * last passed to addCharacteristics.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeGattCharacteristic;
import houtbecke.rs.le.LeGattService;

import java.util.ArrayList;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MockService implements LeGattService {

    UUID uuid;

    @Nullable
    MockRemoteDevice remoteDevice;

    ArrayList<UUID> characteristics = new ArrayList<>();

    public MockService(@Nonnull UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Duplicates are added again, and the stored device is replaced on every call.
     */
    public void addCharacteristics(@Nonnull UUID uuid, @Nonnull MockRemoteDevice remoteDevice) {
        this.characteristics.add(uuid);
        this.remoteDevice = remoteDevice;
    }

    @Nonnull
    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Nonnull
    @Override
    public LeGattCharacteristic getCharacteristic(@Nonnull UUID uuid) {
        // Returns a new MockCharacteristic on each call, or null for an unknown UUID.
        if (characteristics.contains(uuid))
            return new MockCharacteristic();
        else
            return null;
    }

    @Override
    public boolean enableCharacteristicNotification(@Nonnull UUID uuid) {
        // Needs addCharacteristics to have run first, since remoteDevice is read without a null
        // check; returns true whether or not a listener is set.
        if(remoteDevice.nullListener != null)
            remoteDevice.nullListener.leCharacteristicNotificationChanged(uuid, remoteDevice, getCharacteristic(uuid), true);
        return true;
    }
}
