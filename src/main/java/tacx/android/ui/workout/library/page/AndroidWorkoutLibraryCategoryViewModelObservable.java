/*
 * Holds the bindable state of one workout library category: an observable list of category items
 * and two flags for the paging indicators at the start and end of that list. Each time workouts
 * arrive through onWorkoutsLoaded, the whole list is rebuilt from the shared workout items by a
 * utility. That utility is also told whether more workouts can be loaded and how many loading
 * indicators to add. The two flags change only through their setters, and bound views follow them
 * directly.
 */
package tacx.android.ui.workout.library.page;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.android.ui.workout.AndroidWorkoutObservableUtils;
import tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModelObservable;
import tacx.unified.training.ui.workout.library.page.WorkoutListItem;

public class AndroidWorkoutLibraryCategoryViewModelObservable extends AndroidWorkoutsItemViewModelObservable
        implements WorkoutLibraryCategoryViewModelObservable {
    private final ObservableList<WorkoutLibraryCategoryItem> mWorkouts = new ObservableArrayList<>();
    private final ObservableBoolean mStartPagingIndicatorVisible = new ObservableBoolean();
    private final ObservableBoolean mEndPagingIndicatorVisible = new ObservableBoolean();
    /**
     * Passed unchanged to the list builder on every load and fixed for the life of the object.
     */
    private final int mNumberOfLoadingIndicators;

    public AndroidWorkoutLibraryCategoryViewModelObservable(int numberOfLoadingIndicators) {
        super();
        this.mNumberOfLoadingIndicators = numberOfLoadingIndicators;
        // ObservableBoolean already starts as false, so these calls only make the hidden starting
        // state explicit.
        mStartPagingIndicatorVisible.set(false);
        mEndPagingIndicatorVisible.set(false);
    }

    public ObservableList<WorkoutLibraryCategoryItem> getWorkouts() {
        return mWorkouts;
    }

    public ObservableBoolean getStartPagingIndicatorVisible() {
        return mStartPagingIndicatorVisible;
    }

    public ObservableBoolean getEndPagingIndicatorVisible() {
        return mEndPagingIndicatorVisible;
    }

    @Override
    public void onWorkoutsLoaded(List<WorkoutListItem> workoutListItems, boolean canLoadMoreWorkouts) {
        // Clearing before adding replaces the content instead of appending a page.
        // ObservableArrayList notifies list observers once for the removal and again for the
        // insertion.
        mWorkouts.clear();
        mWorkouts.addAll(
                AndroidWorkoutObservableUtils.createListFromWorkoutListItems(workoutListItems,
                                                                             canLoadMoreWorkouts,
                                                                             mNumberOfLoadingIndicators));
    }

    public void setStartIndicatorVisible(boolean visible) {
        mStartPagingIndicatorVisible.set(visible);
    }

    public void setEndIndicatorVisible(boolean visible) {
        mEndPagingIndicatorVisible.set(visible);
    }
}
