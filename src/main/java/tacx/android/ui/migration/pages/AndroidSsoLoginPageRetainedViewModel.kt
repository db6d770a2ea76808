/*
 * Retained holder typed to the SSO login page view model; its activity-change hook adds nothing
 * and defers entirely to the base class.
 */
package tacx.android.ui.migration.pages

import androidx.fragment.app.FragmentActivity

import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel

class AndroidSsoLoginPageRetainedViewModel: RetainedViewModel<SsoLoginPageViewModel>() {

    override fun onActivityChange(activity: FragmentActivity?) {
        super.onActivityChange(activity)
    }
}
