/*
 * Drives the course selection screen. It loads the full course by UUID, builds course groups from
 * that course and the user's info, fills the graph, and switches the start action between its
 * start and loading states. onStart subscribes to the courses repository and stays subscribed
 * until a list with exactly one course arrives; that course then triggers a segments request and a
 * user info lookup. A selection in the shared CourseSelectionNotifier reaches
 * handleCourseSelected, which requests that course's segments and narrows the graph to its start
 * and end. Pressing start hands the notifier's current selection to the launcher, whose followup
 * requests the workout.
 */
package tacx.unified.training.ui.workout.details.course;

import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingFile;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.CourseGroup;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryCallback;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.data.segment.repository.SegmentsRepositoryCallback;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppStateException;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.workout.details.graph.WorkoutGraphViewModel;
import tacx.unified.training.ui.workout.details.launcher.AbstractWorkoutLauncherViewModel;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncher;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * View model responsible for the course selection.
 */
public class CourseSelectionViewModel extends AbstractWorkoutLauncherViewModel<CourseListNavigation, CourseSelectionObservable>{

    /**
     * Resource key resolved by getCourseSelectionTitle through the resource manager.
     */
    private static final String COURSE_SELECTION_TITLE_ID = "select_course_activity_name";

    private final String mFullWorkoutUuid;

    /**
     * Held in a field because the notifier keeps listeners only weakly; onStart subscribes this
     * instance and onStop removes the same one.
     */
    private final CourseSelectionListener mCourseSelectionListener = new CourseListCourseSelectionListener(this);

    /**
     * Not final, so setCourseSelectionNotifier can swap it; onStart and onStop each use whichever
     * instance is set at that moment.
     */
    private CourseSelectionNotifier mCourseSelectionNotifier;

    private final CoursesRepository mCoursesRepository;

    private final UserManager mUserManager;

    private final SegmentsRepository mSegmentsRepository;

    private final WorkoutGraphViewModel mWorkoutGraphViewModel;

    /**
     * Full-course segments go to the graph, while sub-course segments only refresh the start
     * action; both callbacks are built once and reused for every request.
     */
    private final SegmentsRepositoryCallback mFullCourseSegmentsRepositoryCallback;

    private final SegmentsRepositoryCallback mSubCourseSegmentsRepositoryCallback;

    private final MenuActionItemViewModel mStartActionItemViewModel;

    /**
     * Has no action, so pressing it while loading does nothing; updateActionItemViewModel picks
     * between this item and the start item.
     */
    private final MenuActionItemViewModel mLoadingActionItemViewModel;

    private final TrainingAppStateManager mTrainingAppStateManager;

    private final ResourceManager mResourceManager;

    private WorkoutLauncher.Followup mWorkoutLauncherFollowup;

    // region Public interface
    /**
     * Initializes a new instance of {@link CourseSelectionViewModel}.
     *
     * @param fullCourseUuid The full course uuid this course selection is for.
     */
    // TODO: weakref to observable?
    public CourseSelectionViewModel(String fullCourseUuid, CourseListNavigation courseListNavigation,
                                    CourseSelectionObservable courseSelectionObservable,
                                    int courseIndirectionType,
                                    CourseSelectionNotifier courseSelectionNotifier) {
        // Resolves collaborators from the global instance managers and builds a graph view model
        // for the given indirection type; the package-private constructor takes them directly.
        this(fullCourseUuid, courseListNavigation, courseSelectionObservable,
             courseSelectionNotifier,
             TrainingInstanceManager.getInstance().getUserManager(),
             DataSources.coursesRepository(),
             InstanceManager.resourceManager(),
             DataSources.segmentsRepository(),
             TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
             new WorkoutGraphViewModel(courseIndirectionType),
             TrainingInstanceManager.getInstance().getWorkoutLauncher());
    }

    // endregion

