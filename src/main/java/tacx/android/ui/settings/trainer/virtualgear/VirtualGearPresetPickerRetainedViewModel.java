/*
 * RetainedViewModel for the preset picker that also holds the observers the picker activity
 * attaches to the customise view model, the sprocket view model and its two teeth buttons. Its
 * package-private setters are called only from that activity's createRetainedViewModel.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public class VirtualGearPresetPickerRetainedViewModel
	extends RetainedViewModel<VirtualGearPresetPickerViewModel>
{
	/**
	 * Typed as BaseViewModelObservable, so the raw AndroidTabViewModelObservable and
	 * AndroidViewViewModelObserver instances the activity creates can all be stored here.
	 */
	private BaseViewModelObservable mCustomiseViewModelObserver;

	private BaseViewModelObservable mSprocketCustomiseViewModelObserver;
	private BaseViewModelObservable mDecreaseTeethAmountButtonObserver;
	private BaseViewModelObservable mIncreaseTeethAmountButtonObserver;

	void setCustomiseViewModelObserver(BaseViewModelObservable value)
	{
		mCustomiseViewModelObserver = value;
	}

	void setSprocketCustomiseViewModelObserver(BaseViewModelObservable value)
	{
		mSprocketCustomiseViewModelObserver = value;
	}

	void setDecreaseTeethAmountButtonObserver(BaseViewModelObservable value)
	{
		mDecreaseTeethAmountButtonObserver = value;
	}

	void setIncreaseTeethAmountButtonObserver(BaseViewModelObservable value)
	{
		mIncreaseTeethAmountButtonObserver = value;
	}
}
