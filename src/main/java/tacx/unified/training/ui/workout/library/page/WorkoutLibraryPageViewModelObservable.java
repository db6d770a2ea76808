/*
 * Observer of a library page: it receives the rebuilt category list and whether a search found no
 * results.
 */
package tacx.unified.training.ui.workout.library.page;

import java.util.List;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutLibraryPageViewModelObservable
        extends BaseViewModelObservable {

    /**
     * Called when the page starts, when an observer is set while the page is started, and after a
     * rebuild that was asked to notify.
     */
    void onWorkoutsLibraryCategoriesChanged(List<WorkoutLibraryCategoryViewModel> categories);

    void onNoSearchResult(final boolean noResult);
}
