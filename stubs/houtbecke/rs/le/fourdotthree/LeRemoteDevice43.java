/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le.fourdotthree;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import houtbecke.rs.le.LeCharacteristicListener;
import houtbecke.rs.le.LeCharacteristicWriteListener;
import houtbecke.rs.le.LeGattService;
import houtbecke.rs.le.LeGattStatus;
import houtbecke.rs.le.LeRemoteDevice;
import houtbecke.rs.le.LeRemoteDeviceListener;

/**
 * The {@link LeRemoteDevice} over an Android BluetoothDevice and its BluetoothGatt.
 */
class LeRemoteDevice43 extends BluetoothGattCallback implements LeRemoteDevice {

    /** The client characteristic configuration descriptor. */
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Stands for "all characteristics" in the listener maps. */
    private static final UUID ALL = new UUID(0, 0);

    private final LeDevice43 mLeDevice;
    private final BluetoothDevice mDevice;
    private final List<LeRemoteDeviceListener> mListeners = new CopyOnWriteArrayList<>();
    private final Map<UUID, LeCharacteristicListener> mCharacteristicListeners = new ConcurrentHashMap<>();
    private final Map<UUID, LeCharacteristicWriteListener> mWriteListeners = new ConcurrentHashMap<>();
    private volatile BluetoothGatt mGatt;
    private volatile List<UUID> mServiceFilter;

    LeRemoteDevice43(LeDevice43 leDevice, BluetoothDevice device) {
        mLeDevice = leDevice;
        mDevice = device;
    }

