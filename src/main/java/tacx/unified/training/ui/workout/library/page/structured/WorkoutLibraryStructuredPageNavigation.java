/*
 * Navigation for the structured workouts page, combining library page navigation with
 * free-training start navigation.
 */
package tacx.unified.training.ui.workout.library.page.structured;

import tacx.unified.training.ui.training.start.FreeTrainingStartNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;

public interface WorkoutLibraryStructuredPageNavigation extends WorkoutLibraryPageNavigation, FreeTrainingStartNavigation
{
}
