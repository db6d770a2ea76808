package tacx.unified.protos.util;

/**
 * Converts between rates per minute (heart rate, cadence) and hertz, the unit in which score files store them.
 */
public final class FrequencyUtils {

    private static final float SECONDS_PER_MINUTE = 60f;

    private FrequencyUtils() {
    }

    /**
     * 120 per minute gives 2 Hz.
     */
    public static float toHz(final long perMinute) {
        return perMinute / SECONDS_PER_MINUTE;
    }

    /**
     * 2 Hz gives 120 per minute.
     */
    public static double toPerMinute(final float hertz) {
        return hertz * SECONDS_PER_MINUTE;
    }

}
