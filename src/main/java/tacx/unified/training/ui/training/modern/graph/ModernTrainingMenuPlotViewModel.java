/*
 * An abstract plot view model for the training menu, adding an expanded flag on top of the
 * updating plot base. The factory's build method returns this type, so callers can handle
 * elevation and setpoint graphs alike.
 */
package tacx.unified.training.ui.training.modern.graph;

import javax.annotation.Nonnull;

import dranoren.plotlib.AbstractPlot;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.plots.PlotDataHolder;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;

public abstract class ModernTrainingMenuPlotViewModel
		<O extends ModernTrainingPlotViewModelObserver, P extends AbstractPlot, PDH extends PlotDataHolder>
		extends ModernTrainingUpdatingPlotViewModel<O, P, PDH> {

	/**
	 * Starts true, so a new view model counts as expanded until setIsExpanded(false) is called.
	 */
	private boolean mIsExpanded = true;

	protected ModernTrainingMenuPlotViewModel(
			@Nonnull PlotDataManager plotDataManager,
			@Nonnull PlotFactory plotFactory,
			@Nonnull ResourceManager resourceManager,
			@Nonnull TrainingManager trainingManager,
			@Nonnull TrainingAppStateManager trainingAppStateManager)
	{
		// The base constructors build the plot and start loading its data before this constructor
		// returns.
		super(plotDataManager, plotFactory, resourceManager, trainingManager, trainingAppStateManager);
	}

	public void setIsExpanded(boolean isExpanded) {
		mIsExpanded = isExpanded;
	}
}
