/*
 * Exposes a trainer setting item's subtitle as a data-binding field; the item view model pushes
 * each new styled subtitle through onSubtitleChanged.
 */
package tacx.android.ui.settings.trainer;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.settings.trainer.TrainerSettingItemViewModelObservable;
import tacx.unified.training.util.SpannableString;

public class AndroidTrainerSettingItemViewModelObservable implements TrainerSettingItemViewModelObservable
{
	private final ObservableField<SpannableString> mSubtitle = new ObservableField<>();

	public ObservableField<SpannableString> getSubtitle()
	{
		return mSubtitle;
	}

	@Override
	public void onSubtitleChanged(SpannableString subtitle)
	{
		mSubtitle.set(subtitle);
	}
}
