/*
 * Wraps one course as a list item and decides whether it is the selected one, using a shared
 * CourseSelectionNotifier. Selecting an item calls the notifier, which records the new selection
 * and calls back each subscribed listener. Each item's listener then re-evaluates isSelected and
 * pushes the result to that item's own observable. Items subscribe in onStart and unsubscribe in
 * onStop, so only started items hear selection changes. While nothing has been selected, an item
 * counts as selected exactly when isFullCourse reports true.
 */
package tacx.unified.training.ui.workout.details.course;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.live.workout.LiveWorkoutManager;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoIconFactory;
import tacx.unified.training.ui.workout.WorkoutsItemNavigation;
import tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.WorkoutUtils;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.functional.Optional;

/**
 * View model specific for Course list item.
 */
public class CourseItemViewModel extends WorkoutsItemDetailViewModel {

    /**
     * Holds the current selection that isSelected compares against; selectCourse writes to it, and
     * the notifier's listeners spread the change.
     */
    private final CourseSelectionNotifier mCourseSelectionNotifier;

    /**
     * Kept in a field because the notifier holds listeners only through weak references, so this
     * field keeps the listener reachable while the item lives; the same instance is also needed to
     * unsubscribe in onStop.
     */
    private final CourseSelectionListener mListener = new CourseItemCourseSelectionListener(this);

    /**
     * Starts with a null observer, and notifySelectedState wraps it in Optional, so no status is
     * sent until setCourseItemObservable installs one.
     */
    private ObserverHolder<CourseItemViewModelObservable> mObserverHolder = new ObserverHolder<>(null);

    // region Constructors

    /**
     * Constructor.
     */
    public CourseItemViewModel(Workout course, boolean calculateValues,
                               UserProfileItemViewModel profileItemViewModel, CourseSelectionNotifier courseSelectionNotifier) {
        super(course, calculateValues, profileItemViewModel);
        mCourseSelectionNotifier = courseSelectionNotifier;
    }

    /**
     * Constructor.
     */
    public CourseItemViewModel(Workout course, boolean calculateValues,
                               WorkoutsItemNavigation workoutsItemNavigation,
                               UserProfileItemViewModel profileItemViewModel,
                               UserManager userManager,
                               ResourceManager resourceManager,
                               WorkoutUtils workoutUtils,
                               CourseSelectionNotifier courseSelectionNotifier) {
        super(course, calculateValues, workoutsItemNavigation, profileItemViewModel, userManager, resourceManager, workoutUtils);
        mCourseSelectionNotifier = courseSelectionNotifier;
    }

    /**
     * Constructor.
     */
    public CourseItemViewModel(Workout course, boolean calculateValues,
                               CourseSelectionNotifier courseSelectionNotifier){
        // Delegates with a null profile item view model.
        this(course, calculateValues, null, courseSelectionNotifier);
    }

    /**
     * Constructor.
     */
    public CourseItemViewModel(Workout course, boolean calculateValues,
                               CourseSelectionNotifier courseSelectionNotifier,
                               UserManager userManager,
                               ResourceManager resourceManager,
                               WorkoutUtils workoutUtils,
                               EnvironmentManager environmentManager,
                               VideoDownloadManager videoDownloadManager,
                               LiveWorkoutManager liveWorkoutManager,
                               ModernTrainingWorkoutInfoIconFactory modernTrainingWorkoutInfoIconFactory,
                               ThreadManager threadManager) {

        super(course, calculateValues, userManager, resourceManager, workoutUtils, liveWorkoutManager,
              modernTrainingWorkoutInfoIconFactory, environmentManager, videoDownloadManager, threadManager);

        mCourseSelectionNotifier = courseSelectionNotifier;
    }

    // endregion

    /**
     * Flags that this course is being selected.
     */
    public void selectCourse() {
        // The notifier ignores the call when a course with the same UUID is already selected, so
        // listeners hear only real changes.
        mCourseSelectionNotifier.notifyItemSelected(this);
    }

    /**
     * Checks whether the course is selected.
     *
     * @return {@code true} if the course is selected; {@code false} otherwise.
     */
    public boolean isSelected() {
        CourseItemViewModel selectedCourse = mCourseSelectionNotifier.getSelectedCourse();

        // Example: with no selection yet, the full-course item reports true and the others false;
        // once a course with UUID X is chosen, only items whose UUID equals X report true, so the
        // full course loses its highlight unless it is X.
        if (selectedCourse == null) {
            return isFullCourse();
        } else {
            return selectedCourse.getUuid().equals(getUuid());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Pushes the current state before subscribing, so a view bound before start shows the
        // right highlight even if no later selection change arrives.
        notifySelectedState();
        mCourseSelectionNotifier.subscribe(mListener);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Removes the listener so a stopped item no longer reacts to selections.
        mCourseSelectionNotifier.unSubscribe(mListener);
    }

    private void notifySelectedState() {
        Optional.ofNullable(mObserverHolder.getViewModelObservable())
                .ifPresent(observable -> observable.onSelectStatusChanged(isSelected()));
    }

    /**
     * Sets a observable to this view model.
     */
    public void setCourseItemObservable(CourseItemViewModelObservable courseItemViewModelObservable) {
        mObserverHolder = new ObserverHolder<>(courseItemViewModelObservable);
    }

    /**
     * Gets the CourseItemViewModelObservable
     *
     * @return the CourseItemViewModelObservable
     */
    public CourseItemViewModelObservable getCourseItemObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Static nested class, so it carries no implicit reference to the item; it reads the owner
     * through getOwner instead.
     */
    private static class CourseItemCourseSelectionListener extends BaseInnerClass<CourseItemViewModel> implements CourseSelectionListener {

        public CourseItemCourseSelectionListener(CourseItemViewModel owner) {
            super(owner);
        }

        @Override
        public void onCourseSelected(CourseItemViewModel course) {
            // Ignores which course was selected; the owner recomputes its own state through
            // isSelected, and a null owner ends the callback quietly.
            Optional.ofNullable(getOwner())
                    .ifPresent(CourseItemViewModel::notifySelectedState);
        }
    }
}
