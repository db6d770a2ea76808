/*
 * Builds the details screen for one activity as an ordered collection of section view models, plus
 * a header and a footer. Construction requests the activity by uuid. When it arrives, the sections
 * are built and the courses repository is searched for the activity's workout; the first match
 * produces the footer and the background image. State reaches the observer only through
 * syncObserver, which does nothing unless an observer is set and the view model is started, so
 * setting the observer, onStart and each load step all resync. For new activities a trainer
 * firmware monitor runs while started and can open a dialog at most once.
 */
package tacx.unified.training.ui.activity.moderndetails;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.activity.repository.ActivityRepositoryItem;
import tacx.unified.training.data.activity.repository.ActivityRepositoryItemCallback;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryCallback;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.entity.EntityTrainingType;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.data.user.repository.ProfileRepositoryItem;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.notifications.updatetrainerfirmware.monitor.UpdateTrainerFirmwareTriggerMonitor;
import tacx.unified.training.notifications.updatetrainerfirmware.monitor.UpdateTrainerFirmwareTriggerMonitorImpl;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.graph.GraphSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.map.MapSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.moredetails.MoreDetailsSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.profilemap.ProfileMapSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.statistics.StatisticsViewModel;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;

/**
 * <p>
 * Implementation of ActivityDetailsViewModel
 * </p>
 */

