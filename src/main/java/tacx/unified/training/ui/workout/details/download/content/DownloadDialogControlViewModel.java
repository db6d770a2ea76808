/*
 * Drives the controls of a video download that is already under way for one training. It listens
 * to the download manager and turns each update into a progress value and color, a status line and
 * a left-button state; button presses are forwarded back to the manager. Listening is tied to the
 * view model's start and stop, and redraws are run through the thread manager's runOnMain. The
 * latest VideoDownloadInfo is cached so that a newly attached observer can be brought up to date,
 * and nothing is shown until the first info arrives.
 */
package tacx.unified.training.ui.workout.details.download.content;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.workout.WorkoutVideoQuality;
import tacx.unified.training.util.FileSizeUtils;
import tacx.unified.training.video.download.VideoDownloadInfo;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.training.video.download.VideoDownloadManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.ImageButtonSpec;

public class DownloadDialogControlViewModel extends BaseViewModel<DownloadDialogControlObservable> {
	/**
	 * Apart from the two format strings, these constants are keys resolved through the
	 * ResourceManager or image resource names, not text shown as is.
	 */
	private static final String CANCEL_DOWNLOAD_BUTTON_TITLE = "download_video_dialog_cancel_download_button_title";
	private static final String PAUSE_DOWNLOAD_BUTTON_RES_ID = "ic_pause";
	private static final String START_DOWNLOAD_BUTTON_RES_ID = "ic_start";
	private static final String TEXT_BUTTON_COLOR = "white_100";
	private static final String PROGRESS_COLOR_ACTIVE = "tacx_blue";
	private static final String PROGRESS_COLOR_PAUSED = "tacx_orange";
	private static final String STATUS_DOWNLOADING = "download_video_dialog_status_downloading";
	private static final String STATUS_PAUSED = "download_video_dialog_status_paused";
	private static final String STATUS_SIZE_FORMAT = "%s/%s";
	private static final String STATUS_FORMAT = "%s %s";

	@Nonnull private final String mTrainingUuid;
	@Nonnull private final WorkoutVideoQuality mSelectedVideoQuality;
	@Nonnull private final VideoDownloadManager mVideoDownloadManager;
	@Nonnull private final ResourceManager mResourceManager;
	@Nonnull private final ThreadManager mThreadManager;
	/**
	 * Created once per view model, so onStop removes the same instance that onStart added.
	 */
	@Nonnull private final VideoDownloadManagerDelegateImpl mVideoDownloadManagerDelegate = new VideoDownloadManagerDelegateImpl(this);
	@Nonnull private String mStatusText;
	/**
	 * Latest state reported by the download manager. It is null until the first update, and
	 * updateContent does nothing while it is null.
	 */
	@Nullable private VideoDownloadInfo mDownloadInfo;
	private ImageButtonSpec mStartButtonSpec;
	private ImageButtonSpec mPauseButtonSpec;
	private ButtonSpec mCancelButtonSpec;

	public DownloadDialogControlViewModel(@Nonnull String trainingUuid, @Nonnull WorkoutVideoQuality selectedVideoQuality,
										  @Nonnull VideoDownloadManager videoDownloadManager,
										  @Nonnull ResourceManager resourceManager, @Nonnull ThreadManager threadManager) {
		mTrainingUuid = trainingUuid;
		mSelectedVideoQuality = selectedVideoQuality;
		mVideoDownloadManager = videoDownloadManager;
		mResourceManager = resourceManager;
		mThreadManager = threadManager;
		createButtonSpecs();
	}

	@Nonnull
	public String getStatusText() {
		return mStatusText;
	}

	@Nonnull
	public ImageButtonSpec getLeftButtonSpec() {
		return mDownloadInfo.isLoading() ? mPauseButtonSpec : mStartButtonSpec;
	}

	@Nonnull
	public ImageButtonSpec getStartButtonSpec() {
		return mStartButtonSpec;
	}

	@Nonnull
	public ImageButtonSpec getPauseButtonSpec() {
		return mPauseButtonSpec;
	}

	@Nonnull
	public ButtonSpec getCancelButtonSpec() {
		return mCancelButtonSpec;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registers for this training's updates and then refreshes, so info cached from an earlier
		// start is redrawn right away.
		mVideoDownloadManager.addDelegate(mTrainingUuid, mVideoDownloadManagerDelegate);
		updateContent();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mVideoDownloadManager.removeDelegate(mTrainingUuid, mVideoDownloadManagerDelegate);
	}

	@Override
	public void setViewModelObservable(@Nullable DownloadDialogControlObservable observable) {
		super.setViewModelObservable(observable);

		// A view attached after start gets the current progress, status and button state at once
		// instead of waiting for the next download update.
		if (isStarted()) updateContent();
	}

