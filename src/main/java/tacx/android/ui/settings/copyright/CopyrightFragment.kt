package tacx.android.ui.settings.copyright

import tacx.android.R
import tacx.android.databinding.ContentFragmentBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.settings.common.BaseSettingFragment
import tacx.unified.training.ui.settings.copyright.CopyrightViewModel

class CopyrightFragment : BaseSettingFragment<ContentFragmentBinding, CopyrightViewModel>() {

    override fun getLayoutId(): Int = R.layout.content_fragment

    // Data binding variable id of the view model
    override fun getViewModelId(): Int = 130

    override fun createRetainedViewModel(): RetainedViewModel<CopyrightViewModel> {
        val viewModel = RetainedViewModel<CopyrightViewModel>()
        val content = CopyrightViewModel()
        // One navigation instance is given to both the view model and its retained holder, so both
        // route through the same object.
        val navigation = AndroidCopyrightNavigation()
        content.setNavigation(navigation)
        viewModel.setNavigation(navigation)
        viewModel.setViewModel(content)
        return viewModel
    }
}
