/*
 * Android observable for the shifter preset picker, reusing the common trainer-feature observable
 * that is built with a Context.
 */
package tacx.android.ui.settings.trainer.shifter

import android.content.Context

import tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable
import tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModelObservable

class AndroidShifterPresetPickerViewModelObservable(context: Context) : AndroidBaseTrainerFeatureViewModelObservable(context), ShifterPresetPickerViewModelObservable
