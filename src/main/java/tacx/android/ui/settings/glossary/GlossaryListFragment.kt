/*
 * Lists the glossary topics as a settings group. createRetainedViewModel pairs a
 * GlossaryListViewModel with an AndroidGlossaryListNavigation, so picking an entry opens
 * GlossaryFragment for that topic.
 */
package tacx.android.ui.settings.glossary

import androidx.recyclerview.widget.RecyclerView
import tacx.android.R
import tacx.android.databinding.GlossaryListActivityBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.settings.common.BaseSettingsGroupFragment
import tacx.unified.training.ui.settings.glossary.GlossaryListViewModel

class GlossaryListFragment : BaseSettingsGroupFragment<GlossaryListActivityBinding, GlossaryListViewModel>() {
    companion object {
        const val TAG = "SETTINGS_GLOSSARY"
    }

    override fun getViewModelId() = 130

    override fun getLayoutId() = R.layout.glossary_list_activity

    override fun createRetainedViewModel(): RetainedViewModel<GlossaryListViewModel> {
        val retainedViewModel = RetainedViewModel<GlossaryListViewModel>()
        val navigation = AndroidGlossaryListNavigation()

        val viewModel = GlossaryListViewModel()
        // The same navigation instance goes to both the view model and its retained holder.
        viewModel.navigation = navigation
        retainedViewModel.navigation = navigation
        retainedViewModel.viewModel = viewModel

        return retainedViewModel
    }

    /**
     * Returns null while the binding is null; otherwise it returns the RecyclerView nested inside
     * the childSettings include.
     */
    override fun getChildSettingsRecyclerView(): RecyclerView? =
            binding?.childSettings?.childSettings
}
