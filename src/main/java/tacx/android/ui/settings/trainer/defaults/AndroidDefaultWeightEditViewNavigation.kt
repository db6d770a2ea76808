/*
 * Closes the weight picker with the chosen value: the weight and the kind's name go into a result
 * intent on the picker activity, then the screen navigates back.
 */
package tacx.android.ui.settings.trainer.defaults

import android.content.Intent

import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditNavigation
import tacx.unified.training.ui.settings.trainer.defaults.WeightKind

class AndroidDefaultWeightEditViewNavigation : BaseTrainingNavigation(), DefaultWeightEditNavigation {
	override fun close(kind: WeightKind, weight: Double) {
		// With no attached activity no result is set, but back navigation still runs.
		activity?.let {
			Intent()
				.apply {
					putExtra(DefaultWeightPickerActivity.INTENT_RESULT_WEIGHT_KEY, weight)
					putExtra(DefaultWeightPickerActivity.INTENT_RESULT_WEIGHT_KIND_KEY, kind.toString())
				}
				.also { intent -> (activity as DefaultWeightPickerActivity).setResult(DefaultWeightPickerActivity.WEIGHT_SELECTED_RESULT, intent) }
		}
		super.back()
	}
}
