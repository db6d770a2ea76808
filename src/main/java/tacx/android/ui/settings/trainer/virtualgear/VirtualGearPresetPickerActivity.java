/*
 * Full-screen picker for the virtual gear presets of the peripheral named by the PERIPHERAL_UUID
 * extra. createRetainedViewModel builds the picker view model and attaches Android observers to
 * the customise view model, the sprocket customise view model and its two teeth buttons. It stores
 * each observer on a VirtualGearPresetPickerRetainedViewModel. onCreate then adds spacing between
 * presets, tells the view model the feature image size, and gives the customise view model to the
 * embedded fragment. Back presses go to the view model's close().
 */
package tacx.android.ui.settings.trainer.virtualgear;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.ViewGroup;

import tacx.android.R;
import tacx.android.core.util.ResourcesUtils;
import tacx.android.databinding.VirtualGearPresetPickerActivityBinding;
import tacx.android.ui.base.AndroidViewViewModelObserver;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.android.ui.tab.AndroidTabViewModelObservable;
import tacx.android.view.SpacingDecoration;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel;
import tacx.unified.util.TextUtils;

public class VirtualGearPresetPickerActivity
	extends
		FullscreenActivity<VirtualGearPresetPickerActivityBinding, VirtualGearPresetPickerViewModel>
{
	public static final String TAG = "VIRTUAL_GEAR_PRESET_PICKER";

	@Override
	public RetainedViewModel<VirtualGearPresetPickerViewModel> createRetainedViewModel()
	{
		String peripheralUUID = getIntent()
			.getStringExtra("PERIPHERAL_UUID");
		// With no usable id the activity finishes itself and the method returns null;
		// onBackPressed and onCreate both handle a missing retained view model.
		if (TextUtils.isEmpty(peripheralUUID))
		{
			finish();
		}
		else
		{
			VirtualGearPresetPickerRetainedViewModel retainedViewModel =
				new VirtualGearPresetPickerRetainedViewModel();
			AndroidVirtualGearPresetPickerNavigation navigation =
				new AndroidVirtualGearPresetPickerNavigation();
			AndroidVirtualGearPresetPickerViewModelObservable viewModelObserver =
				new AndroidVirtualGearPresetPickerViewModelObservable(this);
			// The navigation passed here maps close() to back(), and the observer passes feature
			// image URLs to its image loader.
			VirtualGearPresetPickerViewModel presetPickerViewModel = new VirtualGearPresetPickerViewModel(
				peripheralUUID,
				navigation,
				viewModelObserver);

			retainedViewModel.setNavigation(navigation);
			retainedViewModel.setObservable(viewModelObserver);
			retainedViewModel.setViewModel(presetPickerViewModel);

			// The raw AndroidTabViewModelObservable is attached to the customise view model and
			// also stored on the holder, so the holder still reaches it.
			AndroidTabViewModelObservable virtualGearCustomizeViewModelObserver =
				new AndroidTabViewModelObservable<>();
			presetPickerViewModel.getCustomiseViewModel()
				.setViewModelObservable(virtualGearCustomizeViewModelObserver);
			retainedViewModel
				.setCustomiseViewModelObserver(virtualGearCustomizeViewModelObserver);

			// The same pattern repeats below for the sprocket view model and its decrease and
			// increase teeth buttons: each observer is attached to its view model and then stored
			// on the holder.
			AndroidSprocketCustomiseViewModelObservable sprocketCustomiseViewModelObserver =
				new AndroidSprocketCustomiseViewModelObservable();
			presetPickerViewModel.getSprocketCustomiseViewModel()
				.setObserver(sprocketCustomiseViewModelObserver);
			retainedViewModel
				.setSprocketCustomiseViewModelObserver(sprocketCustomiseViewModelObserver);

			AndroidViewViewModelObserver decreaseTeethAmountButtonObserver =
				new AndroidViewViewModelObserver();
			presetPickerViewModel.getSprocketCustomiseViewModel().getDecreaseTeethAmountButton()
				.setObserver(decreaseTeethAmountButtonObserver);
			retainedViewModel
				.setDecreaseTeethAmountButtonObserver(decreaseTeethAmountButtonObserver);

			AndroidViewViewModelObserver increaseTeethAmountButtonObserver =
				new AndroidViewViewModelObserver();
			presetPickerViewModel.getSprocketCustomiseViewModel().getIncreaseTeethAmountButton()
				.setObserver(increaseTeethAmountButtonObserver);
			retainedViewModel
				.setIncreaseTeethAmountButtonObserver(increaseTeethAmountButtonObserver);

			return retainedViewModel;
		}

		return null;
	}

	@Override
	public void onBackPressed()
	{
		RetainedViewModel<VirtualGearPresetPickerViewModel> retainedViewModel = getRetainedViewModel();
		// With no retained view model, for example after an empty id finished the activity, the
		// default back handling runs.
		if (retainedViewModel == null)
		{
			super.onBackPressed();
			return;
		}

		// Otherwise back does not finish the activity directly; the view model's close() decides.
		retainedViewModel.getViewModel().close();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		// The base onCreate runs first, and only then are the binding and the retained view model
		// read.
		super.onCreate(savedInstanceState);

		int padding = getResources().getDimensionPixelSize(R.dimen.default_gutter);
		int spacing = getResources().getDimensionPixelSize(R.dimen.small_gutter);
		// The preset list's decoration gets the default gutter as its first and third arguments
		// and the small gutter as its second.
		getBinding().virtualGearSettingsContent.gearPreselects.addItemDecoration(
			new SpacingDecoration(padding, spacing, padding));

		RetainedViewModel<VirtualGearPresetPickerViewModel> retainedViewModel = getRetainedViewModel();
		if (retainedViewModel != null)
		{
			int imageMaxHeight = ResourcesUtils.getDimensionDpSize(
				getResources(),
				R.dimen.trainer_settings_item_image_height);
			// The width is the MATCH_PARENT marker, not a pixel count. The height comes from the
			// item image dimension, and the screen density is sent alongside it.
			SizeInteger featureImageSize = new SizeInteger(ViewGroup.LayoutParams.MATCH_PARENT, imageMaxHeight);
			float displayDensity = getResources().getDisplayMetrics().density;

			retainedViewModel.getViewModel().updateFeatureImageSize(
				featureImageSize,
				displayDensity);

			// The layout must contain a VirtualGearsCustomiseFragment with this id; another
			// fragment type makes the cast throw, and none found gives a null here.
			VirtualGearsCustomiseFragment virtualGearsCustomiseFragment =
				(VirtualGearsCustomiseFragment) getSupportFragmentManager()
					.findFragmentById(R.id.virtual_gears_customise_fragment);

			virtualGearsCustomiseFragment
				.setVirtualGearsCustomiseViewModel(
					retainedViewModel.getViewModel().getCustomiseViewModel());
		}

		// CHANGING is off by default in LayoutTransition, so enabling it animates size changes
		// that are not child adds or removals. Both containers must have a LayoutTransition, since
		// getLayoutTransition returns null otherwise.
		getBinding().virtualGearSettingsContent.presetPickerContent
			.getLayoutTransition()
			.enableTransitionType(LayoutTransition.CHANGING);

		getBinding().virtualGearSettingsContent.sprocketCustomizeLayout.sprocketCustomizeLayout
			.getLayoutTransition()
			.enableTransitionType(LayoutTransition.CHANGING);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.virtual_gear_preset_picker_activity;
	}

	@Override
	public int getViewModelId()
	{
		// data binding variable id of the view model
		return 130;
	}

}
