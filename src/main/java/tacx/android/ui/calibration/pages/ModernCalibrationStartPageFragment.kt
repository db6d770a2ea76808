/*
 * Shows the first calibration page, using the start-page view model set by newInstance.
 */
package tacx.android.ui.calibration.pages

import tacx.android.R
import tacx.android.databinding.ModernCalibrationPageStartBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel

/**
 * Android Fragment used for displaying the start page for the trainer.
 */
class ModernCalibrationStartPageFragment : ModernCalibrationPageFragment<ModernCalibrationPageStartBinding, ModernCalibrationStartPageViewModel>() {

    override fun getLayoutId(): Int =
            R.layout.modern_calibration_page_start

    override fun getViewModelId(): Int =
            130

    /**
     * Returns a wrapper around the given view model, or null after removing the fragment when the
     * view model is missing.
     */
    override fun createRetainedViewModel(): RetainedViewModel<ModernCalibrationStartPageViewModel>? {

        // Through AndroidModernCalibrationNavigation this cannot be null, because its START cast
        // would throw first. Null still occurs when the fragment is re-created.
        val pageViewModel = this.modernCalibrationPageViewModel
        return if (pageViewModel == null) {
            removeThisFragment()
            null
        } else {
            val retainedViewModel = RetainedViewModel<ModernCalibrationStartPageViewModel>()
            retainedViewModel.viewModel = pageViewModel
            retainedViewModel
        }
    }

    companion object {

        /**
         * Kept equal to the string the navigation opens for START.
         */
        const val TAG = "PAGE_START"

        fun newInstance(calibrationPageViewModel: ModernCalibrationStartPageViewModel?): ModernCalibrationStartPageFragment {
            val fragment = ModernCalibrationStartPageFragment()
            fragment.modernCalibrationPageViewModel = calibrationPageViewModel
            return fragment
        }
    }
}
