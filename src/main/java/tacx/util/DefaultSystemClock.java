package tacx.util;

/**
 * {@link SystemClockWrapper} that gives the system time.
 */
public class DefaultSystemClock implements SystemClockWrapper {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
