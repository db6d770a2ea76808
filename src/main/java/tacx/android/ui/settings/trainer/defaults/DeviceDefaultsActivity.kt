/*
 * Builds the trainer defaults screen from intent extras and hands weight values returned by
 * another screen back to the shared view model. createRetainedViewModel reads a peripheral UUID
 * and two capability flags, then creates the DeviceDefaultsSettingViewModel with Android
 * navigation and observer objects. It attaches observers and navigation to the bike weight, rider
 * weight and ANT switch child view models only when the matching flag is set. The retained holder
 * keeps a reference to each object it creates. onActivityResult later reads a weight and its kind
 * from the result intent and passes them to setWeight on that same view model.
 */
package tacx.android.ui.settings.trainer.defaults

import android.content.Intent

import tacx.android.R
import tacx.android.databinding.DeviceDefaultsSettingsActivityBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.settings.common.AndroidBaseSettingViewModelNavigation
import tacx.android.ui.settings.trainer.common.BaseTrainerFeatureActivity
import tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel
import tacx.unified.training.ui.settings.trainer.defaults.WeightKind
import tacx.unified.util.TextUtils

/**
 * Settings screen for the default values of a trainer (bike and rider weight, ANT switch).
 */
class DeviceDefaultsActivity : BaseTrainerFeatureActivity<DeviceDefaultsSettingsActivityBinding, DeviceDefaultsSettingViewModel>() {
    override fun createRetainedViewModel(): RetainedViewModel<DeviceDefaultsSettingViewModel>? {
        // A missing extra becomes an empty string, so absent and empty UUIDs both reach the finish
        // branch, and the screen is left with no view model.
        val peripheralUUID = getIntent().getStringExtra("PERIPHERAL_UUID") ?: ""
        if (TextUtils.isEmpty(peripheralUUID)) {
            finish()
            return null
        }
        // Both flags default to false when their extra is missing, which skips the optional wiring
        // further down.
        val switchableWeight = getIntent().getBooleanExtra(KEY_SUPPORTS_WEIGHT, false)
        val switchableAnt = getIntent().getBooleanExtra(KEY_SUPPORTS_ANT, false)
        val retainedViewModel = AndroidDeviceDefaultsSettingRetainedViewModel()
        val navigation = AndroidBaseSettingViewModelNavigation()
        val observable = AndroidDeviceDefaultsSettingViewModelObserver(this)
        // The constructor takes the ANT flag before the weight flag, which is the reverse of the
        // order they are read in above, so keep this order if the call changes.
        val viewModel = DeviceDefaultsSettingViewModel(peripheralUUID, switchableAnt, switchableWeight, navigation, observable)
        retainedViewModel.setObservable(observable)
        retainedViewModel.setNavigation(navigation)
        retainedViewModel.setViewModel(viewModel)
        if (switchableWeight) {
            // The bike and rider weight view models each get their own navigation and observer
            // instance, even though both use the same peripheral UUID.
            val bikeWeightModelNavigation = AndroidDefaultWeightViewModelNavigation(peripheralUUID)
            val bikeWeightViewModelObserver = AndroidDefaultWeightViewModelObserver()
            viewModel.getBikeWeightViewModel().setObserver(bikeWeightViewModelObserver)
            viewModel.getBikeWeightViewModel().setNavigation(bikeWeightModelNavigation)
            retainedViewModel.setBikeWeightViewModelNavigation(bikeWeightModelNavigation)
            retainedViewModel.setBikeWeightViewModelObserver(bikeWeightViewModelObserver)
            val riderWeightViewModelNavigation = AndroidDefaultWeightViewModelNavigation(peripheralUUID)
            val riderWeightViewModelObserver = AndroidDefaultWeightViewModelObserver()
            viewModel.getRiderWeightViewModel().setObserver(riderWeightViewModelObserver)
            viewModel.getRiderWeightViewModel().setNavigation(riderWeightViewModelNavigation)
            retainedViewModel.setRiderWeightViewModelNavigation(riderWeightViewModelNavigation)
            retainedViewModel.setRiderWeightViewModelObserver(riderWeightViewModelObserver)
        }
        // The ANT switch gets only an observer, with no navigation object.
        if (switchableAnt) {
            val antSwitchViewModelObserver = AndroidDefaultAntSwitchViewModelObserver()
            viewModel.getAntSwitchViewModel().setObserver(antSwitchViewModelObserver)
            retainedViewModel.setAntSwitchViewModelObserver(antSwitchViewModelObserver)
        }
        return retainedViewModel
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cast expects the holder type built in createRetainedViewModel.
        val retainedViewModel: AndroidDeviceDefaultsSettingRetainedViewModel = getRetainedViewModel() as AndroidDeviceDefaultsSettingRetainedViewModel
        if (resultCode == 1) {
            // getDoubleExtra falls back to 0.0, so weight is null only when no data intent came
            // back; a missing kind string is what skips the update.
            val weight: Double? = data?.getDoubleExtra("INTENT_WEIGHT_KEY", 0.0)
            // The kind arrives as a string and is turned into a WeightKind by name.
            val weightKind = data?.getStringExtra("INTENT_WEIGHT_KIND_KEY")?.let { WeightKind.valueOf(it) }
            if (weight != null && weightKind != null) {
                retainedViewModel.getViewModel()?.setWeight(weightKind, weight)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.device_defaults_settings_activity
    }

    companion object {
        /**
         * The two key constants name the boolean extras that createRetainedViewModel reads; a
         * caller must use them for the optional sections to appear.
         */
        const val TAG = "DEFAULTS_SETTINGS"
        const val KEY_SUPPORTS_WEIGHT = "SUPPORTS_WEIGHT"
        const val KEY_SUPPORTS_ANT = "SUPPORTS_ANT"
    }
}
