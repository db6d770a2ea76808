/*
 * Holds an elevation series alongside a slope series for one plot, gives access to each through a
 * getter and releases both through cleanUp.
 */
package tacx.unified.training.plots.plotdataholders;

import dranoren.plotlib.PlotData;

import tacx.unified.training.plots.PlotDataHolder;

public class SlopePlotDataHolder implements PlotDataHolder{

    private final PlotData mElevationPlotData;
    private final PlotData mSlopePlotData;

    public SlopePlotDataHolder(PlotData elevationPlotData, PlotData slopePlotData) {
        mElevationPlotData = elevationPlotData;
        mSlopePlotData = slopePlotData;
    }

    public PlotData getElevationPlotData() {
        return mElevationPlotData;
    }

    public PlotData getSlopePlotData() {
        return mSlopePlotData;
    }

    @Override
    public void cleanUp() {
        // The elevation series is cleaned first; if that call throws, the slope series is never
        // cleaned.
        mElevationPlotData.cleanUp();
        mSlopePlotData.cleanUp();
    }
}
