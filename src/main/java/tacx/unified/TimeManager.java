package tacx.unified;

import java.util.Calendar;

/**
 * Source of the current time, so that time-dependent rules can be tested.
 */
public interface TimeManager {

    /**
     * @return A new calendar set to the current time.
     */
    Calendar getTime();

}
