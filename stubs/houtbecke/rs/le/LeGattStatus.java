package houtbecke.rs.le;

/**
 * Stand-in for the houtbecke.rs.le library (not served by any registry): the outcome of a GATT operation.
 */
public enum LeGattStatus {
    SUCCESS,
    FAILURE
}
