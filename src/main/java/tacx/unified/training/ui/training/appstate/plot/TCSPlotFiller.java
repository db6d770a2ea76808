/*
 * Feeds a training session's data into the series of a PlotCollection. The measured series are
 * looked up once in the constructor and reused. Each fill call instead asks the collection for
 * fresh setpoint and target series sized to the session's maxIndicator, then attaches fill
 * delegates that supply data to every series.
 */
package tacx.unified.training.ui.training.appstate.plot;

import java.util.List;

import dranoren.plotlib.FillPlotDataDelegateImpl;
import dranoren.plotlib.PlotData;
import dranoren.plotlib.PlotDataValue;

import tacx.unified.protos.TCSData;

public class TCSPlotFiller {

    PlotCollection plotCollection;

    PlotData hrPlotData;
    PlotData rpmPlotData;
    PlotData spPlotData;
    PlotData spTargetData;
    PlotData speedPlotData;
    PlotData wattPlotData;

    public TCSPlotFiller(PlotCollection plots) {
        plotCollection = plots;
        hrPlotData = plots.plotData(PlotType.Hr);
        rpmPlotData = plots.plotData(PlotType.Rpm);
        spPlotData = plots.plotData(PlotType.SpPlots);
        spTargetData = plots.plotData(PlotType.SpTarget);
        speedPlotData = plots.plotData(PlotType.Speed);
        wattPlotData = plots.plotData(PlotType.Watt);
    }

    public static float getMaxValue(List<PlotDataValue> data) {
        // An empty list yields Float.MIN_VALUE, the smallest positive float, rather than the
        // -Float.MAX_VALUE seed used otherwise.
        float max = data.isEmpty() ? Float.MIN_VALUE : -Float.MAX_VALUE;
        for (PlotDataValue plotDataValue : data) {
            max = Math.max(max, plotDataValue.getValue());
        }
        return max;
    }

    public static float getMinValue(List<PlotDataValue> data) {
        // An empty list returns Float.MAX_VALUE unchanged.
        float min = Float.MAX_VALUE;
        for (PlotDataValue plotDataValue : data) {
            min = Math.min(min, plotDataValue.getValue());
        }
        return min;
    }

    /**
     * In intro mode the measured lists stay null and the time base is 0, while the setpoint series
     * are built either way; isIntro is unboxed, so a null Boolean throws NullPointerException.
     */
    public void fill(TCSData tcsData, Boolean isIntro) {
        List<PlotDataValue> hr = null;
        List<PlotDataValue> rpm = null;
        List<PlotDataValue> speed = null;
        List<PlotDataValue> power = null;
        float timeStamp = 0;

        if (!isIntro) {
            hr = tcsData.getHeartrate();
            rpm = tcsData.getCadence();
            speed = tcsData.getSpeed();
            power = tcsData.getPower();
            timeStamp = tcsData.getMaxIndicator();
        }

        // Set up setpoint data
        spPlotData = plotCollection.createPlotData(PlotType.SpPlots,tcsData.getTrainingType().setpointType, tcsData.getMaxIndicator());
        // Overwrites the fields cached by the constructor along with the collection's SpPlots and
        // SpTarget entries, so earlier references to those series no longer match the collection.
        spTargetData = plotCollection.createPlotData(PlotType.SpTarget,tcsData.getTrainingType().setpointType, tcsData.getMaxIndicator());

        // SP plot
        spPlotData.setFillDelegate(new FillPlotDataDelegateImpl(tcsData.getSetpoint(), tcsData.getMaxIndicator()));
        spPlotData.setInterpolate(false);

        // SPTarget plot
        spTargetData.setFillDelegate(new FillPlotDataDelegateImpl(tcsData.getSetpoint(), tcsData.getMaxIndicator()));
        spTargetData.setInterpolate(false);

        // Create visualization data
        FillPlotDataDelegateImpl.Builder visualBuilder = FillPlotDataDelegateImpl.newBuilder(timeStamp);

        // Visualization data
        hrPlotData.setFillDelegate(visualBuilder.build(hr));
        rpmPlotData.setFillDelegate(visualBuilder.build(rpm));
        speedPlotData.setFillDelegate(visualBuilder.build(speed));
        wattPlotData.setFillDelegate(visualBuilder.build(power));

    }
}
