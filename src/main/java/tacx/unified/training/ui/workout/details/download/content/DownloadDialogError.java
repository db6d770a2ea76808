/*
 * Lists the kinds of download dialog failure. Each carries the resource key for its title text,
 * which DownloadDialogErrorViewModel resolves through a ResourceManager.
 */
package tacx.unified.training.ui.workout.details.download.content;

import javax.annotation.Nonnull;

public enum DownloadDialogError {
	/**
	 * Fallback for any start failure that is not matched to one of the quota cases.
	 */
	UNKNOWN_ERROR("download_video_dialog_unknown_error"),
	NOT_ENOUGH_DISK_SPACE("download_video_dialog_no_space_error"),
	DOWNLOAD_QUOTA_EXCEEDED("download_video_dialog_quota_exceeded_error"),
	DEVICES_QUOTA_EXCEEDED("download_video_dialog_device_quota_exceeded_error"),
	NO_SUBSCRIPTION("download_video_dialog_subscription_error");

	@Nonnull
	private final String mTitleKey;

	DownloadDialogError(@Nonnull String titleKey) {
		mTitleKey = titleKey;
	}

	@Nonnull
	public String getTitleKey() {
		return mTitleKey;
	}
}
