package tacx.unified.training.ui.workout.details.delete;

/**
 * Delete delegate for {@link DeleteDownloadedWorkoutViewModel}
 */
public interface DeleteDownloadDelegate {

    /**
     * Called by {@link DeleteDownloadedWorkoutViewModel} to notify delegate that delete download
     * button was pressed
     */
    void onDownloadDeletePressed();
}
