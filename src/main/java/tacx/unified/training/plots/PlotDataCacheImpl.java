/*
 * Keeps at most one plot data holder per plot type in a map.
 */
package tacx.unified.training.plots;

import java.util.HashMap;
import java.util.Map;

import tacx.unified.training.ui.training.appstate.plot.PlotType;

public class PlotDataCacheImpl implements PlotDataCache {
    private final Map<PlotType, PlotDataHolder> mPlotDataCache = new HashMap<>();

    @Override
    public void clear() {
        // Every cached holder gets cleanUp before the map drops its references.
        for (PlotDataHolder holder : mPlotDataCache.values()) {
            holder.cleanUp();
        }
        mPlotDataCache.clear();
    }

    @Override
    public <PDH extends PlotDataHolder> PDH getPlotData(PlotType plotType) {
        // Returns null when nothing is cached for the type; the unchecked cast means a mismatched
        // expected type fails at the caller's assignment.
        return (PDH) mPlotDataCache.get(plotType);
    }

    @Override
    public <PDH extends PlotDataHolder> void setPlotData(PlotType plotType, PDH plotDataHolder) {
        // Replaces any earlier holder for the type without calling cleanUp on it.
        this.mPlotDataCache.put(plotType, plotDataHolder);
    }
}