    //<editor-fold desc="LeRemoteDevice">
    @Override
    public void addListener(LeRemoteDeviceListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(LeRemoteDeviceListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public String getAddress() {
        return mDevice.getAddress();
    }

    @Override
    public String getName() {
        try {
            return mDevice.getName();
        } catch (SecurityException e) {
            mLeDevice.logException(e);
            return null;
        }
    }

    @Override
    public void connect() {
        try {
            BluetoothGatt gatt = mGatt;
            if (gatt != null) {
                gatt.connect();
            } else {
                mGatt = mDevice.connectGatt(mLeDevice.mContext, false, this, BluetoothDevice.TRANSPORT_LE);
            }
        } catch (SecurityException e) {
            mLeDevice.logException(e);
        }
    }

    @Override
    public void disconnect() {
        BluetoothGatt gatt = mGatt;
        if (gatt != null) {
            try {
                gatt.disconnect();
            } catch (SecurityException e) {
                mLeDevice.logException(e);
            }
        }
    }

    @Override
    public void close() {
        BluetoothGatt gatt = mGatt;
        mGatt = null;
        if (gatt != null) {
            try {
                gatt.close();
            } catch (SecurityException e) {
                mLeDevice.logException(e);
            }
            for (LeRemoteDeviceListener listener : mListeners) {
                listener.leDevicesClosed(mLeDevice, this);
            }
        }
    }

    @Override
    public void unpair() {
        try {
            mDevice.getClass().getMethod("removeBond").invoke(mDevice);
        } catch (ReflectiveOperationException | SecurityException e) {
            mLeDevice.log("Cannot unpair " + getAddress() + ": " + e);
        }
    }

    @Override
    public void readRssi() {
        BluetoothGatt gatt = mGatt;
        if (gatt != null) {
            try {
                gatt.readRemoteRssi();
            } catch (SecurityException e) {
                mLeDevice.logException(e);
            }
        }
    }

    @Override
    public void refreshDeviceCache() {
        BluetoothGatt gatt = mGatt;
        if (gatt != null) {
            try {
                gatt.getClass().getMethod("refresh").invoke(gatt);
            } catch (ReflectiveOperationException | SecurityException e) {
                mLeDevice.log("Cannot refresh the cache of " + getAddress() + ": " + e);
            }
        }
    }

    @Override
    public void startServicesDiscovery() {
        startServicesDiscovery(new UUID[0]);
    }

    @Override
    public void startServicesDiscovery(UUID... serviceUUIDs) {
        mServiceFilter = serviceUUIDs == null || serviceUUIDs.length == 0 ? null : Arrays.asList(serviceUUIDs);
        BluetoothGatt gatt = mGatt;
        boolean started = false;
        if (gatt != null) {
            try {
                started = gatt.discoverServices();
            } catch (SecurityException e) {
                mLeDevice.logException(e);
            }
        }
        if (!started) {
            for (LeRemoteDeviceListener listener : mListeners) {
                listener.serviceDiscovered(mLeDevice, this, LeGattStatus.FAILURE, new LeGattService[0]);
            }
        }
    }

    @Override
    public void setCharacteristicListener(LeCharacteristicListener listener, UUID... characteristicUUIDs) {
        for (UUID uuid : keys(characteristicUUIDs)) {
            if (listener == null) {
                mCharacteristicListeners.remove(uuid);
            } else {
                mCharacteristicListeners.put(uuid, listener);
            }
        }
    }

    @Override
    public void setCharacteristicWriteListener(LeCharacteristicWriteListener listener, UUID... characteristicUUIDs) {
        for (UUID uuid : keys(characteristicUUIDs)) {
            if (listener == null) {
                mWriteListeners.remove(uuid);
            } else {
                mWriteListeners.put(uuid, listener);
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="BluetoothGattCallback">
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        for (LeRemoteDeviceListener listener : mListeners) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                listener.leDevicesConnected(mLeDevice, this);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                listener.leDevicesDisconnected(mLeDevice, this);
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        List<LeGattService> services = new ArrayList<>();
        if (status == BluetoothGatt.GATT_SUCCESS) {
            for (BluetoothGattService service : gatt.getServices()) {
                List<UUID> filter = mServiceFilter;
                if (filter == null || filter.contains(service.getUuid())) {
                    services.add(new LeGattService43(this, gatt, service));
                }
            }
        }
        LeGattStatus leStatus = status == BluetoothGatt.GATT_SUCCESS ? LeGattStatus.SUCCESS : LeGattStatus.FAILURE;
        LeGattService[] array = services.toArray(new LeGattService[0]);
        for (LeRemoteDeviceListener listener : mListeners) {
            listener.serviceDiscovered(mLeDevice, this, leStatus, array);
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        LeCharacteristicListener listener = listenerOf(mCharacteristicListeners, characteristic.getUuid());
        if (listener != null) {
            listener.leCharacteristicChanged(characteristic.getUuid(), this, new LeGattCharacteristic43(this, gatt, characteristic));
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            onCharacteristicChanged(gatt, characteristic);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        LeCharacteristicWriteListener listener = listenerOf(mWriteListeners, characteristic.getUuid());
        if (listener != null) {
            listener.leCharacteristicWritten(characteristic.getUuid(), this,
                    new LeGattCharacteristic43(this, gatt, characteristic), status == BluetoothGatt.GATT_SUCCESS);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (!CCCD.equals(descriptor.getUuid())) {
            return;
        }
        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        LeCharacteristicListener listener = listenerOf(mCharacteristicListeners, characteristic.getUuid());
        if (listener != null) {
            listener.leCharacteristicNotificationChanged(characteristic.getUuid(), this,
                    new LeGattCharacteristic43(this, gatt, characteristic), status == BluetoothGatt.GATT_SUCCESS);
        }
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            for (LeRemoteDeviceListener listener : mListeners) {
                listener.rssiRead(mLeDevice, this, rssi);
            }
        }
    }
    //</editor-fold>

    LeDevice43 getLeDevice() {
        return mLeDevice;
    }

    private static List<UUID> keys(UUID[] uuids) {
        return uuids == null || uuids.length == 0 ? Arrays.asList(ALL) : Arrays.asList(uuids);
    }

    private static <L> L listenerOf(Map<UUID, L> listeners, UUID uuid) {
        L listener = listeners.get(uuid);
        return listener != null ? listener : listeners.get(ALL);
    }
}
