package tacx.unified.training.ui.workout.details;

import tacx.unified.training.ui.profile.UserProfileItemNavigation;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncherViewModelNavigation;

/**
 * A base navigation interface containing all required actions for navigating from/to
 * the course details screen.
 */
public interface WorkoutDetailsNavigation extends WorkoutLauncherViewModelNavigation, UserProfileItemNavigation {

    /**
     * Closes the course details screen.
     */
    void close();

    /**
     * Open the full screen dialog to select the subcourse of a course
     * @param courseUuid Course UUID
     * @param courseSelectionNotifier Course selection notifier to receive when a course is selected
     */
    void showSubcourseSelectionScreen(String courseUuid, CourseSelectionNotifier courseSelectionNotifier);

    /**
     * Shows an error identified by the given title.
     */
    void showRecoveryError(String title);

    void showDeleteDialog();

    /**
     * Opens the dialog for downloading the workout with this UUID.
     */
    void openDownloadDialog(String workoutUuid);

    /**
     * Opens the dialog for removing the downloaded copy of the workout with this UUID.
     */
    void openDeleteDownloadDialog(String workoutUuid);
}
