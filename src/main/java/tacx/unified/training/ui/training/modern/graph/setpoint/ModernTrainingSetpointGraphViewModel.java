/*
 * Drives the setpoint graph: it loads plot data into a SetpointPlot and moves both the plot's
 * current position and the rider's own marker from training events. The x axis is either distance
 * or training duration, chosen by the measurement scale read at construction, and events of the
 * other kind are ignored. The rider is a SelfSetpointParticipant created in the constructor and
 * wrapped in a view model that is handed to each observer that attaches. Pause, resume and start
 * from the training manager delegate update that participant's race state.
 */
package tacx.unified.training.ui.training.modern.graph.setpoint;

import javax.annotation.Nonnull;

import dranoren.plotlib.SetpointPlot;

import tacx.unified.base.MeasurementScale;
import tacx.unified.base.UnitType;
import tacx.unified.event.BaseEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.plots.plotdataholders.SimplePlotDataHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMenuPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotWithOpponentsViewModelObserver;
import tacx.unified.training.ui.training.modern.graph.setpoint.opponent.SelfSetpointParticipant;
import tacx.unified.training.ui.training.modern.graph.setpoint.opponent.SelfSetpointParticipantFactory;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.util.PrimitiveUtils;

public class ModernTrainingSetpointGraphViewModel
	extends ModernTrainingMenuPlotViewModel<ModernTrainingPlotWithOpponentsViewModelObserver, SetpointPlot, SimplePlotDataHolder>
{
	
	/**
	 * Relays training events and pause, resume and start to the owner, doing nothing once
	 * getOwner() returns null. Start and resume both map to ACTIVE, and pause maps to PAUSED
	 * whether or not it was automatic.
	 */
	private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate
	{
		
		private final BaseInnerClass<ModernTrainingSetpointGraphViewModel> mOwnerWrapper;
		
		
		TrainingManagerDelegateImpl (final ModernTrainingSetpointGraphViewModel pOwner)
		{
			mOwnerWrapper = new BaseInnerClass<>(pOwner);
		}
		
		
		@Override
		public void trainingEventOccurred (final BaseEvent pTrainingEvent)
		{
			final ModernTrainingSetpointGraphViewModel wOwner = mOwnerWrapper.getOwner();
			if (wOwner != null)
			{
				wOwner.updateFromTrainingEvent(pTrainingEvent);
			}
		}
		
		
		@Override
		public void trainingPaused (final boolean pAutomatically)
		{
			updateRaceState(LiveTrainingRaceState.PAUSED);
		}
		
		
		@Override
		public void trainingResumed ()
		{
			updateRaceState(LiveTrainingRaceState.ACTIVE);
		}
		
		
		@Override
		public void trainingStarted ()
		{
			updateRaceState(LiveTrainingRaceState.ACTIVE);
		}
		
		
		private void updateRaceState (final LiveTrainingRaceState pRaceState)
		{
			final ModernTrainingSetpointGraphViewModel wOwner = mOwnerWrapper.getOwner();
			if (wOwner != null)
			{
				wOwner.updateRaceState(pRaceState);
			}
		}
		
	}
	
	
	@Nonnull
	private final MeasurementScale mMeasurementScale;
	
	/**
	 * Assigned in createSelfParticipate during construction rather than at declaration;
	 * updateRaceState and setCurrentIndicator dereference it.
	 */
	private SelfSetpointParticipant mSelfParticipant;
	
	private @Nonnull final ModernTrainingSetpointOpponentViewModel mSelfParticipantViewModel;
	private double mCurrentIndicator = 0;
	/**
	 * Reads the inherited mTrainingAppStateManager. This works because field initializers run
	 * after super() returns, and the value is already set when the constructor body calls
	 * setToDistance.
	 */
	private final double mMaxIndicator = mTrainingAppStateManager.currentState().getTcsData().getMaxIndicator();
	
	
	public ModernTrainingSetpointGraphViewModel (final PlotDataManager pPlotDataManager,
	                                             final PlotFactory pPlotFactory,
	                                             final ResourceManager pResourceManager,
	                                             final TrainingManager pTrainingManager,
	                                             final TrainingAppStateManager pTrainingAppStateManager,
	                                             final UserManager pUserManager,
	                                             final SelfSetpointParticipantFactory pSelfParticipantFactory,
	                                             final ModernTrainingSetpointOpponentViewModelFactory pViewModelFactory)
	{
		super(pPlotDataManager, pPlotFactory, pResourceManager, pTrainingManager, pTrainingAppStateManager);
		
		getPlot().setToDistance((float) mMaxIndicator);
		// The scale is read once and the field is final, so the axis of this view model never
		// switches after construction.
		mMeasurementScale = mTrainingAppStateManager.currentMeasurementScale();
		
		mSelfParticipantViewModel = createSelfParticipate(pSelfParticipantFactory, pViewModelFactory, pUserManager);
	}
	
	
	public SelfSetpointParticipant getSelfParticipant ()
	{
		return mSelfParticipant;
	}
	
	
	@Override
	public double getProgress ()
	{
		// Fraction done in the scale's unit: 1200 s of 3600 s gives about 0.33. The result is not
		// clamped.
		return mCurrentIndicator / mMaxIndicator;
	}
	
	
	@Override
	public void setViewModelObservable (final ModernTrainingPlotWithOpponentsViewModelObserver pViewModelObserver)
	{
		super.setViewModelObservable(pViewModelObserver);
		
		if (isPlotReady())
		{
			//Make sure we are up to date
			final UnitType wIndicatorUnitType = indicatorUnitType();
			// For a scale other than DISTANCE or TIME there is no matching unit type, so catching
			// up is skipped.
			if (wIndicatorUnitType != null)
			{
				final BaseEvent lastSendEvent = mTrainingAppStateManager.currentState().getLastSendEvent(wIndicatorUnitType);
				if (lastSendEvent != null)
				{
					updateFromTrainingEvent(lastSendEvent);
				}
			}
		}
		
		// add the self participant view model
		if (pViewModelObserver != null)
		{
			// Unlike the elevation graph, there is no start check here: the single self view model
			// exists from construction, so it is sent to every non-null observer, each time one is
			// set.
			pViewModelObserver.onParticipantAdded(mSelfParticipantViewModel);
		}
	}
	
	
	@Override
	protected BaseTrainingManagerDelegate createTrainingManagerDelegate ()
	{
		return new TrainingManagerDelegateImpl(this);
	}
	
	
	@Override
	protected void applyStylingImpl ()
	{
		getPlot().setDoneFillColor(mResourceManager.getColorByKey("tacx_grey"));
		getPlot().setDonePlotColor(mResourceManager.getColorByKey("tacx_grey"));
		getPlot().setFillColor(mResourceManager.getColorByKey("tacx_grey"));
		getPlot().setLineThickness(2f);
		getPlot().setPlotColor(mResourceManager.getColorByKey("tacx_grey"));
		// The current-position line is hidden; no climb colour is set for this plot.
		getPlot().setCurrentDistanceLineColor(mResourceManager.getColorByKey("transparent"));
	}
	
	
	@Override
	protected PlotType getPlotType ()
	{
		return PlotType.SpPlots;
	}
	
	
	@Override
	protected void onPlotDataReady (final SimplePlotDataHolder pPlotDataHolder)
	{
		//Set all data
		getPlot().setPlotData(pPlotDataHolder.getPlotData());
	}
	
	
	@Override
	protected void updateFromTrainingEvent (final BaseEvent pTrainingEvent)
	{
		// With the TIME scale, a TRAINING_DURATION event of 600 moves the marker to 600 while
		// DISTANCE events leave it unchanged; every other unit type falls through with no effect.
		switch (pTrainingEvent.getUnitType())
		{
		case DISTANCE:
			if (mMeasurementScale == MeasurementScale.DISTANCE)
			{
				setCurrentIndicator(pTrainingEvent.getValue());
			}
			break;
		case TRAINING_DURATION:
			if (mMeasurementScale == MeasurementScale.TIME)
			{
				setCurrentIndicator(pTrainingEvent.getValue());
			}
			break;
		}
	}
	
	
	void updateRaceState (final LiveTrainingRaceState pRaceState)
	{
		// Called from the delegate; this race state is what the self view model reports through
		// getRaceState.
		mSelfParticipant.updateRaceState(pRaceState);
	}
	
	
	private void setCurrentIndicator (double pIndicator)
	{
		//Validate value
		if (!PrimitiveUtils.isNormal(pIndicator))
		{
			pIndicator = 0;
		}
		
		mCurrentIndicator = pIndicator;
		getPlot().setCurrentDistance((float) mCurrentIndicator);
		
		//Update self participant indicator
		mSelfParticipant.updateIndicator(pIndicator);
	}
	
	
	private ModernTrainingSetpointOpponentViewModel createSelfParticipate (final SelfSetpointParticipantFactory pSelfParticipantFactory,
	                                                                       final ModernTrainingSetpointOpponentViewModelFactory pViewModelFactory,
	                                                                       final UserManager pUserManager)
	{
		// The self participant starts at indicator 0 and is built from the current user profile;
		// the returned view model wraps this same object, so later updateIndicator calls show
		// through it.
		mSelfParticipant = pSelfParticipantFactory.generateParticipant(pUserManager.getUserProfile(), 0d);
		
		return pViewModelFactory.build(mSelfParticipant);
	}
	
	
	private UnitType indicatorUnitType ()
	{
		// Maps the measurement scale to the unit type whose events updateFromTrainingEvent
		// accepts, returning null for any other scale.
		switch (mMeasurementScale)
		{
		case DISTANCE:
			return UnitType.DISTANCE;
		case TIME:
			return UnitType.TRAINING_DURATION;
		default:
			return null;
		}
	}
	
}
