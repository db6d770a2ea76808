/*
 * Holds a ModernCalibrationInstructionsPageViewModel through RetainedViewModel, along with a speed
 * indicator observable that stays null until a caller assigns one.
 */
package tacx.android.ui.calibration.pages

import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel

class RetainedCalibrationInstructionViewModel :
    RetainedViewModel<ModernCalibrationInstructionsPageViewModel>() {

    var speedIndicatorObservable: AndroidDynamicUnitTypeViewModelObservable? = null
}
