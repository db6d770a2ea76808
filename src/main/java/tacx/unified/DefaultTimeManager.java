package tacx.unified;

import java.util.Calendar;

/**
 * {@link TimeManager} that gives the system time.
 */
public class DefaultTimeManager implements TimeManager {

    @Override
    public Calendar getTime() {
        return Calendar.getInstance();
    }

}
