/*
 * Navigation callback a calibration screen uses to close itself.
 */
package tacx.unified.training.ui.calibration;

import tacx.unified.ui.base.BaseNavigation;

public interface ModernCalibrationNavigation extends BaseNavigation {

    void close();
}
