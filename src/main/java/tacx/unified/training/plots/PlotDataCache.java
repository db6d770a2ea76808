/*
 * Contract for a store of plot data holders keyed by plot type, which can be emptied with clear.
 */
package tacx.unified.training.plots;

import tacx.unified.training.ui.training.appstate.plot.PlotType;

public interface PlotDataCache {
    void clear();

    <PDH extends PlotDataHolder> PDH getPlotData(PlotType plotType);

    <PDH extends PlotDataHolder> void setPlotData(PlotType plotType, PDH plotDataHolder);
}
