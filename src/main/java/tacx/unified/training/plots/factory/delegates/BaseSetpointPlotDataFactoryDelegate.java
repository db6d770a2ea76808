/*
 * Shared build of a single-series plot data holder. Subclasses choose which TCS value list to plot
 * and whether to interpolate. This class derives the vertical range from the list's min and max,
 * sizes the data with the max indicator, and fills it before wrapping it in a
 * SimplePlotDataHolder.
 */
package tacx.unified.training.plots.factory.delegates;

import java.util.List;

import dranoren.plotlib.FillPlotDataDelegateImpl;
import dranoren.plotlib.PlotData;
import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.PlotDataValue;
import dranoren.plotlib.PlotDataValueUtils;
import dranoren.plotlib.ResultPair;
import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.protos.TCSData;
import tacx.unified.training.plots.factory.PlotDataFactoryDelegate;
import tacx.unified.training.plots.plotdataholders.SimplePlotDataHolder;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

/**
 * Base factory delegate for simple setpoint plot data holders
 */
abstract class BaseSetpointPlotDataFactoryDelegate implements PlotDataFactoryDelegate<SimplePlotDataHolder> {
    /**
     * Lower bound for the margin added above and below the data, in the plotted values' units.
     */
    private static final int MIN_MARGIN = 10;

    @Override
    public SimplePlotDataHolder getPlotData(PixelBufferFactory pixelBufferFactory, PlotType plotType, TCSData tcsData) {
        final List<PlotDataValue> tcsPlotDataValueList = getPlotDataValueList(tcsData);
        final ResultPair<Float, Float> minMax = PlotDataValueUtils.getMinMaxValue(tcsPlotDataValueList);
        float min = minMax.getFirst();
        float max = minMax.getSecond();

        // The margin is 10% of the value span, but never under MIN_MARGIN. Min 0 and max 300 give
        // 30, while min 20 and max 50 give max(3, 10) = 10.
        float margin = (float) Math.max(Math.abs(max - min) * 0.1, MIN_MARGIN);

        // sets margin of at least 10 both below and above the graph
        final float bottom = min - margin;
        final float resolution = PlotDataConfig.calculateResolution(tcsData.getMaxIndicator());
        // Bottom is passed as both the second and third argument and max + margin as the fourth;
        // with min 0 and max 300 these are -30, -30 and 330.
        final PlotDataConfig config = new PlotDataConfig(plotType.name(), bottom, bottom, max + margin, resolution, false);
        final PlotData plotData = new PlotData(pixelBufferFactory, config);
        // Set before fillIfNecessary, so the setting is in place when the samples are added.
        plotData.setInterpolate(shouldInterpolate());
        plotData.setFillDelegate(new FillPlotDataDelegateImpl(tcsPlotDataValueList, tcsData.getMaxIndicator()));
        plotData.fillIfNecessary();

        return new SimplePlotDataHolder(plotData);
    }

    /**
     * Source values for the plot; each subclass picks a TCS list.
     */
    abstract List<PlotDataValue> getPlotDataValueList(TCSData tcsData);

    /**
     * Value passed to setInterpolate for this plot.
     */
    abstract boolean shouldInterpolate();
}
