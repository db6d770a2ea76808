/*
 * Callbacks the download control view model uses to push progress and its color, status text and
 * left-button state to the view.
 */
package tacx.unified.training.ui.workout.details.download.content;

import javax.annotation.Nonnull;

import dranoren.plotlib.PlotColor;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface DownloadDialogControlObservable extends BaseViewModelObservable {

	void onProgressChanged(float loadingProgress, @Nonnull PlotColor progressColor);

	void onStatusTextChanged(@Nonnull String statusText);

	void onLeftButtonChanged(boolean isPauseButtonVisible);
}
