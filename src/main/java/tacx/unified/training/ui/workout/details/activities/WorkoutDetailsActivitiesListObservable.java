/*
 * Extends the activities list observer with one callback reporting whether a header image is
 * supported.
 */
package tacx.unified.training.ui.workout.details.activities;

import tacx.unified.training.ui.activity.list.ActivitiesListObservable;

public interface WorkoutDetailsActivitiesListObservable extends ActivitiesListObservable {
    void onSupportsHeaderChanged(boolean supportHeaderImage);
}
