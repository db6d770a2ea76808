/*
 * Base for plot view models that load their plot data in the background and unpause the plot only
 * once the data is ready and the view model has started. The constructor builds the plot for the
 * subclass's plot type and runs a GetPlotDataTask, whose callback reaches this object through an
 * inner owner holder. Data arrival and onStart both go through startIfReady, so whichever comes
 * last unpauses the plot and sends hasStarted. An observer attached later gets catch-up
 * onDataFilled and hasStarted calls in setViewModelObservable.
 */
package tacx.unified.training.ui.training.modern.graph;

import dranoren.plotlib.AbstractPlot;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.plots.GetPlotDataTask;
import tacx.unified.training.plots.PlotDataHolder;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;

public abstract class ModernTrainingPlotViewModel
	<O extends ModernTrainingPlotViewModelObserver, P extends AbstractPlot, PDH extends PlotDataHolder> extends BaseViewModel<O> {

	private final GetPlotDataTask.GetPlotDataTaskCallback<PDH> mGetPlotDataTaskCallback;
	private final GetPlotDataTask<PDH> mGetPlotDataTask;
	private final P mPlot;
	private boolean mIsPlotDataReady = false;
	final protected ResourceManager mResourceManager;

	/**
	 * getPlotType and applyStylingImpl are abstract and run inside this constructor, before any
	 * subclass field initializers, so overrides must not depend on subclass fields.
	 */
	protected ModernTrainingPlotViewModel(PlotDataManager plotDataManager, PlotFactory plotFactory,
		ResourceManager resourceManager) {
		mResourceManager = resourceManager;
		mGetPlotDataTaskCallback = new GetPlotDataTaskCallbackImpl<>(this);
		// The callback holder is created before the task because the task needs it to report back.
		mGetPlotDataTask = new GetPlotDataTask<>(getPlotType(), mGetPlotDataTaskCallback, plotDataManager);

		mPlot = plotFactory.build(getPlotType());

		// The data task starts before styling is applied, and before the subclass constructors
		// finish.
		mGetPlotDataTask.execute();

		applyStylingImpl();
	}

	protected abstract void applyStylingImpl();

	protected abstract PlotType getPlotType();

	/**
	 * Defaults to 0; subclasses may override it to report progress.
	 */
	public double getProgress() {
		return 0D;
	}

	public P getPlot() {
		return mPlot;
	}

	@Override
	public void setViewModelObservable(O observable) {
		super.setViewModelObservable(observable);
		// The catch-up calls go in order: onDataFilled first, then hasStarted only if the view
		// model is both started and ready.
		notifyDataFilledIfNecessary();
		notifyStartedIfNecessary();
	}

	protected boolean isPlotReady() {
		return mIsPlotDataReady;
	}

	@Override
	protected void onStart() {
		startIfReady();
	}

	@Override
	protected void onStop() {
		// The plot is paused before observers are told willStop.
		mPlot.setPaused(true);

		notifyStopped();
	}

	protected abstract void onPlotDataReady(PDH plotDataHolder);

	/**
	 * The subclass takes in the data before the ready flag is set, so onDataFilled and the start
	 * see data that is already applied.
	 */
	void handlePlotDataReady(PDH plotDataHolder) {
		onPlotDataReady(plotDataHolder);

		setPlotDataReady();
	}

	private void notifyDataFilled() {
		ModernTrainingPlotViewModelObserver observer = getViewModelObservable();
		if (observer == null) {
			return;
		}

		observer.onDataFilled();
	}

	private void notifyDataFilledIfNecessary() {
		if (mIsPlotDataReady) {
			notifyDataFilled();
		}
	}

	private void notifyStarted() {
		ModernTrainingPlotViewModelObserver observer = getViewModelObservable();
		if (observer == null) {
			return;
		}

		observer.hasStarted();
	}

	private void notifyStartedIfNecessary() {
		if (isStarted() && isPlotReady()) {
			notifyStarted();
		}
	}

	private void notifyStopped() {
		ModernTrainingPlotViewModelObserver observer = getViewModelObservable();
		if (observer == null) {
			return;
		}

		observer.willStop();
	}

	private void setPlotDataReady() {
		mIsPlotDataReady = true;

		// onDataFilled is sent whether or not the view model has started; startIfReady then
		// unpauses only if it has.
		notifyDataFilled();
		startIfReady();
	}

	/**
	 * Called from both onStart and data arrival, and it acts only when both conditions hold;
	 * subclasses extend it.
	 */
	protected void startIfReady() {
		if (isStarted() && isPlotReady()) {
			mPlot.setPaused(false);

			notifyStarted();
		}
	}

	private static class GetPlotDataTaskCallbackImpl
		<O extends ModernTrainingPlotViewModelObserver, P extends AbstractPlot, PDH extends PlotDataHolder>
		extends BaseInnerClass<ModernTrainingPlotViewModel<O, P, PDH>>
		implements GetPlotDataTask.GetPlotDataTaskCallback<PDH> {

		GetPlotDataTaskCallbackImpl(ModernTrainingPlotViewModel<O, P, PDH> owner) {
			super(owner);
		}

		@Override
		public void onPlotDataReady(PDH plotDataHolder) {
			ModernTrainingPlotViewModel<O, P, PDH> owner = getOwner();
			// If the owner is gone or the data is null, the call is dropped, so the ready flag
			// stays false and the plot stays paused.
			if (owner == null ||
				plotDataHolder == null) {
				return;
			}

			owner.handlePlotDataReady(plotDataHolder);
		}
	}
}
