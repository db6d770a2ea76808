/*
 * Builds a plot object for a given plot type.
 */
package tacx.unified.training.plots;

import dranoren.plotlib.AbstractPlot;

import tacx.unified.training.ui.training.appstate.plot.PlotType;

public interface PlotFactory {
    <P extends AbstractPlot> P build(PlotType type);
}
