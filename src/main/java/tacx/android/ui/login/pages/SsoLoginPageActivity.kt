/*
 * A full-screen SSO login activity with rotation disabled. createRetainedViewModel builds a
 * navigation tied to this activity, creates the page view model on top of it, and hands both to a
 * retained holder. The layout resource and the view-model id go to the base class, which uses them
 * for binding.
 */
package tacx.android.ui.login.pages

import tacx.android.R
import tacx.android.databinding.SsoLoginPageActivityBinding
import tacx.android.ui.base.BaseViewModelActivity
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.common.FullscreenActivity
import tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel
import tacx.unified.ui.base.BaseNavigation
import tacx.unified.ui.base.ViewModel

class SsoLoginPageActivity : FullscreenActivity<SsoLoginPageActivityBinding, SsoLoginPageViewModel>() {

    init {
        setRotationMode(BaseViewModelActivity.RotationMode.DISABLED)
    }

    override fun createRetainedViewModel() : RetainedViewModel<SsoLoginPageViewModel> {
        val viewModelNavigation = AndroidSsoLoginPageViewModelNavigation().apply {
            // Set before the navigation is used, because building the skip dialog reads this
            // activity.
            activity = this@SsoLoginPageActivity
        }

        val viewModel = SsoLoginPageViewModel(viewModelNavigation)

        return AndroidSsoLoginPageRetainedViewModel().apply {
            // The same navigation instance is given to both the holder and the view model.
            setNavigation(viewModelNavigation as BaseNavigation)
            setViewModel(viewModel)
        }
    }

    override fun getLayoutId(): Int = R.layout.sso_login_page_activity

    override fun getViewModelId(): Int = 130

    companion object {
        const val TAG = "SSO_LOGIN_PAGE_ACTIVITY"
    }
}
