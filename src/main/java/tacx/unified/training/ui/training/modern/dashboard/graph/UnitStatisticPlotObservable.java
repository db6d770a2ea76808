/*
 * Receives the y coordinate of the plot's average line each time updateStats recomputes it.
 */
package tacx.unified.training.ui.training.modern.dashboard.graph;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface UnitStatisticPlotObservable extends BaseViewModelObservable {

    void onAvgLineYChanged(double newValue);

}
