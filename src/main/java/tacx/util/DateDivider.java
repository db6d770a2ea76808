/*
 * Builds millisecond boundaries at local midnights in the default time zone, counted back from a
 * given moment, and tests timestamps against them. Each factory moves a calendar back by days or
 * years, then on to the midnight that ends that day. getDateDividers returns six such boundaries,
 * latest first.
 */
package tacx.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * This class represents a date divider based on time in milliseconds.
 * You can set the date divider based on different parameters and check if a certain timestamp
 * is before or after the date divider.
 */
public class DateDivider {
    public final long time;

    public DateDivider(long timeinms) {
        this.time = timeinms;
    }

    public static Calendar getCalendar(long datems) {
        Calendar cal = GregorianCalendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(datems);
        return cal;
    }

    public static Calendar setCalenderToBegin(Calendar cal) {
        // Adding one day before zeroing the clock fields gives the midnight that ends the day;
        // without it the result would be the start of the same day.
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * For example, at 14:30 with days 1, the calendar goes back to 14:30 the previous day, then
     * forward to the next midnight, which is the start of today.
     */
    public static DateDivider deductDaysAndSetToEnd(long dateInMs, int days) {

        Calendar cal = getCalendar(dateInMs);

        cal.add(Calendar.DAY_OF_YEAR, -days);

        setCalenderToBegin(cal);

        return new DateDivider(cal.getTimeInMillis());
    }

    public static DateDivider deductYearsAndSetToEnd(long dateInMs, int years) {
        Calendar cal = getCalendar(dateInMs);

        cal.add(Calendar.YEAR, -years);

        setCalenderToBegin(cal);

        return new DateDivider(cal.getTimeInMillis());
    }

    public static DateDivider[] getDateDividers(long currentTimeInMS) {
        return new DateDivider[]{
                deductDaysAndSetToEnd(currentTimeInMS, 0),
                deductDaysAndSetToEnd(currentTimeInMS, 1),
                deductDaysAndSetToEnd(currentTimeInMS, 2),
                deductDaysAndSetToEnd(currentTimeInMS, 7),
                deductDaysAndSetToEnd(currentTimeInMS, 31),
                deductYearsAndSetToEnd(currentTimeInMS, 1)
        };
    }

    /**
     * Returns -1 when t1 is later, so sorting with this puts later dividers first.
     */
    public static int compare(DateDivider t1, DateDivider t2) {
        if (t1.time > t2.time) {
            return -1;
        }
        if (t2.time > t1.time) {
            return 1;
        }
        return 0;
    }

    /**
     * A timestamp exactly equal to the divider counts as after it, not before.
     */
    public boolean isAfterDivider(long timestamp) {
        return timestamp >= time;
    }

    public boolean isBeforeDivider(long timestamp) {
        return timestamp < time;
    }

}
