/*
 * A plot view model that listens to training events only while its plot is running. Its
 * TrainingManagerDelegate is created once in the constructor, added to the training manager when
 * the view model is started and its data is ready, and removed on stop. Subclasses create the
 * delegate and turn events into plot updates through updateFromTrainingEvent.
 */
package tacx.unified.training.ui.training.modern.graph;

import dranoren.plotlib.AbstractPlot;

import tacx.unified.event.BaseEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.plots.PlotDataHolder;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;

public abstract class ModernTrainingUpdatingPlotViewModel
	<O extends ModernTrainingPlotViewModelObserver, P extends AbstractPlot, PDH extends PlotDataHolder>
	extends ModernTrainingPlotViewModel<O, P, PDH> {

	final protected TrainingManager mTrainingManager;
	final protected TrainingAppStateManager mTrainingAppStateManager;
	final protected TrainingManagerDelegate mTrainingManagerDelegate;

	protected ModernTrainingUpdatingPlotViewModel(PlotDataManager plotDataManager, PlotFactory plotFactory,
		ResourceManager resourceManager, TrainingManager trainingManager,
		TrainingAppStateManager trainingAppStateManager) {
		super(plotDataManager, plotFactory, resourceManager);

		mTrainingManager = trainingManager;
		mTrainingAppStateManager = trainingAppStateManager;

		// This runs after both managers are assigned but before subclass fields are initialized,
		// so the subclass factory method can use only those managers.
		mTrainingManagerDelegate = createTrainingManagerDelegate();
	}

	@Override
	protected void onStop() {
		super.onStop();

		// The delegate is removed after super.onStop, so observers get willStop before event
		// delivery ends.
		mTrainingManager.removeDelegate(mTrainingManagerDelegate);
	}

	@Override
	protected void startIfReady() {
		// super unpauses the plot first, and the same guard then makes sure the delegate is added
		// only when the plot is actually running.
		super.startIfReady();

		if (isStarted() && isPlotReady()) {
			mTrainingManager.addDelegate(mTrainingManagerDelegate);
		}
	}

	protected abstract TrainingManagerDelegate createTrainingManagerDelegate();

	protected abstract void updateFromTrainingEvent(BaseEvent baseEvent);
}
