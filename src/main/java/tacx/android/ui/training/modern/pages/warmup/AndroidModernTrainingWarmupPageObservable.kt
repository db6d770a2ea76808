/*
 * Mirrors the shared warmup page's calibration visibility into an ObservableBoolean that
 * data-bound Android views can watch, and each onCalibrationShown call overwrites the previous
 * value.
 */
package tacx.android.ui.training.modern.pages.warmup

import androidx.databinding.ObservableBoolean

import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable
import tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupPageObservable

class AndroidModernTrainingWarmupPageObservable : AndroidModernTrainingPageObservable(),
    ModernTrainingWarmupPageObservable {

    val calibrationShown = ObservableBoolean()

    override fun onCalibrationShown(show: Boolean) {
        calibrationShown.set(show)
    }
}
