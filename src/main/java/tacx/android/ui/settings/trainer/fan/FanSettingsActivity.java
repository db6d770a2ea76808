/*
 * Settings screen for the fan options of the peripheral named by the PERIPHERAL_UUID intent extra.
 * createRetainedViewModel builds a navigation helper and an observable, passes both with the id to
 * a FanSettingsViewModel, and packs all three into a RetainedViewModel. getLayoutId names the
 * layout whose generated binding is FanSettingsActivityBinding.
 */
package tacx.android.ui.settings.trainer.fan;

import tacx.android.R;
import tacx.android.databinding.FanSettingsActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.settings.common.AndroidBaseSettingViewModelNavigation;
import tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable;
import tacx.android.ui.settings.trainer.common.BaseTrainerFeatureActivity;
import tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel;
import tacx.unified.util.TextUtils;

public class FanSettingsActivity
	extends BaseTrainerFeatureActivity<FanSettingsActivityBinding, FanSettingsViewModel>
{

	public static final String TAG = "FAN_SETTINGS";

	@Override
	public RetainedViewModel<FanSettingsViewModel> createRetainedViewModel()
	{
		String peripheralUUID = getIntent()
			.getStringExtra("PERIPHERAL_UUID");
		// With no usable id the activity finishes itself and the method falls through to return
		// null.
		if (TextUtils.isEmpty(peripheralUUID))
		{
			finish();
		}
		else
		{
			RetainedViewModel<FanSettingsViewModel> retainedViewModel = new RetainedViewModel<>();
			AndroidBaseSettingViewModelNavigation navigation = new AndroidBaseSettingViewModelNavigation();
			// Navigation and observable exist before the view model because its constructor takes
			// them; the observable is given this activity.
			AndroidBaseTrainerFeatureViewModelObservable viewModelObservable = new AndroidBaseTrainerFeatureViewModelObservable(
				this);
			FanSettingsViewModel displaySettingsViewModel = new FanSettingsViewModel(
				peripheralUUID,
				navigation,
				viewModelObservable);

			// The holder receives the same navigation and observable instances the view model was
			// built with, so both reach one set of helpers.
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
		return R.layout.fan_settings_activity;
	}
}
