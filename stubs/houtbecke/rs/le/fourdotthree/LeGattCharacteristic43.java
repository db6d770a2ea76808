/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le.fourdotthree;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import houtbecke.rs.le.LeFormat;
import houtbecke.rs.le.LeGattCharacteristic;

/**
 * The {@link LeGattCharacteristic} over an Android BluetoothGattCharacteristic.
 */
@SuppressWarnings("deprecation")
class LeGattCharacteristic43 implements LeGattCharacteristic {

    private final LeRemoteDevice43 mRemoteDevice;
    private final BluetoothGatt mGatt;
    private final BluetoothGattCharacteristic mCharacteristic;
    private final byte[] mValue;

    LeGattCharacteristic43(LeRemoteDevice43 remoteDevice, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        mRemoteDevice = remoteDevice;
        mGatt = gatt;
        mCharacteristic = characteristic;
        // The value as it was when this event happened; the characteristic's own value moves on.
        byte[] value = characteristic.getValue();
        mValue = value == null ? null : value.clone();
    }

    @Override
    public byte[] getValue() {
        return mValue;
    }

    @Override
    public int getIntValue(LeFormat format, int offset) {
        Integer value = mCharacteristic.getIntValue(format.getGattFormat(), offset);
        return value == null ? 0 : value;
    }

    @Override
    public void setValue(byte[] value) {
        setValue(value, true);
    }

    @Override
    public void setValue(byte[] value, boolean withResponse) {
        mCharacteristic.setWriteType(withResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        mCharacteristic.setValue(value);
        try {
            if (!mGatt.writeCharacteristic(mCharacteristic)) {
                mRemoteDevice.getLeDevice().log("Write refused: " + mCharacteristic.getUuid());
            }
        } catch (SecurityException e) {
            mRemoteDevice.getLeDevice().logException(e);
        }
    }

    @Override
    public void read() {
        try {
            mGatt.readCharacteristic(mCharacteristic);
        } catch (SecurityException e) {
            mRemoteDevice.getLeDevice().logException(e);
        }
    }
}
