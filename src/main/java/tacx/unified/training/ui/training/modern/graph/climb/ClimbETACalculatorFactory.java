/*
 * Builds climb ETA calculators for a given top elevation and end distance, handing over the device
 * and training settings managers held here. The no-argument constructor takes both managers from
 * the shared instance managers, while the other constructor accepts them as arguments.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import tacx.unified.InstanceManager;
import tacx.unified.settings.DeviceSettingsManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;

public class ClimbETACalculatorFactory {

    private final DeviceSettingsManager mDeviceSettingsManager;
    private final TrainingSettingsManager mTrainingSettingsManager;

    public ClimbETACalculatorFactory() {
        this(InstanceManager.deviceSettingManager(), TrainingInstanceManager.trainingSettingsManager());
    }

    public ClimbETACalculatorFactory(DeviceSettingsManager deviceSettingsManager, TrainingSettingsManager trainingSettingsManager) {
        mDeviceSettingsManager = deviceSettingsManager;
        mTrainingSettingsManager = trainingSettingsManager;
    }

    /**
     * Each call creates a new calculator, which reads the settings as they are at that moment.
     */
    public ClimbETACalculator build(double climbElevation, double climbEnd) {
        return new ClimbETACalculator(climbElevation, climbEnd, mDeviceSettingsManager, mTrainingSettingsManager);
    }

}
