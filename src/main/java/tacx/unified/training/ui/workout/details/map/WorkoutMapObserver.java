/*
 * Map observer that receives the full-workout item view model in addition to the inherited segment
 * callbacks.
 */
package tacx.unified.training.ui.workout.details.map;

import tacx.unified.training.ui.segments.SegmentsViewModelObserver;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public interface WorkoutMapObserver extends SegmentsViewModelObserver {

    void onFullCourseChanged(WorkoutsItemViewModel workoutItemViewModel);
}
