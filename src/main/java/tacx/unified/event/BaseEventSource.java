package tacx.unified.event;

/**
 * Where the value of an event comes from.
 */
public enum BaseEventSource {
    /**
     * Measured by a device.
     */
    DEVICE,
    /**
     * Calculated by the app.
     */
    CALCULATED
}
