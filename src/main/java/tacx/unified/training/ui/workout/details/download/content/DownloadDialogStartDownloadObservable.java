/*
 * Lets the start-download view model tell the view when a start request begins loading.
 */
package tacx.unified.training.ui.workout.details.download.content;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface DownloadDialogStartDownloadObservable extends BaseViewModelObservable {

	void onLoadingStatusChanged(boolean isLoading);
}
