/*
 * Decides whether the road feel setting can be used and which localized summary text to show for
 * it. The default checks look only at whether the selected brake peripheral has the ROAD_FEEL
 * capability. The training checks also need the current training app state's TCS data to report
 * road feel as available. The summary picks one of three strings. The capability error wins over
 * the missing data track error, and the explanation shows when no check fails.
 */
package tacx.unified.training.ui.settings.training;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;

public class RoadFeelPreferenceHelper {

	final static String EXPLANATION_KEY = "tacx_road_feel_explanation";

	final static String MISSING_DATA_TRACK_ERROR_STRING_KEY = "tacx_road_feel_missing_data_track";

	final static String MISSING_CAPABILITY_ERROR_STRING_KEY = "tacx_road_feel_missing_capability";

	private final PeripheralManager mPeripheralManager;

	private final ResourceManager mResourceManager;

	private final TrainingAppStateManager mTrainingAppStateManager;

	public RoadFeelPreferenceHelper() {
		this(InstanceManager.peripheralManager(), InstanceManager.resourceManager(),
				TrainingInstanceManager.getInstance().getTrainingAppStateManager());
	}

	public RoadFeelPreferenceHelper(final PeripheralManager peripheralManager,
									final ResourceManager resourceManager,
									final TrainingAppStateManager trainingAppStateManager) {
		mPeripheralManager = peripheralManager;
		mResourceManager = resourceManager;
		mTrainingAppStateManager = trainingAppStateManager;
	}

	public String getDefaultSummaryMessage() {
		return getSummaryMessage(false);
	}

	public String getTrainingSummaryMessage() {
		return getSummaryMessage(true);
	}

	public boolean isDefaultRoadFeelAvailable() {
		return isRoadFeelSupportedByBrake();
	}

	public boolean isTrainingRoadFeelAvailable() {
		return isRoadFeelSupportedByBrake() && isRoadFeelAvailableForTraining();
	}

	private boolean isRoadFeelAvailableForTraining() {
		return mTrainingAppStateManager.currentState().getTcsData()
				.isRoadFeelAvailable();
	}

	private boolean isRoadFeelSupportedByBrake() {
		// A null brake means no brake is selected and counts as unsupported.
		final Peripheral brake = mPeripheralManager.selectedBrakePeripheral();
		return ((brake != null) && brake.hasCapability(Capability.ROAD_FEEL));
	}

	private String getSummaryMessage(final boolean isTrainingSummaryMessage) {
		final String message;
		// Checks run in this order, so with no capable brake the training data is never queried. A
		// training summary with an unsupported brake therefore gives the capability error, not the
		// data track error.
		if (!isRoadFeelSupportedByBrake()) {
			message = mResourceManager.getStringByKey(MISSING_CAPABILITY_ERROR_STRING_KEY);
		}
		else if (isTrainingSummaryMessage && !isRoadFeelAvailableForTraining()) {
			message = mResourceManager.getStringByKey(MISSING_DATA_TRACK_ERROR_STRING_KEY);
		}
		else {
			message = mResourceManager.getStringByKey(EXPLANATION_KEY);
		}

		return message;
	}
}
