/*
 * Fragment for the overview part of workout details. createRetainedViewModel builds the view model
 * from the overview observable, the navigation, the screen width, the course selection notifier
 * and the host activity's details view model, then registers it back on that activity. The
 * lifecycle overrides forward each callback to workoutOverviewContent after the superclass runs.
 * The content's top margin is recomputed from a stored offset whenever a binding exists.
 */
package tacx.android.ui.workout.details.overview;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;

import tacx.android.R;
import tacx.android.databinding.WorkoutDetailsOverviewBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.workout.details.BaseWorkoutDetailsFragment;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.android.ui.workout.details.delete.AndroidDeleteDownloadedWorkoutObservable;
import tacx.android.util.DisplayUtils;
import tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel;

public class FragmentOverview extends BaseWorkoutDetailsFragment<WorkoutDetailsOverviewBinding, WorkoutOverviewViewModel>
{
	/**
	 * Set only through newInstance or the setter, not from the arguments bundle, so a recreated
	 * instance has it null until it is set again.
	 */
	private CourseSelectionNotifier mCourseSelectionNotifier;
	private int topOffset;

	/**
	 * The UUIDs go into the arguments bundle via createBundle, while the notifier is set directly
	 * on the instance.
	 */
	public static BaseWorkoutDetailsFragment newInstance(String fullCourseUuid, String courseUuid, CourseSelectionNotifier courseSelectionNotifier)
	{
		BaseWorkoutDetailsFragment fragment = new FragmentOverview();
		fragment.setArguments(createBundle(fullCourseUuid, courseUuid));
		((FragmentOverview) fragment).setCourseSelectionNotifier(courseSelectionNotifier);
		return fragment;
	}

	@Override
	public RetainedViewModel<WorkoutOverviewViewModel> createRetainedViewModel()
	{
		// Without a notifier no view model can be built, so the fragment removes itself and
		// returns null.
		if (mCourseSelectionNotifier == null)
		{
			removeThisFragment();
			return null;
		}
		// The observable receives the application context rather than the activity.
		AndroidWorkoutOverviewObservable observable = new AndroidWorkoutOverviewObservable(getLifecycleActivity().getApplicationContext());
		AndroidWorkoutOverviewNavigation navigation = new AndroidWorkoutOverviewNavigation();
		// The host is cast to WorkoutDetailsActivity here and again below, so any other host fails
		// the cast.
		WorkoutDetailsViewModel workoutDetailsViewModel = ((WorkoutDetailsActivity) getLifecycleActivity()).getViewModel();
		WorkoutOverviewViewModel viewModel = new WorkoutOverviewViewModel(
			mFullCourseUuid,
			mCourseUuid,
			observable,
			navigation,
			DisplayUtils.getWidth(getLifecycleActivity()),
			mCourseSelectionNotifier,
			workoutDetailsViewModel
		);

		// The delete observable is attached to the download view model and also stored in the
		// retained holder below.
		AndroidDeleteDownloadedWorkoutObservable deleteDownloadedWorkoutObservable = new AndroidDeleteDownloadedWorkoutObservable();
		viewModel.getWorkoutDownloadViewModel().setViewModelObservable(deleteDownloadedWorkoutObservable);

		((WorkoutDetailsActivity) getLifecycleActivity()).getViewModel().setWorkoutOverviewViewModel(viewModel);

		// The holder keeps the navigation, observable, view model and delete observable together.
		RetainedWorkoutOverviewViewModel retained = new RetainedWorkoutOverviewViewModel();
		retained.setNavigation(navigation);
		retained.setObservable(observable);
		retained.setViewModel(viewModel);
		retained.setAndroidDeleteDownloadedWorkoutObservable(deleteDownloadedWorkoutObservable);
		return retained;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// The content gets the saved state first; updateTopOffset then applies any offset stored
		// before the binding existed.
		getBinding().workoutOverviewContent.onCreate(savedInstanceState);
		updateTopOffset();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// onDestroy and onSaveInstanceState check for a binding, while the other forwarding
		// overrides call it directly.
		if(getBinding() != null)
		{
			getBinding().workoutOverviewContent.onDestroy();
		}
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		getBinding().workoutOverviewContent.onLowMemory();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		getBinding().workoutOverviewContent.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		getBinding().workoutOverviewContent.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		if(getBinding() != null)
		{
			getBinding().workoutOverviewContent.onSaveInstanceState(outState);
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
		getBinding().workoutOverviewContent.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		getBinding().workoutOverviewContent.onStop();
	}

	@Override
	public void scrollToTop()
	{
		if(getBinding() != null)
		{
			getBinding().nestedScrollView.smoothScrollTo(0, 0);
		}
	}

	@Override
	public void setTopOffset(int topOffset)
	{
		// The offset is stored even without a binding, so onActivityCreated can apply it later.
		this.topOffset = topOffset;
		if(getBinding() != null)
		{
			updateTopOffset();
		}
	}

	private void updateTopOffset()
	{
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getBinding().workoutOverviewContent.getLayoutParams();
		Resources resources = getResources();
		int headerHeight = resources.getDimensionPixelSize(R.dimen.workout_details_header_collapsed_height);
		int margin = resources.getDimensionPixelOffset(R.dimen.medium_gutter);
		// For example, offset 24, collapsed header height 56 and gutter 16 pixels give a top
		// margin of 96.
		params.topMargin = topOffset + headerHeight + margin;
		getBinding().workoutOverviewContent.setLayoutParams(params);
	}

	public void setCourseSelectionNotifier(CourseSelectionNotifier courseSelectionNotifier)
	{
		mCourseSelectionNotifier = courseSelectionNotifier;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.workout_details_overview;
	}

	@Override
	public int getViewModelId()
	{
		return 140;
	}

	@Override
	protected int getTitle()
	{
		return 0;
	}
}
