/*
 * Runs a demo workout for the testing dashboard. It subscribes to courses tagged with the
 * road-feel video tag, takes the first course returned and requests its segments; once both are in
 * hand it asks the workout launcher for demo checks. The launcher's followup, set to
 * handleWorkoutStart, requests and starts the training. mWorkoutStarted steers later restarts:
 * onStart loads the course only while the flag is false and otherwise just repeats the started
 * signal. A road-feel menu view model is owned here and started and stopped alongside this one,
 * while course, segment and launcher callbacks reach this owner through small BaseInnerClass
 * wrappers.
 */
package tacx.unified.training.ui.settings.testing;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingFile;
import tacx.unified.base.TrainingType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryCallback;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.data.segment.repository.SegmentsRepositoryCallback;
import tacx.unified.training.data.video.VideoProvider;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppStateException;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.BaseWorkoutDetailsViewModel;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncher;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class TestingDashboardViewModel extends BaseNavigationViewModel<TestingDashboardNavigation, TestingDashboardObservable> {

    private static final String TITLE = "dashboard_testing";
    /**
     * Tag that selects the courses the dashboard can launch; the first match returned is used.
     */
    private static final String VIDEO_TAG = "Roadfeel-Trainer-Experience";

    @Nonnull
    private final ResourceManager mResourceManager;
    @Nonnull
    private final TrainingAppStateManager mTrainingAppStateManager;
    @Nonnull
    private final UserManager mUserManager;
    @Nonnull
    private final TestingDashboardMenuViewModel mTestingDashboardMenuViewModel;
    @Nonnull
    private final WorkoutLauncher mWorkoutLauncher;
    /**
     * Created at field initialisation, so it already exists when the constructor hands it to the
     * launcher.
     */
    @Nonnull
    private final WorkoutLauncher.Delegate mWorkoutLauncherDelegate = new WorkoutLauncherDelegateImpl(this);
    @Nonnull
    private final WorkoutLauncher.Followup mWorkoutLauncherFollowup;

    /**
     * Spec and listener of the active course subscription, kept so that unsubscribing passes the
     * same pair; a null callback means no subscription is open.
     */
    private CoursesSearchSpec mCoursesSearchSpec;
    private CoursesRepositoryCallback mCoursesRepositoryCallback;
    /**
     * The chosen course and its uuid. Both are set before the course's segments are requested, and
     * both are read when launching and when requesting the workout.
     */
    private CourseItemViewModel mCourseViewModel;
    private String mFullCourseUuid;
    private SegmentsRepositoryCallback mSegmentsRepositoryCallbackFullCourse;
    private final CoursesRepository mCoursesRepository;
    private final SegmentsRepository mSegmentsRepository;
    private boolean mAreSegmentsLoaded = false;
    /**
     * True from the start of handleWorkoutStart unless that request throws; onStart and
     * onClosePressed branch on it.
     */
    private boolean mWorkoutStarted = false;
    private final BaseWorkoutDetailsViewModel.CourseItemViewModelFactory mCourseItemViewModelFactory;

    /**
     * Registers the delegate and followup on the launcher at construction rather than in onStart,
     * and builds the menu view model with the same resource manager.
     */
    TestingDashboardViewModel(@Nonnull final CoursesRepository coursesRepository,
                       @Nonnull final SegmentsRepository segmentsRepository,
                       @Nonnull final ResourceManager resourceManager,
                       @Nonnull final TrainingAppStateManager trainingAppStateManager,
                       @Nonnull final BaseWorkoutDetailsViewModel.CourseItemViewModelFactory courseItemViewModelFactory,
                       @Nullable final TestingDashboardNavigation navigation,
                       @Nullable final TestingDashboardObservable observer,
                       @Nullable final TestingDashboardMenuViewModelObserver menuViewModelObserver,
                       @Nonnull final UserManager userManager,
                       @Nonnull final WorkoutLauncher workoutLauncher) {
        super(navigation, observer);
        mCoursesRepository = coursesRepository;
        mResourceManager = resourceManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mSegmentsRepository = segmentsRepository;
        mCourseItemViewModelFactory = courseItemViewModelFactory;
        mUserManager = userManager;
        mWorkoutLauncher = workoutLauncher;
        mWorkoutLauncherFollowup = this::handleWorkoutStart;
        mWorkoutLauncher.setDelegate(mWorkoutLauncherDelegate);
        mWorkoutLauncher.setFollowup(mWorkoutLauncherFollowup);
        mTestingDashboardMenuViewModel = new TestingDashboardMenuViewModel(menuViewModelObserver, mResourceManager);
    }

    /**
     * Uses the shared repositories and managers, and CourseItemViewModel::new as the course item
     * factory.
     */
    public TestingDashboardViewModel(@Nullable final TestingDashboardNavigation navigation,
                       @Nullable final TestingDashboardObservable observer,
                       @Nullable final TestingDashboardMenuViewModelObserver menuViewModelObserver) {
        this(DataSources.coursesRepository(),
                DataSources.segmentsRepository(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                CourseItemViewModel::new,
                navigation,
                observer,
                menuViewModelObserver,
                TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.getInstance().getWorkoutLauncher());
    }

    @Nonnull
    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE);
    }

    /**
     * The launcher is cancelled first. A training that has already started is then stopped with
     * DISCARD before navigation is asked to close.
     */
    public void onClosePressed() {
        mWorkoutLauncher.cancel();
        if(mWorkoutStarted) {
            mTrainingAppStateManager.stop(TrainingAppStateManager.StopMode.DISCARD);
        }
        notifyNavigation(TestingDashboardNavigation::close);
    }

    @Nonnull
    public TestingDashboardMenuViewModel getTestingDashboardMenuViewModel() {
        return mTestingDashboardMenuViewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The menu is started first in both branches, so its intensity is published even when the
        // course is not reloaded.
        mTestingDashboardMenuViewModel.start();
        if (!mWorkoutStarted) {
            loadFullCourseAndSegments();
        }else {
            notifyObserver(TestingDashboardObservable::onWorkoutStarted);
        }
    }

    @Override
    protected void onStop() {
        mTestingDashboardMenuViewModel.stop();
        // Unsubscribes only while a subscription is still open; after the first non-empty list the
        // callback is already null, so this step is skipped.
        if (mCoursesRepositoryCallback != null) {
            mCoursesRepository.unsubscribeFromCourses(mCoursesSearchSpec, mCoursesRepositoryCallback);
            mCoursesRepositoryCallback = null;
        }
        super.onStop();
    }

    private void loadFullCourseAndSegments() {
        // A new spec and listener are made on each call. The callback field is set before
        // subscribing, so if the listener fires during subscribeToCourses, that handling can clear
        // the field. The returned initial list is handled directly.
        mCoursesSearchSpec = new CoursesSearchSpecBuilder().any().tagged(VIDEO_TAG).build();
        final CoursesRepositoryCallback listener = new CoursesRepositoryCallbackImpl(this);
        mCoursesRepositoryCallback = listener;
        final CourseList initialCourseList = mCoursesRepository.subscribeToCourses(mCoursesSearchSpec, listener);
        handleCourseListLoaded(initialCourseList, listener);
    }

    /**
     * A null or empty list keeps the subscription open and waits for updates. Unsubscribing uses
     * the same spec and listener instance that were subscribed. Only the first course requests
     * its segments, and the fields hold that course.
     */
    private void handleCourseListLoaded(final CourseList courses, final CoursesRepositoryCallback listener) {
        if (courses != null && courses.size() > 0) {
            mCoursesRepository.unsubscribeFromCourses(mCoursesSearchSpec, listener);
            mCoursesRepositoryCallback = null;
            for (final Course course : courses.getCourses()) {
                handleWorkoutLoaded(course);
                break;
            }
        }
    }

    private void handleCourseSegmentsLoaded(final List<SegmentPoint> segmentPoints) {
        // Records that the segments are ready, then tries to start; the launch itself works from
        // the course view model.
        mAreSegmentsLoaded = true;
        startWorkoutIfPossible();
    }

    private CourseItemViewModel createCourseItemViewModel(final Workout workout) {
        // The user owns the course only when a user uuid exists and equals the creator uuid; no
        // profile item is made when the creator uuid is null. Example: a null user uuid gives
        // isOwner false whatever the creator is.
        final boolean isOwner = mUserManager.getUserUuid() != null &&
                mUserManager.getUserUuid().equals(workout.getCreatorUuid());
        final UserProfileItemViewModel userProfile = workout.getCreatorUuid() != null ?
                new UserProfileItemViewModel(workout.getCreatorUuid(), null) : null;
        return mCourseItemViewModelFactory.create(workout, isOwner, userProfile, null);
    }

    private void handleWorkoutLoaded(final Workout workout) {
        // The uuid and view model are stored before the segment request, so whenever the segments
        // callback arrives, the course half of the start condition already holds.
        final CourseItemViewModel courseItemViewModel = createCourseItemViewModel(workout);
        mFullCourseUuid = workout.getUuid();
        mCourseViewModel = courseItemViewModel;
        mSegmentsRepositoryCallbackFullCourse = new SegmentsRepositoryCallbackImpl(this, mFullCourseUuid);
        mSegmentsRepository.requestSegments(mFullCourseUuid, TrainingFile.COURSE, mSegmentsRepositoryCallbackFullCourse);
    }

    private void startWorkoutIfPossible() {
        if (mCourseViewModel != null && mAreSegmentsLoaded) {
            // The same course view model is passed as both arguments, with streamed video as the
            // provider.
            mWorkoutLauncher.performDemoWorkoutChecks(mCourseViewModel, mCourseViewModel, VideoProvider.STREAM);
        }
    }

    private void handleTrainingStartFailed(final String failReason) {
        // Shared by the launcher delegate and by the exception path of handleWorkoutStart; the
        // reason may be null when the exception carries no message.
        notifyObserver(observer -> observer.onTrainingStartFailed(failReason));
    }

    private void handleWorkoutStart(final TrainingType trainingType, final TrainingAppStateContext context) {
        // Set before the requests and reset only when TrainingAppStateException is thrown; the
        // observer receives onWorkoutStarted only after startTraining returns.
        mWorkoutStarted = true;
        try {
            mTrainingAppStateManager.requestWorkout(mFullCourseUuid, trainingType, context);
            mTrainingAppStateManager.getTrainingManager().startTraining();
            notifyObserver(TestingDashboardObservable::onWorkoutStarted);
        } catch (TrainingAppStateException e) {
            mWorkoutStarted = false;
            handleTrainingStartFailed(e.getMessage());
        }
    }

    private static class WorkoutLauncherDelegateImpl extends BaseInnerClass<TestingDashboardViewModel> implements WorkoutLauncher.Delegate {
        WorkoutLauncherDelegateImpl(final TestingDashboardViewModel owner) {
            super(owner);
        }

        @Override
        public void onTrainingStartFailed(String failReason) {
            notifyOwner(owner -> owner.handleTrainingStartFailed(failReason));
        }
    }

    private static class CoursesRepositoryCallbackImpl extends BaseInnerClass<TestingDashboardViewModel> implements CoursesRepositoryCallback{
        CoursesRepositoryCallbackImpl(final TestingDashboardViewModel owner) {
            super(owner);
        }

        @Override
        public void onCourseListUpdated(CourseList courses) {
            // Passes itself as the listener, so handleCourseListLoaded unsubscribes with this
            // exact instance.
            notifyOwner(owner -> owner.handleCourseListLoaded(courses, this));
        }
    }

    private static class SegmentsRepositoryCallbackImpl extends BaseInnerClass<TestingDashboardViewModel> implements SegmentsRepositoryCallback{
        SegmentsRepositoryCallbackImpl(final TestingDashboardViewModel owner, final String fullCourseUuid) {
            super(owner);
        }

        @Override
        public void onSegmentsLoaded(List<SegmentPoint> segmentPoints) {
            notifyOwner(owner -> owner.handleCourseSegmentsLoaded(segmentPoints));
        }
    }
}
