/*
 * Builds the main graph view model for the training screen, choosing its kind from the current app
 * state and training type. Free training gets no graph, so build returns null. GPS-based training
 * types get an elevation graph whose participant list covers the course start and end distances
 * from the current TCS data. Every other type gets a setpoint graph. Collaborators are captured
 * once at construction, either from the singleton instance managers through the no-argument
 * constructor or injected directly, and every build call reuses them to return a new view model.
 */
package tacx.unified.training.ui.training.modern.graph;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.protos.TCSData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.ui.live.LiveTrainingParticipantList;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationGraphViewModel;
import tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationOpponentViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.setpoint.ModernTrainingSetpointGraphViewModel;
import tacx.unified.training.ui.training.modern.graph.setpoint.ModernTrainingSetpointOpponentViewModel;
import tacx.unified.training.ui.training.modern.graph.setpoint.ModernTrainingSetpointOpponentViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.setpoint.opponent.SelfSetpointParticipant;
import tacx.unified.training.ui.training.modern.graph.setpoint.opponent.SelfSetpointParticipantFactory;
import tacx.unified.training.ui.training.modern.menu.items.pois.POIIndicatorViewModelFactory;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.training.user.UserManager;

public class ModernTrainingMainGraphViewModelFactory {

	final private PlotDataManager mPlotDataManager;
	final private PlotFactory mPlotFactory;
	final private ResourceManager mResourceManager;
	final private TrainingManager mTrainingManager;
	final private TrainingAppStateManager mTrainingAppStateManager;
	final private UserManager mUserManager;
	final private SelfSetpointParticipantFactory mSelfSetpointParticipantFactory;
	final private ModernTrainingSetpointOpponentViewModelFactory mSetpointOpponentViewModelFactory;
	final private ModernTrainingElevationOpponentViewModelFactory mElevationOpponentViewModelFactory;
	final private POIIndicatorViewModelFactory mPOIIndicatorViewModelFactory;
	final private UnitTypeViewModelPrototypeFactory mUnitTypeViewModelPrototypeFactory;
	final private TrainingFeatureManager mTrainingFeatureManager;

	/**
	 * Resolves every collaborator from TrainingInstanceManager and InstanceManager when the
	 * factory is created, so those singletons must already be set up. The constructor references
	 * SelfSetpointParticipant::new and ModernTrainingSetpointOpponentViewModel::new serve as the
	 * two setpoint factory implementations.
	 */
	public ModernTrainingMainGraphViewModelFactory() {
		this(
			TrainingInstanceManager.getInstance().plotDataManager(),
			TrainingInstanceManager.getInstance().plotFactory(),
			InstanceManager.resourceManager(),
			TrainingInstanceManager.trainingManager(),
			TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
			TrainingInstanceManager.getInstance().getUserManager(),
			SelfSetpointParticipant::new,
			ModernTrainingSetpointOpponentViewModel::new,
			new ModernTrainingElevationOpponentViewModelFactory(),
			new POIIndicatorViewModelFactory(),
			new UnitTypeViewModelPrototypeFactory(),
			TrainingInstanceManager.getInstance().trainingFeatureManager()
		);
	}

	public ModernTrainingMainGraphViewModelFactory(@Nonnull PlotDataManager plotDataManager,
		@Nonnull PlotFactory plotFactory,
		@Nonnull ResourceManager resourceManager,
		@Nonnull TrainingManager trainingManager,
		@Nonnull TrainingAppStateManager trainingAppStateManager,
		@Nonnull UserManager userManager,
		@Nonnull SelfSetpointParticipantFactory selfSetpointParticipantFactory,
		@Nonnull ModernTrainingSetpointOpponentViewModelFactory setpointOpponentViewModelFactory,
		@Nonnull ModernTrainingElevationOpponentViewModelFactory elevationOpponentViewModelFactory,
		@Nonnull POIIndicatorViewModelFactory POIIndicatorViewModelFactory,
		@Nonnull UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
		@Nonnull TrainingFeatureManager trainingFeatureManager) {
		mPlotDataManager = plotDataManager;
		mPlotFactory = plotFactory;
		mResourceManager = resourceManager;
		mTrainingManager = trainingManager;
		mTrainingAppStateManager = trainingAppStateManager;
		mUserManager = userManager;
		mSelfSetpointParticipantFactory = selfSetpointParticipantFactory;
		mSetpointOpponentViewModelFactory = setpointOpponentViewModelFactory;
		mElevationOpponentViewModelFactory = elevationOpponentViewModelFactory;
		mPOIIndicatorViewModelFactory = POIIndicatorViewModelFactory;
		mUnitTypeViewModelPrototypeFactory = unitTypeViewModelPrototypeFactory;
		mTrainingFeatureManager = trainingFeatureManager;
	}


	/**
	 * Callers must handle null, which is returned only when the app state is FREE_TRAINING.
	 */
	@Nullable
	public ModernTrainingMenuPlotViewModel build() {
		if (mTrainingAppStateManager.currentAppState() == TrainingAppState.FREE_TRAINING) {
			return null;
		}
		// This is reached only after the free-training check, so every non-free mode ends up with
		// either an elevation or a setpoint graph.
		if (mTrainingAppStateManager.currentUsedTrainingType().isGpsBased()) {
			TCSData tcsData = mTrainingAppStateManager.currentState()
					.getTcsData();
			// The course start and end from the TCS data become the start and end distances passed
			// to the participant list.
			final double startDistance = tcsData.getCourseStart();
			final double endDistance = tcsData.getCourseEnd();
			// The list is built to hold both the opponents and the rider.
			final LiveTrainingParticipantList.Mode mode = LiveTrainingParticipantList.Mode.OPPONENTS_AND_ME;
			// The race states from LiveTrainingRaceState.ongoingWorkout() are passed to the
			// participant list unchanged.
			final LiveTrainingRaceState[] raceState = LiveTrainingRaceState.ongoingWorkout();
			// The elevation graph takes the participant list, the POI indicator factory, the unit
			// type factory and the feature manager, but not the user manager or the setpoint
			// factories.
			return new ModernTrainingElevationGraphViewModel(
					mPlotDataManager,
					mPlotFactory,
					mResourceManager,
					mTrainingManager,
					mTrainingAppStateManager,
					new LiveTrainingParticipantList<>(startDistance, endDistance, mode, mElevationOpponentViewModelFactory, raceState),
					mPOIIndicatorViewModelFactory,
					mUnitTypeViewModelPrototypeFactory,
					mTrainingFeatureManager
			);
		}
		else {
			// The setpoint graph takes the user manager and the two setpoint factories in place of
			// a participant list.
			return new ModernTrainingSetpointGraphViewModel(
					mPlotDataManager,
					mPlotFactory,
					mResourceManager,
					mTrainingManager,
					mTrainingAppStateManager,
					mUserManager,
					mSelfSetpointParticipantFactory,
					mSetpointOpponentViewModelFactory
			);
		}
	}
}
