/*
 * Android observer for the sprocket customise view model: teeth text reported through
 * onTeethChanged is stored in an ObservableField, which the layout reads through getTeeth.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import androidx.databinding.ObservableField;

import tacx.android.ui.base.AndroidViewViewModelObserver;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModelObserver;
import tacx.unified.training.util.SpannableString;

public class AndroidSprocketCustomiseViewModelObservable
	extends AndroidViewViewModelObserver
	implements SprocketCustomiseViewModelObserver
{
	private final ObservableField<SpannableString> mTeeth = new ObservableField<>();

	public ObservableField<SpannableString> getTeeth()
	{
		return mTeeth;
	}

	@Override
	public void onTeethChanged(SpannableString teeth)
	{
		// ObservableField.set notifies listeners only when the new reference differs from the
		// stored one.
		mTeeth.set(teeth);
	}

}
