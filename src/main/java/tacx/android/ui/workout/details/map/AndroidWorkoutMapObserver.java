/*
 * Segments observer that also exposes the full course as a bindable field. When the full course
 * changes, a non-null item view model first gets this observer's workout observable attached. The
 * field is then set, so passing null clears it.
 */
package tacx.android.ui.workout.details.map;

import androidx.databinding.ObservableField;

import tacx.android.ui.segments.AndroidSegmentsViewModelObserver;
import tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.details.map.WorkoutMapObserver;

/**
 * Map observer.
 */
public class AndroidWorkoutMapObserver extends AndroidSegmentsViewModelObserver
    implements WorkoutMapObserver
{
	private final ObservableField<WorkoutsItemViewModel> mFullCourse = new ObservableField<>();
    /**
     * One observable instance is shared by every full course passed to onFullCourseChanged.
     */
    private final AndroidWorkoutsItemViewModelObservable mWorkoutObservable = new AndroidWorkoutsItemViewModelObservable();

	public ObservableField<WorkoutsItemViewModel> getFullCourse()
	{
		return mFullCourse;
	}

	@Override
	public void onFullCourseChanged(WorkoutsItemViewModel fullCourse)
	{
        if(fullCourse != null)
        {
            fullCourse.setViewModelObservable(mWorkoutObservable);
        }

		mFullCourse.set(fullCourse);
	}
}
