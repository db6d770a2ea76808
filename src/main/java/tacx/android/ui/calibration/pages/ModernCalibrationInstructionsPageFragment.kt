/*
 * Shows the instructions page and, unlike the other pages, connects Android observables to its
 * view model. createRetainedViewModel installs an instructions observable and a speed-indicator
 * observable on the view model. It keeps both in a RetainedCalibrationInstructionViewModel so the
 * layout can bind to them.
 */
package tacx.android.ui.calibration.pages

import tacx.android.R
import tacx.android.databinding.ModernCalibrationPageInstructionsBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel

/**
 * Android Fragment used for displaying the instructions for the trainer.
 */
class ModernCalibrationInstructionsPageFragment : ModernCalibrationPageFragment<ModernCalibrationPageInstructionsBinding, ModernCalibrationInstructionsPageViewModel>() {

    override fun getLayoutId(): Int =
            R.layout.modern_calibration_page_instructions

    override fun getViewModelId(): Int =
            130

    override fun createRetainedViewModel(): RetainedViewModel<ModernCalibrationInstructionsPageViewModel>? {

        val pageViewModel = this.modernCalibrationPageViewModel
        return if (pageViewModel == null) {
            removeThisFragment()
            null
        } else {
            // The view model, the instructions observable and the speed indicator observable are
            // kept together in one retained holder.
            val retainedViewModel = RetainedCalibrationInstructionViewModel()
            retainedViewModel.viewModel = pageViewModel

            // This object is set on the view model as its viewModelObservable, and the same
            // instance is stored on the holder for binding.
            val instructionsObservable = AndroidModernCalibrationInstructionsPageViewModelObservable()
            modernCalibrationPageViewModel?.viewModelObservable = instructionsObservable
            retainedViewModel.observable = instructionsObservable

            val indicatorObservable = AndroidDynamicUnitTypeViewModelObservable()
            // If speedIndicator is null, the indicator observable is still stored on the holder
            // but is never attached to a view model.
            modernCalibrationPageViewModel?.speedIndicator?.viewModelObservable = indicatorObservable
            retainedViewModel.speedIndicatorObservable = indicatorObservable

            retainedViewModel
        }
    }

    companion object {

        const val TAG = "PAGE_INSTRUCTIONS"

        fun newInstance(calibrationPageViewModel: ModernCalibrationInstructionsPageViewModel?): ModernCalibrationInstructionsPageFragment {
            val fragment = ModernCalibrationInstructionsPageFragment()
            fragment.modernCalibrationPageViewModel = calibrationPageViewModel
            return fragment
        }
    }
}
