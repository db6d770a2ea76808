package tacx.unified.training.ui.workout.details;

import java.util.List;

import tacx.unified.base.TrainingFile;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryCallback;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.data.segment.repository.SegmentsRepositoryCallback;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionListener;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigation;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * This is a base for view models, which represent details about selected workout.
 */
public abstract class BaseWorkoutDetailsViewModel<N extends BaseNavigation, T extends BaseViewModelObservable> extends
        BaseNavigationViewModel<N, T> {

    private final CourseItemViewModelFactory mCourseItemViewModelFactory;

    private final CoursesRepository mCoursesRepository;

    private final SegmentsRepository mSegmentsRepository;

    private final SegmentsRepositoryCallback mSegmentsRepositoryCallbackFullCourse;

    /**
     * This callback is replaced on every selected-course segment request.
     */
    private SegmentsRepositoryCallback mSegmentsRepositoryCallbackSelectedCourse;

    private final CourseSelectionNotifier mCourseSelectionNotifier;

    private final CourseSelectionListener mCourseSelectionListener;

    private final UserManager mUserManager;

    protected final String mFullCourseUuid;

    private String mSelectedCourseUuid;

    protected CourseItemViewModel mFullCourseItemViewModel;

    private CourseItemViewModel mSelectedCourseItemViewModel;

    protected final ThreadManager mThreadManager;

    private boolean mFirstStart = true;

    private boolean mFullCourseSegmentsLoaded = false;

    private boolean mSelectedCourseSegmentsLoaded = false;

    /**
     * Creates a new view model with the given arguments.
     *
     * @param navigation                 a navigation for this view model
     * @param observable                 an observable for this view model
     * @param coursesRepository          a repository providing courses
     * @param segmentsRepository         a repository providing segments of courses
     * @param courseSelectionNotifier    a notifier allowing to set currently selected course
     * @param courseItemViewModelFactory a factory creating course view model
     * @param fullCourseUuid             uuid of the full course from which the selected one comes from
     * @param selectedCourseUuid         uuid of the selected course
     * @param userManager                a manager providing the current user
     * @param threadManager              a thread manager
     */
    protected BaseWorkoutDetailsViewModel(final N navigation,
                                          final T observable,
                                          final CoursesRepository coursesRepository,
                                          final SegmentsRepository segmentsRepository,
                                          final CourseSelectionNotifier courseSelectionNotifier,
                                          final CourseItemViewModelFactory courseItemViewModelFactory,
                                          final String fullCourseUuid,
                                          final String selectedCourseUuid,
                                          final UserManager userManager,
                                          final ThreadManager threadManager) {
        super(navigation, observable);
        mCourseItemViewModelFactory = courseItemViewModelFactory;
        mCourseSelectionListener = new CourseSelectionListenerImpl(this);
        mCourseSelectionNotifier = courseSelectionNotifier;

        mCoursesRepository = coursesRepository;
        mFullCourseUuid = fullCourseUuid;

        mSegmentsRepository = segmentsRepository;
        // This callback is created once and always reports under the full course UUID.
        mSegmentsRepositoryCallbackFullCourse = new SegmentsRepositoryCallbackImpl(this, fullCourseUuid);

        mUserManager = userManager;
        mThreadManager = threadManager;
        mSelectedCourseUuid = selectedCourseUuid;
    }

    public CourseSelectionNotifier getCourseSelectionNotifier() {
        return mCourseSelectionNotifier;
    }

    /**
     * Attempts to set an new view model describing the given course.
     *
     * @param course             a course detail
     * @param requestSegmentList if specified segments of this course should be reloaded
     */
    void handleCourseSelected(CourseItemViewModel course,
                              boolean requestSegmentList) {

        // The selected UUID is updated first, so the segment request and the UUID routing use the
        // new course.
        setSelectedCourse(course);
        if (requestSegmentList) {
            requestSelectedCourseSegments();
        }
        onCourseSelected(course);
    }

    /**
     * Called when user selects a sub-course
     *
     * @param course selected sub-course
     */
    protected void onCourseSelected(CourseItemViewModel course) {
        // Nothing by default
    }

    /**
     * Called when the main (full) course is loaded
     *
     * @param fullCourse main (full) course
     */
    protected void onFullCourseLoaded(CourseItemViewModel fullCourse) {
        // Nothing by default
    }

    /**
     * Loads the full course and requests its segment list.
     */
    private void loadFullCourseAndSegments(CourseItemViewModel selectedCourse) {

        // If the current selected course is equal to the full course, we already know the data
        if ((selectedCourse != null) && selectedCourse.getUuid().equals(mFullCourseUuid)) {
            mFullCourseItemViewModel = selectedCourse;
            onFullCourseLoaded(mFullCourseItemViewModel);
        } else {
            final CoursesSearchSpec coursesSearchSpec =
                    new CoursesSearchSpecBuilder().any().withUuids(mFullCourseUuid).build();
            final CoursesRepositoryCallbackImpl callback =
                    new CoursesRepositoryCallbackImpl(this, coursesSearchSpec);
            final CourseList courseList = mCoursesRepository.subscribeToCourses(coursesSearchSpec, callback);
            // The repository may return the list at once. It is handled here, and an incomplete or
            // null result is left to the callback.
            handleCourseListLoaded(courseList, coursesSearchSpec, callback);
        }

        // Load segments of the full course
        mSegmentsRepository.requestSegments(mFullCourseUuid, TrainingFile.COURSE, mSegmentsRepositoryCallbackFullCourse);
    }

    /**
     * Loads the course and segments
     */
    private void loadSelectedCourseAndSegments(CourseItemViewModel selectedCourse) {

        //If the current selected course is the same as the full course, we already know the data,
        //so load segments of the selected course only if it's different than the full course
        if (selectedCourse != null) {
            // The full course's segments were already requested in loadFullCourseAndSegments, so
            // they are requested again only for a different sub-course.
            handleCourseSelected(selectedCourse, !selectedCourse.getUuid().equals(mFullCourseUuid));
        } else if (!mFullCourseUuid.equals(mSelectedCourseUuid)) {
            final CoursesSearchSpec subCoursesSearchSpec =
                    new CoursesSearchSpecBuilder().any().withUuids(mSelectedCourseUuid).onlySubCourses().build();
            final CoursesRepositoryCallbackImpl subCoursesCallback =
                    new CoursesRepositoryCallbackImpl(this, subCoursesSearchSpec);
            final CourseList courseList =
                    mCoursesRepository.subscribeToCourses(subCoursesSearchSpec, subCoursesCallback);
            handleCourseListLoaded(courseList, subCoursesSearchSpec, subCoursesCallback);
            // Segments are requested whether or not the course list arrived synchronously. Results
            // are matched to the course by UUID.
            requestSelectedCourseSegments();
        }


    }

    private void requestSelectedCourseSegments() {
        // This is reset before the request, so areSelectedCourseSegmentsLoaded reports false until
        // the new list arrives.
        mSelectedCourseSegmentsLoaded = false;
        // Each request gets a callback bound to the UUID current at that moment.
        // handleCourseSegmentsLoaded drops a result whose UUID no longer matches either course.
        mSegmentsRepositoryCallbackSelectedCourse = new SegmentsRepositoryCallbackImpl(this, mSelectedCourseUuid);
        mSegmentsRepository.requestSegments(mSelectedCourseUuid, TrainingFile.COURSE,
                mSegmentsRepositoryCallbackSelectedCourse);
    }

    /**
     * This is called when the segments list is updated by the repository
     *
     * @param courseUuid       the UUID of the course
     * @param segmentPointList the list of segment points
     */
    void handleCourseSegmentsLoaded(String courseUuid, List<SegmentPoint> segmentPointList) {

        // These are two separate checks, not else-if. When the selected course is the full course,
        // one result fires both hooks, the full-course hook first.
        if (courseUuid.equals(mFullCourseUuid)) {
            mFullCourseSegmentsLoaded = true;
            onFullCourseSegmentsLoaded(segmentPointList);
        }
        if (courseUuid.equals(mSelectedCourseUuid)) {
            mSelectedCourseSegmentsLoaded = true;
            onSelectedCourseSegmentsLoaded();
        }
    }

    /**
     * Called only when the segments of the full course are loaded.
     */
    protected void onFullCourseSegmentsLoaded(List<SegmentPoint> points) {
        // Nothing by default
    }

    /**
     * Called only when the segments are loaded
     */
    protected void onSelectedCourseSegmentsLoaded() {
        // Nothing by default
    }

    @Override
    protected String logInfo() {
        return " full course UUID:" + mFullCourseUuid;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading and subscribing happen only on the first start. Later starts keep the data
        // already loaded.
        if (mFirstStart) {
            mFirstStart = false;
            CourseItemViewModel selectedCourse = mCourseSelectionNotifier.getSelectedCourse();
            // The full course is loaded before the selection, so subclasses see onFullCourseLoaded
            // before onCourseSelected when both are already known.
            loadFullCourseAndSegments(selectedCourse);
            loadSelectedCourseAndSegments(selectedCourse);
            // The listener is subscribed only after the initial loads.
            mCourseSelectionNotifier.subscribe(mCourseSelectionListener);
        }

    }

    protected CourseItemViewModel getFullCourseItemViewModel() {
        return mFullCourseItemViewModel;
    }

    protected CourseItemViewModel getSelectedCourseItemViewModel() {
        return mSelectedCourseItemViewModel;
    }

    protected String getSelectedCourseUuid() {
        return mSelectedCourseUuid;
    }

    protected String getFullCourseUuid() {
        return mFullCourseUuid;
    }

    protected boolean areSelectedCourseSegmentsLoaded() {
        return mSelectedCourseSegmentsLoaded;
    }

    protected boolean areFullCourseSegmentsLoaded() {
        return mFullCourseSegmentsLoaded;
    }

    /**
     * Creates a course detail view model for the given selectedCourse.
     */
    private CourseItemViewModel createCourseItemViewModel(Workout selectedCourse) {
        // With no user UUID the course is never owned. The null check keeps equals off a null
        // receiver, and a null creator UUID compares as not owned.
        final boolean isOwnedByUser = mUserManager.getUserUuid() != null && mUserManager.getUserUuid().equals(selectedCourse.getCreatorUuid());

        UserProfileItemViewModel creatorProfileViewModel = null;
        // With no creator UUID, the factory receives a null profile view model.
        if (selectedCourse.getCreatorUuid() != null) {
            creatorProfileViewModel = new UserProfileItemViewModel(selectedCourse.getCreatorUuid(), null);
        }
        return mCourseItemViewModelFactory.create(selectedCourse, isOwnedByUser, creatorProfileViewModel, mCourseSelectionNotifier);
    }

    /**
     * Creates a {@link CourseItemViewModel} based on the given {@link Workout}
     * and feeds it to {@link #handleCourseSelected(CourseItemViewModel, boolean)}
     * if the current workout is among the selected ones.
     *
     * @param selectedCourse selectedCourse
     */
    private void handleWorkoutLoaded(Workout selectedCourse) {

        final CourseItemViewModel courseItemViewModel = createCourseItemViewModel(selectedCourse);

        // Whether this is the full course is decided by isFullCourse, not by comparing against
        // mFullCourseUuid.
        if (courseItemViewModel.isFullCourse()) {
            mFullCourseItemViewModel = courseItemViewModel;
            onFullCourseLoaded(courseItemViewModel);
        }
        if (courseItemViewModel.getUuid().equals(mSelectedCourseUuid)) {
            // If no course is selected yet, notify that this is the selected one
            if (mCourseSelectionNotifier.getSelectedCourse() == null) {
                mCourseSelectionNotifier.setSelectedCourse(courseItemViewModel);
            }
            // This passes false because the segments for this UUID are requested by the load
            // paths.
            handleCourseSelected(courseItemViewModel, false);
        }
    }

    /**
     * Attempts to set a new selected course.
     *
     * @param course a new course detail view model
     */
    private void setSelectedCourse(CourseItemViewModel course) {

        mSelectedCourseItemViewModel = course;
        // course must be non-null. From now on, segment results are matched against this UUID.
        mSelectedCourseUuid = course.getUuid();
    }

    /**
     * Call this when the list of courses is loaded by the repository.
     *
     * @param courseList        list of courses loaded by the repository
     * @param coursesSearchSpec the search spec
     * @param callback          the callback subscribed with the search spec
     */
    void handleCourseListLoaded(CourseList courseList,
                                CoursesSearchSpec coursesSearchSpec,
                                CoursesRepositoryCallback callback) {
        // Courses are handled only once the list holds as many courses as UUIDs were requested. A
        // null or partial list is ignored, and the subscription stays open until a complete update
        // arrives. Only then is this callback unsubscribed.
        if (courseList != null && courseList.size() == coursesSearchSpec.getUuids().size()) {
            mCoursesRepository.unsubscribeFromCourses(coursesSearchSpec, callback);
            //Catch every course and add it to the view model
            for (final Course course : courseList.getCourses()) {
                handleWorkoutLoaded(course);
            }
        }
    }

    /**
     * A factory for creating {@link CourseItemViewModel}s for a specific delegate.
     */
    public interface CourseItemViewModelFactory {

        /**
         * Creates a new {@link CourseItemViewModel} for the given arguments.
         *
         * @param workout                a workout model
         * @param isOwnedByUser          true if the given workout is owned by user
         * @param creatorProfileViewModel a model describing the profile of the workout creator
         * @param courseSelectionNotifier a notifier to set the current selected course if needed
         */
        CourseItemViewModel create(Workout workout,
                                   boolean isOwnedByUser,
                                   UserProfileItemViewModel creatorProfileViewModel,
                                   CourseSelectionNotifier courseSelectionNotifier);
    }

    private static class CourseSelectionListenerImpl extends BaseInnerClass<BaseWorkoutDetailsViewModel<?, ?>>
            implements CourseSelectionListener {

        CourseSelectionListenerImpl(BaseWorkoutDetailsViewModel<?, ?> owner) {
            super(owner);
        }

        @Override
        public void onCourseSelected(CourseItemViewModel courseItemViewModel) {
            // A selection coming from the notifier always reloads the selected course's segments.
            notifyOwner(owner -> owner.handleCourseSelected(courseItemViewModel, true));
        }
    }

    private static class CoursesRepositoryCallbackImpl extends BaseInnerClass<BaseWorkoutDetailsViewModel<?, ?>>
            implements CoursesRepositoryCallback {

        private final CoursesSearchSpec mCoursesSearchSpec;

        CoursesRepositoryCallbackImpl(BaseWorkoutDetailsViewModel<?, ?> owner, CoursesSearchSpec coursesSearchSpec) {
            super(owner);
            mCoursesSearchSpec = coursesSearchSpec;
        }

        @Override
        public void onCourseListUpdated(CourseList courseList) {
            // The callback passes itself, so handleCourseListLoaded can unsubscribe exactly this
            // subscription.
            notifyOwner(owner -> owner.handleCourseListLoaded(courseList, mCoursesSearchSpec, this));
        }
    }

    private static class SegmentsRepositoryCallbackImpl extends BaseInnerClass<BaseWorkoutDetailsViewModel<?, ?>>
            implements SegmentsRepositoryCallback {

        private final String mCourseUuid;

        SegmentsRepositoryCallbackImpl(BaseWorkoutDetailsViewModel<?, ?> owner, String courseUuid) {
            super(owner);
            mCourseUuid = courseUuid;
        }

        @Override
        public void onSegmentsLoaded(List<SegmentPoint> segmentPointList) {
            notifyOwner(owner -> owner.handleCourseSegmentsLoaded(mCourseUuid, segmentPointList));
        }
    }

}
