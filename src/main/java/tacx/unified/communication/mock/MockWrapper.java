/*
 * Mock Bluetooth wrapper that fakes connection events and characteristic lookup without a real
 * device. Delegates are kept in a set guarded by a read-write lock; connect, disconnect and
 * updateRssi copy the set under the read lock and then call each delegate outside the lock.
 * hasCharacteristic picks the application or DFU characteristic list according to the peripheral
 * mode stored here, which callers change through setPeripheralMode.
 */
package tacx.unified.communication.mock;

import houtbecke.rs.le.LeRemoteDevice;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteWrapperDelegate;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.peripherals.PeripheralMode;

public class MockWrapper extends BluetoothRemoteDeviceWrapper {

    /**
     * A set, so adding the same delegate twice has no effect and each delegate gets each callback
     * once.
     */
    final HashSet<RemoteWrapperDelegate> delegates = new HashSet<>();
    /**
     * Value passed to every delegate by updateRssi.
     */
    public int rssi = 0;
    /**
     * Starts in application mode; any other mode makes hasCharacteristic use the DFU-mode list.
     */
    PeripheralMode peripheralMode = PeripheralMode.APPLICATION;
    /**
     * Address taken from the remote device at construction and returned by getAddress.
     */
    String identifier;
    String name;


    public MockWrapper(LeRemoteDevice remoteDevice, String advertisedName) {
        super(remoteDevice, advertisedName);

        name = advertisedName;
        identifier = remoteDevice.getAddress();
    }

    /**
     * Changes to the delegate set take the write lock. Callbacks go to a copy of the set taken
     * under the read lock, so a delegate may add or remove delegates from inside a callback.
     */
    ReadWriteLock delegateReadWriteLock = new ReentrantReadWriteLock();

    @Override
    public void addDelegate(@Nonnull RemoteWrapperDelegate delegate) {
        delegateReadWriteLock.writeLock().lock();
        try {
            delegates.add(delegate);
        } finally {
            delegateReadWriteLock.writeLock().unlock();
        }
    }

    @Override
    public void removeDelegate(RemoteWrapperDelegate delegate) {
        delegateReadWriteLock.writeLock().lock();
        try {
            delegates.remove(delegate);
        } finally {
            delegateReadWriteLock.writeLock().unlock();
        }
    }

    @Override
    public String getAddress() {
        return identifier;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @Nullable
    public LeRemoteDevice getRemoteDevice() {
        // Returns null although the wrapper is built from a remote device.
        return null;
    }

    /**
     * Each delegate gets onConnecting, onConnected and onReady in that order before the next
     * delegate is called.
     */
    @Override
    public void connect() {
        HashSet<RemoteWrapperDelegate> snapshot;
        delegateReadWriteLock.readLock().lock();
        try {
            snapshot = new HashSet<>(delegates);
        } finally {
            delegateReadWriteLock.readLock().unlock();
        }
        for (RemoteWrapperDelegate delegate : snapshot) {
            delegate.onConnecting(this);
            delegate.onConnected(this);
            delegate.onReady(this);
        }
    }

    @Override
    public void disconnect() {
        HashSet<RemoteWrapperDelegate> snapshot;
        delegateReadWriteLock.readLock().lock();
        try {
            snapshot = new HashSet<>(delegates);
        } finally {
            delegateReadWriteLock.readLock().unlock();
        }
        for (RemoteWrapperDelegate delegate : snapshot) {
            delegate.onDisconnected(this);
        }
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    @Nonnull
    public PeripheralMode getPeripheralMode() {
        return peripheralMode;
    }

    @Override
    public void setPeripheralMode(@Nonnull PeripheralMode mode) {
        this.peripheralMode = mode;
    }

    /**
     * Reports the stored rssi value and does no measuring.
     */
    @Override
    public void updateRssi() {
        HashSet<RemoteWrapperDelegate> snapshot;
        delegateReadWriteLock.readLock().lock();
        try {
            snapshot = new HashSet<>(delegates);
        } finally {
            delegateReadWriteLock.readLock().unlock();
        }
        for (RemoteWrapperDelegate delegate : snapshot) {
            delegate.onRssi(this, rssi);
        }
    }

    /**
     * Sends nothing and always reports failure.
     */
    @Override
    public boolean sendAntAcknowledge(int frequency, @Nonnull byte[] bytes, boolean initialize, Class intermediate) {
        return false;
    }

    /**
     * Ignores the service UUID and matches the characteristic UUID against the required list for
     * the current mode, using the DFU list for any mode other than application.
     */
    @Override
    public boolean hasCharacteristic(@Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid) {
        if(getPeripheralMode().equals(PeripheralMode.APPLICATION)){
            for(Characteristic c: requiredCharacteristic){
                if(c.characteristicUUID.equals(characteristicUuid)){
                    return true;
                }
            }
        } else {
            for(Characteristic c: requiredCharacteristicDfuMode){
                if(c.characteristicUUID.equals(characteristicUuid)){
                    return true;
                }
            }
        }

        return false;
    }
}
