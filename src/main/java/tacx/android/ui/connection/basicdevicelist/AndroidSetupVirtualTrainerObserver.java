/*
 * Keeps the selected bike profile name in an observable field, so a layout bound to it updates
 * whenever the shared view model reports a new selection.
 */
package tacx.android.ui.connection.basicdevicelist;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.settings.training.SetupVirtualTrainerObserver;

public class AndroidSetupVirtualTrainerObserver implements SetupVirtualTrainerObserver {

    private final ObservableField<String> mSelectedBikeProfileName = new ObservableField<>();

    public ObservableField<String> getSelectedBikeProfileName() {
        return mSelectedBikeProfileName;
    }

    @Override
    public void onSelectedBikeProfileChanged(String selectedBikeProfileName) {
        mSelectedBikeProfileName.set(selectedBikeProfileName);
    }
}
