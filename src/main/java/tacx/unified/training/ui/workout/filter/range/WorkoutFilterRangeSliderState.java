/*
 * Thumb icon choice for a range slider: at the low end, at the high end, in between, or disabled,
 * each tied to an icon name.
 */
package tacx.unified.training.ui.workout.filter.range;

public enum WorkoutFilterRangeSliderState {

    MIN("ic_slider_inactive_left"),
    MAX("ic_slider_inactive_right"),
    AVG("ic_slider_active"),
    DISABLED("ic_slider_inactive");

    private final String mIconName;

    WorkoutFilterRangeSliderState(String iconName) {
        mIconName = iconName;
    }

    public String getIconName() {
        return mIconName;
    }
}
