package tacx.unified.training.ui.workout.filter.manager;

import tacx.unified.base.UnitType;
import tacx.unified.settings.Difficulty;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.util.math.MathUtils;

/**
 * Range filters with their slider limits and step.
 */
public enum FilterRangeType {
    DIFFICULTY("workout_filter_difficulty", UnitType.DIFFICULTY, 0, 400, 100),
    /**
     * Distance is non-linear: the slider position is squared. For example, slider 0.5 gives 0.25 ×
     * 200000 = 50000, so short distances get finer control.
     */
    DISTANCE("workout_filter_distance", UnitType.DISTANCE, 0, 200000, 100, false),
    /**
     * Limits are in seconds: up to 180 minutes, in 5-minute steps.
     */
    DURATION("workout_filter_duration", UnitType.TRAINING_DURATION, 0, 180 * 60, 5 * 60),
    CLIMB_HEIGHT("workout_filter_climb_height", UnitType.ELEVATION, 0, 4000, 100),
    SLOPE_AVG("workout_filter_avg_slope", UnitType.SLOPE_AVG, -10, 20, 1),
    SLOPE_MAX("workout_filter_max_slope", UnitType.SLOPE_MAX, -10, 20, 1),
    POWER_AVG("workout_filter_avg_power", UnitType.WATT_AVG, 0, 300, 5),
    POWER_MAX("workout_filter_max_power", UnitType.WATT_MAX, 0, 1000, 5),
    RELATIVE_POWER_AVG("workout_filter_avg_relative_power", UnitType.POWER_RELATIVE_AVG, 0, 300, 5),
    RELATIVE_POWER_MAX("workout_filter_max_relative_power", UnitType.POWER_RELATIVE_MAX, 0, 300, 5);

    private final String mNameKey;
    private final UnitType mUnitType;
    private final UnitInfo mUnitInfo;
    private final double mMinLimit;
    private final double mMaxLimit;
    private final double mStep;
    private final boolean mIsLinear;

    private static final String DURATION_FORMAT = "minute_only_format";
    private static final String DURATION_CURRENT_KEY = "current";
    private static final String LESS_THAN = "<";
    private static final String MORE_THAN = ">";

    FilterRangeType(String nameKey, UnitType unitType, double minLimit, double maxLimit, double step) {
        this(nameKey, unitType, minLimit, maxLimit, step, true);
    }

    FilterRangeType(String nameKey, UnitType unitType, double minLimit, double maxLimit, double step, boolean isLinear) {
        mNameKey = nameKey;
        mUnitType = unitType;
        mUnitInfo = UnitInfo.infoForUnitType(unitType);
        mMinLimit = minLimit;
        mMaxLimit = maxLimit;
        mStep = step;
        mIsLinear = isLinear;
    }

    public String getNameKey() {
        return mNameKey;
    }

    public UnitType getUnitType() {
        return mUnitType;
    }

    /**
     * Returns the step value which represents the given real step value on this slider
     * @return the local step normalised between 0 and 1
     */
    public double getSliderStep() {
        // For DURATION this is 300 / 10800 ≈ 0.028. For DISTANCE the step is relative to the full
        // span, even though that slider is squared.
        return mStep / (mMaxLimit - mMinLimit);
    }

    /**
     * Returns the real linear value for the given slider value range value
     * @param value the value normalised between 0 and 1
     * @return the real value from minimum to maximum of the filter, rounded according to step
     */
    public double getRealValue(double value) {
        // For DISTANCE, 0.5 becomes 0.25, giving 50000. The result is then rounded to the 100
        // step.
        double realValue = value;
        if (!mIsLinear) {
            realValue *= realValue;
        }

        return MathUtils.round(mMinLimit + realValue * (mMaxLimit - mMinLimit), mStep);
    }

    /**
     * This is the inverse of getRealValue, without rounding. Real values outside the limits give
     * results outside 0..1, and for non-linear types a value below the minimum gives NaN from
     * sqrt.
     */
    public double getOriginalValue(double realValue) {
        double normValue = (realValue - mMinLimit) / (mMaxLimit - mMinLimit);
        if (!mIsLinear) {
            normValue = Math.sqrt(normValue);
        }
        return normValue;
    }

    /**
     * Returns the string version of this filter value
     * @param value the value normalised between 0 and 1
     * @param resourceManager resource manager used to query the resources
     * @return string version of given value represented by this filter
     */
    public String displayValue(double value, ResourceManager resourceManager) {
        String displayValue = simpleDisplayValue(value, resourceManager);

        switch (this) {
            case DIFFICULTY:
                // Difficulty never has < or > displayed
                break;
            default:
                double realValue = getRealValue(value);

                // The rounded real value is compared exactly against the limits. Only SLOPE_AVG
                // and SLOPE_MAX can show "<", while every type except DIFFICULTY shows ">" at its
                // maximum.
                if (isLessThanApplicable() && realValue == mMinLimit) {
                    displayValue = LESS_THAN + displayValue;
                } else if (realValue == mMaxLimit) {
                    displayValue = MORE_THAN + displayValue;
                }
                break;
        }

        return displayValue;
    }

    private boolean isLessThanApplicable() {
        switch (this) {
            case DISTANCE:
            case DURATION:
            case CLIMB_HEIGHT:
            case POWER_AVG:
            case POWER_MAX:
            case RELATIVE_POWER_AVG:
            case RELATIVE_POWER_MAX:
                return false;
            default:
                return true;
        }
    }

    private String simpleDisplayValue(double value, ResourceManager resourceManager) {
        double realValue = getRealValue(value);

        switch (this) {
            case DIFFICULTY:
                Difficulty difficulty = Difficulty.getDifficulty(realValue);
                return resourceManager.getStringByKey(difficulty.getStringKey());
            case DURATION:
                // The cast applies before the division, so minutes are truncated. For example,
                // 5400 seconds shows as 90.
                int minutes = (int) realValue / 60;
                String durationFormat = resourceManager.getStringByKey(DURATION_FORMAT);
                return resourceManager.getPhrase(durationFormat, DURATION_CURRENT_KEY, String.valueOf(minutes));
        }

        return mUnitInfo.displayValueWithUnit(realValue);
    }
}
