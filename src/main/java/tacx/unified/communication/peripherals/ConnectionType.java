package tacx.unified.communication.peripherals;

/**
 * The radio a peripheral is reached over.
 */
public enum ConnectionType {
    UNKNOWN,
    ANT,
    BLUETOOTH
}
