/*
 * Maps segment type strings to constants and back, with UNKNOWN as the fallback for any string
 * that matches no value.
 */
package tacx.unified.training.data.entity;

public enum EntitySegmentType {
    UNKNOWN(""),
    SLOPE("slope"),
    POWER("power"),
    HEART_RATE("heartRate"),
    RELATIVE_POWER("relativePower"),
    RELATIVE_HEART_RATE("relativeHeartRate");

    private final String mValue;

    EntitySegmentType(final String segmentValue) {
        mValue = segmentValue;
    }

    /**
     * Case-sensitive exact match, e.g. relativePower gives RELATIVE_POWER while RelativePower or
     * null gives UNKNOWN.
     */
    public static EntitySegmentType from(final String segmentValue) {
        for (EntitySegmentType segment : EntitySegmentType.values()) {
            if (segment.mValue.equals(segmentValue)) {
                return segment;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return mValue;
    }

}
