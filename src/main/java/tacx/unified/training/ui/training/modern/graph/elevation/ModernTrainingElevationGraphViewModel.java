/*
 * Drives the elevation graph of the modern training screen. It feeds elevation and climb data into
 * an ElevationPlot, moves the plot's current-distance marker on each DistanceEvent, and passes
 * live opponents and POI indicators on to the view. Training events reach updateFromTrainingEvent
 * through the delegate returned by createTrainingManagerDelegate, and participant changes reach
 * the observer through the callback set on the participant list. An observer may attach late, so
 * setViewModelObservable replays the last distance event and the participants already known.
 * onStart and onStop pass the lifecycle on to the participant list and the POI list.
 */
package tacx.unified.training.ui.training.modern.graph.elevation;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.ElevationPlot;

import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.DistanceEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.plots.plotdataholders.ElevationPlotDataHolder;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.live.LiveTrainingParticipantList;
import tacx.unified.training.ui.live.LiveTrainingParticipantListCallback;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMenuPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotWithOpponentsViewModelObserver;
import tacx.unified.training.ui.training.modern.menu.items.pois.POIIndicatorViewModelFactory;
import tacx.unified.training.ui.training.modern.menu.items.pois.POIIndicatorsListViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

public class ModernTrainingElevationGraphViewModel
	extends ModernTrainingMenuPlotViewModel<ModernTrainingPlotWithOpponentsViewModelObserver, ElevationPlot, ElevationPlotDataHolder>
{
	
	/**
	 * Static nested callback that reaches its view model only through getOwner(); when that
	 * returns null, the add or remove event is dropped.
	 */
	private static class ParticipantListCallbackImpl extends BaseInnerClass<ModernTrainingElevationGraphViewModel> implements LiveTrainingParticipantListCallback<ModernTrainingElevationOpponentViewModel>
	{
		
		ParticipantListCallbackImpl (final ModernTrainingElevationGraphViewModel pOwner)
		{
			super(pOwner);
		}
		
		
		@Override
		public void participantAdded (final ModernTrainingElevationOpponentViewModel pParticipant)
		{
			Optional.ofNullable(getOwner()).ifPresent(
				pOwner -> pOwner.onParticipantAdded(pParticipant)
			);
		}
		
		
		@Override
		public void participantRemoved (final ModernTrainingElevationOpponentViewModel pParticipant)
		{
			Optional.ofNullable(getOwner()).ifPresent(
				pOwner -> pOwner.onParticipantRemoved(pParticipant)
			);
		}
		
	}
	
	
	/**
	 * Forwards every training event to updateFromTrainingEvent, which keeps only DistanceEvents.
	 * It already extends BaseTrainingManagerDelegate, so it holds the owner in a BaseInnerClass
	 * field instead of inheriting it, and it skips the call when getOwner() returns null.
	 */
	private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate
	{
		
		private final BaseInnerClass<ModernTrainingElevationGraphViewModel> mOwnerWrapper;
		
		
		TrainingManagerDelegateImpl (final ModernTrainingElevationGraphViewModel pOwner)
		{
			mOwnerWrapper = new BaseInnerClass<>(pOwner);
		}
		
		
		@Override
		public void trainingEventOccurred (final BaseEvent pTrainingEvent)
		{
			Optional.ofNullable(mOwnerWrapper.getOwner()).ifPresent(
				pOwner -> pOwner.updateFromTrainingEvent(pTrainingEvent)
			);
		}
		
	}
	
	
	/**
	 * Holds the last distance from a DistanceEvent and is 0 until the first one arrives; it is
	 * written and read under the instance lock, since updateFromTrainingEvent and
	 * getCurrentDistance are both synchronized.
	 */
	private double mCurrentDistance = 0;
	
	private final LiveTrainingParticipantList<ModernTrainingElevationOpponentViewModel> mParticipantList;
	private final ParticipantListCallbackImpl mParticipantListCallback;
	
	private final double mTotalDistance;
	
	private final POIIndicatorsListViewModel mPOIIndicatorsListViewModel;
	private final @Nullable ViewModelCollection<VariableUnitTypeViewModel> mTrainingStatusIndicators;
	private final TrainingFeatureManager mTrainingFeatureManager;
	
	
	public ModernTrainingElevationGraphViewModel (final @Nonnull PlotDataManager pPlotDataManager,
	                                              final @Nonnull PlotFactory pPlotFactory,
	                                              final @Nonnull ResourceManager pResourceManager,
	                                              final @Nonnull TrainingManager pTrainingManager,
	                                              final @Nonnull TrainingAppStateManager pTrainingAppStateManager,
	                                              final @Nonnull LiveTrainingParticipantList<ModernTrainingElevationOpponentViewModel> pParticipantList,
	                                              final @Nonnull POIIndicatorViewModelFactory pPOIIndicatorViewModelFactory,
	                                              final @Nonnull UnitTypeViewModelPrototypeFactory pUnitTypeViewModelPrototypeFactory,
	                                              final @Nonnull TrainingFeatureManager pTrainingFeatureManager)
	{
		super(pPlotDataManager, pPlotFactory, pResourceManager, pTrainingManager, pTrainingAppStateManager);
		
		mParticipantList = pParticipantList;
		mParticipantListCallback = new ParticipantListCallbackImpl(this);
		// The callback is registered before any observer exists; participants added before then
		// are still shown, because setViewModelObservable replays getParticipants() when an
		// observer attaches after start.
		mParticipantList.setCallback(mParticipantListCallback);
		
		// Route length comes from the TCS data's max indicator and is fixed for the life of this
		// view model; it sets the plot's x range and is the denominator of getProgress.
		mTotalDistance = mTrainingAppStateManager.currentState().getTcsData().getMaxIndicator();
		getPlot().setToDistance((float) mTotalDistance);
		
		mPOIIndicatorsListViewModel = pPOIIndicatorViewModelFactory.build();
		
		mTrainingFeatureManager = pTrainingFeatureManager;
		// Indicators are built only if workout edge navigation is enabled at construction;
		// otherwise the field stays null.
		mTrainingStatusIndicators = mTrainingFeatureManager.isWorkoutEdgeNavigationEnabled() ? pUnitTypeViewModelPrototypeFactory.trainingStatusIndicators() : null;
	}
	
	
	public synchronized double getCurrentDistance ()
	{
		return mCurrentDistance;
	}
	
	
	@Override
	public double getProgress ()
	{
		// Fraction of the route done: 2500 of 10000 gives 0.25. The result is not clamped, so a
		// distance past the total gives more than 1.
		return getCurrentDistance() / mTotalDistance;
	}
	
	
	@Nonnull
	public POIIndicatorsListViewModel getPOIIndicatorsListViewModel ()
	{
		return mPOIIndicatorsListViewModel;
	}
	
	
	@Override
	public void setViewModelObservable (final @Nullable ModernTrainingPlotWithOpponentsViewModelObserver pViewModelObserver)
	{
		super.setViewModelObservable(pViewModelObserver);
		
		// Only once plot data is loaded, the last DISTANCE event stored in the app state is
		// replayed, so a newly attached view starts from the current position rather than from 0.
		if (isPlotReady())
		{
			//Make sure we are up to date
			final BaseEvent lastSendEvent = mTrainingAppStateManager.currentState().getLastSendEvent(UnitType.DISTANCE);
			if (lastSendEvent != null)
			{
				updateFromTrainingEvent(lastSendEvent);
			}
		}
		
		// Participant callbacks that arrive while no observer is set are dropped by
		// onParticipantAdded, so the whole current list is pushed to a new observer; before start,
		// nothing is sent here.
		if (pViewModelObserver != null && isStarted())
		{
			//add all known participant view models
			for (final ModernTrainingElevationOpponentViewModel participantViewModel : mParticipantList.getParticipants())
			{
				pViewModelObserver.onParticipantAdded(participantViewModel);
			}
		}
	}
	
	
	@Override
	public void setIsExpanded (final boolean pIsExpanded)
	{
		super.setIsExpanded(pIsExpanded);
		
		// The POI indicator list follows the graph's expanded state.
		mPOIIndicatorsListViewModel.setGraphExpanded(pIsExpanded);
	}
	
	
	@Override
	protected void applyStylingImpl ()
	{
		// The current-distance line is hidden with a transparent colour, the done and remaining
		// parts share one grey, and climb tops are white.
		getPlot().setCurrentDistanceLineColor(mResourceManager.getColorByKey("transparent"));
		getPlot().setDoneFillColor(mResourceManager.getColorByKey("tacx_grey"));
		getPlot().setDonePlotColor(mResourceManager.getColorByKey("tacx_grey"));
		getPlot().setFillColor(mResourceManager.getColorByKey("tacx_grey"));
		getPlot().setLineThickness(2f);
		getPlot().setPlotColor(mResourceManager.getColorByKey("tacx_grey"));
		getPlot().setClimbTopColor(mResourceManager.getColorByKey("white_100"));
	}
	
	
	@Nonnull
	@Override
	protected BaseTrainingManagerDelegate createTrainingManagerDelegate ()
	{
		return new TrainingManagerDelegateImpl(this);
	}
	
	
	@Nonnull
	@Override
	protected PlotType getPlotType ()
	{
		return PlotType.Elevation;
	}
	
	
	@Override
	protected void onPlotDataReady (final @Nonnull ElevationPlotDataHolder pPlotDataHolder)
	{
		//Set all data
		getPlot().setPlotData(pPlotDataHolder.getElevationPlotData());
		// Climb segments come from the same holder as the elevation profile and are set after it.
		getPlot().setClimbData(pPlotDataHolder.getClimbPlotData());
	}
	
	
	@Override
	protected void onStop ()
	{
		super.onStop();
		
		// Children are stopped after the base class, mirroring onStart, where they start after it.
		mParticipantList.stop();
		mPOIIndicatorsListViewModel.stop();
	}
	
	
	@Override
	protected void onStart ()
	{
		super.onStart();
		
		//pass start to children
		mParticipantList.start();
		mPOIIndicatorsListViewModel.start();
	}
	
	
	@Override
	protected synchronized void updateFromTrainingEvent (final @Nonnull BaseEvent pTrainingEvent)
	{
		// Every event other than a DistanceEvent is ignored; the value is kept as a double but
		// handed to the plot as a float.
		if (pTrainingEvent instanceof DistanceEvent)
		{
			mCurrentDistance = pTrainingEvent.getValue();
			getPlot().setCurrentDistance((float) mCurrentDistance);
		}
	}
	
	
	private void onParticipantAdded (final ModernTrainingElevationOpponentViewModel pParticipant)
	{
		final ModernTrainingPlotWithOpponentsViewModelObserver wViewModelObserver = getViewModelObservable();
		
		// With no observer attached, the change is dropped here and caught up later by
		// setViewModelObservable.
		if (wViewModelObserver == null)
		{
			return;
		}
		
		wViewModelObserver.onParticipantAdded(pParticipant);
	}
	
	
	private void onParticipantRemoved (final ModernTrainingElevationOpponentViewModel pParticipant)
	{
		final ModernTrainingPlotWithOpponentsViewModelObserver wViewModelObserver = getViewModelObservable();
		
		if (wViewModelObserver == null)
		{
			return;
		}
		
		wViewModelObserver.onParticipantRemoved(pParticipant);
	}
	
	
	/**
	 * Get the training status indicators.
	 *
	 * @return The indicator view models, or null when workout edge navigation is disabled or no indicators are available
	 */
	@Nullable
	public List<VariableUnitTypeViewModel> getTrainingStatusIndicators ()
	{
		// The feature flag is checked again at call time, so null is also returned when the flag
		// now reads false, even though indicators were built.
		if (mTrainingFeatureManager.isWorkoutEdgeNavigationEnabled() && mTrainingStatusIndicators != null)
		{
			return mTrainingStatusIndicators.getViewModels();
		}
		return null;
	}
	
}
