/*
 * Shows the success page after calibration. The fragment is built by newInstance around the
 * success view model from the navigation.
 */
package tacx.android.ui.calibration.pages

import tacx.android.R
import tacx.android.databinding.ModernCalibrationPageSuccessBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel

/**
 * Android Fragment used for displaying the success page for the trainer.
 */
class ModernCalibrationSuccessPageFragment : ModernCalibrationPageFragment<ModernCalibrationPageSuccessBinding, ModernCalibrationSuccessPageViewModel>() {

    override fun getLayoutId(): Int =
            R.layout.modern_calibration_page_success

    /**
     * Identical to the id returned by the other calibration screens.
     */
    override fun getViewModelId(): Int =
            130

    override fun createRetainedViewModel(): RetainedViewModel<ModernCalibrationSuccessPageViewModel>? {

        // Read once into a local, so the null check and the assignment below see the same value.
        val pageViewModel = this.modernCalibrationPageViewModel
        return if (pageViewModel == null) {
            removeThisFragment()
            null
        } else {
            // No observable is attached here. Only the instructions page adds one.
            val retainedViewModel = RetainedViewModel<ModernCalibrationSuccessPageViewModel>()
            retainedViewModel.viewModel = pageViewModel
            retainedViewModel
        }
    }

    companion object {

        const val TAG = "PAGE_SUCCESS"

        /**
         * Creates the fragment with the no-argument constructor and sets the view model directly
         * on the property.
         */
        fun newInstance(calibrationPageViewModel: ModernCalibrationSuccessPageViewModel?): ModernCalibrationSuccessPageFragment {
            val fragment = ModernCalibrationSuccessPageFragment()
            fragment.modernCalibrationPageViewModel = calibrationPageViewModel
            return fragment
        }
    }
}
