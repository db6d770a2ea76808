/*
 * Formats a count as a short label: counts up to ten print as they are, and larger ones collapse
 * to "10+" or "50+".
 */
package tacx.unified.training.data.live;

public class LiveCounterHelper {

    private enum LiveCounterWindow {
        TEN_OR_LESS(-1, false),
        TEN_TO_FIFTY(10, true),
        FIFTY_PLUS(50, true);

        private final int mMinValue;
        private final boolean mLimitToMin;

        LiveCounterWindow(int value, boolean isLimit) {
            mMinValue = value;
            mLimitToMin = isLimit;
        }
    }

    public static String format(int number) {
        //Reset window to lowest window with lowest value
        LiveCounterWindow targetWindow = LiveCounterWindow.TEN_OR_LESS;
        // Relies on values() rising by minimum, so the last window the number exceeds wins. 37
        // gives "10+", 50 still gives "10+", 51 gives "50+", and a negative number prints as is.
        for (LiveCounterWindow value: LiveCounterWindow.values()) {
            if (number > value.mMinValue) {
                targetWindow = value;
            }
        }
        if (targetWindow.mLimitToMin) {
            return targetWindow.mMinValue + "+";
        }
        return String.valueOf(number);
    }
}
