/*
 * Builds the slope plot holder from two series. The elevation profile is padded by a fixed amount
 * rather than a proportional margin, and the setpoint list sits on a fixed range. Both series are
 * filled right away with the resolution derived from the max indicator.
 */
package tacx.unified.training.plots.factory.delegates;

import dranoren.plotlib.FillPlotDataDelegateImpl;
import dranoren.plotlib.PlotData;
import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.PlotDataValueUtils;
import dranoren.plotlib.ResultPair;
import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.base.UnitType;
import tacx.unified.protos.TCSData;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.plots.factory.PlotDataFactoryDelegate;
import tacx.unified.training.plots.plotdataholders.SlopePlotDataHolder;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

public class SlopePlotDataFactoryDelegate implements PlotDataFactoryDelegate<SlopePlotDataHolder> {
    /**
     * Total padding, split evenly: 30 goes below the lowest and 30 above the highest elevation.
     */
    private static final float VISIBLE_ELEVATION_RANGE = 60f;

    @Override
    public SlopePlotDataHolder getPlotData(PixelBufferFactory pixelBufferFactory, PlotType plotType, TCSData tcsData) {
        final ResultPair<Float, Float> minMax = PlotDataValueUtils.getMinMaxValue(tcsData.getElevation());
        float min = minMax.getFirst();
        float max = minMax.getSecond();

        // Leave half of the visible elevation range below the lowest and above the highest value
        final float bottom = min - VISIBLE_ELEVATION_RANGE * 0.5f;
        final float resolution = PlotDataConfig.calculateResolution(tcsData.getMaxIndicator());
        // Elevations 100 to 250 give a bottom of 70 and a top of 280. The config has the same
        // shape as the elevation delegate's, but with the final flag true.
        final PlotDataConfig config = new PlotDataConfig(plotType.name(), bottom, bottom, max + VISIBLE_ELEVATION_RANGE * 0.5f, resolution, true);

        final PlotData elevationPlotData = new PlotData(pixelBufferFactory, config);
        elevationPlotData.setFillDelegate(new FillPlotDataDelegateImpl(tcsData.getElevation(), tcsData.getMaxIndicator()));
        elevationPlotData.fillIfNecessary();

        final UnitInfo slopeInfo = UnitInfo.infoForUnitType(UnitType.SLOPE);
        // The setpoint series spans -100 to 100, with the slope unit's real minimum value as the
        // second argument instead of a repeated bottom.
        final PlotDataConfig setpointConfig = new PlotDataConfig(plotType.name(), (float) slopeInfo.getRealMinValue(), -100, 100, PlotDataConfig.calculateResolution(tcsData.getMaxIndicator()), true);

        final PlotData setpointPlotData = new PlotData(pixelBufferFactory, setpointConfig);
        // The setpoint list is plotted as given, with no min/max scan, unlike in
        // SetpointPlotDataFactoryDelegate.
        setpointPlotData.setFillDelegate(new FillPlotDataDelegateImpl(tcsData.getSetpoint(), tcsData.getMaxIndicator()));
        setpointPlotData.fillIfNecessary();

        return new SlopePlotDataHolder(elevationPlotData, setpointPlotData);
    }
}
