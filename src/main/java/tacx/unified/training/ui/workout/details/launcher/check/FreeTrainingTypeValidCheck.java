package tacx.unified.training.ui.workout.details.launcher.check;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.start.FreeTrainingType;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;
import tacx.unified.training.ui.workout.details.launcher.check.error.SpecialCheckError;

/**
 * Performs check for free training.
 */
public class FreeTrainingTypeValidCheck extends AbstractCheck
{
    private static final String START_ERROR_BASIC_TRAINER_NOT_SUPPORTED = "start_error_basic_trainer_not_supported";
    private static final String START_ERROR_RUNNING_NOT_SUPPORTED       = "start_error_running_not_supported";
    private static final String TYPE                                    = "type";
    /**
     * Rebuilt on every run with an entry for every FreeTrainingType value, so the lookup in
     * freeTrainingSelected never returns null.
     */
    private final Map<FreeTrainingType, FreeTrainingTypeAvailability> mAvailabilityMap = new HashMap<>();

    private boolean mSupportsSlope;
    private boolean mSupportsPower;
    private boolean mSupportsHeartRate;
    private boolean mSupportsRealPower;
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final FreeTrainingType mFreeTrainingType;

    /**
     * Checks if {@param freeTrainingType} can be launched.
     *
     * @param freeTrainingType {@link FreeTrainingType} to check
     * @param manager          {@link TrainingAppStateManager}
     * @param context          {@link TrainingAppStateContext} which will be used to launch free training
     * @param resourceManager  {@link ResourceManager} which will be used to get text
     */
    public FreeTrainingTypeValidCheck(@Nonnull final FreeTrainingType freeTrainingType, @Nonnull final TrainingAppStateManager manager, @Nonnull final TrainingAppStateContext context, @Nonnull final ResourceManager resourceManager)
    {
        super(context, resourceManager);

        mFreeTrainingType = freeTrainingType;
        mTrainingAppStateManager = manager;
    }

    @Override
    protected void performCheck()
    {
        // The order matters: freeTrainingSelected reads the map that detectSupportedTypes fills.
        // Availability reflects the trainer state at the moment of each run.
        detectSupportedTypes();
        freeTrainingSelected(mFreeTrainingType);
    }

    /**
     * Notifies delegate whether selected free training type can be started.
     *
     * @param trainingType selected training type for free training
     */
    private void freeTrainingSelected(@Nonnull final FreeTrainingType trainingType)
    {
        final FreeTrainingTypeAvailability availability = mAvailabilityMap.get(trainingType);
        switch(availability)
        {
            case CAN_START:
                notifyCheckPassed();
                break;

            case NO_CONNECTION:
                notifyCheckFailed(SpecialCheckError.CONNECTION_REQUIRED);
                break;

            case ERROR_RUNNING:
                notifyCheckFailed(new CommonCheckError(mResourceManager.getStringByKey(START_ERROR_RUNNING_NOT_SUPPORTED)));
                break;

            case ERROR_BASIC_TRAINER:
                // The title is a resource key. Its translated text is substituted for the "type"
                // placeholder of the basic-trainer message.
                final String type = mResourceManager.getStringByKey(trainingType.getTitle());
                final String text = mResourceManager.getPhrase(mResourceManager.getStringByKey(START_ERROR_BASIC_TRAINER_NOT_SUPPORTED), TYPE, type);
                notifyCheckFailed(new CommonCheckError(text));
                break;

            case ERROR_HR_SENSOR:
                notifyCheckFailed(SpecialCheckError.HR_PERIPHERAL_REQUIRED);
                break;
            default:
                //never happens
        }
    }

    /**
     * Detects which types of training can be played.
     */
    private void detectSupportedTypes()
    {
        // The first three flags use the same arguments. mSupportsRealPower asks for POWER again
        // with the second argument false, and is used only to tell a missing heart-rate sensor
        // apart from an unsuitable trainer.
        mSupportsSlope = mTrainingAppStateManager.getTrainingManager().isAvailable(TrainingType.SLOPE, true, true, false);
        mSupportsPower = mTrainingAppStateManager.getTrainingManager().isAvailable(TrainingType.POWER, true, true, false);
        mSupportsHeartRate = mTrainingAppStateManager.getTrainingManager().isAvailable(TrainingType.HEART_RATE, true, true, false);

        mSupportsRealPower = mTrainingAppStateManager.getTrainingManager().isAvailable(TrainingType.POWER, false, true, false);

        // Cleared first so that entries from an earlier run cannot survive.
        mAvailabilityMap.clear();
        for(FreeTrainingType type : FreeTrainingType.values())
        {
            mAvailabilityMap.put(type, availabilityForTrainingType(type));
        }

    }

    // region Private helper methods

    /**
     * Checks if {@param trainingType} can be launched and returns instance of {@link FreeTrainingTypeAvailability}
     */
    private FreeTrainingTypeAvailability availabilityForTrainingType(@Nonnull final FreeTrainingType trainingType)
    {
        // A missing mode is reported before the cycling capability is checked. A trainer lacking
        // both therefore gets the mode error, not ERROR_RUNNING.
        switch(trainingType)
        {
            case SLOPE:
                if(!mSupportsSlope)
                {
                    // If the other mode is available, a trainer is connected but cannot do this
                    // one. If neither is available, no suitable trainer is present. For example,
                    // slope unsupported with power supported gives ERROR_BASIC_TRAINER.
                    return mSupportsPower ? FreeTrainingTypeAvailability.ERROR_BASIC_TRAINER : FreeTrainingTypeAvailability.NO_CONNECTION;
                }
                break;
            case POWER:
                if(!mSupportsPower)
                {
                    return mSupportsSlope ? FreeTrainingTypeAvailability.ERROR_BASIC_TRAINER : FreeTrainingTypeAvailability.NO_CONNECTION;
                }
                break;
            case HEART_RATE:
                if(!mSupportsHeartRate)
                {
                    // When power works without heart-rate support, the problem is the sensor
                    // rather than the trainer, so the user is asked for an HR peripheral.
                    if(mSupportsRealPower)
                    {
                        return FreeTrainingTypeAvailability.ERROR_HR_SENSOR;
                    }
                    else
                    { return mSupportsPower || mSupportsSlope ? FreeTrainingTypeAvailability.ERROR_BASIC_TRAINER : FreeTrainingTypeAvailability.NO_CONNECTION; }
                }
                break;
            default:
                // Any type not handled above is treated as having no suitable connection.
                return FreeTrainingTypeAvailability.NO_CONNECTION;
        }

        // Reached only when the selected mode is available.
        if(!mTrainingAppStateManager.getTrainingManager().hasCapability(Capability.CYCLING, true))
        {
            //without the cycling capability the training can't be started
            return FreeTrainingTypeAvailability.ERROR_RUNNING;
        }

        return FreeTrainingTypeAvailability.CAN_START;
    }
    // endregion

    // region Private helper classes

    private enum FreeTrainingTypeAvailability
    {
        /**
         * Set whenever free training type can't be launched because no suitable trainer is connected
         */
        NO_CONNECTION,
        /**
         * Set whenever free training type can be launched
         */
        CAN_START,
        /**
         * Set whenever free training type can't be launched because the connected trainer doesn't support it
         */
        ERROR_BASIC_TRAINER,
        /**
         * Set whenever free training type can't be launched because HR sensor is missing
         */
        ERROR_HR_SENSOR,
        /**
         * Set whenever free training type can't be launched because the cycling capability is missing
         */
        ERROR_RUNNING
    }
    // endregion
}
