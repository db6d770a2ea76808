/*
 * Turns the view model's "child settings items changed" callback into a binding Trigger that the
 * layout can observe; each callback fires it once and carries no data.
 */
package tacx.android.ui.settings.trainer;

import tacx.android.binding.Trigger;
import tacx.unified.training.ui.settings.trainer.TrainerSettingsObservable;

/**
 * Android implementation of the {@link TrainerSettingsObservable} interface.
 *
 * @see TrainerSettingsObservable
 */
public class AndroidTrainerSettingsObservable implements TrainerSettingsObservable
{
	private final Trigger mChildSettingsItemsChanged = new Trigger();

	public Trigger areChildSettingsItemsChanged()
	{
		return mChildSettingsItemsChanged;
	}

	@Override
	public void onChildSettingsItemsChanged()
	{
		mChildSettingsItemsChanged.trigger();
	}
}
