/*
 * Observer of the calibration screen, told which page view model to show each time the page
 * changes.
 */
package tacx.unified.training.ui.calibration;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernCalibrationViewModelObservable extends BaseViewModelObservable {

    void onCalibrationPageChanged(@Nonnull ModernCalibrationPageViewModel pageViewModel);

}
