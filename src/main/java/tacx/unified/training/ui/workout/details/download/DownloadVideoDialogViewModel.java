/*
 * Drives a dialog that lets the user pick a video quality for one workout and download it. On
 * first start it subscribes to the courses repository for the training UUID; once exactly one
 * course arrives it unsubscribes, keeps it as the workout, builds one checkbox per sorted quality
 * and registers a delegate with the download manager. Checkbox changes, download-info updates and
 * start-download events reach handler methods through small inner delegate classes. Each handler
 * adjusts the selected quality and error, then rebuilds the content view model and notifies the
 * observer. onStop removes the download delegate or the pending subscription, and onStart restores
 * it.
 */
package tacx.unified.training.ui.workout.details.download;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryCallback;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.data.workout.WorkoutVideoQuality;
import tacx.unified.training.ui.common.CheckboxViewModel;
import tacx.unified.training.ui.dialog.DialogConfirmationAction;
import tacx.unified.training.ui.settings.training.video.value.QualityLevel;
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogContentFactory;
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogContentFactoryImpl;
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogError;
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.FileSizeUtils;
import tacx.unified.training.util.WorkoutUtils;
import tacx.unified.training.video.download.VideoDownloadInfo;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.training.video.download.VideoDownloadManagerDelegate;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ViewModel;

public class DownloadVideoDialogViewModel extends BaseDialogViewModel<DownloadVideoDialogViewModelNavigation, DownloadVideoDialogModelObservable> {

    //region [Constants]

    private static final String LOG_TAG = "DownloadVideoDialogViewModel";

    /**
     * Dialog key passed to navigation.openDialog when the start-download content asks for consent
     * to use mobile data.
     */
    public static final String MOBILE_DATA_CONSENT_DIALOG = "mobile_data_consent_dialog";

    /**
     * Resource key, resolved once in the constructor into the dialog title.
     */
    private static final String TITLE = "download_video_dialog_title";

    //endregion [Constants]

    //region [Fields]

    private final String mTrainingUUID;
    private final CoursesRepository mCoursesRepository;
    private final VideoDownloadManager mVideoDownloadManager;
    private final UserManager mUserManager;
    private final ThreadManager mThreadManager;
    private final DownloadDialogContentFactory mContentFactory;

    /**
     * One shared instance, so the delegate added in handleWorkoutLoaded or onStart is the same
     * object onStop removes.
     */
    private final VideoDownloadManagerDelegateImpl mVideoDownloadManagerDelegate = new VideoDownloadManagerDelegateImpl(this);

    /**
     * Insertion-ordered, so checkboxes keep the sorted order of mVideoQualities;
     * updateQualityItems compares each key with the selected quality by reference.
     */
    private final Map<WorkoutVideoQuality, CheckboxViewModel> mQualityItems = new LinkedHashMap<>();
    /**
     * Filled once in handleWorkoutLoaded, because mWorkout is set only once.
     */
    private final List<WorkoutVideoQuality> mVideoQualities = new ArrayList<>();

    /**
     * Current inner content (error, start download or download controls); always stopped before it
     * is replaced.
     */
    @Nullable
    private ViewModel mContentViewModel;
    /**
     * Null until the repository yields exactly one course; content and quality updates do nothing
     * while it is null.
     */
    @Nullable
    private Workout mWorkout;
    /**
     * Non-null means a download exists for this training, which disables every checkbox and
     * switches the content to controls.
     */
    @Nullable
    private VideoDownloadInfo mDownloadInfo;
    @Nullable
    private CoursesSearchSpec mCoursesSearchSpec;
    /**
     * Kept so onStop can cancel a subscription that has not yet delivered the workout.
     */
    @Nullable
    private CoursesRepositoryCallback mCoursesRepositoryCallback;
    @Nullable
    private WorkoutVideoQuality mSelectedVideoQuality;
    /**
     * Sticky: detectErrors keeps an existing error, so it is cleared only in onStart or when a
     * quality is checked.
     */
    @Nullable
    private DownloadDialogError mError;

    /**
     * True means the next onStart must subscribe to the repository.
     */
    private boolean mFirstStart = true;

    //endregion [Fields]

    //region [Constructor]

    public DownloadVideoDialogViewModel(@Nullable String trainingUuid,
        @Nonnull DownloadVideoDialogViewModelNavigation navigation,
        @Nullable DownloadVideoDialogModelObservable observable) {
        // Wires the shared instances; the protected constructor takes each collaborator directly.
        this(trainingUuid,
            navigation,
            observable,
            InstanceManager.resourceManager(),
            DataSources.coursesRepository(),
            TrainingInstanceManager.getInstance().getVideoDownloadManager(),
            TrainingInstanceManager.getInstance().getUserManager(),
            InstanceManager.threadManager(),
            new DownloadDialogContentFactoryImpl());
    }

