/*
 * Mirrors the ANT switch view model's callbacks into observable booleans that layouts bind to.
 */
package tacx.android.ui.settings.trainer.defaults

import androidx.databinding.ObservableBoolean

import tacx.unified.training.ui.settings.trainer.defaults.DefaultAntSwitchViewModelObserver

class AndroidDefaultAntSwitchViewModelObserver : DefaultAntSwitchViewModelObserver {

	val antEnabled = ObservableBoolean()
	/**
	 * Starts true, so the switch is editable before any callback arrives.
	 */
	val editStateEnabled = ObservableBoolean(true)

	override fun onSwitchStatusChanged(isOn: Boolean) {
		antEnabled.set(isOn)
	}

	override fun onEditStateChanged(isEnabled: Boolean) {
		editStateEnabled.set(isEnabled)
	}
}
