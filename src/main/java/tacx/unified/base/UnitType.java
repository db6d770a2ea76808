package tacx.unified.base;

import javax.annotation.Nullable;

/**
 * The kinds of value the app measures, sets and shows. {@link tacx.unified.settings.UnitInfo} describes how each is shown and switches
 * on the ordinals, so the order of the constants is fixed: add new ones at the end.
 */
public enum UnitType {
    NONE,
    CALORIES_BURNED,
    ESTIMATED_SLOPE,
    SLOPE,
    SLOPE_AVG,
    SLOPE_MAX,
    RESISTANCE,
    PACE,
    SPEED,
    SPEED_AVG,
    SPEED_AVG_3S,
    SPEED_AVG_10S,
    SPEED_AVG_30S,
    SPEED_MAX,
    SPEED_MEASURED,
    RPM,
    RPM_HZ,
    RPM_AVG_3S,
    RPM_AVG_10S,
    RPM_AVG_30S,
    RPM_AVG,
    RPM_MAX,
    WATT,
    WATT_AVG,
    WATT_AVG_3S,
    WATT_AVG_10S,
    WATT_AVG_30S,
    HEARTRATE,
    HEARTRATE_HZ,
    HEARTRATE_AVG_3S,
    HEARTRATE_AVG_10S,
    HEARTRATE_AVG_30S,
    HEARTRATE_AVG,
    HEARTRATE_MAX,
    WATT_MAX,
    WATT_NORMAL,
    POWER_RELATIVE,
    POWER_RELATIVE_AVG,
    POWER_RELATIVE_MAX,
    HEARTRATE_RELATIVE,
    INTENSITY_FACTOR,
    TRAINING_STRESS_SCORE,
    POWER_WEIGHT_RATIO,
    DISTANCE_MEASURED,
    DISTANCE,
    DISTANCE_DIFFERENCE,
    SETPOINT_SLOPE,
    TRAINING_DURATION,
    TRAINING_DURATION_MINUTES,
    WARMUP_DURATION,
    COOLDOWN_DURATION,
    TIME_DIFFERENCE,
    ELEVATION,
    ELEVATION_GAIN,
    SETPOINT_HEARTRATE,
    SETPOINT_FTP,
    SETPOINT_WATT,
    SETPOINT_LEVER,
    SETTING_BODY_WEIGHT,
    SETTING_BIKE_WEIGHT,
    SETTING_FTP,
    SETPOINT_NEWTON,
    DIFFICULTY,
    DISTANCE_TO_END,
    DURATION_TO_END,
    DURATION_TO_END_MINUTES,
    STRUCTURED_DURATION_TO_END,
    STRUCTURED_INTENSITY,
    CLIMB_STATISTIC_DURATION,
    ELEVATION_LOSS,
    TEMPERATURE,
    PROJECTED_FRONTAL_SURFACE,
    AIR_RESISTANCE_COEFFICIENT,
    TYRE_CIRCUMFERENCE,
    TYRE_ROLLING_RESISTANCE,
    ROAD_FEEL_MODIFIER,
    SLOPE_MODIFIER,
    UNKNOWN;

    private static final UnitType[] VALUES = values();

    /**
     * @return The type with the given ordinal, or null when there is none.
     */
    @Nullable
    public static UnitType getByOrdinal(final int ordinal) {
        if (ordinal < 0 || ordinal >= VALUES.length) {
            return null;
        }
        return VALUES[ordinal];
    }

}
