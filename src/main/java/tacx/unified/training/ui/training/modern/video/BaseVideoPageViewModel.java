/*
 * Drives a video training page: it turns the rider's distance into a position in the route's video
 * points and animates between frames. It also collects the JWT token, stream URL, training UUID
 * and default quality level and passes them to the observer. The constructor loads the video
 * points, requests the token, reads the default quality and caches the lap length. onStart
 * registers delegates for training events and settings changes and seeds the video state from the
 * current GPS distance; onStop unregisters both. Stream data reaches the observer only once all
 * four stream values are known, whether the trigger is the token callback or updateStreamData.
 */
package tacx.unified.training.ui.training.modern.video;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.CheckedIllegalArgumentException;

import tacx.unified.InstanceManager;
import tacx.unified.base.VideoData;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.DistanceEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.authentication.jwt.JwtTokenControllerCallback;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.settings.training.video.picker.QualityLevelItem;
import tacx.unified.training.ui.settings.training.video.value.QualityLevel;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.messages.BaseMessageTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.VideoUtils;
import tacx.unified.training.video.download.VideoDownloadInfo;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

public abstract class BaseVideoPageViewModel<O extends BaseVideoPageObservable> extends BaseMessageTrainingPageViewModel<O> {

    /**
     * Receives the index of the quality level item that matches the current quality setting.
     */
    public interface QualityLevelIndexChangedListener {
        void onQualityLevelIndexChanged(int index);
    }

    private static final String VIDEO_NOT_SUPPORTED_TITLE = "modern_training_video_not_supported";

    @Nonnull
    protected final UserManager mUserManager;

    @Nonnull
    protected final VideoPointAnimationFactory mAnimationFactory;

    @Nonnull
    protected final JwtTokenController mJwtTokenController;

    @Nonnull
    protected final DirectoryManager mDirectoryManager;

    @Nullable
    protected final VideoDownloadManager mVideoDownloadManager;

    @Nonnull
    protected final TrainingSettingsManager mTrainingSettingsManager;

    @Nonnull
    protected final JwtTokenControllerCallback mJwtTokenControllerCallback;

    @Nonnull
    private final SettingsManagerDelegate mTrainingSettingsManagerDelegate;

    @Nonnull
    private final TrainingManagerDelegate mTrainingManagerDelegate;

    /**
     * Length of one lap, taken from the training's max indicator in the constructor and used to
     * split the raw distance into a lap number and a distance within the lap.
     */
    private final double mMaxDistance;

    /**
     * The route's video points in order; the first and last entries bound the frame timestamps, so
     * the list must not be empty when those getters are called.
     */
    @Nonnull
    private final ArrayList<VideoData> mVideoData = new ArrayList<>();

    /**
     * Latest frame animation; when present it takes priority as the source of the current frame
     * timestamp.
     */
    @Nullable
    private VideoPointAnimation mAnimation = null;

    @Nullable
    private VideoUtils.VideoState mVideoState = null;

    @Nullable
    private String mJWTToken = null;

    /**
     * Starts at 1, the lap number that distanceUpdated computes for any distance shorter than one
     * lap, so the first update within lap 1 is not treated as a lap change.
     */
    private int mCurrentLap = 1;

    @Nullable
    private QualityLevelIndexChangedListener mQualityLevelIndexChangedListener;

    /**
     * Quality level items supplied through setAvailableQualityLevels; qualityLevelIndex searches
     * them to find the index reported to the listener.
     */
    private final List<QualityLevelItem> mQualityLevelItemList = new ArrayList<>();

    @Nullable
    private QualityLevelItem mCurrentQualityLevelItem;

    /**
     * The best quality allowed by both the user's subscription and the download or preferred
     * setting; required before stream data can be sent.
     */
    @Nullable
    private QualityLevel mDefaultQualityLevel;

