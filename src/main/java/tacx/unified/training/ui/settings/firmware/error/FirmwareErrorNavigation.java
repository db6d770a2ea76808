package tacx.unified.training.ui.settings.firmware.error;

import tacx.unified.ui.base.BaseDialogNavigation;

/**
 * Navigation for the firmware error dialog, which can also leave the whole update screen.
 */
public interface FirmwareErrorNavigation extends BaseDialogNavigation {

    /**
     * Closes the firmware update screen
     */
    void closeUpdate();
}
