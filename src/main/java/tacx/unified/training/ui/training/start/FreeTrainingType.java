/*
 * Lists the free-training kinds, each tied to a TrainingType, an icon name and a title key that
 * the item view model resolves through the ResourceManager. Each constant also supplies two color
 * keys for its active look and two for its inactive look.
 */
package tacx.unified.training.ui.training.start;

import tacx.unified.base.TrainingType;

public enum FreeTrainingType {
    POWER(TrainingType.POWER, "ic_free_training_power", "training_start_power_subtitle"),
    SLOPE(TrainingType.SLOPE, "ic_free_training_slope", "training_start_slope_subtitle"),
    HEART_RATE(TrainingType.HEART_RATE, "ic_free_training_heart_rate", "training_start_heartrate_subtitle");

    private final TrainingType mTrainingType;
    private final String mIconName;
    private final String mTitle;

    FreeTrainingType(TrainingType trainingType, String iconName, String title) {
        mTrainingType = trainingType;
        mIconName = iconName;
        mTitle = title;
    }

    public TrainingType getTrainingType() {
        return mTrainingType;
    }

    public String getIconName() {
        return mIconName;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns a new array on each call, top key first and bottom key second. The default branch
     * throws only if a constant has no case here.
     */
    public String[] getActiveColors() {
        switch (this) {
            case POWER:
                return new String[]{"start_free_training_power_top",
                        "start_free_training_power_bottom"};
            case SLOPE:
                return new String[]{"start_free_training_slope_top",
                        "start_free_training_slope_bottom"};
            case HEART_RATE:
                return new String[]{"start_free_training_hr_top",
                        "start_free_training_hr_bottom"};
            default:
                throw new IllegalStateException("Silencing missing return statement error");
        }
    }

    /**
     * The same key appears twice, so inactive items get a two-entry list just like active ones,
     * but in a single color.
     */
    public String[] getInactiveColors() {
        return new String[]{"start_free_training_inactive",
                "start_free_training_inactive"};
    }
}
