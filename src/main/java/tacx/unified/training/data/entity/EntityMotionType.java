/*
 * Converts motion types from either a lowercase name string or an integer key, and supplies an
 * icon name per type; both lookups fall back to UNKNOWN.
 */
package tacx.unified.training.data.entity;

public enum EntityMotionType {
    UNKNOWN("unknown", "ic_directions_bike_white_36pt", 0),
    RUNNING("running", "ic_directions_run_white_36pt", 2),
    CYCLING("cycling", "ic_directions_bike_white_36pt", 1);

    /**
     * Holds the lowercase string used by from(String) and getName, which differs from the
     * constant's own name() such as RUNNING.
     */
    final String name;
    final String iconName;
    final int photonKey;

    EntityMotionType(final String name, final String iconName, final int uuid) {
        this.name = name;
        this.iconName = iconName;
        photonKey = uuid;
    }

    public static EntityMotionType from(final String activityType) {
        for (EntityMotionType type : EntityMotionType.values()) {
            if (type.getName().equals(activityType)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Compares the argument with each photonKey; UNKNOWN holds 0, so 0 and any unmatched number
     * both give UNKNOWN, e.g. 2 gives RUNNING and 5 gives UNKNOWN.
     */
    public static EntityMotionType from(final int uuid) {
        for (EntityMotionType type : EntityMotionType.values()) {
            if (type.getPhotonKey() == uuid) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return name;
    }

    public String getIconName() {
        return iconName;
    }

    public int getPhotonKey() {
        return photonKey;
    }
}
