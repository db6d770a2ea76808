package houtbecke.rs.le;

/**
 * Stand-in for the houtbecke.rs.le library (not served by any registry): a GATT characteristic of a connected device.
 */
public interface LeGattCharacteristic {

    byte[] getValue();

    int getIntValue(LeFormat format, int offset);

    /** Writes the value, with a response from the device. */
    void setValue(byte[] value);

    void setValue(byte[] value, boolean withResponse);

    /** Asks the device for the value; it arrives at the characteristic listener. */
    void read();
}
