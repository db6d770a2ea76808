/*
 * Turns the calibration view model's page changes into fragment navigation inside the
 * modern_calibration_activity_container view. onCalibrationPageChanged stores the page view model
 * and opens a tag for its page. getFragmentByTag then builds the matching page fragment from that
 * stored view model, so both methods rely on mPageViewModel and on the same tag strings. close
 * ends the hosting activity with RESULT_OK.
 */
package tacx.android.ui.calibration

import android.app.Activity
import androidx.fragment.app.Fragment
import tacx.android.R
import tacx.android.core.navigation.AbstractNavigation.Type
import tacx.android.ui.calibration.pages.ModernCalibrationAdjustmentsPageFragment
import tacx.android.ui.calibration.pages.ModernCalibrationErrorPageFragment
import tacx.android.ui.calibration.pages.ModernCalibrationInstructionsPageFragment
import tacx.android.ui.calibration.pages.ModernCalibrationStartPageFragment
import tacx.android.ui.calibration.pages.ModernCalibrationSuccessPageFragment
import tacx.android.ui.training.modern.BaseAndroidModernTrainingNavigation
import tacx.unified.training.ui.calibration.ModernCalibrationNavigation
import tacx.unified.training.ui.calibration.ModernCalibrationViewModelObservable
import tacx.unified.training.ui.calibration.pages.ModernCalibrationAdjustmentsPageViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationErrorPageViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel
import tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel

/**
 * Android implementation of ModernCalibrationNavigation
 */
class AndroidModernCalibrationNavigation : BaseAndroidModernTrainingNavigation(R.id.modern_calibration_activity_container), ModernCalibrationNavigation, ModernCalibrationViewModelObservable {

    /**
     * Does nothing when no activity is attached. Otherwise it reports RESULT_OK to the caller
     * before finishing.
     */
    override fun close() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }


    /**
     * Latest page view model received. It is read by getFragmentByTag and stays null until the
     * first page change.
     */
    private var mPageViewModel: ModernCalibrationPageViewModel<*>? = null

    /**
     * The view model is assigned before open is called, so a fragment created for the tag gets
     * this page's view model rather than the previous one. Example: an ERROR page stores its view
     * model, then opens PAGE_ERROR.
     */
    override fun onCalibrationPageChanged(pageViewModel: ModernCalibrationPageViewModel<*>) {
        mPageViewModel = pageViewModel
        when (pageViewModel.page) {
            ModernCalibrationPageViewModel.Page.START -> open("PAGE_START", Type.FRAGMENT)
            ModernCalibrationPageViewModel.Page.INSTRUCTIONS -> open("PAGE_INSTRUCTIONS", Type.FRAGMENT)
            ModernCalibrationPageViewModel.Page.ADJUSTMENTS -> open("PAGE_ADJUSTMENTS", Type.FRAGMENT)
            ModernCalibrationPageViewModel.Page.SUCCESS -> open("PAGE_SUCCESS", Type.FRAGMENT)
            ModernCalibrationPageViewModel.Page.ERROR -> open("PAGE_ERROR", Type.FRAGMENT)
        }
    }

    override fun getFragmentByTag(tag: String): Fragment {
        // Each tag must equal the string used in onCalibrationPageChanged and the fragment's TAG
        // constant. PAGE_START casts to a non-null type, so a null view model throws here. The
        // other tags use nullable casts, which let null through to the fragment, and the fragment
        // then removes itself.
        when (tag) {
            "PAGE_START" -> return ModernCalibrationStartPageFragment.newInstance(mPageViewModel as ModernCalibrationStartPageViewModel)
            "PAGE_INSTRUCTIONS" -> return ModernCalibrationInstructionsPageFragment.newInstance(mPageViewModel as ModernCalibrationInstructionsPageViewModel?)
            "PAGE_ERROR" -> return ModernCalibrationErrorPageFragment.newInstance(mPageViewModel as ModernCalibrationErrorPageViewModel?)
            "PAGE_SUCCESS" -> return ModernCalibrationSuccessPageFragment.newInstance(mPageViewModel as ModernCalibrationSuccessPageViewModel?)
            "PAGE_ADJUSTMENTS" -> return ModernCalibrationAdjustmentsPageFragment.newInstance(mPageViewModel as ModernCalibrationAdjustmentsPageViewModel?)
        }
        // Tags not listed here are resolved by the base navigation.
        return super.getFragmentByTag(tag)
    }
}
