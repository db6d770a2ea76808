/*
 * Android observable for the Garmin consent dialog: it mirrors loading state and the loaded
 * consent text into observable fields that layouts bind to. The text fields stay null until
 * onConsentTextLoaded runs.
 */
package tacx.android.ui.consent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.unified.training.data.consent.garmin.ConsentText;
import tacx.unified.training.ui.consent.GarminConsentViewModelObservable;

public class AndroidGarminConsentViewModelObservable extends AndroidDialogViewModelObservable implements GarminConsentViewModelObservable {

    private ObservableBoolean mIsLoading = new ObservableBoolean();

    public ObservableField<String> mMessage = new ObservableField<>();
    public ObservableField<String> mPositiveButtonText = new ObservableField<>();
    public ObservableField<String> mNegativeButtonText = new ObservableField<>();

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    @Override
    public ObservableField<String> getMessage() {
        return mMessage;
    }

    public ObservableField<String> getPositiveButtonText() {
        return mPositiveButtonText;
    }

    public ObservableField<String> getNegativeButtonText() {
        return mNegativeButtonText;
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {
        mIsLoading.set(isLoading);
    }

    @Override
    public void onConsentTextLoaded(ConsentText consentText) {
        // All three texts come from one ConsentText and are set together, so the message and both
        // button labels reflect the same load.
        mMessage.set(consentText.getConsentText());
        mPositiveButtonText.set(consentText.getGrantButtonText());
        mNegativeButtonText.set(consentText.getRejectButtonText());
    }
}
