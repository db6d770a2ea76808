/*
 * Observer of the instructions page, given the indicator colors, instruction text and icon name
 * after each calibration event.
 */
package tacx.unified.training.ui.calibration.pages;

import java.util.List;

import dranoren.plotlib.PlotColor;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernCalibrationInstructionsPageViewModelObservable extends BaseViewModelObservable {

    void onIndicatorColorChanged(List<PlotColor> colors);

    void onTextChanged(String message);

    void onIconChanged(String iconName);

}
