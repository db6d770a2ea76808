/*
 * Adapts the shared activities-list observable to the workout details screen by mirroring the
 * supports-header callback into an ObservableBoolean. The activities fragment watches that boolean
 * to resize its top space.
 */
package tacx.android.ui.workout.details.activities;

import androidx.databinding.ObservableBoolean;

import tacx.android.ui.activity.list.AndroidActivitiesListObservable;
import tacx.unified.training.ui.workout.details.activities.WorkoutDetailsActivitiesListObservable;

public class AndroidWorkoutDetailsActivitiesListObservable extends AndroidActivitiesListObservable
        implements WorkoutDetailsActivitiesListObservable
{
    private final ObservableBoolean mSupportsHeader = new ObservableBoolean();

    public ObservableBoolean getSupportsHeader() {
        return mSupportsHeader;
    }

    @Override public void onSupportsHeaderChanged(boolean supportsHeader) {
        mSupportsHeader.set(supportsHeader);
    }
}
