package tacx.unified.training.ui.workout.details.launcher.check;

import tacx.unified.communication.CalibrationManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.launcher.check.error.SpecialCheckError;

/**
 * Checker for Bike trainers that needs calibration.
 * Reports a failed check if calibration is required.
 */
public class CalibrationCheck extends AbstractCheck {

    private final CalibrationManager mCalibrationManager;

    public CalibrationCheck(TrainingAppStateContext context,
                            ResourceManager resourceManager,
                            CalibrationManager calibrationManager) {
        super(context, resourceManager);
        mCalibrationManager = calibrationManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performCheck() {
        // Reports exactly one result per run, synchronously, from the manager's current state.
        // Nothing is awaited, so a calibration in progress is not observed.
        if (mCalibrationManager.needsCalibration()) {
            // User needs to calibrate the trainer before starting a workout
            notifyCheckFailed(SpecialCheckError.CALIBRATION_REQUIRED);
        } else {
            notifyCheckPassed();
        }
    }

}
