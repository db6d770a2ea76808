package tacx.unified.ui.peripherallist;

/**
 * Connection state of a peripheral as a peripheral list shows it.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    CONNECTION_FAIL
}
