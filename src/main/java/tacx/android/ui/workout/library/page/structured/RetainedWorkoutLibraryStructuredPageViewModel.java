/*
 * Retained holder for the structured page view model that also keeps the free training start
 * observable created with it, so that observable lives as long as the holder.
 */
package tacx.android.ui.workout.library.page.structured;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.training.start.FreeTrainingStartViewModelObservable;
import tacx.unified.training.ui.workout.library.page.structured.WorkoutLibraryStructuredPageViewModel;

public class RetainedWorkoutLibraryStructuredPageViewModel extends RetainedViewModel<WorkoutLibraryStructuredPageViewModel> {

    /**
     * Package-private and set only through the setter below.
     */
    FreeTrainingStartViewModelObservable mFreeTrainingStartObservable;

    public void setFreeTrainingStartViewModelObservable(final FreeTrainingStartViewModelObservable pFreeTrainingStartObservable) {
        mFreeTrainingStartObservable = pFreeTrainingStartObservable;
    }
}
