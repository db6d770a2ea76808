/*
 * Closes the shifter preset picker by going back to the previous training screen.
 */
package tacx.android.ui.settings.trainer.shifter

import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation

class AndroidShifterPresetPickerNavigation : BaseTrainingNavigation(), BaseSettingsPickerNavigation {
    override fun close() {
        back()
    }
}
