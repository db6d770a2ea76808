/*
 * Converts between ticks of 10000 per millisecond, milliseconds, Date values and a
 * days:hours:minutes:seconds.millis string.
 */
package tacx.unified.training.live.photon;

import java.util.Date;

public class TickUtils {
    /**
     * Tick count that corresponds to Date time zero; ticksFrom adds it and dateFrom subtracts it.
     */
    private static final long TICKS_AT_EPOCH = 621355968000000000L;
    private static final long TICKS_PER_MILLISECOND = 10000L;

    public static double millisecondsFromTicks(long ticks) {
        return ticks / (double) TICKS_PER_MILLISECOND;
    }

    /**
     * For example, 1 day, 2 h, 3 min, 4 s and 5 ms give 93784005 ms, which becomes 937840050000
     * ticks.
     */
    public static long interval(int days, int hours, int minutes, int seconds, double milliseconds) {
        double totalMillis = (days * 24.0 + hours) * 60.0;
        totalMillis = (totalMillis + minutes) * 60.0;
        totalMillis = (totalMillis + seconds) * 1000.0;
        totalMillis = totalMillis + milliseconds;
        return (long) (totalMillis * TICKS_PER_MILLISECOND);
    }

    public static long ticksFrom(Date date) {
        return date.getTime() * TICKS_PER_MILLISECOND + TICKS_AT_EPOCH;
    }

    public static Date dateFrom(long ticks) {
        return new Date((ticks - TICKS_AT_EPOCH) / TICKS_PER_MILLISECOND);
    }

    public static String stringsFromTicks(long ticks) {
        // Truncated to whole milliseconds as an int before splitting into fields
        final int totalMillis = (int) millisecondsFromTicks(ticks);
        // Tracing 937840050000 ticks gives 93784005 ms and the string 1:2:3:4.5, with no zero
        // padding.
        final int millis = totalMillis % 1000;
        final int totalSeconds = totalMillis / 1000;
        final int seconds = totalSeconds % 60;
        final int minutes = totalSeconds / 60 % 60;
        final int hours = totalSeconds / 3600 % 24;
        final int days = totalSeconds / 86400;
        return String.format("%d:%d:%d:%d.%d", days, hours, minutes, seconds, millis);
    }
}
