/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le.fourdotthree;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

import houtbecke.rs.le.LeGattCharacteristic;
import houtbecke.rs.le.LeGattService;

/**
 * The {@link LeGattService} over an Android BluetoothGattService.
 */
class LeGattService43 implements LeGattService {

    private final LeRemoteDevice43 mRemoteDevice;
    private final BluetoothGatt mGatt;
    private final BluetoothGattService mService;

    LeGattService43(LeRemoteDevice43 remoteDevice, BluetoothGatt gatt, BluetoothGattService service) {
        mRemoteDevice = remoteDevice;
        mGatt = gatt;
        mService = service;
    }

    @Override
    public UUID getUuid() {
        return mService.getUuid();
    }

    @Override
    public LeGattCharacteristic getCharacteristic(UUID uuid) {
        BluetoothGattCharacteristic characteristic = mService.getCharacteristic(uuid);
        return characteristic == null ? null : new LeGattCharacteristic43(mRemoteDevice, mGatt, characteristic);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean enableCharacteristicNotification(UUID uuid) {
        BluetoothGattCharacteristic characteristic = mService.getCharacteristic(uuid);
        if (characteristic == null) {
            return false;
        }
        try {
            if (!mGatt.setCharacteristicNotification(characteristic, true)) {
                return false;
            }
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(LeRemoteDevice43.CCCD);
            if (descriptor == null) {
                return false;
            }
            boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                    && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
            descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            return mGatt.writeDescriptor(descriptor);
        } catch (SecurityException e) {
            mRemoteDevice.getLeDevice().logException(e);
            return false;
        }
    }
}
