/*
 * Full-screen picker for bike profiles. createRetainedViewModel builds a BikeProfilesViewModel
 * from a dynamic link generator created with the package name, plus this package's navigation and
 * observable, and stores all of them for the base activity. After the base onCreate, the custom
 * profile message becomes a linked label whose link calls the view model's onLinkPressed.
 */
package tacx.android.ui.settings.bikeprofile;

import android.os.Bundle;

import tacx.android.R;
import tacx.android.databinding.BikeProfilePickerActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.android.util.LinkedLabelUtil;
import tacx.unified.training.dynamiclink.DynamicLinkGeneratorImpl;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;

public class BikeProfilePickerActivity extends FullscreenActivity<BikeProfilePickerActivityBinding, BikeProfilesViewModel> {
	public static final String TAG = "BIKE_PROFILE_PICKER_ACTIVITY";

	@Override
	public int getLayoutId() {
		return R.layout.bike_profile_picker_activity;
	}

	@Override
	public int getViewModelId() {
		return 130;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The binding and view model are read only after super.onCreate has run.
		BikeProfilesViewModel viewModel = getRetainedViewModel().getViewModel();

		// Message and link title both come from the view model. The final argument is an empty
		// callback, so the second action LinkedLabelUtil accepts does nothing here.
		LinkedLabelUtil.setupLinkedLabel(
				getBinding().bikeProfilePickerContent.bikeProfilePickerCard.customBikeProfileMessage,
				viewModel.getCustomBikeProfileMessage(),
				viewModel.getCustomBikeProfileLinkTitle(),
				viewModel::onLinkPressed,
				() -> {}
		);
	}

	@Override
	public RetainedViewModel<BikeProfilesViewModel> createRetainedViewModel() {
		final RetainedViewModel<BikeProfilesViewModel> viewModelBundle = new RetainedViewModel<>();

		final AndroidBikeProfilesNavigation navigation = new AndroidBikeProfilesNavigation();
		final AndroidBikeProfilesObservable observable = new AndroidBikeProfilesObservable();
		// getPackageName hands the generator this app's own package id.
		DynamicLinkGeneratorImpl dynamicLinkGenerator = new DynamicLinkGeneratorImpl(getPackageName());
		final BikeProfilesViewModel viewModel = new BikeProfilesViewModel(dynamicLinkGenerator, navigation, observable);

		viewModelBundle.setNavigation(navigation);
		viewModelBundle.setObservable(observable);
		viewModelBundle.setViewModel(viewModel);

		return viewModelBundle;
	}
}
