package tacx.unified.training.notifications.updatetrainerfirmware;

import tacx.unified.training.notifications.ToastDialogNavigation;

/**
 * Navigation interface for the {@link UpdateTrainerFirmwareDialog}.
 *
 * @see UpdateTrainerFirmwareDialog
 */
public interface UpdateTrainerFirmwareDialogNavigation extends ToastDialogNavigation {

    /**
     * Navigates to the trainer firmware update.
     *
     * @param identifier of the peripheral that needs to be updated.
     */
    void showTrainerFirmwareUpdate(String identifier);

}
