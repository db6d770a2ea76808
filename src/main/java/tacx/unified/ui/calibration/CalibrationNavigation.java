package tacx.unified.ui.calibration;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation of the calibration screen.
 */
public interface CalibrationNavigation extends BaseNavigation {

    /**
     * Opens the help for a calibration that found the wheel too loose.
     */
    void openHelpDialogTooLoose();

    /**
     * Opens the help for a calibration that found the wheel too tight.
     */
    void openHelpDialogTooTight();

}