    public BaseVideoPageViewModel(@Nullable final ModernTrainingContainerInterposer containerInterposer,
                                  @Nullable final ModernTrainingPageNavigation pageNavigation,
                                  @Nullable final O observable,
                                  @Nullable final ModernTrainingViewModel trainingViewModel,
                                  @Nonnull final TrainingAppStateManager trainingAppStateManager,
                                  @Nonnull final ThreadManager threadManager,
                                  @Nonnull final ResourceManager resourceManager,
                                  @Nonnull final UnitTypeViewModelPrototypeFactory typeViewModelPrototypeFactory,
                                  @Nonnull final MessageListViewModel messageViewModel,
                                  @Nonnull final UserManager userManager,
                                  @Nonnull final VideoPointAnimationFactory animationFactory,
                                  @Nonnull final JwtTokenController jwtTokenController,
                                  @Nonnull final DirectoryManager directoryManager,
                                  @Nonnull final VideoDownloadManager videoDownloadManager,
                                  @Nonnull final TrainingSettingsManager trainingSettingsManager
    ) {
        super(containerInterposer, pageNavigation, observable, trainingViewModel, trainingAppStateManager, threadManager, resourceManager, typeViewModelPrototypeFactory, messageViewModel);
        mUserManager = userManager;
        mAnimationFactory = animationFactory;
        mJwtTokenController = jwtTokenController;
        mDirectoryManager = directoryManager;
        mVideoDownloadManager = videoDownloadManager;
        mTrainingSettingsManager = trainingSettingsManager;

        // Each delegate forwards its calls to this model through notifyOwner; the training and
        // settings delegates are only registered between onStart and onStop.
        mJwtTokenControllerCallback = new JwtTokenControllerCallbackImpl(this);
        mTrainingSettingsManagerDelegate = new TrainingSettingsManagerDelegateImpl(this);
        mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);

        loadVideoData();
        // The token arrives later through the callback; notifyStreamDataUpdated returns early
        // while the default quality level is still null, so a token delivered before the next line
        // runs is only passed on by a later updateStreamData call.
        updateJwtToken();
        readDefaultQualityLevel();

