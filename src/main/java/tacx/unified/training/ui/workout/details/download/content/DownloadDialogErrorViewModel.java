/*
 * Shows one download error as a title and looks up the error's resource key on every getTitle call
 * instead of caching the text. Its package-private constructor keeps creation inside this package.
 */
package tacx.unified.training.ui.workout.details.download.content;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;

public class DownloadDialogErrorViewModel extends ViewModel {
	@Nonnull
	private final DownloadDialogError mError;
	@Nonnull
	private final ResourceManager mResourceManager;

	DownloadDialogErrorViewModel(@Nonnull DownloadDialogError error, @Nonnull ResourceManager resourceManager) {
		mError = error;
		mResourceManager = resourceManager;
	}

	@Nonnull
	public String getTitle() {
		return mResourceManager.getStringByKey(mError.getTitleKey());
	}
}
