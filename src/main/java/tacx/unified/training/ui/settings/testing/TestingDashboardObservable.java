/*
 * Workout launcher callbacks plus a signal that the dashboard's demo workout has started.
 */
package tacx.unified.training.ui.settings.testing;

import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncherViewModelObserver;

public interface TestingDashboardObservable extends WorkoutLauncherViewModelObserver {
    void onWorkoutStarted();
}
