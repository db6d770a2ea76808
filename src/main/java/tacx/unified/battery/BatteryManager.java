package tacx.unified.battery;

/**
 * Tells its delegates when the battery of the device the app runs on changes.
 */
public interface BatteryManager {

    void addDelegate(BatteryManagerDelegate delegate);

    void removeDelegate(BatteryManagerDelegate delegate);

}
