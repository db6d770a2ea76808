/*
 * Holds the account id pushed from the view model in an ObservableField, so a bound view sees each
 * new value that onAccountIDChanged sets.
 */
package tacx.android.ui.settings.about;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.settings.about.AboutSettingsObservable;

public class AndroidAboutSettingsObservable implements AboutSettingsObservable {
	private final ObservableField<String> mAccountIdString = new ObservableField<>();

	public ObservableField<String> getAccountIdString() {
		return mAccountIdString;
	}

	@Override
	public void onAccountIDChanged(String accountID) {
		mAccountIdString.set(accountID);
	}
}
