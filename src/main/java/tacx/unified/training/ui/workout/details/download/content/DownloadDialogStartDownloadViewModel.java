/*
 * Runs the step that starts a video download. A button press is logged and may wait for a mobile
 * data confirmation; it is then checked against the delegate's error state before the user's token
 * is fetched and a start request is sent to the quota endpoint. The endpoint's reply comes back
 * through an inner callback. Success hands the video URL to the delegate, while a failure is
 * mapped to a DownloadDialogError and reported to the delegate.
 */
package tacx.unified.training.ui.workout.details.download.content;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.DeviceIdProvider;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartVideoResult;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.video.VideoProvider;
import tacx.unified.training.network.NetworkStatusManager;
import tacx.unified.training.ui.dialog.DialogConfirmationAction;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.Objects;
import tacx.unified.util.functional.Optional;

public class DownloadDialogStartDownloadViewModel extends BaseViewModel<DownloadDialogStartDownloadObservable> implements DialogConfirmationAction {

	/**
	 * Substrings matched against the message of a 412 response to tell the quota failures apart.
	 */
	protected static final String QUOTA_LIMIT_ERROR_STREAMS = "The maximum streams";
	protected static final String QUOTA_LIMIT_ERROR_DOWNLOADS = "The maximum download";
	protected static final String QUOTA_LIMIT_ERROR_DEVICES = "The maximum devices";
	private static final String START_DOWNLOAD_BUTTON_TITLE = "download_video_dialog_start_download_button";
	private static final String START_DOWNLOAD_LOADER_ICON = "ic_refresh";

	@Nonnull private final String mTrainingUUID;
	@Nonnull private final QuotaEndpoint mQuotaEndpoint;
	@Nonnull private final DeviceIdProvider mDeviceIdProvider;
	@Nonnull private final VideoStartCallbackImpl mVideoStartCallback = new VideoStartCallbackImpl(this);
	@Nonnull private final UserManager mUserManager;
	@Nonnull private final Delegate mDelegate;
	@Nonnull private final ResourceManager mResourceManager;
	@Nonnull private final NetworkStatusManager mNetworkStatusManager;
	private BaseDialogViewModel.ButtonSpec mButtonSpec;

	public DownloadDialogStartDownloadViewModel(@Nonnull String trainingUUID,
												@Nonnull QuotaEndpoint quotaEndpoint,
												@Nonnull DeviceIdProvider deviceIdProvider,
												@Nonnull UserManager userManager,
												@Nonnull ResourceManager resourceManager,
												@Nonnull Delegate delegate,
												@Nonnull NetworkStatusManager networkStatusManager) {
		mTrainingUUID = trainingUUID;
		mQuotaEndpoint = quotaEndpoint;
		mDeviceIdProvider = deviceIdProvider;
		mUserManager = userManager;
		mResourceManager = resourceManager;
		mDelegate = delegate;
		mNetworkStatusManager = networkStatusManager;
		createButtonSpec();
	}

	@Nonnull
	public BaseDialogViewModel.ButtonSpec getButtonSpec() {
		return mButtonSpec;
	}

	private void createButtonSpec() {
		mButtonSpec = new BaseDialogViewModel.ButtonSpec(new DownloadDialogStartDownloadViewModel.StartDownloadButtonAction(this), START_DOWNLOAD_BUTTON_TITLE, BaseDialogViewModel.ButtonType.POSITIVE_CONFIRM, true, mResourceManager);
	}

	/**
	 * Analytics records the start attempt before any check, so the attempt is logged even while a
	 * mobile data confirmation is pending or is never given.
	 */
	private void handleStartDownloadButtonPressed() {
		TrainingInstanceManager.analyticsManager().initiateDownloadStart(mTrainingUUID);
		if (mNetworkStatusManager.isUsingMobileData()) {
			// Passes this view model as the confirmation action. When the delegate calls
			// onDialogConfirm, the flow resumes at startDownload.
			mDelegate.onConfirmMobileDataUsage(this);
		} else {
			startDownload();
		}
	}

	private void startDownload() {
		// Returns silently when the delegate already reports an error, so neither the loading
		// state nor a request is sent.
		if (mDelegate.hasError()) return;

		notifyObserver(observable -> observable.onLoadingStatusChanged(true));
		sendStartVideoRequest();
	}

