package tacx.unified.training.ui.settings.firmware.update;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation for the firmware update screen: leaving it, and reporting a failed update.
 */
public interface FirmwareUpdateNavigation extends BaseNavigation {

    /**
     * Handles back navigation
     */
    void back();

    /**
     * Shows an error dialog
     * @param messageKey the key to the message that belongs to the dialog
     * @param shouldTryAgain if true it asks to try again else it just notifies the user
     */
    void showErrorDialog(String messageKey, boolean shouldTryAgain);
}