	private void createButtonSpecs() {
		mStartButtonSpec = new ImageButtonSpec(new StartDownloadButtonAction(this), true, START_DOWNLOAD_BUTTON_RES_ID);
		mPauseButtonSpec = new ImageButtonSpec(new PauseDownloadButtonAction(this), true, PAUSE_DOWNLOAD_BUTTON_RES_ID);
		mCancelButtonSpec = new ButtonSpec(new CancelDownloadButtonAction(this), true, mResourceManager.getStringByKey(CANCEL_DOWNLOAD_BUTTON_TITLE), TEXT_BUTTON_COLOR, getThreadManager());
	}

	private void handleDownloadInfoUpdated(@Nonnull VideoDownloadInfo downloadInfo) {
		// Stores the info immediately but defers drawing to runOnMain, so updateContent reads
		// whichever info is the latest when it actually runs.
		mDownloadInfo = downloadInfo;
		mThreadManager.runOnMain(this::updateContent);
	}

	private void updateContent() {
		if (mDownloadInfo == null) return;

		updateProgress();
		updateStatusText();
		updateLeftButton();
	}

	private void updateProgress() {
		// A loading download uses the active color and any other state uses the paused color. The
		// key is resolved to a PlotColor on each update.
		String colorKey = mDownloadInfo.isLoading() ? PROGRESS_COLOR_ACTIVE : PROGRESS_COLOR_PAUSED;
		notifyObserver(observable -> observable.onProgressChanged(mDownloadInfo.getProgress(), mResourceManager.getColorByKey(colorKey)));
	}

	private void updateStatusText() {
		String resId = mDownloadInfo.isLoading() ? STATUS_DOWNLOADING : STATUS_PAUSED;
		// Joins the localized status word and the size string with a space, giving the status text
		// followed by done/total.
		mStatusText = String.format(STATUS_FORMAT, mResourceManager.getStringByKey(resId), sizeString());
		notifyObserver(observable -> observable.onStatusTextChanged(mStatusText));
	}

	private void updateLeftButton() {
		notifyObserver(observable -> observable.onLeftButtonChanged(!mDownloadInfo.isLoading()));
	}

	private String sizeString() {
		// Downloaded bytes are estimated as the selected quality's size times progress. For
		// example, a 1,000,000,000-byte video at progress 0.25 gives 250,000,000 bytes before
		// formatting, and the cast to long drops any fraction.
		return String.format(STATUS_SIZE_FORMAT, FileSizeUtils.humanReadableByteCountSI((long) (mSelectedVideoQuality.getSize() * mDownloadInfo.getProgress())), FileSizeUtils.humanReadableByteCountSI(mSelectedVideoQuality.getSize()));
	}

	private void handleStartButtonPressed() {
		mVideoDownloadManager.startLoading(mTrainingUuid);
	}

	private void handlePauseButtonPressed() {
		mVideoDownloadManager.stopLoading(mTrainingUuid);
		TrainingInstanceManager.analyticsManager().initiateDownloadPause(mTrainingUuid);
	}

	private void handleCancelButtonPressed() {
		// Cancel removes the download through deleteDownload rather than only stopping it, then
		// logs the cancel.
		mVideoDownloadManager.deleteDownload(mTrainingUuid);
		TrainingInstanceManager.analyticsManager().initiateDownloadCancel(mTrainingUuid);
	}

	/**
	 * Forwards download manager callbacks to the owning view model through notifyOwner, keeping
	 * the listener a static class separate from the view model.
	 */
	private static class VideoDownloadManagerDelegateImpl extends BaseInnerClass<DownloadDialogControlViewModel> implements VideoDownloadManagerDelegate {

		public VideoDownloadManagerDelegateImpl(DownloadDialogControlViewModel outer) {
			super(outer);
		}

		@Override
		public void onDownloadInfoUpdated(@Nonnull VideoDownloadInfo downloadInfo) {
			notifyOwner(outer -> outer.handleDownloadInfoUpdated(downloadInfo));
		}
	}

	/**
	 * Each button action routes its press to the matching private handler through notifyOwner.
	 * Each extends ThrottledButtonAction and does its work in runThrottled.
	 */
	private static class StartDownloadButtonAction extends ButtonSpec.ThrottledButtonAction<DownloadDialogControlViewModel> {

		StartDownloadButtonAction(DownloadDialogControlViewModel owner) {
			super(owner);
		}

		@Override
		public void runThrottled() {
			notifyOwner(owner -> owner.handleStartButtonPressed());
		}
	}

	private static class PauseDownloadButtonAction extends ButtonSpec.ThrottledButtonAction<DownloadDialogControlViewModel> {

		PauseDownloadButtonAction(DownloadDialogControlViewModel owner) {
			super(owner);
		}

		@Override
		public void runThrottled() {
			notifyOwner(owner -> owner.handlePauseButtonPressed());
		}
	}

	private static class CancelDownloadButtonAction extends ButtonSpec.ThrottledButtonAction<DownloadDialogControlViewModel> {

		CancelDownloadButtonAction(DownloadDialogControlViewModel owner) {
			super(owner);
		}

		@Override
		public void runThrottled() {
			notifyOwner(owner -> owner.handleCancelButtonPressed());
		}
	}
}
