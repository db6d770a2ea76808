/*
 * Adapts the checkbox observable to Android data binding by storing each checkmark change reported
 * through onCheckmarkValueChanged in one ObservableBoolean, which layouts bind to through
 * isCheckmarkChecked.
 */
package tacx.android.ui.consent.checkbox;

import androidx.databinding.ObservableBoolean;

import tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModelObservable;

public class AndroidConsentCheckboxObservable implements ConsentCheckboxViewModelObservable {
    private ObservableBoolean mCheckmarkChecked;

    public AndroidConsentCheckboxObservable() {
        mCheckmarkChecked = new ObservableBoolean();
    }

    public ObservableBoolean isCheckmarkChecked() {
        return mCheckmarkChecked;
    }

    @Override
    public void onCheckmarkValueChanged(boolean isChecked) {
        mCheckmarkChecked.set(isChecked);
    }
}