    /**
     * Every collaborator is a parameter, so a subclass can pass its own.
     */
    protected DownloadVideoDialogViewModel(@Nullable String trainingUuid,
        @Nonnull DownloadVideoDialogViewModelNavigation navigation,
        @Nullable DownloadVideoDialogModelObservable observable,
        @Nonnull ResourceManager resourceManager,
        @Nonnull CoursesRepository coursesRepository,
        @Nonnull VideoDownloadManager videoDownloadManager,
        @Nonnull UserManager userManager,
        @Nonnull ThreadManager threadManager,
        @Nonnull DownloadDialogContentFactory contentFactory) {
        super(navigation, observable, resourceManager);

        mTrainingUUID = trainingUuid;
        mCoursesRepository = coursesRepository;
        mVideoDownloadManager = videoDownloadManager;
        mUserManager = userManager;
        mThreadManager = threadManager;
        mContentFactory = contentFactory;

        setDialogTitle(resourceManager.getStringByKey(TITLE));
    }

    //endregion [Constructor]

    //region [Properties]

    @Nonnull
    public List<CheckboxViewModel> getQualityItems() {
        // Returns a copy in the map's insertion order, so callers cannot change the stored items.
        return new ArrayList<>(mQualityItems.values());
    }

    @Nullable
    public ViewModel getContentViewModel() {
        return mContentViewModel;
    }

    //endregion [Properties]

    //region [Lifecycle]

    @Override
    protected void onStart() {
        super.onStart();

        // Cleared so detectErrors re-checks subscription and disk space on each start.
        mError = null;

        // The first start, and any start after onStop unsubscribed without a workout, subscribes to
        // the repository. Other starts only re-register the delegate that onStop removed.
        if (mFirstStart) {
            performFirstStart();
        } else if (mWorkout != null) {
            mVideoDownloadManager.addDelegate(mWorkout.getTrainingUuid(), mVideoDownloadManagerDelegate);
            setDialogMessage(mWorkout.getName());
        }

        updateContent();
        updateQualityItems();
    }

    /**
     * With a workout, only the download delegate is removed; without one, the pending subscription
     * is cancelled and mFirstStart reset so the next onStart subscribes again.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (mWorkout != null) {
            mVideoDownloadManager.removeDelegate(mWorkout.getTrainingUuid(), mVideoDownloadManagerDelegate);
        } else if (mCoursesRepositoryCallback != null) {
            mCoursesRepository.unsubscribeFromCourses(mCoursesSearchSpec, mCoursesRepositoryCallback);
            mCoursesRepositoryCallback = null;
            mFirstStart = true;
        }

        if (mContentViewModel != null) {
            // Stopped while the dialog is stopped; the next onStart builds and starts fresh
            // content through updateContent.
            mContentViewModel.stop();
        }
    }

    // endregion [Lifecycle]

    //region [Initialization]

    private void performFirstStart() {
        // Cleared first so a later start does not subscribe again while this subscription is active.
        mFirstStart = false;

        // Matches any course for this training UUID; stored because unsubscribing needs the same
        // spec.
        mCoursesSearchSpec = new CoursesSearchSpecBuilder()
            .any()
            .forTraining(mTrainingUUID)
            .build();
        CoursesRepositoryCallback callback = new CoursesRepositoryCallbackImpl(this);
        mCoursesRepositoryCallback = callback;
        // The returned list is handled at once; lists later given to the callback go through the
        // same method.
        CourseList courseList = mCoursesRepository.subscribeToCourses(mCoursesSearchSpec, callback);
        handleCourseListLoaded(courseList, callback);
    }

    /**
     * Accepts only a list with exactly one course; null or other sizes keep the subscription open,
     * and once mWorkout is set, further deliveries return early.
     */
    private void handleCourseListLoaded(CourseList courseList, CoursesRepositoryCallback callback) {
        if (mWorkout != null) {
            return;
        }

        if (courseList == null || courseList.size() != 1) {
            return;
        }

        // mCoursesRepositoryCallback stays set, but onStop no longer reaches its branch once
        // mWorkout is non-null.
        mCoursesRepository.unsubscribeFromCourses(mCoursesSearchSpec, callback);
        // A course of another type would throw ClassCastException here.
        mWorkout = (Workout) courseList.getCourses().get(0);
        //noinspection ConstantConditions
        handleWorkoutLoaded();
    }

