/*
 * Builds plot data for a plot type from TCS data that is set beforehand and can be cleared again.
 */
package tacx.unified.training.plots.factory;

import tacx.unified.protos.TCSData;
import tacx.unified.training.plots.PlotDataHolder;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

public interface PlotDataFactory {
    void clearTcsData();

    <PDH extends PlotDataHolder> PDH getPlotData(PlotType plotType);

    void setTcsData(TCSData data);
}
