/*
 * Keeps one adjustable training setpoint (heart rate, slope, power or lever) within the range and
 * step size of its type's unit info. It reads and writes the value through the training settings
 * manager. The public constructor takes the type from the app's current training type and chains
 * down to the package constructor. That constructor sets the type before loading the stored value
 * into the inherited intensity value, and later edits are written back through saveIntensityValue.
 */
package tacx.unified.training.ui.training.modern.setpoint;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.intensity.BaseTrainingIntensityManager;

public class FreeTrainingSetpointManager
        extends BaseTrainingIntensityManager
{
    // region Constants

    private final FreeTrainingSetpointType mSetpointType;

    // endregion

    // region Constructor

    /**
     * Constructor
     */
    public FreeTrainingSetpointManager()
    {
        this(TrainingInstanceManager.trainingSettingsManager(),
             InstanceManager.sharedInstance().getScheduler(),
             TrainingInstanceManager.getInstance().getTrainingAppStateManager());
    }

    private FreeTrainingSetpointManager(@Nonnull final TrainingSettingsManager settingsManager,
                                        @Nonnull final Scheduler scheduler,
                                        @Nonnull final TrainingAppStateManager appStateManager) {
        // The setpoint type is resolved once, from the training type in use when the manager is
        // built; fromTrainingType maps a virtual-slope training to VIRTUAL_SLOPE and any other
        // training to the type whose unit type equals its setpoint type.
        this(settingsManager, scheduler, FreeTrainingSetpointType.fromTrainingType(appStateManager.currentUsedTrainingType()));
    }

    FreeTrainingSetpointManager(@Nonnull final TrainingSettingsManager settingsManager,
                                @Nonnull final Scheduler scheduler,
                                @Nonnull final FreeTrainingSetpointType setpointType)
    {
        super(
                settingsManager,
                scheduler,
                setpointType.unitInfo().getMinValue(),
                setpointType.unitInfo().getMaxValue(),
                setpointType.unitInfo().getStepSize()
        );

        // Must be assigned before readSetpointValue runs, because that method switches on it and a
        // switch on a null enum throws NullPointerException.
        mSetpointType = setpointType;

        mIntensityValue = readSetpointValue();
    }

    @Nonnull
    public FreeTrainingSetpointType getSetpointType() {
        return mSetpointType;
    }

    /**
     * Reads the setpoint value
     *
     * @return The setpoint value
     */
    private double readSetpointValue()
    {
        // A type with no case here, such as VIRTUAL_SLOPE, falls through and reads as 0.0.
        switch (mSetpointType)
        {
            case HEARTRATE:
                return mTrainingSettingsManager.getTargetHeartRate();
            case SLOPE:
                return mTrainingSettingsManager.getTargetSlope();
            case WATT:
                return mTrainingSettingsManager.getTargetWatt();
            case LEVER:
                return mTrainingSettingsManager.getLever();
        }
        return 0.0;
    }

    @Override
    protected void saveIntensityValue(final double value) {
        switch (mSetpointType)
        {
            case HEARTRATE:
                mTrainingSettingsManager.setTargetHeartRate(value);
                break;
            case SLOPE:
                mTrainingSettingsManager.setTargetSlope(value);
                break;
            case WATT:
                mTrainingSettingsManager.setTargetWatt(value);
                break;
            case LEVER:
                // The lever setting is stored as an int, so the value is truncated: 3.7 is saved
                // as 3. VIRTUAL_SLOPE has no case, so saving it stores nothing.
                mTrainingSettingsManager.setLever((int) value);
                break;
        }
    }

    // endregion
}
