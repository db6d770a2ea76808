/*
 * Drives the screen shown while a finished training is uploaded and processed. While the file is
 * still uploading, it relays percentage progress to the observable. Once the upload info has a
 * file UUID, it switches to a processing state and starts an ActivityMonitor for that UUID. When
 * the monitor reports an activity, it subscribes to the courses repository for that activity's
 * workout, and the first non-empty course list decides whether to show FTP results or the activity
 * details. onStop detaches from upload progress, the upload listener and the monitor.
 */
package tacx.unified.training.ui.training.upload;

import tacx.unified.InstanceManager;
import tacx.unified.StoreReviewManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.activity.ActivityMonitor;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryCallback;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.files.Progress;
import tacx.unified.training.files.ProgressListener;
import tacx.unified.training.files.upload.FileUploadInfo;
import tacx.unified.training.files.upload.FileUploadInfoHolder;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.ftp.FtpResultsViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.Optional;

public class TrainingUploadViewModel extends BaseNavigationViewModel<TrainingUploadViewModelNavigation, TrainingUploadViewModelObservable> implements ProgressListener, FileUploadInfo.Listener, ActivityMonitor.Listener {
    /**
     * These constants are resource keys resolved through ResourceManager, not display text;
     * UPLOADING_TITLE_FORMAT is a phrase template whose placeholder is filled through
     * PROGRESS_VALUE_KEY.
     */
    static final String UPLOADING_PAGE_TITLE = "upload_activity_page_title";
    static final String UPLOADING_TITLE_FORMAT = "upload_activity_title_format";
    static final String UPLOADING_DESCRIPTION = "upload_activity_description";
    static final String PROCESSING_PAGE_TITLE = "process_activity_page_title";
    static final String PROCESSING_PAGE_CLOSE_TITLE = "close";
    static final String PROCESSING_TITLE = "processing_activity_title";
    static final String PROCESSING_DESCRIPTION = "processing_activity_description";
    private static final String PROGRESS_VALUE_KEY = "progress_value";
    /**
     * Tag searched for in the workout's tags to treat its course as an FTP test.
     */
    private static final String TRAINING_ROOMS_TESTS = "TrainingRoomTest";

    /**
     * Created lazily by startActivityMonitor and then reused, so a second completion callback
     * restarts the same monitor instead of building another.
     */
    private ActivityMonitor mActivityMonitor;
    private final ResourceManager mResourceManager;
    private final FileUploadInfo mFileUploadInfo;
    private final TrainingSettingsManager mTrainingSettingsManager;
    private final EnvironmentManager mEnvironmentManager;
    private final StoreReviewManager mStoreReviewManager;
    private final CoursesRepository mCoursesRepository;
    /**
     * Set only from the first non-empty course list; because it stays non-null afterwards, later
     * repository updates are ignored.
     */
    private Workout mWorkout;
    /**
     * Activity reported by the monitor, kept so the later course-list callback can pair it with
     * its workout.
     */
    private Activity mActivity;

    /**
     * Takes collaborators from the global instance managers; the package-private constructor
     * accepts them directly so they can be substituted.
     */
    public TrainingUploadViewModel(TrainingUploadViewModelNavigation navigation, TrainingUploadViewModelObservable observable, String activityUuid) {
        this(navigation,
                observable,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUploadInfoHolder(),
                TrainingInstanceManager.trainingSettingsManager(),
                activityUuid,
                TrainingInstanceManager.getInstance().getEnvironmentManager(),
                InstanceManager.storeReviewManager(),
                DataSources.coursesRepository());
    }

    TrainingUploadViewModel(TrainingUploadViewModelNavigation navigation, TrainingUploadViewModelObservable observable, ResourceManager resourceManager, FileUploadInfoHolder fileUploadInfoHolder, TrainingSettingsManager trainingSettingsManager, String activityUuid, EnvironmentManager environmentManager, StoreReviewManager storeReviewManager, CoursesRepository coursesRepository) {
        super(navigation, observable);
        mResourceManager = resourceManager;
        mTrainingSettingsManager = trainingSettingsManager;
        // onStart treats a null result as nothing to show and closes the screen.
        mFileUploadInfo = fileUploadInfoHolder.getUploadInfo(activityUuid);
        mEnvironmentManager = environmentManager;
        mStoreReviewManager = storeReviewManager;
        mCoursesRepository = coursesRepository;
    }

    /**
     * Overridable factory, so a subclass can supply a different monitor for the file UUID.
     */
    protected ActivityMonitor createActivityMonitor(String fileUuid) {
        return new ActivityMonitor(fileUuid);
    }

    @Override
    protected void onStart() {
        // With no upload info, the screen closes and returns before a store review is requested.
        if (mFileUploadInfo == null) {
            close();
            return;
        } else {
            // A file UUID that is already present means the upload finished before the screen
            // started, so it goes straight to processing; otherwise it subscribes to progress.
            if (isActivityUuidAvailable()) {
                handleFileUploadComplete();
            } else {
                initActivityUploadInProgressState();
            }
        }

        // Reached after either branch, but not after the early close for missing upload info.
        mStoreReviewManager.requestReview();
    }