    /**
     * Initializes a new instance of {@link CourseSelectionViewModel} with
     * the given course repository and segments repository.
     *
     * @param fullCourseUuid         The full course uuid this course selection is for.
     * @param courseSelectionNotifier The course selection notifier.
     * @param coursesRepository      The course data source.
     * @param segmentsRepository     The segments data source.
     */
    CourseSelectionViewModel(String fullCourseUuid,
                             CourseListNavigation courseListNavigation,
                             CourseSelectionObservable courseSelectionObservable,
                             CourseSelectionNotifier courseSelectionNotifier,
                             UserManager userManager,
                             CoursesRepository coursesRepository,
                             ResourceManager resourceManager,
                             SegmentsRepository segmentsRepository,
                             TrainingAppStateManager trainingAppStateManager,
                             WorkoutGraphViewModel workoutGraphViewModel,
                             WorkoutLauncher workoutLauncher) {

        super(courseListNavigation, courseSelectionObservable, resourceManager, trainingAppStateManager, workoutLauncher);

        mFullWorkoutUuid = fullCourseUuid;
        mCoursesRepository = coursesRepository;
        mCourseSelectionNotifier = courseSelectionNotifier;
        mUserManager = userManager;
        mSegmentsRepository = segmentsRepository;
        mWorkoutGraphViewModel = workoutGraphViewModel;
        mFullCourseSegmentsRepositoryCallback = new FullCourseSegmentsRepositoryCallback(this);
        mSubCourseSegmentsRepositoryCallback = new SubCourseSegmentsRepositoryCallback(this);
        // Bound to startActionItemPressed, so the start item launches the notifier's current
        // selection.
        mStartActionItemViewModel = new MenuActionItemViewModel(ActionItemViewModel.Action.START, this::startActionItemPressed);
        mLoadingActionItemViewModel = new MenuActionItemViewModel(ActionItemViewModel.Action.LOADING_TO_START, null);
        mTrainingAppStateManager = trainingAppStateManager;
        mResourceManager = resourceManager;
    }

    public WorkoutGraphViewModel getWorkoutGraphViewModel() {
        return mWorkoutGraphViewModel;
    }

    /**
     * Called when the close button has been pressed.
     */
    public void onClosePressed() {
        notifyNavigation(CourseListNavigation::finish);
    }

    public void setCourseSelectionNotifier(CourseSelectionNotifier courseSelectionNotifier) {
        mCourseSelectionNotifier = courseSelectionNotifier;
    }
    /**
     * Called when the start action item has been pressed.
     */
    public void startActionItemPressed() {
        // Copies the notifier's selection to the launcher before starting, then shows the loading
        // item; the failure and connection handlers switch back to the start item.
        setSelectedCourseItemViewModel(mCourseSelectionNotifier.getSelectedCourse());
        startWorkout();
        updateActionItemViewModel(true);
    }

    @Override
    protected WorkoutLauncher.Followup getWorkoutLauncherFollowup() {
        // The selection is captured now, when the followup is built, so a later change in the
        // notifier does not alter which course is requested.
        CourseItemViewModel courseItemViewModel = mCourseSelectionNotifier.getSelectedCourse();
        mWorkoutLauncherFollowup = (requestedTrainingType, context) -> {
            try {
                mTrainingAppStateManager.requestWorkout(courseItemViewModel.getUuid(), requestedTrainingType, context);
            } catch (TrainingAppStateException e) {
                // Routes the failure through the override below, which shows the start item again.
                handleTrainingStartFailed(e.getMessage());
            }
        };
        return mWorkoutLauncherFollowup;
    }

    @Override
    protected void handleTrainingRequiresConnection(Capability capabilityForConnectingItems) {
        super.handleTrainingRequiresConnection(capabilityForConnectingItems);
        // A connection is needed before training can begin, so the loading state is dropped and
        // the start item returns.
        updateActionItemViewModel(false);
    }

