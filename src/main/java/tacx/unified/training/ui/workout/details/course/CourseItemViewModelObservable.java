package tacx.unified.training.ui.workout.details.course;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Specifies the observer properties for the CourseItemViewModel.
 */
public interface CourseItemViewModelObservable extends BaseViewModelObservable {

    /**
     * Gets notified when the selected course is changed.
     *
     * @param courseSelected whether this course is now selected.
     */
    void onSelectStatusChanged(boolean courseSelected);
}