    @Override
    protected void onStop() {
        stopListening();
        stopActivityMonitor();
    }

    private void handleFileUploadComplete() {
        // Detaches from upload callbacks first, so a late progress event cannot overwrite the
        // processing title set next.
        stopListening();
        onUploadComplete();
        startActivityMonitor();
    }

    /**
     * Progress values are treated as 0–100. For example, a value of 42 fills the title template
     * with "42" and gives the indicator a fraction of 0.42.
     */
    private void handleProgressChanged(Progress progress) {
        String uploadingTitleFormat = mResourceManager.getStringByKey(UPLOADING_TITLE_FORMAT);
        String formattedText = mResourceManager.getPhrase(uploadingTitleFormat, PROGRESS_VALUE_KEY, Integer.toString(progress.getValue()));
        notifyTitleChanged(formattedText);
        double progressPercentage = progress.getValue() / 100.0;
        notifyIndicatorChanged(TrainingUploadIndicator.Style.UPLOADING, progressPercentage);
    }

    private void initActivityUploadInProgressState() {
        Progress progress = mFileUploadInfo.getUploadProgress();

        // The current value is pushed right after registering, so the view shows progress even if
        // no further change event arrives.
        progress.addListener(this);
        handleProgressChanged(progress);

        // Completion and error callbacks from here move the screen to processing or close it.
        mFileUploadInfo.setListener(this);

        notifyPageTitleChanged(UPLOADING_PAGE_TITLE);
        notifyTextChanged(UPLOADING_DESCRIPTION);
    }

    private boolean isActivityUuidAvailable() {
        return mFileUploadInfo.getFileUuid() != null;
    }

    /**
     * The processing indicator always gets a progress of 0.0. The title is passed already
     * localized, while the page title and text are passed as keys.
     */
    private void onUploadComplete() {
        notifyPageTitleChanged(PROCESSING_PAGE_TITLE);
        notifyTitleChanged(mResourceManager.getStringByKey(PROCESSING_TITLE));
        notifyTextChanged(PROCESSING_DESCRIPTION);
        notifyIndicatorChanged(TrainingUploadIndicator.Style.PROCESSING, 0.0);
    }

    private void startActivityMonitor() {
        if (mActivityMonitor == null) {
            mActivityMonitor = createActivityMonitor(mFileUploadInfo.getFileUuid());
        }

        mActivityMonitor.setListener(this);
        mActivityMonitor.start();
    }

    private void stopActivityMonitor() {
        if (mActivityMonitor != null) {
            mActivityMonitor.stop();
        }
    }

    private void stopListening() {
        // The null check is needed because onStop also runs after onStart closed the screen for
        // missing upload info.
        if (mFileUploadInfo != null) {
            mFileUploadInfo.getUploadProgress().removeListener(this);
            mFileUploadInfo.setListener(null);
        }
    }

    private void close() {
        // If there is no navigation, the close is skipped.
        Optional.ofNullable(getNavigation()).ifPresent(TrainingUploadViewModelNavigation::close);
    }

    private void closeAndShowActivityDetails(String activityUuid) {
        Optional.ofNullable(getNavigation()).ifPresent(navigation -> navigation.closeAndShowActivityDetailsScreen(activityUuid));
    }

    public String getCloseButtonTitle() {
        return mResourceManager.getStringByKey(PROCESSING_PAGE_CLOSE_TITLE);
    }

    public void onCloseTap() {
        close();
    }

    private void notifyPageTitleChanged(String titleResourceId) {
        String localizedTitle = mResourceManager.getStringByKey(titleResourceId);
        Optional.ofNullable(getViewModelObservable()).ifPresent(observable -> observable.onPageTitleChanged(localizedTitle));
    }

    private void notifyTitleChanged(String localizedTitle) {
        Optional.ofNullable(getViewModelObservable()).ifPresent(observable -> observable.onTitleChanged(localizedTitle));
    }

    private void notifyTextChanged(String textResourceId) {
        String localizedText = mResourceManager.getStringByKey(textResourceId);
        Optional.ofNullable(getViewModelObservable()).ifPresent(observable -> observable.onTextChanged(localizedText));
    }

    private void notifyIndicatorChanged(TrainingUploadIndicator.Style style, double progressValue) {
        // A new indicator is built on every call; the observable can compare it with equals
        // against the previous one.
        TrainingUploadIndicator indicator = new TrainingUploadIndicator(style, mResourceManager);
        Optional.ofNullable(getViewModelObservable()).ifPresent(observable -> observable.onIndicatorChanged(indicator, progressValue));
    }

    // <editor-fold desc="Implementation: FileUploadInfo.Listener">
    @Override
    public void onFileUploadComplete(String fileUuid, String activityUuid) {
        // Both arguments are ignored; startActivityMonitor reads the file UUID from the stored
        // upload info instead.
        handleFileUploadComplete();
    }

