/*
 * Holds the SSO login page view model and its navigation across activity changes; the
 * activity-change hook just passes to the base class.
 */
package tacx.android.ui.login.pages

import androidx.fragment.app.FragmentActivity

import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel

/**
 * Retained ViewModel for the SSO login page.
 */
class AndroidSsoLoginPageRetainedViewModel() : RetainedViewModel<SsoLoginPageViewModel>() {

    override fun onActivityChange(activity: FragmentActivity?) {
        super.onActivityChange(activity)
    }


}
