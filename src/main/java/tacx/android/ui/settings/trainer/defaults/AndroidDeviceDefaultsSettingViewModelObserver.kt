/*
 * Adds a loading flag to the trainer-feature image observer for the device defaults screen.
 * Layouts can then bind both the feature image and a loading state.
 */
package tacx.android.ui.settings.trainer.defaults

import android.content.Context

import androidx.databinding.ObservableBoolean

import tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable
import tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModelObserver

class AndroidDeviceDefaultsSettingViewModelObserver(context: Context) : AndroidBaseTrainerFeatureViewModelObservable(context),
	DeviceDefaultsSettingViewModelObserver {

	val isLoading = ObservableBoolean()

	override fun onLoadingStatusChanged(isLoading: Boolean) {
		this.isLoading.set(isLoading)
	}
}
