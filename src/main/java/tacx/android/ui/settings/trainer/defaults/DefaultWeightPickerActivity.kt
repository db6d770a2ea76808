/*
 * Shows a full-screen editor for one default weight and returns the chosen value. Launch extras
 * give the peripheral ID, weight kind and starting weight, and the edit view model is built from
 * them together with its navigation and observer. While the activity is resumed, each change of
 * the observer's weight text clears input focus.
 */
package tacx.android.ui.settings.trainer.defaults

import android.os.Bundle

import androidx.databinding.Observable

import tacx.android.R
import tacx.android.databinding.DefaultWeightPickerActivityBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.common.FullscreenActivity
import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel
import tacx.unified.training.ui.settings.trainer.defaults.WeightKind
import tacx.unified.util.TextUtils

class DefaultWeightPickerActivity : FullscreenActivity<DefaultWeightPickerActivityBinding, DefaultWeightEditViewModel>() {

	/**
	 * A single instance, so onPause removes the same callback that onResume added.
	 */
	private val weightUpdatedCallback = WeightUpdatedCallback(this)

	companion object {

		const val INTENT_EXTRA_WEIGHT = "INTENT_EXTRA_WEIGHT"
		const val INTENT_EXTRA_WEIGHT_KIND = "INTENT_EXTRA_WEIGHT_KIND"
		const val INTENT_RESULT_WEIGHT_KEY = "INTENT_WEIGHT_KEY"
		const val INTENT_RESULT_WEIGHT_KIND_KEY = "INTENT_WEIGHT_KIND_KEY"
		const val TAG = "DEFAULT_WEIGHT_PICKER_ACTIVITY"
		const val WEIGHT_SELECTED_RESULT = 1

		// Stores the kind by name, which createRetainedViewModel turns back into a value with
		// valueOf. The ID key must match the one read there.
		fun createBundle(peripheralUuid: String?, weightKind: WeightKind, weight: Double): Bundle {
			return Bundle().apply {
				putString("PERIPHERAL_UUID", peripheralUuid)
				putString(INTENT_EXTRA_WEIGHT_KIND, weightKind.toString())
				putDouble(INTENT_EXTRA_WEIGHT, weight)
			}
		}
	}

	override fun getLayoutId(): Int = R.layout.default_weight_picker__activity

	// Data binding variable id of the view model
	override fun getViewModelId(): Int = 130

	/**
	 * Without a peripheral ID the activity finishes and no view model is made.
	 */
	override fun createRetainedViewModel(): RetainedViewModel<DefaultWeightEditViewModel>? {
		val peripheralUuid = intent.getStringExtra("PERIPHERAL_UUID")
		// A missing weight reads as 0.0.
		val weight = intent.getDoubleExtra(INTENT_EXTRA_WEIGHT, 0.0)
		val kind = WeightKind.valueOf(intent.getStringExtra(INTENT_EXTRA_WEIGHT_KIND) ?: "")

		return if (!TextUtils.isEmpty(peripheralUuid)) {
			val navigation = AndroidDefaultWeightEditViewNavigation()
			val observer = AndroidDefaultWeightEditViewModelObserver()
			val associatedViewModel = DefaultWeightEditViewModel(kind, weight, navigation, observer)
			RetainedViewModel<DefaultWeightEditViewModel>().apply {
				setNavigation(navigation)
				setViewModel(associatedViewModel)
				setObservable(observer)
			}
		} else {
			finish()
			null
		}
	}

	override fun onPause() {
		super.onPause()
		// Remove property changed callback
		(retainedViewModel?.viewModel?.viewModelObservable as AndroidDefaultWeightEditViewModelObserver)
			.weight
			.removeOnPropertyChangedCallback(weightUpdatedCallback)
	}

	override fun onResume() {
		// The callback is added again on every resume after onPause removed it, so focus is
		// cleared only while the activity is in front.
		super.onResume()
		(retainedViewModel?.viewModel?.viewModelObservable as AndroidDefaultWeightEditViewModelObserver)
			.weight
			.addOnPropertyChangedCallback(weightUpdatedCallback)
	}

	/**
	 * Does not call super, so leaving depends on what the view model does.
	 */
	override fun onBackPressed() {
		retainedViewModel?.viewModel?.onBackPressed()
	}

	private fun onWeightUpdated() {
		clearFocus()
	}

	private fun clearFocus() {
		// Drops focus from the picker content's value view after the weight text changes.
		binding?.defaultWeightPickerContent?.value?.clearFocus()
	}

	/**
	 * Routes any property change of the weight field to the owning activity.
	 */
	private class WeightUpdatedCallback(internal val owner: DefaultWeightPickerActivity) : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
			owner.onWeightUpdated()
		}
	}
}
