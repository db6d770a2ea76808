/*
 * Routes plot data requests to a per-type delegate, passing the shared pixel buffer factory and
 * the current TCS data. Delegates for three plot types are registered in the constructor. TCS data
 * comes in through setTcsData and is dropped by clearTcsData.
 */
package tacx.unified.training.plots.factory;

import java.util.HashMap;
import java.util.Map;

import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.protos.TCSData;
import tacx.unified.training.plots.PlotDataHolder;
import tacx.unified.training.plots.factory.delegates.ElevationPlotDataFactoryDelegate;
import tacx.unified.training.plots.factory.delegates.SetpointPlotDataFactoryDelegate;
import tacx.unified.training.plots.factory.delegates.SlopePlotDataFactoryDelegate;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

public class PlotDataFactoryImpl implements PlotDataFactory {
    private final PixelBufferFactory mPixelBufferFactory;
    /**
     * Filled once in the constructor and only read afterwards.
     */
    private final Map<PlotType, PlotDataFactoryDelegate> mDelegateMap = new HashMap<>();
    /**
     * Null until setTcsData is called and again after clearTcsData; while it is null, no data is
     * built.
     */
    private TCSData mTcsData;

    public PlotDataFactoryImpl(PixelBufferFactory pixelBufferFactory) {
        this.mPixelBufferFactory = pixelBufferFactory;

        mDelegateMap.put(PlotType.Elevation, new ElevationPlotDataFactoryDelegate());
        mDelegateMap.put(PlotType.Slope, new SlopePlotDataFactoryDelegate());
        mDelegateMap.put(PlotType.SpPlots, new SetpointPlotDataFactoryDelegate());
    }

    @Override
    public void clearTcsData() {
        mTcsData = null;
    }

    @Override
    public <PDH extends PlotDataHolder> PDH getPlotData(PlotType plotType) {
        // Returns null for an unregistered type or when no TCS data is set, for example a Slope
        // request right after clearTcsData.
        if (!mDelegateMap.containsKey(plotType) || mTcsData == null) {
            return null;
        }

        // Each call builds a fresh holder; caching is left to the caller.
        return (PDH) mDelegateMap.get(plotType).getPlotData(mPixelBufferFactory, plotType, mTcsData);
    }

    @Override
    public void setTcsData(TCSData tcsData) {
        this.mTcsData = tcsData;
    }

}
