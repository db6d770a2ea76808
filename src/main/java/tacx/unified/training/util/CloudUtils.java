/*
 * Converts between strings and ints, doubles, floats, booleans and dates. The number parsers never
 * throw: a null or unparsable string gives the caller's default, or zero when no default is given.
 * Dates use a plain date pattern and a millisecond date-time pattern, both English and both in the
 * shared timeZone. Date parsing returns null instead of throwing, and formatting a null date
 * returns null.
 */
package tacx.unified.training.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class CloudUtils {

    /**
     * Both format getters read this field on every call. Because it is protected, static and not
     * final, reassigning it changes every later date conversion.
     */
    protected static TimeZone timeZone = TimeZone.getTimeZone("UTC");

    /**
     * A new SimpleDateFormat is built on each call because that class keeps mutable state while it
     * works, so callers never share one instance.
     */
    protected static DateFormat getDateFormat() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        dateFormat.setTimeZone(timeZone);
        return dateFormat;
    }

    protected static DateFormat getDateTimeFormat() {
        // The quoted Z is literal text, not a zone field, and only the UTC zone set below makes
        // that literal correct.
        final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        dateTimeFormat.setTimeZone(timeZone);
        return dateTimeFormat;
    }

    public static boolean stringToBoolean(final String value) {
        return Boolean.valueOf(value);
    }

    public static String intToString(final int value) {
        return Integer.toString(value);
    }

    public static int stringToInt(final String value) {
        return stringToInt(value, 0);
    }

    public static int stringToInt(final String value, final int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // parseInt does not trim, so " 5", "12a" and values outside the int range all return
            // defaultValue.
            return Integer.parseInt(value);
        } catch (final Exception ex) {
            return defaultValue;
        }
    }

    public static String doubleToString(double value, final int NUM_DIGITS) {
        // Rounds before formatting: 1234.567 with 2 digits becomes round(123456.7) = 123457, then
        // 1234.57, which is shown as 1,234.57 with English grouping.
        value= (double)Math.round(value * Math.pow(10, NUM_DIGITS))/Math.pow(10, NUM_DIGITS);
        final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
        final DecimalFormat decimalFormat;
        if (numberFormat instanceof DecimalFormat) {
            decimalFormat = (DecimalFormat) numberFormat;
            decimalFormat.setMinimumFractionDigits(NUM_DIGITS);
            decimalFormat.setMaximumFractionDigits(NUM_DIGITS);
        } else {
            decimalFormat = new DecimalFormat("#,##0.0");
        }
        return decimalFormat.format(value);
    }

    public static double stringToDouble(final String value) {
        return stringToDouble(value, 0.0);
    }

    public static double stringToDouble(final String value, final double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (final Exception ex) {
            return defaultValue;
        }
    }

    public static Date stringToDate(final String stringDate) {
        return stringToDate(stringDate, getDateFormat());
    }

    public static Date stringToDateTime(final String stringDateTime) {
        return stringToDate(stringDateTime, getDateTimeFormat());
    }

    @Nullable
    private static Date stringToDate(final @Nullable String stringDate, final DateFormat dateFormat) {
        if (stringDate == null) {
            return null;
        }
        try {
            // DateFormat.parse may stop before the end of the text, so any characters after a
            // match are ignored.
            return dateFormat.parse(stringDate);
        } catch (final ParseException ex) {
            return null;
        }
    }

    public static String dateToString(final Date date) {
        return dateToString(date, getDateFormat());
    }

    public static String dateTimeToString(final Date date) {
        return dateToString(date, getDateTimeFormat());
    }

    private static String dateToString(final Date date, final DateFormat dateFormat) {
        if (date != null) {
            return dateFormat.format(date);
        }
        return null;
    }

    public static float stringToFloat(final String value) {
        return stringToFloat(value, 0f);
    }

    public static float stringToFloat(final String value, final float defaultValue) {
        try {
            // There is no null check here: a null value makes Float.valueOf throw
            // NullPointerException, and the catch turns that into defaultValue.
            return Float.valueOf(value);
        } catch (final Exception ex) {
            return defaultValue;
        }
    }

    public static String floatToString(final float value, final int NUM_DIGITS) {
        // Widening turns 0.1f into about 0.10000000149, which the rounding in doubleToString shows
        // at 2 digits as 0.10.
        return doubleToString(value, NUM_DIGITS);
    }

    public static String booleanToString(final boolean value) {
        if ( value ) {
            return "true";
        } else {
            return "false";
        }
    }
}
