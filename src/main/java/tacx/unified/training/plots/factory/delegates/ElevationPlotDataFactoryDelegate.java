/*
 * Builds the elevation plot holder from two filled plot data series. The first is the elevation
 * profile, scaled to its min and max with a margin. The second is a climb overlay on a fixed 0 to
 * 1 scale, filled from the TCS climb list. Both series use the resolution derived from the max
 * indicator.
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
import tacx.unified.training.plots.plotdataholders.ElevationPlotDataHolder;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

public class ElevationPlotDataFactoryDelegate implements PlotDataFactoryDelegate<ElevationPlotDataHolder> {
    private static final int MIN_MARGIN = 10;

    @Override
    public ElevationPlotDataHolder getPlotData(PixelBufferFactory pixelBufferFactory, PlotType plotType, TCSData tcsData) {
        // Both series are built and filled here, before the holder is created.
        final PlotData elevationPlotData = getElevationPlotData(pixelBufferFactory, plotType, tcsData);
        final PlotData climbPlotData = getClimbPlotData(pixelBufferFactory, plotType, tcsData);

        return new ElevationPlotDataHolder(elevationPlotData, climbPlotData);
    }

    private PlotData getElevationPlotData(PixelBufferFactory pixelBufferFactory, PlotType plotType, TCSData tcsData) {
        final List<PlotDataValue> tcsElevationDataList = tcsData.getElevation();

        final ResultPair<Float, Float> minMax = PlotDataValueUtils.getMinMaxValue(tcsElevationDataList);
        float min = minMax.getFirst();
        float max = minMax.getSecond();

        // 10% of the elevation span with a floor of MIN_MARGIN. Elevations 50 to 450 give a margin
        // of 40 and a range of 10 to 490, while 100 to 120 give 10 and a range of 90 to 130.
        float margin = (float) Math.max(Math.abs(max - min) * 0.1, MIN_MARGIN);

        // sets margin of at least 10 both below and above the graph
        final float bottom = min - margin;
        final float resolution = PlotDataConfig.calculateResolution(tcsData.getMaxIndicator());
        final PlotDataConfig config = new PlotDataConfig(plotType.name(), bottom, bottom, max + margin, resolution, false);
        final PlotData plotData = new PlotData(pixelBufferFactory, config);
        // Elevation is always interpolated, unlike the setpoint series from
        // SetpointPlotDataFactoryDelegate.
        plotData.setInterpolate(true);
        plotData.setFillDelegate(new FillPlotDataDelegateImpl(tcsElevationDataList, tcsData.getMaxIndicator()));
        plotData.fillIfNecessary();
        return plotData;
    }

    private PlotData getClimbPlotData(PixelBufferFactory pixelBufferFactory, PlotType plotType, TCSData tcsData) {
        // The fixed range from 0 to 1 covers the climb delegate's sample values 0, 0.3 and 0.8.
        // The final flag is true here but false for the elevation series.
        final PlotDataConfig config = new PlotDataConfig(plotType.name(), 0, 0, 1, PlotDataConfig.calculateResolution(tcsData.getMaxIndicator()), true);
        final PlotData plotData = new PlotData(pixelBufferFactory, config);

        // No setInterpolate call is made here, because the climb delegate switches interpolation
        // per sample itself.
        plotData.setFillDelegate(new FillClimbPlotDataDelegateImpl(tcsData.getClimb(), tcsData.getMaxIndicator()));
        plotData.fillIfNecessary();
        return plotData;
    }
}
