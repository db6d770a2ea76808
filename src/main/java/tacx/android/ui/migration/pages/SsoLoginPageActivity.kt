/*
 * Fullscreen activity that hosts the SSO login page, with rotation disabled from construction.
 * createRetainedViewModel builds one navigation object bound to this activity and hands it to both
 * the view model and the retained holder.
 */
package tacx.android.ui.migration.pages

import tacx.android.R
import tacx.android.databinding.SsoLoginPageActivityBinding
import tacx.android.ui.base.BaseViewModelActivity
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.common.FullscreenActivity
import tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel

class SsoLoginPageActivity : FullscreenActivity<SsoLoginPageActivityBinding, SsoLoginPageViewModel>() {

    init {
        setRotationMode(BaseViewModelActivity.RotationMode.DISABLED)
    }

    override fun createRetainedViewModel(): RetainedViewModel<SsoLoginPageViewModel> {

        val navigation = AndroidSsoLoginPageViewModelNavigation()
        // The activity is set on the navigation before the view model is created from it.
        navigation.activity = this
        val viewModel = SsoLoginPageViewModel(navigation)

        // The holder receives the same navigation and view model instances built above, keeping
        // them paired.
        val ssoLoginPageRetainedViewModel = AndroidSsoLoginPageRetainedViewModel()
        ssoLoginPageRetainedViewModel.navigation = navigation
        ssoLoginPageRetainedViewModel.viewModel = viewModel

        return ssoLoginPageRetainedViewModel
    }

    override fun getLayoutId(): Int =
            R.layout.sso_login_page_activity

    // Data binding id of the view model variable
    override fun getViewModelId(): Int =
            115

    companion object {

        const val TAG = "SSO_LOGIN_PAGE_ACTIVITY"
    }
}