public class ActivityDetailsViewModel extends ViewModelCollection<ActivityDetailsAbstractSectionViewModel>
        implements HasNavigation<ActivityDetailsViewModelNavigation>, HasObserver<ActivityDetailsViewModelObserver> {

    /**
     * Shared with the header, footer and statistics sections so all of them navigate through the
     * same holder.
     */
    private final NavigationHolder<ActivityDetailsViewModelNavigation> mNavigationHolder;

    private final HeaderSectionViewModel mHeaderSectionViewModel;

    /**
     * Passed to the profile section created for each loaded activity.
     */
    private final ProfileRepositoryItem mProfileRepositoryItem;
    private final ResourceManager mResourceManager;
    /**
     * Used by both the map and graph sections.
     */
    private final SegmentsRepository mSegmentsRepository;
    private final CoursesRepository mCoursesRepository;

    /**
     * Passed to the map and graph sections.
     */
    private final int mTargetSegmentListSize;
    /**
     * When true, the firmware monitor runs between onStart and onStop.
     */
    private final boolean mIsNewActivity;
    private final UserManager mUserManager;
    private final UpdateTrainerFirmwareTriggerMonitor mUpdateTrainerFirmwareTriggerMonitor;
    /**
     * Initialized before the constructor body, which registers it on the monitor.
     */
    private final UpdateTrainerFirmwareTriggerMonitorDelegateImpl mUpdateTrainerFirmwareTriggerMonitorDelegate
            = new UpdateTrainerFirmwareTriggerMonitorDelegateImpl(this);

    /**
     * Null until the activity callback arrives. Later read when the workout is found.
     */
    private Activity mActivity;
    /**
     * Set from the first course found. The null check in handleCourseListUpdated keeps later
     * course updates from rebuilding the footer.
     */
    private Workout mWorkout;

    /**
     * True only for video activities whose workout has an image URL.
     */
    private boolean mBackgroundImageAvailable;
    /**
     * Written only when the image is available, so it stays null otherwise.
     */
    private String mBackgroundImageUrl;

    /**
     * Null until the workout is found. onStart and onStop check for null before starting or
     * stopping it.
     */
    FooterSectionViewModel mFooterSectionViewModel;

    /**
     * Replaced by setViewModelObserver. syncObserver still checks the observer it returns for
     * null.
     */
    private ObserverHolder<ActivityDetailsViewModelObserver> mObserverHolder = ObserverHolder.empty();

    /**
     * Holds the activity callback until the activity is loaded; handleActivityLoaded clears it.
     */
    private ActivityRepositoryItemCallback mActivityRepositoryCallback;

    /**
     * Ensures the firmware dialog is requested at most once per instance.
     */
    private boolean mFirmwareDialogHasBeenShown;

    /**
     * Convenience constructor that takes its repositories and managers from DataSources and the
     * instance managers.
     */
    public ActivityDetailsViewModel(String activityUuid, ActivityDetailsViewModelNavigation navigation, int targetSegmentListSize, boolean isNewActivity) {
        this(DataSources.activityRepository(),
                activityUuid,
                navigation,
                DataSources.profileRepositoryItem(),
                DataSources.coursesRepository(),
                InstanceManager.resourceManager(),
                DataSources.segmentsRepository(),
                targetSegmentListSize,
                isNewActivity,
                TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.analyticsManager(),
                new UpdateTrainerFirmwareTriggerMonitorImpl());
    }

    /**
     * The activity request starts here, so its callback can run before onStart. In that case
     * syncObserver returns early and onStart pushes the state later.
     */
    ActivityDetailsViewModel(ActivityRepositoryItem repositoryItem,
                             String activityUuid,
                             ActivityDetailsViewModelNavigation navigation,
                             ProfileRepositoryItem profileRepositoryItem,
                             CoursesRepository coursesRepository,
                             ResourceManager resourceManager,
                             SegmentsRepository segmentsRepository,
                             int targetSegmentListSize,
                             boolean isNewActivity,
                             UserManager userManager,
                             AnalyticsManager analyticsManager,
                             UpdateTrainerFirmwareTriggerMonitor updateTrainerFirmwareTriggerMonitor) {

        mNavigationHolder = new NavigationHolder<>(navigation);
        mHeaderSectionViewModel = new HeaderSectionViewModel(mNavigationHolder, userManager);

        mProfileRepositoryItem = profileRepositoryItem;
        mResourceManager = resourceManager;

        mSegmentsRepository = segmentsRepository;
        mCoursesRepository = coursesRepository;
        mTargetSegmentListSize = targetSegmentListSize;
        mIsNewActivity = isNewActivity;
        mUserManager = userManager;
        mUpdateTrainerFirmwareTriggerMonitor = updateTrainerFirmwareTriggerMonitor;

        ActivityRepositoryItemCallback callback = new ActivityRepositoryCallbackImpl(this);
        mActivityRepositoryCallback = callback;
        // The callback is stored in the field before the request is made.
        repositoryItem.requestActivity(activityUuid, callback);

        analyticsManager.logActivityDetailOpen();

        // The delegate is registered at construction, but monitoring starts only in onStart and
        // only for new activities.
        mUpdateTrainerFirmwareTriggerMonitor.setDelegate(mUpdateTrainerFirmwareTriggerMonitorDelegate);
    }

    /**
     * Getter for {@link HeaderSectionViewModel}
     *
     * @return {@link HeaderSectionViewModel}
     */
    public HeaderSectionViewModel getHeaderSection() {
        return mHeaderSectionViewModel;
    }

    @Override
    public ActivityDetailsViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Override
    public ActivityDetailsViewModelObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Wraps the new observer and pushes the current state at once if already started.
     */
    public void setViewModelObserver(ActivityDetailsViewModelObserver viewModelObserver) {
        mObserverHolder = new ObserverHolder<>(viewModelObserver);
        syncObserver();
    }

    @Override
    protected void onStart() {
        super.onStart();

        mHeaderSectionViewModel.start();

        // The footer exists only once the workout has been found. If it appears while started,
        // handleActivityLoaded(Activity, Workout) starts it instead.
        if (null != mFooterSectionViewModel) {
            mFooterSectionViewModel.start();
        }

        if (mIsNewActivity) {
            mUpdateTrainerFirmwareTriggerMonitor.startMonitoring();
        }

        // Pushes state gathered while stopped.
        syncObserver();
    }

    @Override
    protected void onStop() {
        super.onStop();

        mHeaderSectionViewModel.stop();

        if (null != mFooterSectionViewModel) {
            mFooterSectionViewModel.stop();
        }

        if (mIsNewActivity) {
            mUpdateTrainerFirmwareTriggerMonitor.stopMonitoring();
        }
    }

    /**
     * Order matters: the header gets the activity, the sections are replaced, and the observer is
     * synced (the footer is still null) before the course search. subscribeToCourses returns the
     * current list, which is handled at once; the callback handles later updates.
     */
    void handleActivityLoaded(Activity activity) {
        mActivity = activity;
        mActivityRepositoryCallback = null;
        getHeaderSection().onActivityRetrieved(activity);
        removeAll();
        addAll(createSections(activity));
        syncObserver();

        // Matches any course, including sub courses and the full course, whose uuid equals the
        // activity's workout uuid.
        CoursesSearchSpec spec = new CoursesSearchSpecBuilder()
                .any()
                .subCoursesAndFullCourse()
                .withUuids(activity.getWorkoutUuid())
                .build();

        CoursesRepositoryCallbackImpl callback = new CoursesRepositoryCallbackImpl(this);
        handleCourseListUpdated(mCoursesRepository.subscribeToCourses(spec, callback));
    }

    /**
     * Does nothing for an empty list or once a workout is set. For example, the first non-empty
     * update stores the first course as the workout and builds the footer; a later update with the
     * same course is ignored.
     */
    private void handleCourseListUpdated(CourseList courseList) {
        if(courseList.size() > 0 && mWorkout == null) {
            // find workout for current activity
            mWorkout = (Workout) courseList.getCourses().get(0);
            handleActivityLoaded(mActivity, mWorkout);
        }
    }

    /**
     * Recomputes the background image and replaces the footer. The new footer is started here only
     * if onStart has already run, since onStart started whatever footer existed then.
     */
    void handleActivityLoaded(Activity activity, Workout workout) {
        handleBackgroundImage(activity, workout);

        mFooterSectionViewModel = new FooterSectionViewModel(activity, workout,
                mNavigationHolder, mCoursesRepository);

        if(isStarted()) {
            mFooterSectionViewModel.start();
        }

        syncObserver();
    }

    void handleActivityLoadFailed() {
        // TODO : implement error handling for case where the data fails to load
    }

    /**
     * Sections come in display order: combined profile/map, graph, statistics, more details. The
     * profile and map sections are not added on their own; they are wrapped into the combined
     * section.
     */
    private List<ActivityDetailsAbstractSectionViewModel> createSections(Activity activity) {
        List<ActivityDetailsAbstractSectionViewModel> sectionList = new ArrayList<>();

        ProfileSectionViewModel profileSectionViewModel = new ProfileSectionViewModel(activity,
                mProfileRepositoryItem, mResourceManager, mUserManager);
        MapSectionViewModel mapSectionViewModel = new MapSectionViewModel(activity,
                mSegmentsRepository, mTargetSegmentListSize);
        ProfileMapSectionViewModel profileGraphSectionViewModel = new ProfileMapSectionViewModel(activity,
                profileSectionViewModel, mapSectionViewModel);
        sectionList.add(profileGraphSectionViewModel);
        sectionList.add(new GraphSectionViewModel(activity, mSegmentsRepository, mTargetSegmentListSize));
        sectionList.add(new StatisticsViewModel(activity, mNavigationHolder, mResourceManager));
        sectionList.add(new MoreDetailsSectionViewModel(activity, mResourceManager));

        return sectionList;
    }

    /**
     * Example: a VIDEO activity whose workout has an image URL makes the image available and
     * stores the URL. Any other training type, or a null URL, sets availability to false and
     * leaves the URL untouched.
     */
    private void handleBackgroundImage(Activity activity, Workout workout) {
        String imageUrl = workout.getImageUrl();

        // To make the background image available it is checked whether the activity is a video and the image url is set
        mBackgroundImageAvailable = activity.getTrainingType() == EntityTrainingType.VIDEO && imageUrl != null;
        if (mBackgroundImageAvailable) {
            mBackgroundImageUrl = imageUrl;
        }
    }

    /**
     * Pushes all four values on every call, even unchanged ones. The footer value may be null.
     */
    private void syncObserver() {
        ActivityDetailsViewModelObserver observer = getViewModelObservable();
        if (null == observer) {
            return;
        }

        if (!isStarted()) {
            return;
        }

        observer.onBackgroundImageAvailabilityUpdated(mBackgroundImageAvailable);
        observer.onBackgroundImageUrlUpdated(mBackgroundImageUrl);
        observer.onFooterViewModelUpdated(mFooterSectionViewModel);
        observer.onSectionListUpdated(getViewModels());
    }

    /**
     * Example: the first true opens the dialog and sets the flag; any later true is ignored; false
     * never does anything.
     */
    private void handleFirmwareUpdateVisibilityChanged(boolean visible) {
        if (visible && !mFirmwareDialogHasBeenShown) {
            mFirmwareDialogHasBeenShown = true;

            notifyNavigation(ActivityDetailsViewModelNavigation::showTrainerFirmwareDialog);
        }
    }

    /**
     * Returns without acting when getOwner yields null.
     */
    private static class ActivityRepositoryCallbackImpl extends BaseInnerClass<ActivityDetailsViewModel>
            implements ActivityRepositoryItemCallback {

        ActivityRepositoryCallbackImpl(ActivityDetailsViewModel owner) {
            super(owner);
        }

        @Override
        public void onActivityLoaded(Activity activity) {
            ActivityDetailsViewModel owner = getOwner();
            if (null == owner) {
                return;
            }

            owner.handleActivityLoaded(activity);
        }

        @Override
        public void onActivityLoadFailed() {
            ActivityDetailsViewModel owner = getOwner();
            if (null == owner) {
                return;
            }

            owner.handleActivityLoadFailed();
        }
    }

    /**
     * Sends later course list updates to the same handler used for the initial list.
     */
    private static class CoursesRepositoryCallbackImpl extends BaseInnerClass<ActivityDetailsViewModel>
            implements CoursesRepositoryCallback {
        CoursesRepositoryCallbackImpl(ActivityDetailsViewModel owner) {
            super(owner);
        }

        @Override
        public void onCourseListUpdated(CourseList courseList) {
            notifyOwner(owner -> owner.handleCourseListUpdated(courseList));
        }
    }

    /**
     * Forwards firmware dialog visibility changes to the owner.
     */
    private static class UpdateTrainerFirmwareTriggerMonitorDelegateImpl
            extends BaseInnerClass<ActivityDetailsViewModel>
            implements UpdateTrainerFirmwareTriggerMonitor.Delegate {

        public UpdateTrainerFirmwareTriggerMonitorDelegateImpl(ActivityDetailsViewModel owner) {
            super(owner);
        }

        @Override
        public void onVisibilityChanged(final boolean visible) {
            notifyOwner(owner -> owner.handleFirmwareUpdateVisibilityChanged(visible));
        }
    }
}