    private void handleWorkoutLoaded() {
        mVideoQualities.addAll(WorkoutVideoQuality.sort(mWorkout.getVideoQualities()));
        // createQualityItems also runs updateQualityItems, which preselects the first enabled
        // quality before updateContent below builds the content.
        createQualityItems();

        // From here on, download-info changes reach handleDownloadInfoUpdated.
        mVideoDownloadManager.addDelegate(mWorkout.getTrainingUuid(), mVideoDownloadManagerDelegate);
        setDialogMessage(mWorkout.getName());
        updateContent();
    }

    // endregion [Initialisation]

    //region [DownloadInfo]

    private boolean isLoading() {
        // True for any known download info, finished or not.
        return mDownloadInfo != null;
    }

    private boolean isDownloaded() {
        return (mDownloadInfo != null && mDownloadInfo.isLoading());
    }

    //endregion [DownloadInfo]

    //region [QualityItems]

    private void createQualityItems() {
        mQualityItems.clear();

        for (WorkoutVideoQuality quality : mVideoQualities) {
            QualityLevel qualityLevel = QualityLevel.fromWorkoutVideoQuality(quality);
            CheckboxViewModel item = new CheckboxViewModel(qualityLevel.getTitle(),
                FileSizeUtils.humanReadableByteCountSI(quality.getSize()),
                new CheckboxViewModelDelegateImpl(this, quality));

            mQualityItems.put(quality, item);
        }

        updateQualityItems();
    }

    //endregion [QualityItems]

    //region [Content]

    private void updateContent() {
        // The old content is stopped, a new one built and started only when the dialog is started
        // (otherwise onStart does it), and the observer is told even when the result is null.
        if (mContentViewModel != null) {
            mContentViewModel.stop();
        }

        mContentViewModel = createContentViewModel();
        if (mContentViewModel != null && isStarted()) {
            mContentViewModel.start();
        }

        notifyObserver((DownloadVideoDialogModelObservable observable) -> observable.onContentViewModelChanged(mContentViewModel));
    }

    private void detectErrors() {
        if (mError != null) {
            // Already have error.
            return;
        }

        // Subscription is checked before disk space, so a missing subscription hides any space
        // error.
        if (!WorkoutUtils.isAllowedToDoWorkout(mWorkout, mUserManager.getLegacySubscriptions())) {
            mError = DownloadDialogError.NO_SUBSCRIPTION;
            return;
        }

        detectSpaceError();
    }

    private void detectSpaceError() {
        // Treats progress as a fraction from 0 to 1: a 400,000,000-byte quality at progress 0.25
        // needs 300,000,000 bytes, and the error is set only if free space is below that.
        float downloadProgressLeft = (mDownloadInfo != null ? (1.0f - mDownloadInfo.getProgress()) : 1.0f);

        if (mSelectedVideoQuality != null) {
            float bytesNeeded = ((float) mSelectedVideoQuality.getSize()) * downloadProgressLeft;
            float bytesFree = (float) mVideoDownloadManager.getFreeDiskSpace();

            if (bytesNeeded > bytesFree) {
                mError = DownloadDialogError.NOT_ENOUGH_DISK_SPACE;
            }
        }
    }

    /**
     * An error wins over everything; without a selection no content is shown; otherwise content
     * depends on whether a download exists.
     */
    private ViewModel createContentViewModel() {
        if (mWorkout == null) {
            return null;
        }

        detectErrors();

        if (mError != null) {
            // There is an error, show error content.
            return mContentFactory.createErrorViewModel(mError, mResourceManager);
        } else if (mSelectedVideoQuality == null) {
            // No quality selected.
            return null;
        } else if (mDownloadInfo == null) {
            // Download has not been started, show start download content.
            return mContentFactory.createStartDownloadViewModel(
                mWorkout.getTrainingUuid(),
                mSelectedVideoQuality,
                new DownloadVideoDialogViewModel.StartDownloadDelegateImpl(this));
        } else {
            // Download has been started, show controls.
            return mContentFactory.createControlViewModel(
                mWorkout.getTrainingUuid(),
                mSelectedVideoQuality);
        }
    }

    /**
     * The field is set on the calling thread and the previous value captured, so the main-thread
     * step can tell which transition happened.
     */
    private void handleDownloadInfoUpdated(VideoDownloadInfo downloadInfo) {
        VideoDownloadInfo oldDownloadInfo = mDownloadInfo;
        mDownloadInfo = downloadInfo;
        mThreadManager.runOnMain(() -> performUpdateDownloadInfo(oldDownloadInfo));
    }

