/*
 * Maps category strings to constants that each carry a color name and an icon name for display,
 * and converts a category to a TrainingType. getIconType lets a caller swap the video category for
 * the GPS one when a flag is off.
 */
package tacx.unified.training.data.entity;

import tacx.unified.base.TrainingType;

/**
 * Represents available entity categories.
 * They are used to categorize the courses/workouts and to display correspondent UI
 */

public enum EntityCategoryType {
    UNKNOWN("", "tacx_blue_grey", "ic_error_info"),
    SLOPE("slope", "tacx_blue", "ic_elevation_info"),
    POWER("power", "tacx_green", "ic_watt_info"),
    FTP("ftp", "tacx_green", "ic_watt_info"),
    HEART_RATE("heartRate", "tacx_red", "ic_heartrate_info"),
    THR("thr", "tacx_red", "ic_heartrate_info"),
    VIDEO("video", "tacx_blue", "ic_video_info"),
    GPS("gps", "tacx_orange", "ic_gps_info"),
    ;

    private final String mValue;
    private final String mColor;
    private final String mIconName;

    EntityCategoryType(final String value, final String color, final String iconName) {
        mValue = value;
        mColor = color;
        mIconName = iconName;
    }

    /**
     * Scans every constant and returns the first whose value equals the argument exactly, so
     * matching is case-sensitive; a null or unmatched string yields UNKNOWN rather than null.
     */
    public static EntityCategoryType from(final String categoryValue) {
        for (EntityCategoryType category : EntityCategoryType.values()) {
            if (category.mValue.equals(categoryValue)) {
                return category;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return mValue;
    }

    public String getColor() {
        return mColor;
    }

    public String getIconName() {
        return mIconName;
    }

    /**
     * THR and UNKNOWN have no case of their own and fall to the default, so both give
     * TrainingType.UNSELECTED.
     */
    public TrainingType getTrainingType() {
        switch(this) {
            case SLOPE : return TrainingType.SLOPE;
            case POWER : return TrainingType.POWER;
            case FTP : return TrainingType.FTP;
            case HEART_RATE : return TrainingType.HEART_RATE;
            case GPS : return TrainingType.GPS;
            case VIDEO : return TrainingType.VIDEO;
            default: return TrainingType.UNSELECTED;
        }
    }

    /**
     * Only VIDEO can change: with the flag false it returns GPS, so the GPS color and icon are
     * shown; every other constant returns itself.
     */
    public EntityCategoryType getIconType(final boolean isCatalystEnabled) {
        switch(this) {
            case VIDEO: return isCatalystEnabled ? VIDEO : GPS;
        }

        return this;
    }

}