    @Override
    protected void handleTrainingRequiresWarning(String title, String message, Runnable followup) {
        // Enable the start action while the warning is shown; show loading again once the user continues.
        updateActionItemViewModel(false);
        // Order matters: the loading item is shown before followup runs, so a failure inside
        // followup can still switch back to the start item.
        Runnable enableActionItemViewModelRunnable = () -> {
            updateActionItemViewModel(true);
            followup.run();
        };
        super.handleTrainingRequiresWarning(title, message, enableActionItemViewModelRunnable);
    }

    @Override
    protected void handleTrainingStartFailed(String errorMessage) {
        super.handleTrainingStartFailed(errorMessage);
        // If the start of the workout was prevented for some reason, we need to disable loading UI.
        updateActionItemViewModel(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Matches only the full course UUID, so a complete result holds a single course.
        final CoursesSearchSpec searchSpec = new CoursesSearchSpecBuilder().any().withUuids(mFullWorkoutUuid).build();
        final CoursesRepositoryCallback subscriber = new CoursesRepositoryCallbackImpl(this, searchSpec);
        final CourseList courseList = mCoursesRepository.subscribeToCourses(searchSpec, subscriber);
        // The repository may already return a list synchronously; handling it here avoids waiting
        // for the callback, and the spec and subscriber are passed so they can be unsubscribed.
        handleCourseListLoaded(courseList, searchSpec, subscriber);

        // Restores the graph range from a selection that may already exist in the notifier before
        // this view model started.
        updateGraphViewModel();

        mCourseSelectionNotifier.subscribe(mCourseSelectionListener);
    }

    @Override
    protected void onStop() {
        super.onStop();

        mCourseSelectionNotifier.unSubscribe(mCourseSelectionListener);
    }

    void handleCourseSelected(CourseItemViewModel model) {
        // Hides the start action by sending null until the course's segments arrive, unless a
        // launch is in progress, in which case the loading item stays.
        hideActionItemViewModelIfNecessary();

        // Only the arrival of these segments matters; their points are not passed to the graph.
        mSegmentsRepository.requestSegments(model.getUuid(), TrainingFile.COURSE, mSubCourseSegmentsRepositoryCallback);

        mWorkoutGraphViewModel.setStartEnd(model.getStart(), model.getEnd());
        notifyObserver(observable -> observable.onCourseSelected(model));
    }

    void handleFullCourseSegmentsLoaded(List<SegmentPoint> segmentPoints) {
        mWorkoutGraphViewModel.setSegments(segmentPoints);
        // Passes isWorkoutStarting so the loading item stays during a launch and the start item
        // appears otherwise.
        updateActionItemViewModel(isWorkoutStarting());
    }


    void handleSubCourseSegmentsLoaded() {
        updateActionItemViewModel(isWorkoutStarting());
    }

    private void hideActionItemViewModelIfNecessary() {
        if (!isWorkoutStarting()) {
            notifyObserver(observable -> observable.onUpdateStartActionItemViewModel(null));
        }
    }

    private void handleCourseListLoaded(CourseList courseList,
                                        CoursesSearchSpec searchSpec,
                                        CoursesRepositoryCallback subscriber) {
        // There should only be a single course in the list, namely the full workout for this course selection.
        if (courseList != null && courseList.size() == 1) {
            // Example: a null list, an empty one or one with two courses leaves the callback
            // subscribed; the first one-course list unsubscribes and loads that course.
            mCoursesRepository.unsubscribeFromCourses(searchSpec, subscriber);
            onFullWorkoutLoaded(courseList.getCourses().get(0));
        }
        // Otherwise stay subscribed until the full course arrives.
    }

    private void onFullWorkoutLoaded(Workout workout) {
        mWorkoutGraphViewModel.setFullCourse(workout);

        // Segments are requested by the stored full course UUID, not by the workout's own.
        mSegmentsRepository.requestSegments(mFullWorkoutUuid, TrainingFile.COURSE, mFullCourseSegmentsRepositoryCallback);

        // Course groups need user info, so they are built only in this asynchronous callback,
        // which leads to the two-argument overload.
        mUserManager.retrieveUserInfo(userInfo -> onFullWorkoutLoaded(workout, userInfo));
    }

    private void onFullWorkoutLoaded(Workout workout, UserInfo userInfo) {
        List<CourseGroup> courseGroups = CourseGroup.createCourseGroups(workout, userInfo);
        notifyObserver(observable -> observable.onCourseGroupsLoaded(courseGroups));

        // Registered with the launcher base as the full course item, sharing the notifier with the
        // list items.
        setFullCourseItemViewModel(new CourseItemViewModel(workout, false, mCourseSelectionNotifier));
    }

    /**
     * true shows the loading item and false the start item.
     */
    private void updateActionItemViewModel(boolean disableAction) {
        MenuActionItemViewModel model;

        if (disableAction) {
            model = mLoadingActionItemViewModel;
        } else {
            model = mStartActionItemViewModel;
        }

        notifyObserver(observable -> observable.onUpdateStartActionItemViewModel(model));
    }

    private void updateGraphViewModel(){
        // Leaves the graph range unchanged when nothing has been selected yet.
        CourseItemViewModel currentCourseItemViewModel = mCourseSelectionNotifier.getSelectedCourse();
        if(currentCourseItemViewModel != null){
            mWorkoutGraphViewModel.setStartEnd(currentCourseItemViewModel.getStart(),currentCourseItemViewModel.getEnd());
        }
    }

    public String getCourseSelectionTitle(){
        return mResourceManager.getStringByKey(COURSE_SELECTION_TITLE_ID);
    }

    /**
     * Static nested classes carry no implicit reference to the view model; each callback reaches
     * it through notifyOwner.
     */
    private static class FullCourseSegmentsRepositoryCallback extends BaseInnerClass<CourseSelectionViewModel> implements SegmentsRepositoryCallback {

        FullCourseSegmentsRepositoryCallback(CourseSelectionViewModel owner) {
            super(owner);
        }

        @Override
        public void onSegmentsLoaded(List<SegmentPoint> segmentPoints) {
            notifyOwner(owner -> owner.handleFullCourseSegmentsLoaded(segmentPoints));
        }
    }

    private static class SubCourseSegmentsRepositoryCallback extends BaseInnerClass<CourseSelectionViewModel> implements SegmentsRepositoryCallback {

        SubCourseSegmentsRepositoryCallback(CourseSelectionViewModel owner) {
            super(owner);
        }

        @Override
        public void onSegmentsLoaded(List<SegmentPoint> segmentPoints) {
            // The segment points are dropped; only the arrival triggers the action refresh.
            notifyOwner(CourseSelectionViewModel::handleSubCourseSegmentsLoaded);
        }
    }

    private static class CoursesRepositoryCallbackImpl extends BaseInnerClass<CourseSelectionViewModel> implements CoursesRepositoryCallback {

        private final CoursesSearchSpec mCoursesSearchSpec;

        CoursesRepositoryCallbackImpl(CourseSelectionViewModel owner, CoursesSearchSpec coursesSearchSpec) {
            super(owner);
            mCoursesSearchSpec = coursesSearchSpec;
        }

        @Override
        public void onCourseListUpdated(CourseList courseList) {
            // Passes itself and its stored spec so handleCourseListLoaded can unsubscribe this
            // exact subscriber.
            notifyOwner(owner -> owner.handleCourseListLoaded(courseList, mCoursesSearchSpec, this));
        }
    }

    private static class CourseListCourseSelectionListener extends BaseInnerClass<CourseSelectionViewModel> implements CourseSelectionListener {

        CourseListCourseSelectionListener(CourseSelectionViewModel owner) {
            super(owner);
        }

        @Override
        public void onCourseSelected(CourseItemViewModel model) {
            // Forwards every selection, including ones made by other items sharing the notifier.
            notifyOwner(owner -> owner.handleCourseSelected(model));
        }
    }
}
