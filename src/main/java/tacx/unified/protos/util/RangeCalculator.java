package tacx.unified.protos.util;

/**
 * Keeps the minimum, maximum and average of a value that holds from the indicator at which it is set until the next one. The average is
 * weighted by how long (in indicator) each value held.
 */
public class RangeCalculator {

    private boolean mHasValue;

    private double mValue;

    private double mMinimum;

    private double mMaximum;

    private boolean mHasIndicator;

    private double mIndicator;

    private double mWeightedSum;

    private double mWeight;

    /**
     * The value holds from the current indicator on.
     */
    public void handleValue(final double value) {
        if (!mHasValue) {
            mMinimum = value;
            mMaximum = value;
            mHasValue = true;
        } else {
            mMinimum = Math.min(mMinimum, value);
            mMaximum = Math.max(mMaximum, value);
        }
        mValue = value;
    }

    /**
     * Moves the indicator on; the current value is counted for the stretch since the previous indicator. An indicator that goes back
     * counts nothing.
     */
    public void handleIndicator(final float indicator) {
        if (mHasIndicator && mHasValue && indicator > mIndicator) {
            mWeightedSum += mValue * (indicator - mIndicator);
            mWeight += indicator - mIndicator;
        }
        if (!mHasIndicator || indicator > mIndicator) {
            mIndicator = indicator;
            mHasIndicator = true;
        }
    }

    /**
     * @return The weighted average; the current value while no stretch has passed, 0 without any value.
     */
    public double getAverage() {
        if (mWeight > 0) {
            return mWeightedSum / mWeight;
        }
        return mHasValue ? mValue : 0;
    }

    /**
     * @return The smallest value, 0 without any value.
     */
    public double getMinimum() {
        return mHasValue ? mMinimum : 0;
    }

    /**
     * @return The largest value, 0 without any value.
     */
    public double getMaximum() {
        return mHasValue ? mMaximum : 0;
    }

}
