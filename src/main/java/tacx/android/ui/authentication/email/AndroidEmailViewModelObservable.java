/*
 * Receives email-screen updates from the shared view model and copies each one into a data-binding
 * observable, which the layout reads through the getters. Each callback sets exactly one
 * observable, except onUpdateStopped, which sets two.
 */
package tacx.android.ui.authentication.email;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.unified.training.ui.authentication.email.EmailViewModelObserver;
import tacx.unified.util.functional.Optional;

public class AndroidEmailViewModelObservable implements EmailViewModelObserver {

    private final ObservableField<String> mEmail = new ObservableField<>();
    private final ObservableField<String> mEmailError = new ObservableField<>();
    private final ObservableBoolean mUpdateButtonEnabled = new ObservableBoolean();
    /**
     * Starts as an empty Optional rather than null, so bindings reading it before the first update
     * still get a value. mEmail and mEmailError start null.
     */
    private final ObservableField<Optional<String>> mUpdateError = new ObservableField<>(Optional.empty());
    private final ObservableBoolean mIsUpdating = new ObservableBoolean();

    public ObservableField<String> getEmail() {
        return mEmail;
    }

    public ObservableField<String> getEmailError() {
        return mEmailError;
    }

    public ObservableField<Optional<String>> getUpdateError() {
        return mUpdateError;
    }

    public ObservableBoolean isUpdateButtonEnabled() {
        return mUpdateButtonEnabled;
    }

    public ObservableBoolean isUpdating() {
        return mIsUpdating;
    }

    @Override
    public void onEmailChanged(String email) {
        mEmail.set(email);
    }

    @Override
    public void onEmailErrorChanged(String emailError) {
        mEmailError.set(emailError);
    }

    @Override
    public void onUpdateButtonDisabled() {
        mUpdateButtonEnabled.set(false);
    }

    @Override
    public void onUpdateButtonEnabled() {
        mUpdateButtonEnabled.set(true);
    }

    @Override
    public void onUpdateStarted() {
        mIsUpdating.set(true);
    }

    @Override
    public void onUpdateStopped(Optional<String> updateError) {
        mIsUpdating.set(false);
        mUpdateError.set(updateError);
    }

}
