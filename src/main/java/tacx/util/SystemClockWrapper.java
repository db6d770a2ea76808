package tacx.util;

/**
 * Source of the wall-clock time, so that time-dependent rules can be tested.
 */
public interface SystemClockWrapper {

    /**
     * @return The current time in milliseconds since the epoch.
     */
    long currentTimeMillis();

}