    // </editor-fold>

    @Override
    public void onFileUploadError(String fileUuid, boolean willRetry) {
        // While retries remain, the screen stays in the uploading state and keeps receiving
        // progress.
        if (!willRetry) {
            // No more retries; just close.
            close();
        }
    }

    // <editor-fold desc="Implementation: ProgressListener">
    @Override
    public void onProgressChanged(Progress progress) {
        handleProgressChanged(progress);
    }

    // </editor-fold>

    // <editor-fold desc="Implementation: ActivityMonitor.Listener">
    @Override
    public void onActivityMonitorDetectedActivity(Activity activity) {
        mActivity = activity;

        // Matches any course, including sub-courses and full courses, whose UUID is the activity's
        // workout UUID.
        CoursesSearchSpec activitySpec = new CoursesSearchSpecBuilder()
                .any()
                .subCoursesAndFullCourse()
                .withUuids(activity.getWorkoutUuid())
                .build();

        CoursesRepositoryCallbackImpl callback = new CoursesRepositoryCallbackImpl(this);

        // The returned list is handled at once, and later updates arrive through the callback;
        // both paths go through handleCourseListUpdated.
        CourseList courseList = mCoursesRepository.subscribeToCourses(activitySpec, callback);
        handleCourseListUpdated(courseList);
    }

    private void handleCourseListUpdated(CourseList courseList) {
        // A null or empty list does nothing and waits for a later update. The first course is cast
        // to Workout, so it must be one.
        if (courseList != null && courseList.size() > 0 && mWorkout == null) {
            mWorkout = (Workout) courseList.getCourses().get(0);
            handleActivityLoaded(mActivity, mWorkout);
        }
    }

    /**
     * Nothing changes, and the screen stays in the processing state.
     */
    @Override
    public void onActivityMonitorDidNotDetectActivity() {
    }
    // </editor-fold>

    void handleActivityLoaded(Activity activity, Workout workout) {
        // Example: an activity FTP of 250 against a current setting of 240 makes
        // hasNewFtpHigherThanCurrentFtp true, so FTP results are shown even for a non-test
        // workout. An FTP of 0 from a test workout leaves hasFtp false, so the activity details
        // open unless 0 exceeds the current FTP.
        boolean hasFtp = activity.getFtp() > 0.0;
        // getFtpTestUuid must not return null, since equals is called on it.
        boolean hasFtpTestTag = mEnvironmentManager.getFtpTestUuid().equals(activity.getWorkoutUuid());
        boolean isFromFtpTestCourse = workout != null && workout.getTags().contains(TRAINING_ROOMS_TESTS);
        boolean hasFtpFromFTPTest = hasFtp && (hasFtpTestTag || isFromFtpTestCourse);
        boolean hasNewFtpHigherThanCurrentFtp = activity.getFtp() > mTrainingSettingsManager.getFTP();

        if (hasFtpFromFTPTest || hasNewFtpHigherThanCurrentFtp) {
            showFtpResultsScreen(activity);
        } else {
            closeAndShowActivityDetails(activity.getUuid());
        }
    }

    /**
     * Passes the current setting as the old FTP and the activity's FTP as the new one; the
     * callback returns to the activity details once the results screen closes.
     */
    private void showFtpResultsScreen(Activity activity) {
        Optional.ofNullable(getNavigation()).ifPresent(navigation -> navigation.showFtpResultsScreen(
                mTrainingSettingsManager.getFTP(),
                activity.getFtp(),
                activity.getUuid(),
                new FTPUpdateCallbackImpl(this)));
    }

    // <editor-fold desc="Inner Class: CoursesRepositoryCallbackImpl">
    private static class CoursesRepositoryCallbackImpl extends BaseInnerClass<TrainingUploadViewModel> implements CoursesRepositoryCallback {

        CoursesRepositoryCallbackImpl(TrainingUploadViewModel owner) {
            super(owner);
        }

        @Override
        public void onCourseListUpdated(CourseList courseList) {
            // Forwards to the owner, so the same first-list guard on mWorkout applies to later
            // updates.
            notifyOwner(owner -> owner.handleCourseListUpdated(courseList));
        }
    }
    // </editor-fold>

    // <editor-fold desc="Inner Class: FTPUpdateCallbackImpl">
    private static class FTPUpdateCallbackImpl extends BaseInnerClass<TrainingUploadViewModel> implements FtpResultsViewModel.Callback {

        FTPUpdateCallbackImpl(TrainingUploadViewModel owner) {
            super(owner);
        }

        @Override
        public void ftpResultsClosed(String activityUuid) {
            // After the FTP results close, the owner closes and shows details for the UUID that
            // the results screen reports.
            notifyOwner(owner -> owner.closeAndShowActivityDetails(activityUuid));
        }

    }
    // </editor-fold>
}
