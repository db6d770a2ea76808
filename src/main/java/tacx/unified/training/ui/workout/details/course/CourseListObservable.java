package tacx.unified.training.ui.workout.details.course;

import tacx.unified.training.ui.workout.BaseWorkoutObservable;

/**
 * Specifies the observer for the course list.
 */
public interface CourseListObservable extends BaseWorkoutObservable<CourseItemViewModel> {
    // Empty subset for now.
}
