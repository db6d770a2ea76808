/*
 * Navigation callbacks for the filter results page, adding a way to close filters.
 */
package tacx.unified.training.ui.workout.library.page.filter;

import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;

public interface WorkoutLibraryFilterPageNavigation extends WorkoutLibraryPageNavigation
{
    void closeFilters();
}
