/*
 * Opens the weight picker from a default weight row: a chevron press builds options carrying the
 * peripheral ID, weight kind and current weight, and the picker's tag resolves to its activity
 * class.
 */
package tacx.android.ui.settings.trainer.defaults

import tacx.android.core.navigation.AbstractNavigation
import tacx.android.core.navigation.NavigationOptions
import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModelNavigation
import tacx.unified.training.ui.settings.trainer.defaults.WeightKind

class AndroidDefaultWeightViewModelNavigation(val peripheralID: String) : BaseTrainingNavigation(), DefaultWeightViewModelNavigation {

	override fun onChevronButtonPressed(kind: WeightKind, weight: Double) {
		// The request code is the same constant that the picker's close sets as its result code.
		NavigationOptions.Builder().extras(DefaultWeightPickerActivity.createBundle(peripheralID, kind, weight))
			.requestCode(DefaultWeightPickerActivity.WEIGHT_SELECTED_RESULT)
			.build()
			.also { options -> open(DefaultWeightPickerActivity.TAG, AbstractNavigation.Type.ACTIVITY, options) }
	}

	/**
	 * Any other tag yields null.
	 */
	override fun getActivityByTag(tag: String?) = when (tag) {
		DefaultWeightPickerActivity.TAG -> DefaultWeightPickerActivity::class.java
		else                            -> null
	}
}
