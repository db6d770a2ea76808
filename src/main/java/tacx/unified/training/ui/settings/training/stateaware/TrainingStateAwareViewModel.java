/*
 * Contract for view models that react to whether a workout is running.
 */
package tacx.unified.training.ui.settings.training.stateaware;

public interface TrainingStateAwareViewModel
{
    void handleWorkoutStateChanged();
    boolean isWorkoutInProgress();
}
