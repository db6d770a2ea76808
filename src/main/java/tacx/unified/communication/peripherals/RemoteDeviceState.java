package tacx.unified.communication.peripherals;

/**
 * How far the link with a Bluetooth device has come.
 */
public enum RemoteDeviceState {
    /** No device is known yet. */
    NONE,
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    SERVICES_DISCOVERED,
    SERVICES_SUBSCRIBED
}
