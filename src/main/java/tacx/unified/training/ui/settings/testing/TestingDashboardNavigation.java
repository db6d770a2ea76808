/*
 * Workout launcher navigation plus a close request, sent when the dashboard's close action is
 * handled.
 */
package tacx.unified.training.ui.settings.testing;

import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncherViewModelNavigation;

public interface TestingDashboardNavigation extends WorkoutLauncherViewModelNavigation {
    void close();
}
