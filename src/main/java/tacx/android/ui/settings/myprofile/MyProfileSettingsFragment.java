/*
 * Profile settings screen. createRetainedViewModel builds the navigation, observable and view
 * model together, and onViewCreated makes the account ID copy itself to the clipboard when tapped.
 * The same observable is also handed to the nested user profile item view model, so both feed one
 * set of binding fields.
 */
package tacx.android.ui.settings.myprofile;

import android.os.Bundle;
import android.view.View;

import tacx.android.R;
import tacx.android.databinding.SettingsMyProfileBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.settings.common.BaseSettingFragment;
import tacx.android.util.CopyToClipboard;
import tacx.unified.training.dynamiclink.DynamicLinkGeneratorImpl;
import tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel;

public class MyProfileSettingsFragment extends BaseSettingFragment<SettingsMyProfileBinding, MyProfileSettingsViewModel>
{

	public static final String TAG = "MY_PROFILE";

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The supplier runs at click time, so the copied text is the view model's account ID at
		// that moment, not the one present when the view was created.
		getBinding().profileData.accountId.setOnClickListener(
				new CopyToClipboard(view.getContext(),
						() -> getRetainedViewModel().getViewModel().getAccountID()));
	}

	@Override
	public RetainedViewModel<MyProfileSettingsViewModel> createRetainedViewModel()
	{
		AndroidMyProfileSettingsNavigation navigation = new AndroidMyProfileSettingsNavigation();
		AndroidMyProfileSettingsObservable observable = new AndroidMyProfileSettingsObservable(getContext());
		// The dynamic link generator is built from the hosting activity's package name, so
		// getLifecycleActivity must not return null when this runs.
		MyProfileSettingsViewModel viewModel = new MyProfileSettingsViewModel(new DynamicLinkGeneratorImpl(getLifecycleActivity().getPackageName()), navigation, observable);

		RetainedViewModel<MyProfileSettingsViewModel> retainedViewModel = new RetainedViewModel<>();
		retainedViewModel.setNavigation(navigation);
		retainedViewModel.setObservable(observable);
		retainedViewModel.setViewModel(viewModel);
		viewModel.getUserProfileItemViewModel().setProfileObservable(observable);
		return retainedViewModel;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.settings_my_profile;
	}

	@Override
	public int getViewModelId()
	{
		return 130;
	}

	@Override
	protected int getTitle()
	{
		return R.string.my_profile;
	}
}
