/*
 * Callbacks a plot view model sends when its data is filled, after it starts once ready, and
 * before it stops.
 */
package tacx.unified.training.ui.training.modern.graph;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernTrainingPlotViewModelObserver extends BaseViewModelObservable
{
	void onDataFilled();

	void hasStarted();

	void willStop();
}
