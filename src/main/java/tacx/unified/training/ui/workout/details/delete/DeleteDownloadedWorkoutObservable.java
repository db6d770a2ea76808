package tacx.unified.training.ui.workout.details.delete;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Delete downloaded workout observable interface
 */
public interface DeleteDownloadedWorkoutObservable extends BaseViewModelObservable {

    /**
     * @param info info about downloaded video.
     */
    void setDownloadedInfo(String info);
}
