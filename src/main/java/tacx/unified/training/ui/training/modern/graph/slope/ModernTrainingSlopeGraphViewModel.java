/*
 * Drives a slope plot during a training. It colours the plot by gradient, passes elevation and
 * slope data to the plot once that data is ready, and moves the current-distance and
 * current-elevation markers as live training events arrive. Events reach the plot through a
 * delegate that forwards them to this owner, and only DISTANCE and ELEVATION events have any
 * effect. On start, the plot catches up from the last events recorded in the app state, and then
 * the slope indicator view model (plus the elevation one, if present) starts. On stop, those
 * indicators stop before the base class does.
 */
package tacx.unified.training.ui.training.modern.graph.slope;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dranoren.plotlib.SlopePlot;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.plots.plotdataholders.SlopePlotDataHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModelObserver;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingUpdatingPlotViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.base.BaseInnerClass;

public class ModernTrainingSlopeGraphViewModel extends ModernTrainingUpdatingPlotViewModel<ModernTrainingPlotViewModelObserver, SlopePlot, SlopePlotDataHolder> {

    /**
     * Amount of distance the plot shows at once; styling applies it.
     */
    private static final float VISIBLE_DISTANCE_RANGE = 300.0f;
    /**
     * Elevation range that is passed to the plot together with the elevation data.
     */
    private static final float VISIBLE_ELEVATION_RANGE = 60.0f;

    private final VariableUnitTypeViewModel mSlopeIndicatorViewModel;
    private final VariableUnitTypeViewModel mElevationViewModel;

    ModernTrainingSlopeGraphViewModel(PlotDataManager plotDataManager,
                                      PlotFactory plotFactory,
                                      ResourceManager resourceManager,
                                      TrainingManager trainingManager,
                                      TrainingAppStateManager trainingAppStateManager,
                                      UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
                                      boolean withElevation) {
        super(plotDataManager, plotFactory, resourceManager, trainingManager, trainingAppStateManager);

        mSlopeIndicatorViewModel = unitTypeViewModelPrototypeFactory.slopePartial();
        // Left null when the view model is built without elevation, so getElevationViewModel can
        // return null and getIndicators then holds only the slope indicator.
        mElevationViewModel = withElevation
                ? unitTypeViewModelPrototypeFactory.elevationPartial()
                : null;
    }

    public VariableUnitTypeViewModel getSlopeIndicatorViewModel() {
        return mSlopeIndicatorViewModel;
    }

    public VariableUnitTypeViewModel getElevationViewModel() {
        return mElevationViewModel;
    }

    /**
     * Returns one or two indicators, so that starting and stopping cover exactly the indicator
     * view models that exist.
     */
    private List<VariableUnitTypeViewModel> getIndicators() {
        return mElevationViewModel != null
            ? Arrays.asList(mSlopeIndicatorViewModel, mElevationViewModel)
            : Collections.singletonList(mSlopeIndicatorViewModel);
    }

    @Override
    protected void applyStylingImpl() {
        // Colour stops are keyed by slope value and added in ascending order from -100 to 100. A
        // slope of 7, for example, falls between the stops for 5 and 10.
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_minus_100"), -100.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_minus_20"), -20.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_minus_10"), -10.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_minus_5"), -5.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_minus_2"), -2.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_0"), 0.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_2"), 2.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_5"), 5.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_10"), 10.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_15"), 15.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_20"), 20.0f);
        getPlot().addColor(mResourceManager.getColorByKey("slope_graph_100"), 100.0f);

        getPlot().setCurrentDistanceLineColor(mResourceManager.getColorByKey("slope_graph_line"));
        getPlot().setCurrentDistanceLineIntersectColor(mResourceManager.getColorByKey("slope_graph_line_intersect"));

        getPlot().setVisibleDistanceRange(VISIBLE_DISTANCE_RANGE);
    }

    @Override
    protected TrainingManagerDelegate createTrainingManagerDelegate() {
        // The delegate is the only route by which training events reach updateFromTrainingEvent.
        return new TrainingManagerDelegateImpl(this);
    }

    @Override
    protected PlotType getPlotType() {
        return PlotType.Slope;
    }

    @Override
    protected void onPlotDataReady(SlopePlotDataHolder plotDataHolder) {
        getPlot().setElevationPlotData(plotDataHolder.getElevationPlotData(), VISIBLE_ELEVATION_RANGE);
        getPlot().setSlopePlotData(plotDataHolder.getSlopePlotData());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Replays the last recorded distance and elevation before the indicators start, so the
        // markers show the current position at once instead of waiting for the next event.
        updateFromLastEvents();
        startIndicators();
    }

    @Override
    protected void onStop() {
        // Indicators stop first, which mirrors onStart, where they start after the base class.
        stopIndicators();

        super.onStop();
    }

    @Override
    protected void updateFromTrainingEvent(BaseEvent trainingEvent) {
        // Values are narrowed from double to float for the plot; any other unit type falls through
        // to default and is ignored.
        switch (trainingEvent.getUnitType()) {
            case DISTANCE: {
                final double distance = trainingEvent.getValue();
                getPlot().setCurrentDistance((float)distance);
                break;
            }

            case ELEVATION: {
                final double elevation = trainingEvent.getValue();
                getPlot().setCurrentElevation((float)elevation);
                break;
            }

            default: {
                break;
            }
        }
    }

    private void startIndicators() {
        for (final VariableUnitTypeViewModel indicator : getIndicators()) {
            indicator.start();
        }
    }

    private void stopIndicators() {
        for (final VariableUnitTypeViewModel indicator : getIndicators()) {
            indicator.stop();
        }
    }

    private void updateFromLastEvents() {
        // Skipped when the plot is not ready, in which case the markers move only on later events.
        if (isPlotReady()) {
            for (final UnitType unitType : new UnitType[] { UnitType.DISTANCE, UnitType.ELEVATION }) {
                // Either unit type may have no recorded event yet; such null results are skipped.
                final BaseEvent lastSendEvent = mTrainingAppStateManager.currentState().getLastSendEvent(unitType);
                if (null != lastSendEvent) {
                    updateFromTrainingEvent(lastSendEvent);
                }
            }
        }
    }

    private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate {

        /**
         * Reaches the owner only through BaseInnerClass, and the owner it returns may be null.
         */
        private final BaseInnerClass<ModernTrainingSlopeGraphViewModel> mOwnerWrapper;

        //region Constructor

        TrainingManagerDelegateImpl(ModernTrainingSlopeGraphViewModel owner) {
            mOwnerWrapper = new BaseInnerClass<>(owner);
        }

        //endregion

        //region BaseTrainingManagerDelegate Overrides

        @Override
        public void trainingEventOccurred(BaseEvent trainingEvent) {
            final ModernTrainingSlopeGraphViewModel owner = mOwnerWrapper.getOwner();
            // When no owner is returned, the event is dropped.
            if (null != owner) {
                owner.updateFromTrainingEvent(trainingEvent);
            }
        }

        //endregion

    }

}