        mMaxDistance = getMaxDistance();
    }

    //region: Navigation -----------------------------------------------------------------------------------------------------------------------

    public float getCurrentFrameTimestamp() {
        // Priority order: the running animation's frame, then the last calculated video point,
        // then the first frame of the route.
        if (mAnimation != null) {
            return mAnimation.getFrameTimestamp();
        }
        if (mVideoState != null) {
            return mVideoState.videoData.getVideoPoint().getTimestamp();
        }
        return getFirstFrameTimestamp();
    }

    public float getFirstFrameTimestamp() {
        return mVideoData.get(0).getVideoPoint().getTimestamp();
    }

    public float getLastFrameTimestamp() {
        return mVideoData.get(mVideoData.size() - 1).getVideoPoint().getTimestamp();
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------

    //region: Data -----------------------------------------------------------------------------------------------------------------------------

    public void updateStreamData() {
        // Sends nothing until the token, default quality, stream URL and training UUID are all
        // known.
        notifyStreamDataUpdated();
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------

    //region: Lifecycle ------------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onStart() {
        super.onStart();
        // Both registrations are undone in onStop; without that, events would keep reaching a
        // stopped page.
        mTrainingAppStateManager.getTrainingManager().addDelegate(mTrainingManagerDelegate);
        mTrainingSettingsManager.addDelegate(mTrainingSettingsManagerDelegate);
        
        // Passes initializing as true so the position search starts from the first video point
        // rather than near a previous index.
        Optional.ofNullable(mTrainingAppStateManager.currentGpsState().getCurrent())
                .ifPresent(gpsData -> updateVideoState(gpsData.getDistance(), true));
        updateQualityLevelSettings();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTrainingAppStateManager.getTrainingManager().removeDelegate(mTrainingManagerDelegate);
        mTrainingSettingsManager.removeDelegate(mTrainingSettingsManagerDelegate);
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------

    //region: Bindings -------------------------------------------------------------------------------------------------------------------------

    @Nullable
    VideoUtils.VideoState getVideoState() {
        return mVideoState;
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------

    //region: Logic ----------------------------------------------------------------------------------------------------------------------------

    protected void updateJwtToken() {
        // The result comes back through mJwtTokenControllerCallback, which calls
        // handleJwtTokenRetrieved.
        mJwtTokenController.getJwtToken(mJwtTokenControllerCallback);
    }

    protected void loadVideoData() {
        // Clearing first makes this a full replacement, so calling it again does not duplicate
        // points.
        mVideoData.clear();
        mVideoData.addAll(mTrainingAppStateManager.currentState().getTcsData().getVideo());
    }

    /**
     * Splits the raw distance into a lap number and an offset within the lap. For example, with a
     * lap length of 1000 and curDistance 2350, the offset is 350 and the lap is 2 + 1 = 3.
     */
    protected void distanceUpdated(final double curDistance) {
        // The old state is kept so that the animation can run from the previous video point to the
        // new one.
        VideoUtils.VideoState previousState = mVideoState;
        final double distance = curDistance % mMaxDistance;
        final int currentLap = ((int) (curDistance / mMaxDistance)) + 1;

        // When the lap changes, the position search restarts from index 0 and the animation jumps
        // to the new point instead of moving from the previous lap's end.
        boolean initializing = currentLap != mCurrentLap;
        updateVideoState(distance, initializing);
        updateAnimation(previousState, mVideoState, initializing);
        // Stored only after the animation update, so the comparison above always uses the lap from
        // the previous event.
        mCurrentLap = currentLap;
    }

    protected void updateVideoState(final double distance, final boolean initializing) {
        int index = 0;
        // Within a lap the search resumes one point before the last index; a last index of 5
        // starts at 4, and a last index of 0 gives -1, which the clamp below raises to 0.
        if (mVideoState != null && !initializing) {
            index = mVideoState.index - 1;
        }

        try {
            mVideoState = VideoUtils.calculateVideoPosition(mVideoData, distance, Math.max(index, 0));
        } catch (CheckedIllegalArgumentException e) {
            InstanceManager.crashReporterManager().logException(e);
        }
    }

    protected void readDefaultQualityLevel() {
        // Combines the user's best legacy subscription with the download or preferred quality to
        // choose the level that is sent to the observer.
        mDefaultQualityLevel = QualityLevel.bestQuality(mUserManager.getBestLegacySubscription(), getQualityLevel());
    }

    @Nonnull
    protected QualityLevel getQualityLevel() {
        // A downloaded video's target resolution, converted from a height, takes precedence over
        // the user's preferred video quality.
        if (mVideoDownloadManager != null) {
            final VideoDownloadInfo info = mVideoDownloadManager.getDownloadInfo(trainingUUID());
            if (info != null) {
                return QualityLevel.fromHeight(info.getTargetResolution());
            }
        }

        return mTrainingSettingsManager.getPreferredVideoQuality();
    }

    private String videoStreamURL() {
        final TrainingAppStateContext appStateContext = mTrainingAppStateManager.currentState().getContext();
        // Null when the current state has no context, which keeps stream data from being sent.
        return appStateContext != null ? appStateContext.getVideoStreamUrl() : null;
    }

    private String trainingUUID() {
        final TrainingAppStateContext appStateContext = mTrainingAppStateManager.currentState().getContext();
        // Null when the current state has no context, which keeps stream data from being sent.
        return appStateContext != null ? appStateContext.getWorkout().getTrainingUuid() : null;
    }

    private void updateAnimation(final VideoUtils.VideoState from, final VideoUtils.VideoState to, final boolean resetAnimation) {
        // Without a new video state there is nothing to animate, and the previous animation is
        // left in place.
        if (to == null) {
            return;
        }
        // The animation starts at the previous video point unless there is none or a reset was
        // requested; in that case it starts and ends at the new point.
        final VideoData start = from != null && !resetAnimation ? from.videoData : to.videoData;
        mAnimation = mAnimationFactory.build(start, to.videoData, mTrainingAppStateManager.getTrainingManager().getSamplingInterval());
        mAnimation.start();
    }

    private void handleJwtTokenRetrieved(@Nullable final String jwtToken) {
        mJWTToken = jwtToken;
        notifyStreamDataUpdated();
    }

    private void notifyStreamDataUpdated() {
        final String streamURL = videoStreamURL();
        final String trainingUUID = trainingUUID();

        // Every value the observer callback needs must be known; if any is missing, nothing is
        // sent.
        if (mJWTToken == null || mDefaultQualityLevel == null || streamURL == null || trainingUUID == null) {
            return;
        }

        notifyObserver(o -> o.onStreamDataUpdated(
                mJWTToken,
                streamURL,
                mDirectoryManager.getPath(FileType.DOWNLOADED_VIDEO),
                trainingUUID,
                mDefaultQualityLevel));
    }

    public void setQualityLevelIndexChangedListener(@Nullable final QualityLevelIndexChangedListener listener) {
        mQualityLevelIndexChangedListener = listener;
    }

    /**
     * Replaces the item list. An out-of-range preferredIndex, for example -1, or 3 with three
     * items, clears the current item. The listener is not notified here.
     */
    public void setAvailableQualityLevels(int preferredIndex, @Nonnull final List<QualityLevelItem> items) {
        mQualityLevelItemList.clear();
        mQualityLevelItemList.addAll(items);

        if (preferredIndex >= 0 && preferredIndex < items.size()) {
            mCurrentQualityLevelItem = items.get(preferredIndex);
        } else {
            mCurrentQualityLevelItem = null;
        }
    }

    public String getVideoNotSupportedMessage() {
        return mResourceManager.getStringByKey(VIDEO_NOT_SUPPORTED_TITLE);
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------

    //region: Helpers --------------------------------------------------------------------------------------------------------------------------

    @Nonnull
    @Override
    protected String logInfo() {
        // Adds the video resolution only after setAvailableQualityLevels has chosen an item.
        if (mCurrentQualityLevelItem == null) {
            return super.logInfo();
        }

        String resolution = String.valueOf(mCurrentQualityLevelItem.getQualityLevel());
        return super.logInfo() + " Video resolution: " + resolution;
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------

    //region: Events ---------------------------------------------------------------------------------------------------------------------------

    private void onTrainingEventOccurred(BaseEvent event) {
        // Only distance events move the video; every other event is ignored.
        if (event instanceof DistanceEvent) {
            distanceUpdated(event.getValue());
        }
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------

    //region: Properties -----------------------------------------------------------------------------------------------------------------------

    private double getMaxDistance() {
        return mTrainingAppStateManager.currentState().getTcsData().getMaxIndicator();
    }

    private void updateQualityLevelSettings() {
        // -1 means no items are known yet; in that case the listener is not called.
        int index = qualityLevelIndex(getQualityLevel());
        if (index != -1) {
            Optional.ofNullable(mQualityLevelIndexChangedListener)
                    .ifPresent(listener -> listener.onQualityLevelIndexChanged(index));
        }
    }

    /**
     * Returns the item's own index, not its position in the list. If no item matches, it falls
     * back to the last item's index; for example, items for 480 and 720 with a level of 1080 give
     * the 720 item's index.
     */
    private int qualityLevelIndex(@Nonnull QualityLevel qualityLevel) {
        if (mQualityLevelItemList.size() == 0) {
            return -1;
        }

        for (QualityLevelItem item : mQualityLevelItemList) {
            if (item.getQualityLevel() == qualityLevel) {
                return item.getIndex();
            }
        }

        return mQualityLevelItemList.get(mQualityLevelItemList.size() - 1).getIndex();
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------

    //region: Delegates ------------------------------------------------------------------------------------------------------------------------

    protected static class JwtTokenControllerCallbackImpl extends BaseInnerClass<BaseVideoPageViewModel> implements JwtTokenControllerCallback {
        JwtTokenControllerCallbackImpl(final BaseVideoPageViewModel parentInstance) {
            super(parentInstance);
        }

        @Override
        public void onJwtTokenRetrieved(@Nullable final String jwtToken) {
            notifyOwner(o -> o.handleJwtTokenRetrieved(jwtToken));
        }
    }


    private static class TrainingSettingsManagerDelegateImpl extends BaseInnerClass<BaseVideoPageViewModel> implements SettingsManagerDelegate {
        TrainingSettingsManagerDelegateImpl(final BaseVideoPageViewModel parentInstance) {
            super(parentInstance);
        }

        @Override
        public void settingChanged(SettingsFields settingsFields) {
            // Only a change of the preferred video quality re-sends the quality level index; other
            // setting changes are ignored.
            if (settingsFields == SettingsFields.PREFERRED_VIDEO_QUALITY) {
                notifyOwner(viewModel -> viewModel.updateQualityLevelSettings());
            }
        }
    }

    private static class TrainingManagerDelegateImpl extends BaseInnerClass<BaseVideoPageViewModel> implements TrainingManagerDelegate {
        TrainingManagerDelegateImpl(final BaseVideoPageViewModel parentInstance) {
            super(parentInstance);
        }

        @Override
        public void trainingEventOccurred(BaseEvent trainingEvent) {
            // Forwards every training event; onTrainingEventOccurred then keeps only distance
            // events.
            notifyOwner(o -> o.onTrainingEventOccurred(trainingEvent));
        }
    }

    //endregion --------------------------------------------------------------------------------------------------------------------------------
}
