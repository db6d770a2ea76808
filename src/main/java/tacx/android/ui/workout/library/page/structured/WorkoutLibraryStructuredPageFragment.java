/*
 * Structured page of the workout library, which adds a free training row to the base page's
 * category list. createRetainedViewModel wires the given page view model and its free training
 * start view model to new Android observables and keeps both in a
 * RetainedWorkoutLibraryStructuredPageViewModel; onCreateView then points the free training
 * notifications at the current activity and binds the row. A retry flag, set from outside through
 * setRetryStartFreeTraining, asks the free training start view model to retry once, either right
 * away when the fragment is resumed or on its next onResume.
 */
package tacx.android.ui.workout.library.page.structured;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tacx.android.R;
import tacx.android.databinding.WorkoutLibraryStructuredPageBinding;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.start.AndroidFreeTrainingStartObservable;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable;
import tacx.android.ui.workout.library.page.BaseWorkoutLibraryPageFragment;
import tacx.unified.training.ui.training.start.FreeTrainingStartViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.structured.WorkoutLibraryStructuredPageViewModel;

public class WorkoutLibraryStructuredPageFragment
        extends BaseWorkoutLibraryPageFragment<WorkoutLibraryStructuredPageBinding, WorkoutLibraryStructuredPageViewModel> {

    /**
     * Cleared by selectFreeTraining after the retry runs, so each request triggers at most one
     * retry.
     */
    private boolean mRetryStartingFreeTraining = false;

    public static WorkoutLibraryStructuredPageFragment getInstance(final WorkoutLibraryStructuredPageViewModel pViewModel) {
        final WorkoutLibraryStructuredPageFragment fragment = new WorkoutLibraryStructuredPageFragment();
        fragment.setViewModel(pViewModel);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater pInflater,
                             final ViewGroup pContainer,
                             final Bundle pSavedInstanceState) {

        final View root = super.onCreateView(pInflater, pContainer, pSavedInstanceState);

        // The holder is checked for null; when it is null the free training row stays unbound and
        // no activity is attached to notifications.
        RetainedViewModel<WorkoutLibraryStructuredPageViewModel> retainedViewModel = getRetainedViewModel();
        if (retainedViewModel != null) {
            FreeTrainingStartViewModel freeTrainingStartViewModel = retainedViewModel.getViewModel().getFreeTrainingStartViewModel();
            // Only the Android observable carries a notification event that can take an activity;
            // it is given the current activity on each view creation, and any other observable
            // type is skipped.
            if (freeTrainingStartViewModel.getViewModelObservable() instanceof AndroidFreeTrainingStartObservable) {
                ((AndroidFreeTrainingStartObservable) freeTrainingStartViewModel.getViewModelObservable()).getOnNotification().setActivity(getLifecycleActivity());
            }
            getBinding().freeTrainingRow.setFreeTrainingViewModel(freeTrainingStartViewModel);
        }

        // setNestedScrollingEnabled exists on View only from API 21, so older devices keep the
        // default behaviour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getBinding().freeTrainingRow.freeTrainingContainer.setNestedScrollingEnabled(false);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a retry that was requested while the fragment was not resumed.
        selectFreeTraining();
    }

    @Override
    public void onViewCreated(final View pView,
                              final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        // Uses the library side padding dimension as the spacing at both ends of the card row.
        FreeTrainingCardUtils.initTrainingCardsRecycler(getBinding().freeTrainingRow.trainingCardsRecycler,
                                                        getContext(),
                                                        R.dimen.workout_library_side_padding);
    }

    public void setRetryStartFreeTraining(final boolean pRetry) {
        mRetryStartingFreeTraining = pRetry;
        // When the fragment is not resumed, the flag stays set and onResume performs the retry
        // later.
        if (isResumed()) {
            selectFreeTraining();
        }
    }


    @Override
    protected int getTitle() {
        return 0;
    }

    @Override
    protected WorkoutLibraryPage getWorkoutLibraryPage() {
        return WorkoutLibraryPage.STRUCTURED;
    }


    @Override
    protected RecyclerView getCategoriesList() {
        return getBinding().categoriesList;
    }

    @Override
    protected SwipeRefreshLayout getSwipeToRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public RetainedViewModel<WorkoutLibraryStructuredPageViewModel> createRetainedViewModel() {
        // Without a view model the fragment removes itself from its parent's child fragment
        // manager and returns null instead of a holder.
        if (mViewModel == null) {
            removeThisFragment(getParentFragment().getChildFragmentManager());
            return null;
        }

        final RetainedWorkoutLibraryStructuredPageViewModel retainedViewModel = new RetainedWorkoutLibraryStructuredPageViewModel();

        retainedViewModel.setViewModel(mViewModel);
        retainedViewModel.setNavigation(mViewModel.getNavigation());
        final AndroidWorkoutLibraryPageViewModelObservable observable = new AndroidWorkoutLibraryPageViewModelObservable();
        mViewModel.setViewModelObservable(observable);
        retainedViewModel.setObservable(observable);

        // Each holder gets a new observable with a fresh notification event; onCreateView later
        // gives that event the activity.
        final AndroidFreeTrainingStartObservable androidFreeTrainingStartObservable = new
                AndroidFreeTrainingStartObservable(new OnNotificationEvent());
        mViewModel.getFreeTrainingStartViewModel()
                .setViewModelObservable(androidFreeTrainingStartObservable
                );
        // Stored in the holder so this observable is kept together with the page view model.
        retainedViewModel.setFreeTrainingStartViewModelObservable(androidFreeTrainingStartObservable);

        return retainedViewModel;
    }

    private void selectFreeTraining() {
        // Does nothing unless a retry was requested.
        if (!mRetryStartingFreeTraining) {
            return;
        }

        getRetainedViewModel().getViewModel().getFreeTrainingStartViewModel()
                              .retryStartingFreeTraining();

        // The flag is reset only after the retry call, so a request is used up once it has run.
        mRetryStartingFreeTraining = false;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public int getLayoutId() {
        return R.layout.workout_library_structured_page;
    }

}
