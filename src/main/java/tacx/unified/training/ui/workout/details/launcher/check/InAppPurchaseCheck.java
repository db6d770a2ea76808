package tacx.unified.training.ui.workout.details.launcher.check;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;

/**
 * Synchronous check. It fails for any course whose full item reports isInAppPurchase, and
 * otherwise passes.
 */
public class InAppPurchaseCheck extends AbstractCheck
{
    /**
     * Base item of the course.
     */
    @Nonnull
    private final CourseItemViewModel mFullCourseItemViewModel;

    /**
     * Creates an instance of {@link InAppPurchaseCheck}
     * Check's if course should be purchased
     *
     * @param fullCourseItemViewModel {@link CourseItemViewModel} of full course
     */
    public InAppPurchaseCheck(@Nonnull final CourseItemViewModel fullCourseItemViewModel, @Nonnull final TrainingAppStateContext context, @Nonnull final ResourceManager resourceManager)
    {
        super(context, resourceManager);

        mFullCourseItemViewModel = fullCourseItemViewModel;
    }

    @Override
    protected void performCheck()
    {
        //Before we launch a workout we have to check if it is IAP only.
        //If it is IAP only, it MUST be purchased before we continue.
        if(mFullCourseItemViewModel.isInAppPurchase())
        {
            //notifies delegate that desired workout is in app purchase one
            notifyCheckFailed(new CommonCheckError(mResourceManager.getStringByKey("start_error_in_app_purchase")));
        }
        else
        {
            notifyCheckPassed();
        }
    }
}
