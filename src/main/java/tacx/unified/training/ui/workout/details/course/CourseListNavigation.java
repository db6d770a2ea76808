package tacx.unified.training.ui.workout.details.course;

import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncherViewModelNavigation;

/**
 * Specification for the course list navigation.
 */
public interface CourseListNavigation extends WorkoutLauncherViewModelNavigation {

    /**
     * Called when the user has finished to interact with the course list.
     */
    void finish();
}
