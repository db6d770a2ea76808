/*
 * Builds and styles a live plot for one statistic type and turns its running average into a
 * vertical position for the view. The constructor sets the type's value range on the plot data
 * obtained from the app state manager, wraps the training timer for the plot, and applies colors
 * looked up in the resource manager. Later, updateStats reads the average from the plot data and
 * pushes its y coordinate to the observer, if one is attached.
 */
package tacx.unified.training.ui.training.modern.dashboard.graph;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.PlotConfig;
import dranoren.plotlib.PlotData;
import dranoren.plotlib.UnitStatisticPlot;

import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.TrainingTimer;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.plot.TimerWrapper;
import tacx.unified.ui.base.BaseViewModel;

public class UnitStatisticPlotViewModel extends BaseViewModel<UnitStatisticPlotObservable> {

    private final static float LINE_THICKNESS = 8;
    private final static float ANTI_ALIASING = 4;
    private final static float INDICATOR_RANGE = 60;
    private final static float DELAY = 2;
    private final static String TRANSPARENT_COLOR_NAME = "transparent";

    private final UnitStatisticType mType;
    private UnitStatisticPlot mPlot;

    private final ResourceManager mResourceManager;

    UnitStatisticPlotViewModel(UnitStatisticType type,
                               TrainingAppStateManager trainingAppStateManager,
                               ResourceManager resourceManager,
                               TrainingTimer timer) {
        mType = type;
        mResourceManager = resourceManager;
        setupPlot(type.getMinValue(), type.getMaxValue(), type.name(), trainingAppStateManager.plotData(type.plotType()), timer);
    }

    public AbstractPlot getPlot() {
        return mPlot;
    }

    public void updateStats() {
        UnitStatisticPlotObservable observable = getViewModelObservable();
        // Without an attached observer there is nobody to notify, so the plot is not queried at
        // all.
        if (observable == null) {
            return;
        }
        double avg = mPlot.getPlotData().getAvgValue();
        // The average is mapped into plot coordinates using the plot's current height, so the
        // result changes whenever the view resizes the plot.
        double avgLineY = mPlot.getYFromValue((float) avg, mPlot.getHeight());
        observable.onAvgLineYChanged(avgLineY);
    }

    private void setupPlot(final float minValue,
                           final float maxValue,
                           final String name,
                           final PlotData data,
                           final TrainingTimer timer) {
        // The type's range is written into the config of the supplied data before the plot is
        // built around that data.
        data.getConfig().setMinValue(minValue);
        data.getConfig().setMaxValue(maxValue);
        mPlot = new UnitStatisticPlot(name, new PlotConfig(DELAY, true), new TimerWrapper(timer));
        mPlot.setPlotData(data);
        mPlot.setAntiAliasing(ANTI_ALIASING);
        mPlot.setIndicatorRange(INDICATOR_RANGE);
        mPlot.setLineThickness(LINE_THICKNESS);
        applyStyling();
    }

    private void applyStyling() {
        // A transparent background leaves only the line, drawn in the type's own color key,
        // visible over the view.
        mPlot.setBackgroundColor(mResourceManager.getColorByKey(TRANSPARENT_COLOR_NAME));
        mPlot.setPlotColor(mResourceManager.getColorByKey(mType.colorName()));
    }
}
