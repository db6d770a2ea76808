/*
 * Relays one default weight row's formatted weight, and whether that row can be edited, into
 * observable fields that layouts bind to.
 */
package tacx.android.ui.settings.trainer.defaults

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModelObserver
import tacx.unified.training.ui.settings.trainer.defaults.WeightKind
import tacx.unified.training.util.SpannableString

class AndroidDefaultWeightViewModelObserver : DefaultWeightViewModelObserver {

	val weight = ObservableField<SpannableString>()
	/**
	 * Starts true, so the row is editable before the first callback.
	 */
	val editStateEnabled = ObservableBoolean(true)

	override fun onWeightChanged(weight: SpannableString, kind: WeightKind) {
		this.weight.set(weight)
	}

	override fun onEditStateChanged(isEnabled: Boolean, kind: WeightKind) {
		editStateEnabled.set(isEnabled)
	}
}
