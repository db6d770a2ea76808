/*
 * Picker navigation whose close() uses the inherited back(), so closing the preset picker acts as
 * a back step.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.settings.picker.BaseSettingsPickerNavigation;

class AndroidVirtualGearPresetPickerNavigation
	extends BaseTrainingNavigation
	implements BaseSettingsPickerNavigation
{
	@Override
	public void close()
	{
		back();
	}
}
