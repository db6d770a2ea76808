/*
 * Builds the download dialog's content view models and hands each one the shared services it
 * needs. The services are collected once, when the factory is constructed, either from the
 * app-wide instance managers or passed in directly. They are kept in final fields, so every view
 * model made by one factory shares the same download manager, quota endpoint, user manager and
 * other services. Each create method returns a new instance on every call.
 */
package tacx.unified.training.ui.workout.details.download.content;

import javax.annotation.Nonnull;

import tacx.unified.DeviceIdProvider;
import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint;
import tacx.unified.training.data.workout.WorkoutVideoQuality;
import tacx.unified.training.network.NetworkStatusManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.ui.base.ViewModel;

public class DownloadDialogContentFactoryImpl implements DownloadDialogContentFactory {

	private final VideoDownloadManager mVideoDownloadManager;
	private final ResourceManager mResourceManager;
	private final ThreadManager mThreadManager;
	private final QuotaEndpoint mQuotaEndpoint;
	private final DeviceIdProvider mDeviceIdProvider;
	private final UserManager mUserManager;
	private final NetworkStatusManager mNetworkStatusManager;

	/**
	 * Resolves every dependency at construction time through the TrainingInstanceManager singleton
	 * and InstanceManager. Later changes to those registries therefore do not reach this factory.
	 */
	public DownloadDialogContentFactoryImpl() {
		this(TrainingInstanceManager.getInstance().getVideoDownloadManager(),
				InstanceManager.resourceManager(), InstanceManager.threadManager(),
				TrainingInstanceManager.getInstance().getApiManager().getQuotaEndpoint(),
				InstanceManager.deviceIdProvider(), TrainingInstanceManager.getInstance().getUserManager(),
				TrainingInstanceManager.getInstance().getNetworkStatusManager());
	}

	/**
	 * Package-private constructor that takes every dependency directly, so code in this package
	 * can supply its own instances.
	 */
	DownloadDialogContentFactoryImpl(@Nonnull VideoDownloadManager videoDownloadManager,
									 @Nonnull ResourceManager resourceManager,
									 @Nonnull ThreadManager threadManager,
									 @Nonnull QuotaEndpoint quotaEndpoint,
									 @Nonnull DeviceIdProvider deviceIdProvider,
									 @Nonnull UserManager userManager,
									 @Nonnull NetworkStatusManager networkStatusManager) {
		mVideoDownloadManager = videoDownloadManager;
		mResourceManager = resourceManager;
		mThreadManager = threadManager;
		mQuotaEndpoint = quotaEndpoint;
		mDeviceIdProvider = deviceIdProvider;
		mUserManager = userManager;
		mNetworkStatusManager = networkStatusManager;
	}

	@Nonnull
	@Override
	public ViewModel createStartDownloadViewModel(@Nonnull String trainingUuid, @Nonnull WorkoutVideoQuality videoQuality, @Nonnull DownloadDialogStartDownloadViewModel.Delegate delegate) {
		// The start view model gets the quota, device, user and network services. The download
		// manager and thread manager go only to the control view model.
		return new DownloadDialogStartDownloadViewModel(trainingUuid, mQuotaEndpoint, mDeviceIdProvider, mUserManager,
				mResourceManager, delegate, mNetworkStatusManager);
	}

	@Nonnull
	@Override
	public ViewModel createControlViewModel(@Nonnull String trainingUuid, @Nonnull WorkoutVideoQuality videoQuality) {
		return new DownloadDialogControlViewModel(trainingUuid, videoQuality, mVideoDownloadManager,
				mResourceManager, mThreadManager);
	}

	@Nonnull
	@Override
	public ViewModel createErrorViewModel(@Nonnull DownloadDialogError error, @Nonnull ResourceManager resourceManager) {
		// Uses the ResourceManager given by the caller, not the one held in this factory.
		return new DownloadDialogErrorViewModel(error, resourceManager);
	}
}
