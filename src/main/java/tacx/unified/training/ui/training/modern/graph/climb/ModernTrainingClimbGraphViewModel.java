/*
 * Drives an elevation plot zoomed onto one climb: it styles the plot, feeds it elevation and climb
 * data, moves the current-distance position and reports progress through the visible range. Each
 * setVisibleRange call replaces the live participant list for that range, and the list's add and
 * remove events are forwarded to the observer. The participant list and the POI indicators follow
 * this view model's start and stop. A list created while started is started at once.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import dranoren.plotlib.ElevationPlot;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.plots.plotdataholders.ElevationPlotDataHolder;
import tacx.unified.training.ui.live.LiveTrainingParticipantList;
import tacx.unified.training.ui.live.LiveTrainingParticipantListCallback;
import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotWithOpponentsViewModelObserver;
import tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationOpponentViewModel;
import tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationOpponentViewModelFactory;
import tacx.unified.training.ui.training.modern.menu.items.pois.POIIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.menu.items.pois.POIIndicatorsListViewModel;
import tacx.unified.training.util.math.MathUtils;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

/**
 * View model class for the elevation graph of a climb during a modern training.
 */
public class ModernTrainingClimbGraphViewModel extends ModernTrainingPlotViewModel<ModernTrainingPlotWithOpponentsViewModelObserver, ElevationPlot, ElevationPlotDataHolder> {

    /**
     * Forwards add and remove events from the participant list to the owner's private handlers
     * through notifyOwner.
     */
    private static class LiveTrainingParticipantListCallbackImpl extends BaseInnerClass<ModernTrainingClimbGraphViewModel> implements LiveTrainingParticipantListCallback<ModernTrainingElevationOpponentViewModel> {

        LiveTrainingParticipantListCallbackImpl(ModernTrainingClimbGraphViewModel owner) {
            super(owner);
        }

        @Override
        public void participantAdded(ModernTrainingElevationOpponentViewModel participant) {
            notifyOwner(owner -> owner.onParticipantAdded(participant));
        }

        @Override
        public void participantRemoved(ModernTrainingElevationOpponentViewModel participant) {
            notifyOwner(owner -> owner.onParticipantRemoved(participant));
        }

    }

    private final ModernTrainingElevationOpponentViewModelFactory mElevationOpponentViewModelFactory;
    private final LiveTrainingParticipantListCallback<ModernTrainingElevationOpponentViewModel> mLiveTrainingParticipantListCallback;
    private final POIIndicatorsListViewModel mPOIIndicatorsListViewModel;

    /**
     * Empty until setVisibleRange is called, and empty again after clearVisibleRange.
     */
    private Optional<LiveTrainingParticipantList<ModernTrainingElevationOpponentViewModel>> mParticipantList = Optional.empty();

    /**
     * Bounds of the visible range and the rider's distance, as last passed to setVisibleRange and
     * setCurrentDistance; getProgress is derived from them.
     */
    private double mStart = 0;
    private double mEnd = 0;
    private double mCurrentDistance = 0;

    public ModernTrainingClimbGraphViewModel(PlotDataManager plotDataManager, PlotFactory plotFactory, ResourceManager resourceManager, ModernTrainingElevationOpponentViewModelFactory elevationOpponentViewModelFactory,
                                             POIIndicatorViewModelFactory poiIndicatorViewModelFactory) {
        super(plotDataManager, plotFactory, resourceManager);
        mElevationOpponentViewModelFactory = elevationOpponentViewModelFactory;
        // One callback instance is reused for every participant list that setVisibleRange creates.
        mLiveTrainingParticipantListCallback = new LiveTrainingParticipantListCallbackImpl(this);
        mPOIIndicatorsListViewModel = poiIndicatorViewModelFactory.build();
    }

    @Override
    public double getProgress() {
        // Fraction of the visible range already covered, clamped to 0..1. With start 1000, end
        // 3000 and distance 1500 it gives 500 / 2000 = 0.25; before the range it is 0 and past it
        // 1.
        return MathUtils.clamp((mCurrentDistance - mStart) / (mEnd - mStart), 0, 1);
    }

    public POIIndicatorsListViewModel getPOIIndicatorsListViewModel() {
        return mPOIIndicatorsListViewModel;
    }

