/*
 * Intensity manager for structured training. Its bounds and step size come from the
 * STRUCTURED_INTENSITY unit info, and its value is loaded from and saved to
 * TrainingSettingsManager.
 */
package tacx.unified.training.ui.training.modern.intensity;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;

public class StructuredTrainingIntensityManager extends BaseTrainingIntensityManager {
    /**
     * Uses the shared settings manager and scheduler; the package-private constructor lets other
     * code pass its own.
     */
    public StructuredTrainingIntensityManager() {
        this(
                TrainingInstanceManager.trainingSettingsManager(),
                InstanceManager.sharedInstance().getScheduler()
        );
    }

    StructuredTrainingIntensityManager(TrainingSettingsManager trainingSettingsManager, Scheduler scheduler) {
        this(
                trainingSettingsManager,
                scheduler,
                UnitInfo.infoForUnitType(UnitType.STRUCTURED_INTENSITY)
        );
        readIntensityValue();
    }

    /**
     * Looks up the unit info once, so min, max and step all come from one object.
     */
    private StructuredTrainingIntensityManager(TrainingSettingsManager trainingSettingsManager, Scheduler scheduler, UnitInfo unitInfo) {
        super(
                trainingSettingsManager,
                scheduler,
                unitInfo.getMinValue(),
                unitInfo.getMaxValue(),
                unitInfo.getStepSize());
        readIntensityValue();
    }

    /**
     * Sets the field directly, so no delegate is told about the loaded value; delegates get it
     * when they register.
     */
    private void readIntensityValue() {
        mIntensityValue = mTrainingSettingsManager.getTrainingIntensity();
    }

    /**
     * The base class calls this after the persist delay that follows a release.
     */
    @Override
    protected void saveIntensityValue(double intensityValue) {
        mTrainingSettingsManager.setTrainingIntensity(intensityValue);
    }
}
