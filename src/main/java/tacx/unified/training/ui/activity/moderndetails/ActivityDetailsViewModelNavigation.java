package tacx.unified.training.ui.activity.moderndetails;

import tacx.unified.training.ui.entity.interactor.EntityActionInteractor;
import tacx.unified.ui.base.BaseNavigation;

/**
 * <p>
 * Navigation for ActivityDetailsViewModel
 * </p>
 */

public interface ActivityDetailsViewModelNavigation extends BaseNavigation {

    /**
     * Closes the details screen.
     */
    void close();

    void openDeleteConfirmationDialog(EntityActionInteractor interactor);

    /**
     * Method requests to show the trainer firmware dialog
     */
    void showTrainerFirmwareDialog();

    /**
     * Start training for the specified full course and course
     *
     * @param fullCourseUuid full course to train on
     * @param courseUuid course of the activity
     */
    void startTraining(String fullCourseUuid, String courseUuid);
}
