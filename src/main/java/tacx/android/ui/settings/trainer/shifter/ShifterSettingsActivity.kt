/*
 * Full-screen settings screen for picking a shifter preset on one trainer. The trainer is chosen
 * by a peripheral UUID passed in the launching intent; createBundle builds that extra.
 * createRetainedViewModel reads the UUID and wires a navigation, an observable and the
 * ShifterPresetPickerViewModel into one RetainedViewModel. onCreate then passes that view model
 * the feature image size, taken from a dimension resource.
 */
package tacx.android.ui.settings.trainer.shifter

import android.os.Bundle

import tacx.android.R
import tacx.android.core.util.ResourcesUtils
import tacx.android.databinding.ShifterSettingsActivityBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.common.FullscreenActivity
import tacx.unified.training.ui.geometry.SizeInteger
import tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel
import tacx.unified.util.TextUtils

class ShifterSettingsActivity : FullscreenActivity<ShifterSettingsActivityBinding?, ShifterPresetPickerViewModel?>() {
    override fun getLayoutId(): Int {
        return R.layout.shifter_settings_activity
    }

    override fun getViewModelId(): Int {
        return 130
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val retainedViewModel: RetainedViewModel<ShifterPresetPickerViewModel?>? = getRetainedViewModel()
        // This is null when createRetainedViewModel found no UUID and already finished the
        // activity, so the sizing is skipped.
        if (retainedViewModel != null) {
            // The height comes from a dp dimension resource; the width is passed as -1 along with
            // the screen density.
            val imageHeight = ResourcesUtils.getDimensionDpSize(getResources(), R.dimen.trainer_settings_item_image_height)
            retainedViewModel.viewModel?.updateFeatureImageSize(SizeInteger(-1, imageHeight), getResources().displayMetrics.density)
        }
    }

    override fun createRetainedViewModel(): RetainedViewModel<ShifterPresetPickerViewModel?>? {
        val peripheralUUID: String? = getIntent().getStringExtra(PERIPHERAL_UUID)
        // A missing or empty UUID closes the screen at once, because the picker view model needs a
        // trainer to work on.
        if (TextUtils.isEmpty(peripheralUUID)) {
            finish()
            return null
        }

        val viewModel = RetainedViewModel<ShifterPresetPickerViewModel?>()
        val navigation = AndroidShifterPresetPickerNavigation()
        val viewModelObservable = AndroidShifterPresetPickerViewModelObservable(this)
        // The non-null assertion holds because the empty check above returned on null.
        val settingsViewModel = ShifterPresetPickerViewModel(peripheralUUID!!, navigation, viewModelObservable)

        // Navigation, observable and view model are kept together so that they stay with the
        // retained view model.
        viewModel.navigation = navigation
        viewModel.observable = viewModelObservable
        viewModel.viewModel = settingsViewModel

        return viewModel
    }

    companion object {
        const val TAG: String = "SHIFTER_SETTINGS"
        const val PERIPHERAL_UUID: String = "PERIPHERAL_UUID"

        /**
         * Writes the UUID under the same key that createRetainedViewModel reads.
         */
        fun createBundle(peripheralUUID: String): Bundle {
            val bundle = Bundle()
            bundle.putString(PERIPHERAL_UUID, peripheralUUID)
            return bundle
        }
    }
}
