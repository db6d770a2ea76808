/*
 * Fails the launch when the course item's training type is still unselected and passes for every
 * other type.
 */
package tacx.unified.training.ui.workout.details.launcher.check;

import tacx.unified.base.TrainingType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;

public class TrainingTypeSelectedCheck extends AbstractCheck {
    /**
     * Resource key of the not-supported text; TYPE names the placeholder inside that text.
     */
    private static final String START_ERROR_NOT_SUPPORTED = "start_error_not_supported";
    private static final String TYPE = "type";

    private final CourseItemViewModel mCurrentCourseItemViewModel;

    public TrainingTypeSelectedCheck(
            final CourseItemViewModel courseItemViewModel,
            final TrainingAppStateContext trainingAppStateContext,
            final ResourceManager resourceManager) {
        super(trainingAppStateContext, resourceManager);
        mCurrentCourseItemViewModel = courseItemViewModel;
    }

    @Override
    protected void performCheck() {
        final TrainingType trainingType = mCurrentCourseItemViewModel.getType().getTrainingType();
        if (trainingType == TrainingType.UNSELECTED) {
            // The message is built by substituting the unselected type's own localized name for
            // the type placeholder in the not-supported text.
            final String typeName = mResourceManager.getStringByKey(trainingType.nameKey);
            final String notSupportedString = mResourceManager.getStringByKey(START_ERROR_NOT_SUPPORTED);
            notifyCheckFailed(new CommonCheckError(mResourceManager.getPhrase(notSupportedString, TYPE, typeName)));
        } else {
            notifyCheckPassed();
        }
    }
}
