/*
 * Enumerates the four activity measures, each with a string key and the UnitType that
 * ActivityStatisticsValue uses for its range checks, plus NONE as the catch-all.
 */
package tacx.unified.training.data.activity;

import tacx.unified.base.UnitType;

public enum ActivityStatisticsType {
    CADENCE("statistic_cadence", UnitType.RPM_HZ),
    HEARTRATE("statistic_heart_rate", UnitType.HEARTRATE_HZ),
    POWER("statistic_power", UnitType.WATT),
    SPEED("statistic_speed", UnitType.SPEED),
    NONE("", UnitType.UNKNOWN);

    private final String mName;
    private final UnitType mUnitType;

    ActivityStatisticsType(final String name, final UnitType unitType) {
        mName = name;
        mUnitType = unitType;
    }

    /**
     * Null and unknown keys fall through to NONE; the empty string also yields NONE, through its
     * own entry.
     */
    public static ActivityStatisticsType from(final String name) {
        // matches by name, not by ordinal
        for (final ActivityStatisticsType type : values()) {
            if (type.mName.equals(name)) {
                return type;
            }
        }

        return NONE;
    }

    public String getName() {
        return mName;
    }

    public UnitType getUnitType() {
        return mUnitType;
    }
}