	private void sendStartVideoRequest() {
		// Fetches the user first. The method reference selects the UserInfo overload below as the
		// callback.
		mUserManager.retrieveUserInfo(this::sendStartVideoRequest);
	}

	private void sendStartVideoRequest(@Nullable UserInfo userInfo) {
		// A missing user or token is reported as UNKNOWN_ERROR without calling the endpoint.
		if (userInfo == null || userInfo.getToken() == null) {
			handleError(DownloadDialogError.UNKNOWN_ERROR);
			return;
		}
		mQuotaEndpoint.startVideo(mDeviceIdProvider.getDeviceId(), mTrainingUUID, VideoProvider.AUTO, userInfo.getToken(), mVideoStartCallback);
	}

	private void notifyStartVideoResultLoaded(@Nonnull StartVideoResult result) {
		String url = result.getVideoInfo().getUrl();
		Optional.ofNullable(mDelegate)
				.ifPresent(d -> d.onVideoURLReceived(url));
	}

	private void handleRequestException(@Nonnull RequestException exception) {
		handleError(parseRequestException(exception));
	}

	private void handleError(@Nonnull DownloadDialogError downloadError) {
		Optional.ofNullable(mDelegate)
				.ifPresent(d -> d.onError(downloadError));
	}

	private DownloadDialogError parseRequestException(@Nonnull RequestException exception) {
		// A null message becomes empty, so the contains checks below cannot fail and simply fall
		// through to UNKNOWN_ERROR.
		String errorMessage = Objects.defaultIfNull(exception.getLocalizedMessage(), "");
		// Only code 412 is inspected. A streams or download message gives DOWNLOAD_QUOTA_EXCEEDED
		// and a devices message gives DEVICES_QUOTA_EXCEEDED. A 412 with neither message, or any
		// other code such as 500, gives UNKNOWN_ERROR. Streams and download are checked first, so
		// they win when a message holds both.
		if (exception.getCode() == 412) {
			if (errorMessage.contains(QUOTA_LIMIT_ERROR_STREAMS) || errorMessage.contains(QUOTA_LIMIT_ERROR_DOWNLOADS)) {
				return DownloadDialogError.DOWNLOAD_QUOTA_EXCEEDED;
			} else if (errorMessage.contains(QUOTA_LIMIT_ERROR_DEVICES)) {
				return DownloadDialogError.DEVICES_QUOTA_EXCEEDED;
			}
		}
		return DownloadDialogError.UNKNOWN_ERROR;
	}

	@Override
	public void onDialogConfirm() {
		startDownload();
	}

	@Nonnull
	public String getLoaderIconName() {
		return START_DOWNLOAD_LOADER_ICON;
	}

	/**
	 * Supplied by the creator of this view model. hasError gates every start, and the other
	 * callbacks receive the URL, the confirmation request or the mapped error.
	 */
	public interface Delegate {
		boolean hasError();

		void onVideoURLReceived(@Nonnull String url);

		void onConfirmMobileDataUsage(@Nonnull DialogConfirmationAction confirmationAction);

		void onError(@Nonnull DownloadDialogError downloadError);
	}

	/**
	 * Receives the quota endpoint's result and passes it to the owner through notifyOwner.
	 */
	private static class VideoStartCallbackImpl extends BaseInnerClass<DownloadDialogStartDownloadViewModel> implements FutureCallback<StartVideoResult, RequestException> {

		VideoStartCallbackImpl(DownloadDialogStartDownloadViewModel outer) {
			super(outer);
		}

		@Override
		public void onSuccess(StartVideoResult response) {
			notifyOwner(outer -> outer.notifyStartVideoResultLoaded(response));
		}

		@Override
		public void onError(RequestException errorResponse) {
			notifyOwner(outer -> outer.handleRequestException(errorResponse));
		}
	}

	private static class StartDownloadButtonAction extends BaseDialogViewModel.ButtonAction<DownloadDialogStartDownloadViewModel> {

		StartDownloadButtonAction(DownloadDialogStartDownloadViewModel owner) {
			super(owner);
		}

		@Override
		public void run() {
			notifyOwner(owner -> owner.handleStartDownloadButtonPressed());
		}
	}
}
