/*
 * Wraps a single PlotData series behind the PlotDataHolder interface, so it can be passed and
 * released like the two-series holders.
 */
package tacx.unified.training.plots.plotdataholders;

import dranoren.plotlib.PlotData;

import tacx.unified.training.plots.PlotDataHolder;

public class SimplePlotDataHolder implements PlotDataHolder {

    private final PlotData mPlotData;

    public SimplePlotDataHolder(PlotData plotData) {
        mPlotData = plotData;
    }

    public PlotData getPlotData() {
        return mPlotData;
    }

    @Override
    public void cleanUp() {
        mPlotData.cleanUp();
    }
}