    private void performUpdateDownloadInfo(VideoDownloadInfo oldDownloadInfo) {
        // Only the null-to-non-null and non-null-to-null transitions change the selection; updates
        // to an existing download just rebuild content.
        if (oldDownloadInfo == null && mDownloadInfo != null && mWorkout != null) {
            // Started new download, set selected video quality to the one of the download.
            mSelectedVideoQuality = WorkoutVideoQuality.find(mVideoQualities, mDownloadInfo.getTargetResolution());
            updateQualityItems();
        } else if (oldDownloadInfo != null && mDownloadInfo == null) {
            // Current download is gone, discard dialog.
            mSelectedVideoQuality = null;
            updateQualityItems();

            notifyNavigation((DownloadVideoDialogViewModelNavigation navigation) -> navigation.discard());
        }

        // Also closes the dialog once the download reports it is loaded.
        discardIfNeeded();
        updateContent();
    }

    private void discardIfNeeded() {
        if (mDownloadInfo != null && mDownloadInfo.isLoaded()) {
            notifyNavigation((DownloadVideoDialogViewModelNavigation navigation) -> navigation.discard());
        }
    }

    /**
     * Unchecking leaves the selection unchanged, so updateQualityItems checks the selected box
     * again.
     */
    private void handleVideoQualitySelected(WorkoutVideoQuality workoutVideoQuality, boolean checked) {
        if (checked) {
            mSelectedVideoQuality = workoutVideoQuality;
            mError = null;
        }

        updateQualityItems();

        updateContent();
    }

    private void updateQualityItems() {
        if (mWorkout == null) {
            return;
        }

        // While a download is in progress, no item can be selected.
        boolean enableItems = !isLoading();

        // Only qualities allowed by the user's subscription are enabled.
        EnumSet<QualityLevel> possibleQualities = EnumSet.noneOf(QualityLevel.class);
        // Without permission for the workout the set stays empty, so every item is disabled and
        // none is preselected.
        if (WorkoutUtils.isAllowedToDoWorkout(mWorkout, mUserManager.getLegacySubscriptions())) {
            //noinspection ConstantConditions
            possibleQualities = QualityLevel.possibleQualities(mUserManager.getBestLegacySubscription());
        }

        for (Map.Entry<WorkoutVideoQuality, CheckboxViewModel> entry : mQualityItems.entrySet()) {
            WorkoutVideoQuality key = entry.getKey();
            CheckboxViewModel item = entry.getValue();
            boolean isEnabled = enableItems && possibleQualities.contains(key.getQualityLevel());

            // Only the first enabled key is taken: with sorted qualities A, B, C and A not
            // permitted, B is selected.
            if (mSelectedVideoQuality == null && isEnabled) {
                // No quality was selected yet, select the first enabled one.
                mSelectedVideoQuality = key;
            }

            // Reference comparison; the quality a checkbox delegate reports is the same object
            // used as its map key.
            item.setIsChecked(mSelectedVideoQuality == key);
            item.setIsEnabled(isEnabled);
        }

        notifyObserver((DownloadVideoDialogModelObservable observable) -> observable.onQualityItemsChanged(getQualityItems()));
    }

    /**
     * Logs and ignores the URL if either field is null; otherwise records analytics and asks the
     * manager to load the playlist, whose download info then comes back through the delegate.
     */
    private void handleVideoURLReceived(String videoURL) {
        if (mSelectedVideoQuality == null || mWorkout == null) {
            mCrashReporterManager.log(LOG_TAG, "Received videoURL while workout or selected video quality is null");
            return;
        }

        //noinspection ConstantConditions
        TrainingInstanceManager.analyticsManager().startDownload(mTrainingUUID, mSelectedVideoQuality.getQualityLevel().getTitle(), mSelectedVideoQuality.getSize());

        QualityLevel qualityLevel = QualityLevel.fromWorkoutVideoQuality(mSelectedVideoQuality);
        // Height limit comes from the quality level, bitrate from the chosen quality itself.
        mVideoDownloadManager.loadPlaylist(videoURL, qualityLevel.getHeightLimit(), mSelectedVideoQuality.getBitrate(), mWorkout.getTrainingUuid());
    }

    private void handleVideoURLError(DownloadDialogError error) {
        // Stored as the sticky error and shown by rebuilding the content.
        mError = error;
        updateContent();
    }

