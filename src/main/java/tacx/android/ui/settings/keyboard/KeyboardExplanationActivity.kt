/*
 * Shows the keyboard shortcut explanations as a settings group activity, with each row inflated as
 * SettingsKeyboardItemBinding. createRetainedViewModel puts a KeyboardShortcutsSettingsViewModel
 * and an AndroidKeyboardSettingsNavigation into a KeyBoardSettingsRetainedViewModel. The remaining
 * overrides hand the base class the list view, the divider and the row factory.
 */
package tacx.android.ui.settings.keyboard

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import tacx.android.R
import tacx.android.databinding.KeyboardExplanationActivityBinding
import tacx.android.databinding.SettingsKeyboardItemBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.settings.common.BaseSettingsGroupActivity
import tacx.android.ui.settings.common.ChildSettingsAdapter
import tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsViewModel

class KeyboardExplanationActivity : BaseSettingsGroupActivity<KeyboardExplanationActivityBinding, KeyboardShortcutsSettingsViewModel, SettingsKeyboardItemBinding>() {

    companion object {
        const val TAG = "KEYBOARD_EXPLANATION_SETTINGS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be non-null once super.onCreate returns, or the !! throws; the navigation
        // click only finishes this activity.
        binding!!.setNavigationOnClickListener { finish() }
    }

    override fun createRetainedViewModel(): RetainedViewModel<KeyboardShortcutsSettingsViewModel> {
        val retainedViewModel = KeyBoardSettingsRetainedViewModel()
        val navigation = AndroidKeyboardSettingsNavigation()
        val viewModel = KeyboardShortcutsSettingsViewModel()
        // Only the retained holder gets the navigation here; the view model's own navigation
        // property is not assigned.
        retainedViewModel.navigation = navigation
        retainedViewModel.viewModel = viewModel

        return retainedViewModel
    }

    /**
     * Throws if binding is still null when this is called.
     */
    override fun getChildSettingsRecyclerView(): RecyclerView =
            binding!!.childSettings.childSettings

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // A new decoration is built on every call; divider_horizontal replaces the default divider
        // drawable, and the !! throws if that resource cannot be loaded.
        val itemDecoration = DividerItemDecoration(this, LinearLayout.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider_horizontal)!!
        itemDecoration.setDrawable(drawable)
        return itemDecoration
    }

    /**
     * Null means the adapter gets no extra per-row binder.
     */
    override fun getChildSettingBinder(): ChildSettingsAdapter.ChildSettingBinder<SettingsKeyboardItemBinding>? = null

    override fun getChildSettingBindingFactory(): ChildSettingsAdapter.ChildSettingBindingFactory<SettingsKeyboardItemBinding> {
        // Inflates each row from the inflater, parent and attach flag that the adapter passes; a
        // null inflater makes the !! throw.
        return ChildSettingsAdapter.ChildSettingBindingFactory { layoutInflater, parent, attachToParent ->
            SettingsKeyboardItemBinding.inflate(
                layoutInflater!!,
                parent,
                attachToParent
            )
        }
    }

    override fun getViewModelId() = 130

    override fun getLayoutId() = R.layout.keyboard_explanation_activity
}
