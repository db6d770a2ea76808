package houtbecke.rs.le;

/**
 * Stand-in for the houtbecke.rs.le library (not served by any registry): how {@link LeGattCharacteristic#getIntValue} reads a number, after the GATT formats.
 */
public enum LeFormat {
    FORMAT_UINT8(0x11),
    FORMAT_UINT16(0x12),
    FORMAT_UINT32(0x14),
    FORMAT_SINT8(0x21),
    FORMAT_SINT16(0x22),
    FORMAT_SINT32(0x24);

    private final int mGattFormat;

    LeFormat(int gattFormat) {
        mGattFormat = gattFormat;
    }

    /** The android.bluetooth.BluetoothGattCharacteristic format constant. */
    public int getGattFormat() {
        return mGattFormat;
    }
}
