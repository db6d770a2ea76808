/*
 * Serves plot data per plot type from a cache and builds missing entries through a factory. The
 * constructor registers a delegate with the training state manager. Any non-DEFAULT state hands
 * its TCS data to the factory through init. The DEFAULT state clears the cache and the factory's
 * TCS data through cleanup. getPlotData, init and cleanup are synchronized on this instance, so a
 * lookup does not interleave with a reset.
 */
package tacx.unified.training.plots;

import javax.annotation.Nonnull;

import tacx.unified.protos.TCSData;
import tacx.unified.training.plots.factory.PlotDataFactory;
import tacx.unified.training.ui.training.appstate.BaseTrainingAppStateManagerDelegate;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManagerDelegate;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

public class PlotDataManagerImpl implements PlotDataManager {
    private final PlotDataFactory mPlotDataFactory;
    private final PlotDataCache mPlotDataCache;
    private final TrainingAppStateManagerDelegate mTrainingAppStateManagerDelegate;

    public PlotDataManagerImpl(@Nonnull PlotDataCache plotDataCache,
                               @Nonnull PlotDataFactory plotDataFactory,
                               @Nonnull TrainingAppStateManager trainingAppStateManager) {
        this.mPlotDataCache = plotDataCache;
        this.mPlotDataFactory = plotDataFactory;

        // The delegate is kept in a field and registered right away, so state changes reach this
        // manager from construction onward.
        mTrainingAppStateManagerDelegate = new TrainingManagerDelegateImpl(this);
        trainingAppStateManager.addDelegate(mTrainingAppStateManagerDelegate);
    }

    @Override
    public synchronized <PDH extends PlotDataHolder> PDH getPlotData(@Nonnull PlotType type) {
        PDH plotDataHolder = mPlotDataCache.getPlotData(type);

        // On a cache miss the factory builds the data. A null from the factory is not cached, so a
        // later call tries again, for example once init has supplied TCS data.
        if (plotDataHolder == null) {
            plotDataHolder = mPlotDataFactory.getPlotData(type);
            if (plotDataHolder == null) {
                return null;
            }
            mPlotDataCache.setPlotData(type, plotDataHolder);
        }

        return plotDataHolder;
    }

    /**
     * Cleans up and drops every cached holder first, then clears the TCS data so the factory has
     * nothing to build from until the next init.
     */
    synchronized void cleanup() {
        mPlotDataCache.clear();

        mPlotDataFactory.clearTcsData();
    }

    /**
     * Only swaps the TCS data; holders already cached are not rebuilt.
     */
    synchronized void init(TCSData tcsData) {
        mPlotDataFactory.setTcsData(tcsData);
    }

    private static class TrainingManagerDelegateImpl extends BaseTrainingAppStateManagerDelegate<PlotDataManagerImpl> {
        TrainingManagerDelegateImpl(PlotDataManagerImpl owner) {
            super(owner);
        }

        @Override
        public void newState(@Nonnull TrainingAppStateHolder trainingAppState) {
            // Successive non-DEFAULT states each replace the TCS data, but cached holders survive
            // until a DEFAULT state arrives.
            if (trainingAppState.getAppState() != TrainingAppState.DEFAULT) {
                notifyOwner(obj -> obj.init(trainingAppState.getTcsData()));
            } else {
                notifyOwner(PlotDataManagerImpl::cleanup);
            }
        }
    }
}
