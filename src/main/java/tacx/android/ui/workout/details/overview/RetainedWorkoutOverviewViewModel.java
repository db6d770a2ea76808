/*
 * Retained holder for the overview view model. Besides the navigation, observable and view model
 * set through the base holder, it keeps a reference to the download-delete observable, so that
 * observable lives as long as the holder.
 */
package tacx.android.ui.workout.details.overview;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.workout.details.delete.AndroidDeleteDownloadedWorkoutObservable;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel;

public class RetainedWorkoutOverviewViewModel extends RetainedViewModel<WorkoutOverviewViewModel>
{

	/**
	 * Written only through the setter below and never read in this class.
	 */
	private AndroidDeleteDownloadedWorkoutObservable mAndroidDeleteDownloadedWorkoutObservable;

	public void setAndroidDeleteDownloadedWorkoutObservable(
		AndroidDeleteDownloadedWorkoutObservable deleteDownloadedWorkoutObservable)
	{
		this.mAndroidDeleteDownloadedWorkoutObservable = deleteDownloadedWorkoutObservable;
	}
}
