package tacx.unified.settings;

/**
 * A range of values for a graph axis: the axis ends are rounded to the divider and the labels are placed every interval.
 */
public class GraphRange {

    private final float mMinValue;

    private final float mMaxValue;

    private final float mDivider;

    private final float mInterval;

    /**
     * Labels are placed every divider.
     */
    public GraphRange(final float minValue, final float maxValue, final float divider) {
        this(minValue, maxValue, divider, divider);
    }

    public GraphRange(final float minValue, final float maxValue, final float divider, final float interval) {
        mMinValue = minValue;
        mMaxValue = maxValue;
        mDivider = divider;
        mInterval = interval;
    }

    public float getMinValue() {
        return mMinValue;
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public float getDivider() {
        return mDivider;
    }

    public float getInterval() {
        return mInterval;
    }

}
