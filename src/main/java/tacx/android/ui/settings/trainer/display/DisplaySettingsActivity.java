/*
 * Settings screen for the display options of the peripheral named by the PERIPHERAL_UUID intent
 * extra. createRetainedViewModel builds a navigation helper and an observable, passes both with
 * the id to a DisplaySettingsViewModel, and packs all three into a RetainedViewModel. getLayoutId
 * names the layout whose generated binding is DisplaySettingsActivityBinding.
 */
package tacx.android.ui.settings.trainer.display;

import tacx.android.R;
import tacx.android.databinding.DisplaySettingsActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.settings.common.AndroidBaseSettingViewModelNavigation;
import tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable;
import tacx.android.ui.settings.trainer.common.BaseTrainerFeatureActivity;
import tacx.unified.training.ui.settings.trainer.display.DisplaySettingsViewModel;
import tacx.unified.util.TextUtils;

public class DisplaySettingsActivity
	extends BaseTrainerFeatureActivity<DisplaySettingsActivityBinding, DisplaySettingsViewModel>
{

	public static final String TAG = "DISPLAY_SETTINGS";

	@Override
	public RetainedViewModel<DisplaySettingsViewModel> createRetainedViewModel()
	{
		String peripheralUUID = getIntent()
			.getStringExtra("PERIPHERAL_UUID");
		// With no usable id no view model can be built, so the activity finishes itself and the
		// method falls through to return null.
		if (TextUtils.isEmpty(peripheralUUID))
		{
			finish();
		}
		else
		{
			RetainedViewModel<DisplaySettingsViewModel> retainedViewModel = new RetainedViewModel<>();
			AndroidBaseSettingViewModelNavigation navigation = new AndroidBaseSettingViewModelNavigation();
			// Navigation and observable are created first because the view model constructor needs
			// them; the observable is given this activity.
			AndroidBaseTrainerFeatureViewModelObservable viewModelObservable = new AndroidBaseTrainerFeatureViewModelObservable(
				this);
			DisplaySettingsViewModel displaySettingsViewModel = new DisplaySettingsViewModel(
				peripheralUUID,
				navigation,
				viewModelObservable);

			// The same instances handed to the view model are registered on the holder, so the
			// holder and the view model share one navigation and one observable.
			retainedViewModel.setNavigation(navigation);
			retainedViewModel.setObservable(viewModelObservable);
			retainedViewModel.setViewModel(displaySettingsViewModel);

			return retainedViewModel;
		}

		return null;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.display_settings_activity;
	}
}
