/*
 * Mirrors loading state from the shared consent view model into an ObservableBoolean that Android
 * layouts can bind to.
 */
package tacx.android.ui.consent;

import androidx.databinding.ObservableBoolean;

import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.unified.training.ui.consent.ConsentViewModelObservable;

public class AndroidConsentViewModelObservable extends AndroidDialogViewModelObservable implements ConsentViewModelObservable {

    private ObservableBoolean mIsLoading = new ObservableBoolean();

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {
        mIsLoading.set(isLoading);
    }
}
