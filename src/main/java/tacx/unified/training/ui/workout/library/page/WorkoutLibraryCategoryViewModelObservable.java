/*
 * Observer type for a category view model, fixed to WorkoutListItem elements.
 */
package tacx.unified.training.ui.workout.library.page;

import tacx.unified.training.ui.workout.BaseWorkoutObservable;

public interface WorkoutLibraryCategoryViewModelObservable
        extends BaseWorkoutObservable<WorkoutListItem> {
}
