package tacx.unified.training.ui.workout.details.launcher.check;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;

/**
 * Passes only when a current course is present. As a side effect it stores that course's workout
 * in the context before reporting success.
 */
public class CurrentCourseLoadedCheck extends AbstractCheck
{
    /**
     * Current course displayed on the screen
     */
    @Nullable
    private final CourseItemViewModel mCurrentCourseItemViewModel;

    /**
     * Base item of the course, its uuid is passed to the context.
     */
    @Nonnull
    private final CourseItemViewModel mFullCourseItemViewModel;

    /**
     * Check that checks if course is properly loaded
     *
     * @param fullCourseItemViewModel       {@link CourseItemViewModel} of full course
     * @param currentCourseItemViewModel    {@link CourseItemViewModel} of the current course, may be null if not loaded
     */
    public CurrentCourseLoadedCheck(@Nonnull final CourseItemViewModel fullCourseItemViewModel, @Nullable final CourseItemViewModel currentCourseItemViewModel, @Nonnull final TrainingAppStateContext context, @Nonnull final ResourceManager resourceManager)
    {
        super(context, resourceManager);

        mFullCourseItemViewModel = fullCourseItemViewModel;
        mCurrentCourseItemViewModel = currentCourseItemViewModel;
    }

    @Override
    protected void performCheck()
    {
        // Following the constructor contract, a null current course means it is not loaded. The
        // launch is refused instead of starting without a workout.
        if(mCurrentCourseItemViewModel == null)
        {
            notifyCheckFailed(new CommonCheckError(mResourceManager.getStringByKey("start_error_not_loaded")));
        }
        else
        {
            //passing workout of the current course and uuid of the full course to the context
            mContext.setWorkout(mCurrentCourseItemViewModel.getWorkout(), mFullCourseItemViewModel.getUuid());
            // Notified only after setWorkout, so the delegate already sees a filled-in context.
            notifyCheckPassed();
        }
    }

}
