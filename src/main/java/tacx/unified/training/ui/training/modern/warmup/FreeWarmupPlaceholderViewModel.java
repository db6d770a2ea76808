/*
 * Supplies the free warmup placeholder's texts and image name: a fixed title, a workout name
 * chosen by training type, and a constant background image key; only the two texts go through the
 * resource manager.
 */
package tacx.unified.training.ui.training.modern.warmup;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.ViewModel;

public class FreeWarmupPlaceholderViewModel extends ViewModel
{
    private final ResourceManager mResourceManager;
    private final TrainingType mTrainingType;

    public FreeWarmupPlaceholderViewModel(TrainingType trainingType)
    {
        // Uses the application-wide resource manager from InstanceManager.
        this(trainingType, InstanceManager.resourceManager());
    }


    public FreeWarmupPlaceholderViewModel(TrainingType trainingType, ResourceManager resourceManager)
    {
        mResourceManager = resourceManager;
        mTrainingType = trainingType;
    }

    public String getTitle()
    {
        return mResourceManager.getStringByKey("free_warmup_warming_up");
    }

    public String getWorkoutName()
    {
        // Virtual variants share the key of their plain type; any type not listed throws
        // IllegalStateException, and a null training type makes the enum switch throw
        // NullPointerException.
        switch (mTrainingType)
        {
            case FTP:
                return mResourceManager.getStringByKey("free_warmup_ftp");
            case SLOPE:
            case VIRTUAL_SLOPE:
                return mResourceManager.getStringByKey("free_warmup_slope");
            case POWER:
            case VIRTUAL_POWER:
                return mResourceManager.getStringByKey("free_warmup_power");
            case HEART_RATE:
                return mResourceManager.getStringByKey("free_warmup_heartrate");
            case UNSELECTED:
                return mResourceManager.getStringByKey("select_data_none");
            default:
                throw new IllegalStateException("Silencing missing return statement, training type = " + mTrainingType);
        }
    }

    public String getBackgroundImage()
    {
        // The same image name for every training type.
        return "free_workout_warmup_placeholder";
    }
}
