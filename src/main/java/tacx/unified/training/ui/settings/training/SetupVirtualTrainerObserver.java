package tacx.unified.training.ui.settings.training;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Observer of Setup Virtual Trainer view model.
 *
 */

public interface SetupVirtualTrainerObserver extends BaseViewModelObservable {
	/**
	 * Called when the bike profile changes.
	 *
	 * @param title New bike profile name.
	 */
	void onSelectedBikeProfileChanged(String title);
}
