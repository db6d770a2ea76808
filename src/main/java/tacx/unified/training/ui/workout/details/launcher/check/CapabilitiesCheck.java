/*
 * Lets a training start only when the training manager reports the cycling capability. The
 * delegate gets its answer synchronously, inside check(): either a failure with the localized
 * running-not-supported text, or a pass.
 */
package tacx.unified.training.ui.workout.details.launcher.check;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;

public class CapabilitiesCheck extends AbstractCheck
{
    @Nonnull
    private final TrainingAppStateManager mTrainingAppStateManager;

    /**
     * Check that capabilities are supported.
     */
    public CapabilitiesCheck(@Nonnull final TrainingAppStateManager trainingAppStateManager, @Nonnull final TrainingAppStateContext context, @Nonnull final ResourceManager resourceManager)
    {
        super(context, resourceManager);

        mTrainingAppStateManager = trainingAppStateManager;
    }

    @Override
    protected void performCheck()
    {
        // Exactly one notification is sent per call. The delegate is held only through a weak
        // reference, so if it has already been collected, neither outcome reaches anyone.
        if(!mTrainingAppStateManager.getTrainingManager().hasCapability(Capability.CYCLING, true))
        {
            //without the cycling capability the training can't be started
            notifyCheckFailed(new CommonCheckError(mResourceManager.getStringByKey("start_error_running_not_supported")));
        }
        else
        { notifyCheckPassed(); }
    }
}
