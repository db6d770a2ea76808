/*
 * Looks up the plot data for a plot type, returning null when none can be produced.
 */
package tacx.unified.training.plots;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.training.appstate.plot.PlotType;

public interface PlotDataManager {
    @Nullable
    <PDH extends PlotDataHolder> PDH getPlotData(@Nonnull PlotType type);
}
