package tacx.unified.battery;

import javax.annotation.Nullable;

/**
 * The platform's source of battery changes. While a listener is set, the service tells it the current battery state and each change.
 */
public interface DeviceBatteryService {

    /**
     * @param listener The listener to tell, or null to stop listening.
     */
    void setListener(@Nullable BatteryManagerDelegate listener);

}
