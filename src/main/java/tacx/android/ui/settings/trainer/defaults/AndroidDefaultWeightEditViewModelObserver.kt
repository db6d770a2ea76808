/*
 * Exposes the weight editor's state to data binding: the weight text, an error message and whether
 * that error shows.
 */
package tacx.android.ui.settings.trainer.defaults

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModelObserver
import tacx.unified.training.util.SpannableString

class AndroidDefaultWeightEditViewModelObserver : DefaultWeightEditViewModelObserver {

	val weight = ObservableField<String>()
	val errorMessage = ObservableField<SpannableString>()
	val errorIsVisible = ObservableBoolean()
	val isLoading = ObservableBoolean()

	override fun onWeightUpdated(weight: String) {
		// Compares by value, so an equal string does not re-set the field and fire its change
		// callbacks, such as the picker activity's focus clearing.
		if (weight != this.weight.get()) {
			this.weight.set(weight)
		}
	}

	override fun onErrorMessageChanged(message: SpannableString?) {
		errorMessage.set(message)
		// A null message hides the error.
		errorIsVisible.set(message != null)
	}
}