    @Override
    public void setViewModelObservable(ModernTrainingPlotWithOpponentsViewModelObserver viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);

        // A newly attached observer has missed earlier add events, so each participant already in
        // the list is replayed to it, but only while started.
        if (viewModelObservable != null && isStarted()) {
            mParticipantList.ifPresent(participantList -> {
                for (ModernTrainingElevationOpponentViewModel opponent : participantList.getParticipants()) {
                    viewModelObservable.onParticipantAdded(opponent);
                }
            });
        }
    }

    @Override
    protected void applyStylingImpl() {
        // The current-distance line is hidden by a transparent colour, and the done part uses the
        // same fill and line colours as the rest.
        getPlot().setCurrentDistanceLineColor(mResourceManager.getColorByKey("transparent"));
        getPlot().setDoneFillColor(mResourceManager.getColorByKey("white_12"));
        getPlot().setDonePlotColor(mResourceManager.getColorByKey("white_50"));
        getPlot().setFillColor(mResourceManager.getColorByKey("white_12"));
        getPlot().setLineThickness(2);
        getPlot().setPlotColor(mResourceManager.getColorByKey("white_50"));

        getPlot().setClimbTopColor(mResourceManager.getColorByKey("white_50"));
    }

    @Override
    protected PlotType getPlotType() {
        return PlotType.Elevation;
    }

    @Override
    protected void onPlotDataReady(ElevationPlotDataHolder holder) {
        // Sets both the elevation profile and the climb overlay from the delivered holder.
        getPlot().setPlotData(holder.getElevationPlotData());
        getPlot().setClimbData(holder.getClimbPlotData());
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops the participant list if a range has been set, along with the POI indicators;
        // onStart starts both again.
        mParticipantList.ifPresent(LiveTrainingParticipantList::stop);
        mPOIIndicatorsListViewModel.stop();
    }

    @Override
    protected void onStart() {
        super.onStart();

        mParticipantList.ifPresent(LiveTrainingParticipantList::start);
        mPOIIndicatorsListViewModel.start();
    }

    /**
     * The list is stopped only when started, because it is only started in that state. It is then
     * dropped, leaving none until the next setVisibleRange.
     */
    void clearVisibleRange() {
        if (isStarted()) {
            mParticipantList.ifPresent(LiveTrainingParticipantList::stop);
        }
        mParticipantList = Optional.empty();
    }

    /**
     * Called through the inner callback; passes each event on to the current observer.
     */
    private void onParticipantAdded(ModernTrainingElevationOpponentViewModel participant) {
        notifyObserver(observer -> observer.onParticipantAdded(participant));
    }

    private void onParticipantRemoved(ModernTrainingElevationOpponentViewModel participant) {
        notifyObserver(observer -> observer.onParticipantRemoved(participant));
    }

    void setCurrentDistance(double distance) {
        mCurrentDistance = distance;
        // The plot takes a float, so precision is lost there, while mCurrentDistance keeps the
        // double that getProgress uses.
        getPlot().setCurrentDistance((float) distance);
    }

    void setVisibleRange(double start, double end) {
        mStart = start;
        mEnd = end;
        // The old list is stopped and dropped before the new one is built, so at most one list
        // runs at a time.
        clearVisibleRange();

        // The new list covers exactly start to end, includes both the opponents and the rider, and
        // uses the ongoing workout race state.
        LiveTrainingParticipantList<ModernTrainingElevationOpponentViewModel> newParticipantList = new LiveTrainingParticipantList<>(start,
                end,
                LiveTrainingParticipantList.Mode.OPPONENTS_AND_ME,
                mElevationOpponentViewModelFactory,
                LiveTrainingRaceState.ongoingWorkout());

        // The callback is attached before the list is started below, so events raised on start
        // reach this view model.
        newParticipantList.setCallback(mLiveTrainingParticipantListCallback);
        mParticipantList = Optional.of(newParticipantList);

        // When not started, onStart starts this list later.
        if (isStarted()) {
            newParticipantList.start();
        }

        // The plot's x range follows the climb range, narrowed to float.
        getPlot().setFromDistance((float) start);
        getPlot().setToDistance((float) end);
    }

}
