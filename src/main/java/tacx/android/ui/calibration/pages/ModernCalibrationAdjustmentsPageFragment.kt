/*
 * Shows the adjustments page. newInstance hands it the page view model, and
 * createRetainedViewModel wraps that same object for the base fragment. When no view model was
 * given, the fragment removes itself instead.
 */
package tacx.android.ui.calibration.pages

import tacx.android.R
import tacx.android.databinding.ModernCalibrationPageAdjustmentsBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationAdjustmentsPageViewModel

/**
 * Android Fragment used for displaying the adjustments page for the trainer.
 */
class ModernCalibrationAdjustmentsPageFragment : ModernCalibrationPageFragment<ModernCalibrationPageAdjustmentsBinding, ModernCalibrationAdjustmentsPageViewModel>() {

    override fun getLayoutId(): Int =
            R.layout.modern_calibration_page_adjustments

    /**
     * Matches the id used by the activity and the other calibration page fragments.
     */
    override fun getViewModelId(): Int =
            130

    override fun createRetainedViewModel(): RetainedViewModel<ModernCalibrationAdjustmentsPageViewModel>? {

        val pageViewModel = this.modernCalibrationPageViewModel
        return if (pageViewModel == null) {
            // With no view model, the fragment removes itself and returns null instead of a
            // wrapper.
            removeThisFragment()
            null
        } else {
            val retainedViewModel = RetainedViewModel<ModernCalibrationAdjustmentsPageViewModel>()
            retainedViewModel.viewModel = pageViewModel
            retainedViewModel
        }
    }

    companion object {

        const val TAG = "PAGE_ADJUSTMENTS"

        /**
         * The argument may be null. It is only checked later, in createRetainedViewModel.
         */
        fun newInstance(calibrationPageViewModel: ModernCalibrationAdjustmentsPageViewModel?): ModernCalibrationAdjustmentsPageFragment {
            val fragment = ModernCalibrationAdjustmentsPageFragment()
            fragment.modernCalibrationPageViewModel = calibrationPageViewModel
            return fragment
        }
    }
}
