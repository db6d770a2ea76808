/*
 * Joins the library page and structured-page navigation contracts into one callback type, and adds
 * a request to open filters for a given filter type.
 */
package tacx.unified.training.ui.workout.library;

import tacx.unified.training.ui.workout.filter.WorkoutFilterType;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;
import tacx.unified.training.ui.workout.library.page.structured.WorkoutLibraryStructuredPageNavigation;

public interface WorkoutLibraryNavigation extends WorkoutLibraryPageNavigation,
		WorkoutLibraryStructuredPageNavigation {
    void openFilters(WorkoutFilterType filterType);

}
