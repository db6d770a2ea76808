/*
 * Shared base for the calibration page fragments, carrying the page view model handed over by
 * newInstance.
 */
package tacx.android.ui.calibration.pages

import androidx.databinding.ViewDataBinding
import tacx.android.ui.base.BaseViewModelFragment
import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModel

/**
 * Android Fragment base implementation
 */
abstract class ModernCalibrationPageFragment<B : ViewDataBinding, VM : ModernCalibrationPageViewModel<*>> : BaseViewModelFragment<B, VM>() {
    override fun getTitle(): Int =
            0

    /**
     * A plain property, not saved in the fragment's arguments, so a fragment re-created by the
     * framework starts with null here.
     */
    var modernCalibrationPageViewModel: VM? = null
}
