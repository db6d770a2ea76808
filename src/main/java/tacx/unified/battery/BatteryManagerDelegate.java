package tacx.unified.battery;

/**
 * Told when the battery of the device the app runs on changes.
 */
public interface BatteryManagerDelegate {

    void onChargingStateChanged(boolean charging);

    /**
     * @param level The battery level, from 0 to 1.
     */
    void onLevelChanged(float level);

}
