/*
 * Shows one glossary entry in the settings activity, using the GLOSSARY_TYPE ordinal that
 * AndroidGlossaryListNavigation puts into the activity intent. createRetainedViewModel rebuilds
 * the GlossaryContentType from that ordinal and wires up a GlossaryViewModel with an
 * AndroidGlossaryNavigation.
 */
package tacx.android.ui.settings.glossary

import tacx.android.R
import tacx.android.databinding.ContentFragmentBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.settings.common.BaseSettingFragment
import tacx.unified.training.ui.settings.glossary.GlossaryContentType
import tacx.unified.training.ui.settings.glossary.GlossaryViewModel

class GlossaryFragment : BaseSettingFragment<ContentFragmentBinding, GlossaryViewModel>() {
    companion object {
        const val GLOSSARY_TYPE = "GLOSSARY_TYPE"
    }

    override fun getViewModelId() = 130

    override fun getLayoutId() = R.layout.content_fragment

    override fun createRetainedViewModel(): RetainedViewModel<GlossaryViewModel>? {
        val glossaryOrdinal = requireActivity().intent.getIntExtra(GLOSSARY_TYPE, -1)

        // -1 is the default when the extra is missing: the activity is finished and no view model
        // is created.
        if (glossaryOrdinal == -1) {
            requireActivity().finish()
            return null
        }

        // The ordinal must lie within values(); for example, ordinal 2 sent by the list gives
        // values()[2], the third type.
        val type = GlossaryContentType.values()[glossaryOrdinal]

        val retainedViewModel = RetainedViewModel<GlossaryViewModel>()
        val viewModel = GlossaryViewModel(type)
        val navigation = AndroidGlossaryNavigation()
        viewModel.navigation = navigation
        retainedViewModel.navigation = navigation
        retainedViewModel.viewModel = viewModel

        return retainedViewModel
    }
}
