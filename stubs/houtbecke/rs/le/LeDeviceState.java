package houtbecke.rs.le;

/**
 * Stand-in for the houtbecke.rs.le library (not served by any registry): whether the Bluetooth radio is on.
 */
public enum LeDeviceState {
    ON,
    OFF
}