    private void handleConfirmMobileDataUsage(DialogConfirmationAction action) {
        // The action is passed on so the consent dialog can continue the download after the user
        // answers.
        notifyNavigation((DownloadVideoDialogViewModelNavigation navigation) -> navigation.openDialog(MOBILE_DATA_CONSENT_DIALOG, action));
    }

    //endregion [Content]

    //region [InnerClasses]

    private static class CheckboxViewModelDelegateImpl extends BaseInnerClass<DownloadVideoDialogViewModel> implements CheckboxViewModel.Delegate {

        //region [Fields]

        private final WorkoutVideoQuality mVideoQuality;

        //endregion [Fields]

        //region [Constructor]

        public CheckboxViewModelDelegateImpl(DownloadVideoDialogViewModel owner, WorkoutVideoQuality videoQuality) {
            super(owner);
            mVideoQuality = videoQuality;
        }

        //endregion [Constructor]

        //region [CheckboxViewModel.Delegate]

        @Override
        public void checkboxChanged(boolean checked) {
            // Reports both checking and unchecking, together with the quality this item was built
            // for.
            notifyOwner((DownloadVideoDialogViewModel owner) -> owner.handleVideoQualitySelected(mVideoQuality, checked));
        }

        //endregion [CheckboxViewModel.Delegate]

    }

    /**
     * Passes itself to the owner, so unsubscribing uses the exact callback that was registered.
     */
    private static class CoursesRepositoryCallbackImpl extends BaseInnerClass<DownloadVideoDialogViewModel> implements CoursesRepositoryCallback {

        //region [Constructor]

        CoursesRepositoryCallbackImpl(DownloadVideoDialogViewModel owner) {
            super(owner);
        }

        //endregion [Constructor]

        //region [CoursesRepositoryCallback]

        @Override
        public void onCourseListUpdated(CourseList courseList) {
            // Inside the lambda, this is the callback object, not the owner.
            notifyOwner((DownloadVideoDialogViewModel owner) -> owner.handleCourseListLoaded(courseList, this));
        }

        //endregion [CoursesRepositoryCallback]

    }

    private static class VideoDownloadManagerDelegateImpl extends BaseInnerClass<DownloadVideoDialogViewModel>
        implements VideoDownloadManagerDelegate {

        //region [Constructor]

        public VideoDownloadManagerDelegateImpl(DownloadVideoDialogViewModel owner) {
            super(owner);
        }

        //endregion [Constructor]

        //region [VideoDownloadManagerDelegate]

        @Override
        public void onDownloadInfoUpdated(VideoDownloadInfo downloadInfo) {
            // The owner moves the resulting UI work to the main thread.
            notifyOwner((DownloadVideoDialogViewModel owner) -> owner.handleDownloadInfoUpdated(downloadInfo));
        }

        //endregion [VideoDownloadManagerDelegate]

    }

    /**
     * Connects the start-download content back to this dialog's handlers.
     */
    private static class StartDownloadDelegateImpl extends BaseInnerClass<DownloadVideoDialogViewModel>
        implements DownloadDialogStartDownloadViewModel.Delegate {

        //region [Constructor]

        public StartDownloadDelegateImpl(DownloadVideoDialogViewModel owner) {
            super(owner);
        }

        //endregion [Constructor]

        //region [DownloadDialogStartDownloadViewModel.Delegate]

        @Override
        public void onVideoURLReceived(String videoURL) {
            notifyOwner((DownloadVideoDialogViewModel owner) -> owner.handleVideoURLReceived(videoURL));
        }

        @Override
        public void onError(@Nonnull DownloadDialogError error) {
            notifyOwner((DownloadVideoDialogViewModel owner) -> owner.handleVideoURLError(error));
        }

        @Override
        public boolean hasError() {
            // Runs error detection at once; returns false when the owner is no longer available.
            DownloadVideoDialogViewModel owner = getOwner();

            if (owner == null) {
                return false;
            }

            owner.detectErrors();

            if (owner.mError != null) {
                // Goes through notifyOwner, so handleVideoURLError stores the error and rebuilds
                // the content.
                onError(owner.mError);
            }

            return owner.mError != null;
        }

        @Override
        public void onConfirmMobileDataUsage(@Nonnull DialogConfirmationAction action) {
            notifyOwner((DownloadVideoDialogViewModel owner) -> owner.handleConfirmMobileDataUsage(action));
        }

        //endregion [DownloadDialogStartDownloadViewModel.Delegate]

    }

    //endregion [InnerClasses]
}
