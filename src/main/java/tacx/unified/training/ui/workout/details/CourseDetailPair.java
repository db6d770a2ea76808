/*
 * Holds a fixed title and value text for one course property, taken either from a unit-type view
 * model or from two given strings.
 */
package tacx.unified.training.ui.workout.details;

import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;

/**
 * A model describing a property of a course using a title-value pair.
 */
public class CourseDetailPair {

    private final ConstantUnitTypeViewModel mUnitTypeViewModel;
    private final String mTitle;
    private final String mValue;

    public CourseDetailPair(ConstantUnitTypeViewModel unitTypeViewModel) {
        mUnitTypeViewModel = unitTypeViewModel;
        mTitle = unitTypeViewModel.getDescription();
        // The value is turned into text once, here, so the view model's value must be non-null.
        mValue = unitTypeViewModel.getValue().toString();
    }

    public CourseDetailPair(String title, String value) {
        // The string form keeps no unit-type view model.
        mUnitTypeViewModel = null;
        mTitle = title;
        mValue = value;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getValue() {
        return mValue;
    }
}
