/*
 * Callbacks that the item view model sends to its attached view: live opponent count with
 * localized text, download progress with colour, and download status text.
 */
package tacx.unified.training.ui.workout;

import dranoren.plotlib.PlotColor;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutsItemViewModelObservable extends BaseViewModelObservable {

    void onLiveOpponentsCountChanged(int opponentsCount, String opponentsText);

    void onDownloadProgressChanged(boolean downloading, float progress, PlotColor progressColor);

    void onDownloadStatusTextChanged(boolean downloading, SpannableString downloadStatus);

}
