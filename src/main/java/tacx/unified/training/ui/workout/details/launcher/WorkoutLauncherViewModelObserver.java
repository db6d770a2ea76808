/*
 * Observer told when starting a training fails, receiving the error message text.
 */
package tacx.unified.training.ui.workout.details.launcher;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutLauncherViewModelObserver extends BaseViewModelObservable {

    void onTrainingStartFailed(String errorMessage);
}
