/*
 * Creates plot objects for the Elevation, Slope and SpPlots types. Each plot gets the plot type's
 * name and the shared timer wrapper held in the field.
 */
package tacx.unified.training.plots;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.ElevationPlot;
import dranoren.plotlib.SetpointPlot;
import dranoren.plotlib.SlopePlot;

import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.training.ui.training.appstate.plot.TimerWrapper;

/**
 * Simple factory to create the plots
 */

public class PlotFactoryImpl implements PlotFactory {
    protected final TimerWrapper mTimerWrapper;

    public PlotFactoryImpl(TimerWrapper timerWrapper) {
        mTimerWrapper = timerWrapper;
    }

    @Override
    public <P extends AbstractPlot> P build(PlotType plotType) {
        switch (plotType) {
            case Elevation:
                // Unchecked cast: a caller expecting a different plot subclass fails at its own
                // assignment, not here.
                return (P) new ElevationPlot(plotType.name(), mTimerWrapper);
            case Slope:
                return (P) new SlopePlot(plotType.name(), mTimerWrapper);
            case SpPlots:
                return (P) new SetpointPlot(plotType.name(), mTimerWrapper);
            // Any other plot type yields null, so callers must handle a missing plot.
            default:
                return null;
        }
    }
}
