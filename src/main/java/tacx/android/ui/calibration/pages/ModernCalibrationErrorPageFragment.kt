/*
 * Shows the calibration error page for the view model opened under PAGE_ERROR, reusing that view
 * model rather than creating a new one.
 */
package tacx.android.ui.calibration.pages

import tacx.android.R
import tacx.android.databinding.ModernCalibrationPageErrorBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationErrorPageViewModel

/**
 * Android Fragment used for displaying the error page for the trainer.
 */
class ModernCalibrationErrorPageFragment : ModernCalibrationPageFragment<ModernCalibrationPageErrorBinding, ModernCalibrationErrorPageViewModel>() {

    override fun getLayoutId(): Int =
            R.layout.modern_calibration_page_error

    override fun getViewModelId(): Int =
            130

    /**
     * The returned wrapper holds the same view model instance that the navigation passed in, so
     * page state is shared, not copied.
     */
    override fun createRetainedViewModel(): RetainedViewModel<ModernCalibrationErrorPageViewModel>? {

        val pageViewModel = this.modernCalibrationPageViewModel
        return if (pageViewModel == null) {
            // A missing view model leads to self-removal. This happens, for example, when the
            // framework re-creates the fragment without going through newInstance.
            removeThisFragment()
            null
        } else {
            val retainedViewModel = RetainedViewModel<ModernCalibrationErrorPageViewModel>()
            retainedViewModel.viewModel = pageViewModel
            retainedViewModel
        }
    }

    companion object {

        /**
         * Equals the tag that AndroidModernCalibrationNavigation opens for the ERROR page.
         */
        const val TAG = "PAGE_ERROR"

        fun newInstance(calibrationPageViewModel: ModernCalibrationErrorPageViewModel?): ModernCalibrationErrorPageFragment {
            val fragment = ModernCalibrationErrorPageFragment()
            fragment.modernCalibrationPageViewModel = calibrationPageViewModel
            return fragment
        }
    }
}
