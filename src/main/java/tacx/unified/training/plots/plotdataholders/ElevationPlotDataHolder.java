/*
 * Holds an elevation series and a climb series together, so both can be passed around as one plot
 * source and released in one call; cleanUp forwards to each PlotData in turn.
 */
package tacx.unified.training.plots.plotdataholders;

import dranoren.plotlib.PlotData;

import tacx.unified.training.plots.PlotDataHolder;

public class ElevationPlotDataHolder implements PlotDataHolder {

    private final PlotData mElevationPlotData;
    private final PlotData mClimbPlotData;

    /**
     * The arguments are not null-checked, and cleanUp later calls a method on both.
     */
    public ElevationPlotDataHolder(PlotData elevationPlotData, PlotData climbPlotData) {
        mElevationPlotData = elevationPlotData;
        mClimbPlotData = climbPlotData;
    }

    public PlotData getElevationPlotData() {
        return mElevationPlotData;
    }

    public PlotData getClimbPlotData() {
        return mClimbPlotData;
    }

    @Override
    public void cleanUp() {
        mElevationPlotData.cleanUp();
        mClimbPlotData.cleanUp();
    }
}
