/*
 * Routes trainer settings actions to screens. Each public method packs the peripheral UUID into
 * navigation extras and opens a string tag. The two lookup overrides turn that tag into a settings
 * activity class or, for factory reset, a dialog. The UUID from the last openChildSetting call is
 * kept in a field because the reset dialog is later built from its tag alone.
 */
package tacx.android.ui.settings.trainer;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.settings.trainer.common.BaseTrainerFeatureActivity;
import tacx.android.ui.settings.trainer.crank.CrankSettingActivity;
import tacx.android.ui.settings.trainer.defaults.DeviceDefaultsActivity;
import tacx.android.ui.settings.trainer.display.DisplaySettingsActivity;
import tacx.android.ui.settings.trainer.fan.FanSettingsActivity;
import tacx.android.ui.settings.trainer.shifter.ShifterSettingsActivity;
import tacx.android.ui.settings.trainer.virtualgear.VirtualGearPresetPickerActivity;
import tacx.android.ui.settings.trainingsettings.roadfeel.RoadFeelSettingActivity;
import tacx.unified.data.device.TrainerFeature;
import tacx.unified.training.ui.settings.trainer.TrainerSettingsNavigation;
import tacx.unified.training.ui.settings.trainer.reset.FactoryResetDialogViewModel;

/**
 * Android implementation of the {@link TrainerSettingsNavigation} interface.
 *
 * @see TrainerSettingsNavigation
 */
class AndroidTrainerSettingsNavigation extends BaseTrainingNavigation implements TrainerSettingsNavigation
{
	// Unique tags for dialogs
	private static final String FACTORY_DEFAULT_RESET_DIALOG_TAG = "FACTORY_DEFAULT_RESET_DIALOG_TAG";

	/**
	 * Set only by openChildSetting; openDeviceDefaults leaves it unchanged, so the reset dialog
	 * gets the UUID of the most recent child setting opened.
	 */
	private String mPeripheralUuid;

	@Override
	public void openChildSetting(TrainerFeature feature, String peripheralUuid)
	{
		// Stored before open so getDialogByTag can read it when the feature is factory reset.
		mPeripheralUuid = peripheralUuid;
		Bundle extras = BaseTrainerFeatureActivity.createBundle(peripheralUuid);
		NavigationOptions options = new NavigationOptions.Builder().extras(extras).build();
		switch (feature.getType())
		{
			case VIRTUAL_GEARS:
				open("VIRTUAL_GEAR_PRESET_PICKER", AbstractNavigation.Type.ACTIVITY, options);
				break;
			case ROAD_FEEL:
				open("ROAD_FEEL_SETTING", AbstractNavigation.Type.ACTIVITY, options);
				break;
			case FAN:
				open("FAN_SETTINGS", AbstractNavigation.Type.ACTIVITY, options);
				break;
			case DISPLAY:
				open("DISPLAY_SETTINGS", AbstractNavigation.Type.ACTIVITY, options);
				break;
			// The only feature shown as a dialog; every other listed type opens an activity with
			// the same UUID extras.
			case FACTORY_DEFAULT_RESET:
				open(FACTORY_DEFAULT_RESET_DIALOG_TAG, AbstractNavigation.Type.DIALOG, options);
				break;
			case SHIFTING_MECHANISM:
				open("SHIFTER_SETTINGS", AbstractNavigation.Type.ACTIVITY, options);
				break;
			case CRANK:
				open("CRANK_SETTING", AbstractNavigation.Type.ACTIVITY, options);
				break;
			// Feature types not listed here open nothing.
			default:
				break;
		}
	}

	@Override
	public void openDeviceDefaults(
		TrainerFeature feature,
		String peripheralUuid,
		boolean isAntSupported,
		boolean isWeightSupported)
	{
		Bundle extras = BaseTrainerFeatureActivity.createBundle(peripheralUuid);
		NavigationOptions options = new NavigationOptions.Builder().extras(extras).build();
		// Both capability flags are added to the extras after the UUID bundle is built, so they
		// travel with the UUID.
		options.getExtras().putBoolean("SUPPORTS_WEIGHT", isWeightSupported);
		options.getExtras().putBoolean("SUPPORTS_ANT", isAntSupported);
		open("DEFAULTS_SETTINGS", AbstractNavigation.Type.ACTIVITY, options);
	}

	@Override
	protected Class<? extends Activity> getActivityByTag(String tag)
	{
		// Each tag here matches a string passed to open above; DEFAULTS_SETTINGS comes only from
		// openDeviceDefaults, and unknown tags fall through to the base class.
		switch (tag)
		{
			case "VIRTUAL_GEAR_PRESET_PICKER":
				return VirtualGearPresetPickerActivity.class;

			case "ROAD_FEEL_SETTING":
				return RoadFeelSettingActivity.class;

			case "DEFAULTS_SETTINGS":
				return DeviceDefaultsActivity.class;

			case "FAN_SETTINGS":
				return FanSettingsActivity.class;

			case "SHIFTER_SETTINGS":
				return ShifterSettingsActivity.class;

			case "CRANK_SETTING":
				return CrankSettingActivity.class;

			case "DISPLAY_SETTINGS":
				return DisplaySettingsActivity.class;

			default:
				return super.getActivityByTag(tag);
		}
	}

	@Override
	protected DialogFragment getDialogByTag(String tag)
	{
		// A new dialog, navigation and observable are created on each lookup, and the view model
		// receives whatever UUID is stored at that moment.
		if (tag.equals(FACTORY_DEFAULT_RESET_DIALOG_TAG))
		{

			AndroidModernDialogNavigation navigation = new AndroidModernDialogNavigation();
			AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();
			return ModernDialog.newInstance(navigation, observable, new FactoryResetDialogViewModel(navigation, observable, mPeripheralUuid));
		}
		return super.getDialogByTag(tag);
	}

}
