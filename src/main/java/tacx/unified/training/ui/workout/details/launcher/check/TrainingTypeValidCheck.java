/*
 * Checks whether the selected peripheral can run the course item's training type, passing when it
 * can and otherwise failing with one of two special errors.
 */
package tacx.unified.training.ui.workout.details.launcher.check;

import tacx.unified.base.TrainingType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.error.SpecialCheckError;

public class TrainingTypeValidCheck extends AbstractCheck {
    final CourseItemViewModel mCurrentCourseItemViewModel;
    final TrainingAppStateManager mTrainingAppStateManager;

    public TrainingTypeValidCheck(
            final CourseItemViewModel courseItemViewModel,
            final TrainingAppStateManager trainingAppStateManager,
            final TrainingAppStateContext trainingAppStateContext,
            final ResourceManager resourceManager) {
        super(trainingAppStateContext, resourceManager);
        mCurrentCourseItemViewModel = courseItemViewModel;
        mTrainingAppStateManager = trainingAppStateManager;
    }

    @Override
    protected void performCheck() {
        final TrainingType trainingType = mCurrentCourseItemViewModel.getType().getTrainingType();

        // The peripheral is asked about POWER only after the workout's own type has been rejected.
        if (mTrainingAppStateManager.isValidWorkoutTrainingTypeForSelectedPeripheral(trainingType)) {
            notifyCheckPassed();
        } else if (trainingType == TrainingType.HEART_RATE &&
                mTrainingAppStateManager.isValidWorkoutTrainingTypeForSelectedPeripheral(TrainingType.POWER)) {
            notifyCheckFailed(SpecialCheckError.HR_PERIPHERAL_REQUIRED);
        } else {
            notifyCheckFailed(SpecialCheckError.CONNECTION_REQUIRED);
        }
    }
}
