/*
 * Converts an indicator name string to DISTANCE, TIME or NONE, and gives the string back through
 * getIndicatorName.
 */
package tacx.unified.training.data.entity;

public enum EntityIndicatorType {
    DISTANCE("distance"),
    TIME("time"),
    NONE("");

    private final String mName;

    EntityIndicatorType(final String name) {
        mName = name;
    }

    /**
     * Exact, case-sensitive match on the stored name; null or unmatched input gives NONE.
     */
    public static EntityIndicatorType from(final String indicatorType) {
        for (EntityIndicatorType type : EntityIndicatorType.values()) {
            if (type.mName.equals(indicatorType)) {
                return type;
            }
        }
        return NONE;
    }

    public String getIndicatorName() {
        return mName;
    }
}
