/*
 * Presents one Workout as a list item: it exposes the workout's fields, a formatted creation date,
 * indicator icons, a graph image URL, the training type to use and the subscription label. Every
 * constructor chains to the last one, which stores the collaborators and then builds the indicator
 * list once. Between onStart and onStop the item listens for live participant counts and, when
 * observeDownload is set, for video download updates keyed by the workout's training UUID.
 * Download updates are stored, moved to the main thread and pushed to the observable as progress
 * and status text. setViewModelObservable replays the last known state so a newly attached view
 * catches up.
 */
package tacx.unified.training.ui.workout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.PlotColor;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.live.LiveCounterHelper;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.data.workout.WorkoutVideoQuality;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.live.LiveManager;
import tacx.unified.training.live.workout.LiveWorkoutManager;
import tacx.unified.training.live.workout.LiveWorkoutManagerListener;
import tacx.unified.training.ui.entity.EntityIndicator;
import tacx.unified.training.ui.entity.EntityIndicatorIconFactory;
import tacx.unified.training.ui.entity.EntityItemViewModel;
import tacx.unified.training.ui.entity.interactor.EntityActionInteractable;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoIconFactory;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.FileSizeUtils;
import tacx.unified.training.util.SpannableString;
import tacx.unified.training.util.WorkoutIndicatorsUtil;
import tacx.unified.training.util.WorkoutUtils;
import tacx.unified.training.video.download.VideoDownloadInfo;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.training.video.download.VideoDownloadManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class WorkoutsItemViewModel extends BaseNavigationViewModel<WorkoutsItemNavigation,
        WorkoutsItemViewModelObservable> implements EntityItemViewModel, EntityActionInteractable,
        LiveWorkoutManagerListener {

    /**
     * Shown as the size text when there is no download info or no video quality matches the
     * download's target resolution.
     */
    private static final String DOWNLOAD_SIZE_UNKNOWN = "--";
    /**
     * String resource keys, resolved through ResourceManager.getStringByKey according to whether
     * the download is loading.
     */
    private static final String DOWNLOAD_STATUS_DOWNLOADING = "download_video_dialog_status_downloading";
    private static final String DOWNLOAD_STATUS_PAUSED = "download_video_dialog_status_paused";
    /**
     * Status word, then size text, separated by one space.
     */
    private static final String DOWNLOAD_STATUS_FORMAT = "%s %s";
    /**
     * Bytes downloaded so far, then total bytes, each in human-readable form.
     */
    private static final String DOWNLOAD_STATUS_SIZE_FORMAT = "%s/%s";
    /**
     * Colour resource keys; the active colour is used while the download is loading, the paused
     * colour otherwise.
     */
    private static final String DOWNLOAD_TEXT_COLOR = "white_100";
    private static final String DOWNLOAD_PROGRESS_COLOR_PAUSED = "tacx_orange";
    private static final String DOWNLOAD_PROGRESS_COLOR_ACTIVE = "tacx_blue";

    /**
     * Placeholder name in the "workout_details_live" phrase that getPhrase replaces with the
     * formatted participant count.
     */
    private static final String OPPONENTS_KEY = "opponents";

    @Nonnull
    protected final Workout mWorkout;
    private final EnvironmentManager mEnvironmentManager;
    private final boolean mCanDelete;
    private final Style mStyle;
    protected final UserProfileItemViewModel mUserProfileItemViewModel;
    protected final UserManager mUserManager;
    private final WorkoutGraphImageURLBuilder mGraphImageURLBuilder;
    protected final ResourceManager mResourceManager;
    protected final LiveWorkoutManager mLiveWorkoutManager;
    private final EntityIndicatorIconFactory mIconFactory;
    /**
     * Filled once by processWorkoutDetail during construction; getIndicators hands out this same
     * list.
     */
    protected final List<EntityIndicator> mIndicators = new ArrayList<>();

    private final boolean mObserveDownload;
    private final VideoDownloadManager mVideoDownloadManager;
    /**
     * One delegate instance per item, so removeDelegate in onStop is given the same object that
     * addDelegate received in onStart.
     */
    private final VideoDownloadManagerDelegateImpl mVideoDownloadManagerDelegate =
            new VideoDownloadManagerDelegateImpl(this);
    private final ThreadManager mThreadManager;

    /**
     * Last count received, kept even with no observable attached so setViewModelObservable can
     * replay it.
     */
    private int mLiveOpponentsCount = 0;
    private SpannableString mDownloadStatusText;
    /**
     * Latest download info for this workout's training UUID; null until the first matching update,
     * which leaves progress at 0 and the status text null.
     */
    private VideoDownloadInfo mDownloadInfo;
    /**
     * Set by the constructor only when showCreatedOn is true, and replaced by
     * convertCreationDateToProperFormat; otherwise getCreatedOn returns null.
     */
    private String mCreatedOnFormatted;

    /**
     * Returns null when no LiveManager is available; onStart and onStop then skip the live
     * subscription.
     */
    @Nullable
    protected static LiveWorkoutManager getLiveWorkoutManager() {
        LiveManager liveManager = TrainingInstanceManager.liveManager();
        return liveManager == null ? null : liveManager.getLiveWorkoutManager();
    }

    /**
     * The shorter constructors fill in defaults: null navigation, a null profile item,
     * showCreatedOn true, Style.LARGE and observeDownload false.
     */
    public WorkoutsItemViewModel(@Nonnull final Workout workout,
                                 final boolean canDelete) {
        this(workout, canDelete, null);
    }

    public WorkoutsItemViewModel(@Nonnull final Workout workout,
                                 final boolean canDelete,
                                 final WorkoutsItemNavigation navigation) {
        this(workout, canDelete, navigation, true);
    }

    public WorkoutsItemViewModel(@Nonnull final Workout workout,
                                 final boolean canDelete,
                                 final WorkoutsItemNavigation navigation,
                                 final boolean showCreatedOn) {
        this(workout, canDelete, navigation, null, showCreatedOn, Style.LARGE, false);
    }


    public WorkoutsItemViewModel(@Nonnull final Workout workout,
                                 final boolean canDelete,
                                 final WorkoutsItemNavigation navigation,
                                 final UserProfileItemViewModel userProfileItemViewModel) {
        this(workout, canDelete, navigation, userProfileItemViewModel, true, Style.LARGE, false);
    }

    public WorkoutsItemViewModel(@Nonnull final Workout workout,
                                 final boolean canDelete,
                                 final WorkoutsItemNavigation navigation,
                                 final UserProfileItemViewModel userProfileItemViewModel,
                                 final boolean showCreatedOn,
                                 final Style style,
                                 final boolean observeDownload) {
        // Pulls every collaborator from the shared instance managers; the last constructor takes
        // them as parameters instead.
        this(workout, canDelete, navigation, userProfileItemViewModel, showCreatedOn, style,
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.resourceManager(),
                new WorkoutUtils(),
                getLiveWorkoutManager(),
                new ModernTrainingWorkoutInfoIconFactory(),
                TrainingInstanceManager.getInstance().getEnvironmentManager(),
                observeDownload,
                TrainingInstanceManager.getInstance().getVideoDownloadManager(),
                InstanceManager.threadManager());
    }

    /**
     * Every field is assigned before processWorkoutDetail runs, because that overridable method
     * reads mWorkout and mIconFactory.
     */
    public WorkoutsItemViewModel(@Nonnull final Workout workout,
                                 final boolean canDelete,
                                 final WorkoutsItemNavigation navigation,
                                 final UserProfileItemViewModel userProfileItemViewModel,
                                 final boolean showCreatedOn,
                                 final Style style,
                                 final UserManager userManager,
                                 final ResourceManager resourceManager,
                                 final WorkoutUtils workoutUtils,
                                 final LiveWorkoutManager liveWorkoutManager,
                                 final EntityIndicatorIconFactory iconFactory,
                                 final EnvironmentManager environmentManager,
                                 final boolean observeDownload,
                                 final VideoDownloadManager videoDownloadManager,
                                 final ThreadManager threadManager) {
        super(navigation);
        mWorkout = workout;
        mCanDelete = canDelete;
        // Uses the minimized date format; convertCreationDateToProperFormat can replace it with
        // another format later.
        mCreatedOnFormatted =
                showCreatedOn ? workoutUtils.minimizeDateFormat(workout.getCreatedOn()) : null;
        mStyle = style;
        mUserProfileItemViewModel = userProfileItemViewModel;
        mUserManager = userManager;
        mResourceManager = resourceManager;
        mLiveWorkoutManager = liveWorkoutManager;
        mIconFactory = iconFactory;
        mEnvironmentManager = environmentManager;
        mGraphImageURLBuilder = new WorkoutGraphImageURLBuilder(resourceManager);
        mObserveDownload = observeDownload;
        mVideoDownloadManager = videoDownloadManager;
        mThreadManager = threadManager;
        // Called last, so any subclass override already sees every field set.
        processWorkoutDetail();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The live manager may be null when no LiveManager exists.
        if (mLiveWorkoutManager != null) {
            mLiveWorkoutManager.subscribeForLiveWorkout(mWorkout, this);
        }
        if (mObserveDownload) {
            // The download delegate is keyed by the training UUID, not the workout UUID, matching
            // the check in handleDownloadInfoUpdated.
            mVideoDownloadManager.addDelegate(getWorkout().getTrainingUuid(), mVideoDownloadManagerDelegate);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLiveWorkoutManager != null) {
            mLiveWorkoutManager.unsubscribeFromLiveWorkout(mWorkout, this);
        }
        if (mObserveDownload) {
            // Must use the same key and delegate as onStart, or the delegate stays registered
            // after the item stops.
            mVideoDownloadManager.removeDelegate(getWorkout().getTrainingUuid(), mVideoDownloadManagerDelegate);
        }
    }

    @Override
    public void setViewModelObservable(WorkoutsItemViewModelObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        // The state is replayed only after start; before that, onStart sets up the subscriptions
        // that will deliver it.
        if (isStarted()) {
            onLiveParticipantsCountChanged(mLiveOpponentsCount);
            if (mObserveDownload) {
                // If the manager has no info, handleDownloadInfoUpdated ignores the null and the
                // previously shown download state stays as it was.
                handleDownloadInfoUpdated(mVideoDownloadManager.getDownloadInfo(getWorkout().getTrainingUuid()));
            }
        }
    }

    @Override
    protected String logInfo() {
        return " " + "workout UUID:" + mWorkout.getUuid();
    }

    /**
     * Appends to mIndicators, so a second call would add duplicate indicators.
     */
    protected void processWorkoutDetail() {
        mIndicators.addAll(WorkoutIndicatorsUtil.getEntityIndicators(mWorkout, mIconFactory));
    }

    public void onItemPressed() {
        getNavigation().openWorkoutDetails(mWorkout.getUuid());
    }

    public int getActivitiesCount() {
        return mWorkout.getActivityCount();
    }

    @Override
    public String getCreatorName() {
        return mWorkout.getCreatorName();
    }

    public String getCreatorUuid() {
        return mWorkout.getCreatorUuid();
    }

    public String getDescription() {
        return mWorkout.getDescription();
    }

    public String getImageUrl() {
        return mWorkout.getImageUrl();
    }

    public Workout getWorkout() {
        return mWorkout;
    }

    @Override
    public long getTimeInMillis() {
        return mWorkout.getCreatedOn();
    }

    @Override
    public void convertCreationDateToProperFormat(SimpleDateFormat dateFormat) {
        mCreatedOnFormatted = dateFormat.format(new Date(mWorkout.getCreatedOn()));
    }

    @Override
    public String getUuid() {
        return mWorkout.getUuid();
    }

    @Override
    public EntityCategoryType getType() {
        return mWorkout.getCategory();
    }

    /**
     * Example: a VIDEO category workout that is not streamable returns GPS; a streamable one
     * returns VIDEO; other types pass through unchanged.
     */
    public TrainingType getUsedTrainingType() {
        boolean canVideoStream = mWorkout.isStreamable();
        TrainingType type = getType().getTrainingType();
        // Video workouts that cannot be streamed are used as GPS trainings
        return (TrainingType.VIDEO.equals(type) && !canVideoStream) ? TrainingType.GPS : type;
    }

    @Override
    public boolean isFavourite() {
        // favoritedOn holds a time value: any positive value means favourite, while 0 or less
        // means not.
        return mWorkout.getFavoritedOn() > 0;
    }

    @Override
    public boolean canDelete() {
        return mCanDelete;
    }

    @Override
    public String getTitle() {
        // A null name becomes an empty string, so callers never receive null.
        return mWorkout.getName() != null ? mWorkout.getName() : "";
    }

    @Override
    public String getCreatedOn() {
        return mCreatedOnFormatted;
    }

    @Override
    public List<EntityIndicator> getIndicators() {
        return mIndicators;
    }

    public float getStart() {
        return mWorkout.getStart();
    }

    public float getEnd() {
        return mWorkout.getEnd();
    }

    public float getTotalLength() {
        return mWorkout.getTotalLength();
    }

    public String getTrainingUuid() {
        return mWorkout.getTrainingUuid();
    }

    /**
     * The render API URL comes from the environment manager; size and type are passed through to
     * the builder unchanged.
     */
    public String getGraphImageURL(SizeInteger size, int type) {
        return mGraphImageURLBuilder.buildGraphImageURL(mEnvironmentManager.getRenderApiUrl(),
                mWorkout,
                size,
                type);
    }

    /**
     * VIDEO and GPS workouts use the graph image only in the LARGE style; every other category
     * always uses it.
     */
    public boolean shouldUseGraphImage() {
        switch (getType()) {
            case VIDEO:
            case GPS:
                return mStyle == Style.LARGE;
            default:
                return true;
        }
    }

    @Override
    public String getStringKeySeparator() {
        return null;
    }

    @Override
    public boolean isTimestampDivider() {
        return false;
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        mWorkout.setFavorite(isFavorite);
    }

    public boolean isInAppPurchase() {
        return WorkoutUtils.isInAppPurchaseWorkout(mWorkout);
    }

    public boolean requiresSubscription() {
        return WorkoutUtils.requiresSubscription(mWorkout);
    }

    /**
     * True when at least one subscription the workout needs is missing from the current user's
     * legacy subscriptions.
     */
    public boolean requiresSubscriptionForCurrentUser() {
        return !subscriptionsRequiredForUser(mUserManager.getLegacySubscriptions()).isEmpty();
    }

    @Nonnull
    public List<LegacySubscription> subscriptionsRequiredForUser(@Nonnull Set<LegacySubscription> userLegacySubscriptions) {
        return WorkoutUtils.subscriptionsRequiredForUser(mWorkout, userLegacySubscriptions);
    }

    /**
     * When nothing is missing, the basic subscription name is returned; otherwise only the first
     * missing subscription decides the label.
     */
    public String requiredSubscriptionName(@Nonnull Set<LegacySubscription> userLegacySubscriptions) {
        List<LegacySubscription> requiredSubscriptions = subscriptionsRequiredForUser(userLegacySubscriptions);
        if (requiredSubscriptions.isEmpty()) {
            return mResourceManager.getStringByKey("subscription_basic");
        }
        String identifier;
        // PREMIUM, PREMIUM_HD and PREMIUM_UHD map to their own keys; any other value falls back to
        // the basic key.
        switch (requiredSubscriptions.get(0)) {
            case PREMIUM:
                identifier = "subscription_premium";
                break;
            case PREMIUM_HD:
                identifier = "subscription_premium_hd";
                break;
            case PREMIUM_UHD:
                identifier = "subscription_premium_uhd";
                break;
            default:
                identifier = "subscription_basic";
                break;
        }
        return mResourceManager.getStringByKey(identifier);
    }

    @Override
    public UserProfileItemViewModel getProfileItemViewModel() {
        return mUserProfileItemViewModel;
    }

    @Override
    public void onLiveParticipantsCountChanged(int liveParticipantsCount) {
        // Stored before the observable check, so a count that arrives with no view attached is
        // still replayed later.
        mLiveOpponentsCount = liveParticipantsCount;
        WorkoutsItemViewModelObservable obs = getViewModelObservable();
        if (obs != null) {

            String sampleStr =
                    mResourceManager.getStringByKey("workout_details_live");

            String opponentsStr = LiveCounterHelper.format(liveParticipantsCount);
            // The localized template contains the "opponents" placeholder, which is replaced by
            // the count as LiveCounterHelper formats it.
            String opponentsText = mResourceManager.getPhrase(sampleStr,
                                                              OPPONENTS_KEY,
                                                              opponentsStr);
            obs.onLiveOpponentsCountChanged(liveParticipantsCount,
                    opponentsText);
        }
    }

    /**
     * Ignores null info, info for another training UUID, and any update while not observing; an
     * accepted update is stored before the main-thread task reads it.
     */
    private void handleDownloadInfoUpdated(final VideoDownloadInfo downloadInfo) {
        if (downloadInfo != null
                && downloadInfo.getUUID().equals(getWorkout().getTrainingUuid())
                && mObserveDownload) {
            mDownloadInfo = downloadInfo;
            // Observers are notified from the main thread, whatever thread the download delegate
            // was called on.
            mThreadManager.runOnMain(this::updateDownloadStatus);
        }
    }

    /**
     * Progress is sent first, then the status text; both read the same mDownloadInfo.
     */
    private void updateDownloadStatus() {
        updateDownloadProgress();
        updateDownloadStatusText();
    }

    /**
     * With no info, observers get progress 0, a null colour and downloading false.
     */
    private void updateDownloadProgress() {
        final PlotColor downloadProgressColor;
        final float downloadProgress;
        if (mDownloadInfo == null) {
            downloadProgressColor = null;
            downloadProgress = 0;
        } else {
            final String downloadProgressColorKey = mDownloadInfo.isLoading() ?
                    DOWNLOAD_PROGRESS_COLOR_ACTIVE :
                    DOWNLOAD_PROGRESS_COLOR_PAUSED;
            downloadProgressColor = mResourceManager.getColorByKey(downloadProgressColorKey);
            downloadProgress = mDownloadInfo.getProgress();
        }
        // The lambda captures final locals, so a later change to mDownloadInfo does not change the
        // values sent here.
        notifyObserver(observable -> observable.onDownloadProgressChanged(isDownloading(), downloadProgress, downloadProgressColor));
    }

    private void updateDownloadStatusText() {
        if (mDownloadInfo == null) {
            // A null text is still sent to observers, so they can clear a status shown before.
            mDownloadStatusText = null;
        } else {
            final String downloadStatusKey = mDownloadInfo.isLoading() ?
                    DOWNLOAD_STATUS_DOWNLOADING :
                    DOWNLOAD_STATUS_PAUSED;
            final String downloadStatus = String.format(
                    DOWNLOAD_STATUS_FORMAT, mResourceManager.getStringByKey(downloadStatusKey), sizeString());
            mDownloadStatusText = new SpannableString()
                    .appendSpan(downloadStatus, DOWNLOAD_TEXT_COLOR);
        }
        notifyObserver(observable -> observable.onDownloadStatusTextChanged(isDownloading(), mDownloadStatusText));
    }

    /**
     * Progress is treated as a fraction: 1 or more counts as finished, so a completed download
     * reports false even while info is still stored.
     */
    private boolean isDownloading() {
        return mDownloadInfo != null && mDownloadInfo.getProgress() < 1;
    }

    private String sizeString() {
        if (mDownloadInfo == null) {
            return DOWNLOAD_SIZE_UNKNOWN;
        }
        // The download's target resolution picks the video quality whose size gives the totals.
        final WorkoutVideoQuality selectedQuality = getSelectedQuality(mDownloadInfo.getTargetResolution());
        if (selectedQuality == null) {
            return DOWNLOAD_SIZE_UNKNOWN;
        } else {
            return String.format(DOWNLOAD_STATUS_SIZE_FORMAT,
                    FileSizeUtils.humanReadableByteCountSI((long) (selectedQuality.getSize() * mDownloadInfo.getProgress())),
                    FileSizeUtils.humanReadableByteCountSI(selectedQuality.getSize()));
        }
    }

    @Nullable
    private WorkoutVideoQuality getSelectedQuality(final int targetResolution) {
        final List<WorkoutVideoQuality> videQualities = getWorkout().getVideoQualities();
        if (videQualities == null) {
            return null;
        } else {
            for (final WorkoutVideoQuality q : videQualities) {
                if (q.getHeightLimit() == targetResolution) {
                    return q;
                }
            }
        }
        return null;
    }

    /**
     * Only shouldUseGraphImage reads the style; the convenience constructors default to LARGE.
     */
    public enum Style {SMALL, LARGE}

    /**
     * Adapter that receives callbacks from VideoDownloadManager and passes each one to the owning
     * item through BaseInnerClass.notifyOwner, so the view model needs no public delegate method.
     */
    private static class VideoDownloadManagerDelegateImpl extends BaseInnerClass<WorkoutsItemViewModel> implements VideoDownloadManagerDelegate {

        public VideoDownloadManagerDelegateImpl(WorkoutsItemViewModel innerClassOwner) {
            super(innerClassOwner);
        }

        @Override
        public void onDownloadInfoUpdated(VideoDownloadInfo downloadInfo) {
            notifyOwner(itemViewModel -> itemViewModel.handleDownloadInfoUpdated(downloadInfo));
        }
    }

}
