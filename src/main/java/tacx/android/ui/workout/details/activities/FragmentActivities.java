/*
 * Shows a workout's activities as the activities page of the details pager, and asks for more
 * entries when its load-more listener fires. The course selection notifier is passed by setter
 * rather than in the arguments, so a recreated instance ends up with no retained view model; this
 * is why several methods check getRetainedViewModel for null. A blank top space above the list is
 * sized to the header height, expanded or collapsed according to the view model's supports-header
 * flag, plus the status bar offset from the activity. It is resized whenever that flag changes
 * while the fragment is started.
 */
package tacx.android.ui.workout.details.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import tacx.android.R;
import tacx.android.databinding.WorkoutDetailsActivitiesListBinding;
import tacx.android.ui.activity.AndroidActivityItemNavigation;
import tacx.android.ui.activity.list.ActivitiesAdapter;
import tacx.android.ui.activity.list.ActivitiesListUtils;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.workout.details.BaseWorkoutDetailsFragment;
import tacx.android.ui.workout.details.overview.LoadMoreScrollListener;
import tacx.unified.training.ui.workout.details.activities.WorkoutDetailsActivitiesListViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;

public class FragmentActivities extends BaseWorkoutDetailsFragment<WorkoutDetailsActivitiesListBinding, WorkoutDetailsActivitiesListViewModel>
        implements LoadMoreScrollListener.LoadMoreListener
{
    /**
     * Held in a field so that onStop removes the same instance onStart added.
     */
    private final Observable.OnPropertyChangedCallback mSupportsHeaderObersver = new SupportsHeaderObserver();
    private CourseSelectionNotifier mCourseSelectionNotifier;
    private ActivitiesAdapter mWorkoutActivitiesAdapter;
    /**
     * Status bar height from the activity; it stays 0 until setTopOffset is called.
     */
    private int topOffset;

    /**
     * The notifier is kept only in a field, not in the arguments bundle, so it is lost when the
     * system recreates the fragment.
     */
    public static BaseWorkoutDetailsFragment newInstance(String fullCourseUuid, String uuid, CourseSelectionNotifier courseSelectionNotifier)
    {
        BaseWorkoutDetailsFragment fragment = new FragmentActivities();
        Bundle arguments = createBundle(fullCourseUuid, uuid);
        fragment.setArguments(arguments);
        ((FragmentActivities) fragment).setCourseSelectionNotifier(courseSelectionNotifier);
        return fragment;
    }

    @Override protected int getTitle() {
        return 0;
    }

    @Override public RetainedViewModel<WorkoutDetailsActivitiesListViewModel> createRetainedViewModel()
    {
        // Without a notifier (e.g. after recreation) the fragment cannot work and removes itself
        if (mCourseSelectionNotifier == null) {
            removeThisFragment();
            return null;
        }

        // This must be the Android subclass, because getSupportsHeaderObservable casts the view
        // model's observable back to it.
        AndroidWorkoutDetailsActivitiesListObservable observable = new AndroidWorkoutDetailsActivitiesListObservable();
        AndroidActivityItemNavigation navigation = new AndroidActivityItemNavigation();
        WorkoutDetailsActivitiesListViewModel viewModel = new WorkoutDetailsActivitiesListViewModel(mFullCourseUuid, mCourseUuid,
                observable, navigation, mCourseSelectionNotifier);
        RetainedViewModel retainedViewModel = new RetainedViewModel<>();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);
        return retainedViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created here, before onStart and onStop use it for lifecycle
        // notifications.
        mWorkoutActivitiesAdapter = ActivitiesListUtils
            .initActivitiesRecyclerView(getContext(), this, getBinding().workoutDetailsActivitiesList);
        // Nested scrolling of the list is switched off; scrolling to the top is done on
        // nestedScrollView instead.
        getBinding().workoutDetailsActivitiesList.setNestedScrollingEnabled(false);

        // A fragment without a view model leaves the top space unsized.
        if(getRetainedViewModel() == null){
            return;
        }

        // Applies any offset set before the view existed, since setTopOffset skips the layout
        // update while there is no binding.
        updateTopSpace(getSupportsHeaderObservable().get());
    }

    @Override public void onLoadMore() {
        // Asks the view model for the next batch of this workout's activities.
        getRetainedViewModel().getViewModel().requestMoreActivitiesByWorkout();
    }

    @Override public void onStart()
    {
        // The adapter hears of the start before super.onStart runs. In onStop it is told first,
        // before the listener is removed and super.onStop runs.
        mWorkoutActivitiesAdapter.notifyStartedLifecycleEvent();
        super.onStart();

        if (getRetainedViewModel() != null) {
            // Flag changes are observed only between onStart and onStop.
            getSupportsHeaderObservable().addOnPropertyChangedCallback(mSupportsHeaderObersver);
        }
    }

    @Override public void onStop()
    {
        mWorkoutActivitiesAdapter.notifyStoppedLifecycleEvent();
        if (getRetainedViewModel() != null) {
            getSupportsHeaderObservable().removeOnPropertyChangedCallback(mSupportsHeaderObersver);
        }

        super.onStop();
    }

    @Override public void scrollToTop()
    {
        if (getBinding() != null) {
            // Smoothly scrolls the scroll view back to its origin; this does nothing while no
            // binding exists.
            getBinding().nestedScrollView.smoothScrollTo(0, 0);
        }
    }

    public void setCourseSelectionNotifier(CourseSelectionNotifier courseSelectionNotifier) {
        mCourseSelectionNotifier = courseSelectionNotifier;
    }

    @Override public int getLayoutId() {
        return R.layout.workout_details_activities_list;
    }

    @Override public int getViewModelId() {
        return 135;
    }

    /**
     * Stores the offset first, so onViewCreated can still apply it if the view or the view model
     * is not ready yet.
     */
    @Override public void setTopOffset(int statusBarHeight)
    {
        topOffset = statusBarHeight;

        if (getBinding() != null && getRetainedViewModel() != null) {
            updateTopSpace(getSupportsHeaderObservable().get());
        }
    }

    /**
     * The top margin is the full header height when a header is supported, otherwise the collapsed
     * height, plus topOffset. For example, a 200 px header and a 24 px offset give 224 px.
     */
    private void updateTopSpace(boolean hasHeader)
    {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBinding().topSpace.getLayoutParams();
        int headerHeight = getResources().getDimensionPixelSize(
                hasHeader
                        ? R.dimen.workout_details_header_height
                        : R.dimen.workout_details_header_collapsed_height);
        layoutParams.topMargin = headerHeight + topOffset;
        getBinding().topSpace.setLayoutParams(layoutParams);
    }

    /**
     * Throws ClassCastException if the view model's observable is not the Android type created in
     * createRetainedViewModel. Callers must first check that a retained view model exists.
     */
    private ObservableBoolean getSupportsHeaderObservable() {
        return ((AndroidWorkoutDetailsActivitiesListObservable) getRetainedViewModel()
                .getViewModel().getViewModelObservable()).getSupportsHeader();
    }

    /**
     * Ignores which property changed and re-reads the flag on every notification.
     */
    private class SupportsHeaderObserver extends Observable.OnPropertyChangedCallback
    {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            updateTopSpace(getSupportsHeaderObservable().get());
        }
    }
}
