package houtbecke.rs.le;

/**
 * Stand-in for the houtbecke.rs.le library (not served by any registry): thrown when the phone offers no Bluetooth LE.
 */
public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }
}
