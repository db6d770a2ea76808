/*
 * Holds the home view model together with the Android navigations and observables the home
 * fragment creates for it, so they can be reached later. The fragment fills it through the setters
 * in createRetainedViewModel, and sets the workout library observable again whenever a category
 * update needs a new one. The fragment reads the news feed and workout library observables back
 * when building its lists. On each activity change it forwards the new activity to the free
 * training notification and to those navigations that are Android navigations.
 */
package tacx.android.ui.home.modern;

import androidx.fragment.app.FragmentActivity;

import javax.annotation.Nonnull;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.start.AndroidFreeTrainingStartObservable;
import tacx.unified.training.ui.activity.ActivityItemNavigation;
import tacx.unified.training.ui.activity.list.ActivitiesListObservable;
import tacx.unified.training.ui.challenges.ChallengeFeedNavigation;
import tacx.unified.training.ui.challenges.ChallengeFeedViewModelObservable;
import tacx.unified.training.ui.home.modern.HomeViewModel;
import tacx.unified.training.ui.newsfeed.NewsFeedNavigation;
import tacx.unified.training.ui.newsfeed.NewsFeedViewModelObservable;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListNavigation;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListObservable;
import tacx.unified.training.ui.training.start.FreeTrainingStartNavigation;
import tacx.unified.training.ui.workout.WorkoutsItemNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModelObservable;
import tacx.unified.ui.base.BaseNavigation;

public class RetainedHomeViewModel extends RetainedViewModel<HomeViewModel> {

    /**
     * Kept as the concrete Android type because onActivityChange calls its getOnNotification.
     */
    private AndroidFreeTrainingStartObservable mFreeTrainingStartObservable;
    private FreeTrainingStartNavigation mFreeTrainingStartNavigation;
    private WorkoutsItemNavigation mWorkoutsItemNavigation;
    /**
     * Set by the fragment only when it creates a workout library category observable;
     * initMoviesView reads it back.
     */
    private WorkoutLibraryCategoryViewModelObservable mWorkoutsItemObservable;
    private ActivityItemNavigation mActivityItemNavigation;
    private ActivitiesListObservable mActivitiesListObservable;
    private ModernPeripheralListNavigation mPeripheralListViewModelNavigation;
    /**
     * Filled by setPeripheralListViewModelDelegate despite that method's name.
     */
    private ModernPeripheralListObservable mPeripheralListViewModelObservable;
    private NewsFeedNavigation mNewsFeedNavigation;
    private NewsFeedViewModelObservable mNewsFeedViewModelObservable;
    /**
     * Of the observables, only the news feed and workout library ones have getters; neither they
     * nor these two are given the activity.
     */
    private ChallengeFeedViewModelObservable mChallengeFeedViewModelObservable;
    private ChallengeFeedNavigation mChallengeFeedNavigation;

    public void setFreeTrainingStartObservable(final AndroidFreeTrainingStartObservable freeTrainingStartObservable) {
        mFreeTrainingStartObservable = freeTrainingStartObservable;
    }

    public void setFreeTrainingStartNavigation(final FreeTrainingStartNavigation freeTrainingStartNavigation) {
        mFreeTrainingStartNavigation = freeTrainingStartNavigation;
    }

    public void setWorkoutsItemNavigation(final WorkoutsItemNavigation workoutsItemNavigation) {
        mWorkoutsItemNavigation = workoutsItemNavigation;
    }

    public void setWorkoutsItemObservable(final WorkoutLibraryCategoryViewModelObservable workoutsItemObservable) {
        mWorkoutsItemObservable = workoutsItemObservable;
    }

    public void setActivityItemNavigation(ActivityItemNavigation activityItemNavigation) {
        mActivityItemNavigation = activityItemNavigation;
    }

    public void setActivitiesListObservable(ActivitiesListObservable activitiesListObservable) {
        mActivitiesListObservable = activitiesListObservable;
    }

    public void setPeripheralListViewModelNavigation(ModernPeripheralListNavigation peripheralListViewModelNavigation) {
        mPeripheralListViewModelNavigation = peripheralListViewModelNavigation;
    }

    public void setPeripheralListViewModelDelegate(ModernPeripheralListObservable peripheralListViewModelObservable) {
        mPeripheralListViewModelObservable = peripheralListViewModelObservable;
    }

    public void setNewsFeedNavigation(NewsFeedNavigation newsFeedNavigation) {
        mNewsFeedNavigation = newsFeedNavigation;
    }

    public void setNewsFeedViewModelObservable(NewsFeedViewModelObservable newsFeedViewModelObservable) {
        mNewsFeedViewModelObservable = newsFeedViewModelObservable;
    }

    /**
     * The annotation is not checked by this setter at runtime; a null simply makes setActivity
     * skip this navigation.
     */
    public void setChallengeFeedNavigation(@Nonnull ChallengeFeedNavigation challengeFeedNavigation) {
        mChallengeFeedNavigation = challengeFeedNavigation;
    }

    public void setChallengeFeedViewModelObservable(@Nonnull ChallengeFeedViewModelObservable challengeFeedViewModelObservable) {
        mChallengeFeedViewModelObservable = challengeFeedViewModelObservable;
    }

    /**
     * mFreeTrainingStartObservable is dereferenced directly, so it must be set before the first
     * activity change. The navigations pass through setActivity, which skips nulls.
     */
    @Override
    protected void onActivityChange(FragmentActivity activity) {
        // super runs first, so the base class has the new activity before the collaborators are
        // updated.
        super.onActivityChange(activity);
        mFreeTrainingStartObservable.getOnNotification().setActivity(activity);
        setActivity(activity, mPeripheralListViewModelNavigation);
        setActivity(activity, mFreeTrainingStartNavigation);
        setActivity(activity, mWorkoutsItemNavigation);
        setActivity(activity, mActivityItemNavigation);
        setActivity(activity, mChallengeFeedNavigation);
        setActivity(activity, mNewsFeedNavigation);
    }

    // only Android navigations hold an activity
    private void setActivity(FragmentActivity activity, BaseNavigation navigation) {
        // instanceof is false for null, which lets unset fields through. The parameter is the
        // unified BaseNavigation, while the cast target is the Android class with the same simple
        // name.
        if (navigation instanceof tacx.android.core.navigation.BaseNavigation) {
            ((tacx.android.core.navigation.BaseNavigation) navigation).setActivity(activity);
        }
    }

    /**
     * Read by the fragment's initNewsFeedSection, which casts it to AndroidNewsFeedObservable.
     */
    public NewsFeedViewModelObservable getNewsFeedViewModelObservable() {
        return mNewsFeedViewModelObservable;
    }

    /**
     * Read by the fragment's initMoviesView; it stays null until initWorkoutLibrarySection has
     * created an observable.
     */
    public WorkoutLibraryCategoryViewModelObservable getWorkoutsItemObservable() {
        return mWorkoutsItemObservable;
    }
}
