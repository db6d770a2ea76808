/*
 * Map view model that adds one full-workout item view model to the inherited segment handling. It
 * keeps that item's start and stop state in step with its own, and the observer receives the item
 * through onFullCourseChanged whenever it is replaced or this view model starts.
 */
package tacx.unified.training.ui.workout.details.map;

import tacx.unified.training.ui.segments.SegmentsViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public class WorkoutMapViewModel extends SegmentsViewModel<WorkoutMapObserver> {

    private WorkoutsItemViewModel mFullWorkoutItemViewModel;

    public WorkoutMapViewModel(int segmentsCount) {
        super(segmentsCount);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mFullWorkoutItemViewModel != null) {
            mFullWorkoutItemViewModel.start();
        }
        syncObservable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mFullWorkoutItemViewModel != null) {
            mFullWorkoutItemViewModel.stop();
        }
    }

    public void setupFullWorkout(WorkoutsItemViewModel fullWorkoutItemViewModel) {
        // The previous item is stopped before it is dropped, so a replaced item is not left
        // running.
        if (mFullWorkoutItemViewModel != null && mFullWorkoutItemViewModel.isStarted()) {
            mFullWorkoutItemViewModel.stop();
        }
        mFullWorkoutItemViewModel = fullWorkoutItemViewModel;
        // The new item starts here only if this view model is already started; otherwise onStart
        // starts it later.
        if (isStarted()) {
            mFullWorkoutItemViewModel.start();
        }
        syncObservable();
    }

    private void syncObservable() {
        if (!isStarted()) return;
        notifyObserver(observable -> observable.onFullCourseChanged(mFullWorkoutItemViewModel));
    }
}
