/*
 * Holds the registration form's state as data-binding observables: the view model pushes values
 * through the RegisterViewModelObservable callbacks, each writing one field, and the getters hand
 * out the same instances. Besides the name, email and password text and their error messages, it
 * tracks whether the password is shown, whether a request is loading and whether registering is
 * allowed. Notifications are not stored but passed straight to the injected OnNotificationEvent,
 * whose activity RetainedRegisterViewModel keeps current.
 */
package tacx.android.ui.authentication.register;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.event.OnNotificationEvent;
import tacx.unified.training.ui.authentication.register.RegisterViewModelObservable;

public class RegisterObservable implements RegisterViewModelObservable {

    /**
     * Every field is final and created once, so the instances the getters hand out stay the ones
     * that updates are written to.
     */
    @NonNull private final ObservableField<String> mNameObservable = new ObservableField<>();
    @NonNull private final ObservableField<String> mNameErrorObservable = new ObservableField<>();
    @NonNull private final ObservableField<String> mEmailObservable = new ObservableField<>();
    @NonNull private final ObservableField<String> mEmailErrorObservable = new ObservableField<>();
    @NonNull private final ObservableField<String> mPasswordObservable = new ObservableField<>();
    @NonNull private final ObservableField<String> mPasswordErrorObservable = new ObservableField<>();
    /**
     * All three flags start false: the password counts as hidden, nothing is loading, and
     * registering is not allowed until the view model reports that it is.
     */
    @NonNull private final ObservableBoolean mIsShowingPassword = new ObservableBoolean(false);
    @NonNull private final ObservableBoolean mIsLoadingObservable = new ObservableBoolean(false);
    @NonNull private final ObservableBoolean mCanRegister = new ObservableBoolean(false);
    @NonNull private final OnNotificationEvent onNotification;

    /**
     * Package-private; RegisterActivity passes in a new event when it builds the retained holder.
     */
    RegisterObservable(@NonNull final OnNotificationEvent onNotification) {
        this.onNotification = onNotification;
    }

    /**
     * RetainedRegisterViewModel uses this to attach the current activity to the event.
     */
    public OnNotificationEvent getOnNotification() {
        return onNotification;
    }

    public ObservableField<String> getName() {
        return mNameObservable;
    }

    public ObservableField<String> getNameError() {
        return mNameErrorObservable;
    }

    public ObservableField<String> getEmail() {
        return mEmailObservable;
    }

    public ObservableField<String> getEmailError() {
        return mEmailErrorObservable;
    }

    public ObservableField<String> getPassword() {
        return mPasswordObservable;
    }

    public ObservableField<String> getPasswordError() {
        return mPasswordErrorObservable;
    }

    public ObservableBoolean getIsShowingPassword() {
        return mIsShowingPassword;
    }

    public ObservableBoolean isLoading() {
        return mIsLoadingObservable;
    }

    public ObservableBoolean canRegister() {
        return mCanRegister;
    }

    @Override
    public void onNameChanged(@NonNull final String name) {
        mNameObservable.set(name);
    }

    @Override
    public void onNameErrorChanged(@NonNull final String error) {
        mNameErrorObservable.set(error);
    }

    @Override
    public void onEmailChanged(@NonNull final String email) {
        mEmailObservable.set(email);
    }

    @Override
    public void onEmailErrorChanged(@NonNull final String error) {
        mEmailErrorObservable.set(error);
    }

    @Override
    public void onPasswordChanged(@NonNull final String password) {
        mPasswordObservable.set(password);
    }

    @Override
    public void onPasswordErrorChanged(@NonNull final String error) {
        mPasswordErrorObservable.set(error);
    }

    @Override
    public void onShowPasswordChanged(final boolean showPassword) {
        mIsShowingPassword.set(showPassword);
    }

    @Override
    public void onNotificationChanged(final String notification) {
        // Passed on at once rather than kept in a field, unlike the other updates.
        onNotification.onNotification(notification);
    }

    @Override
    public void onLoadingStatusChanged(final boolean isLoading) {
        mIsLoadingObservable.set(isLoading);
    }

    @Override
    public void onCanRegisterChanged(final boolean canRegister) {
        // Exposed through canRegister().
        mCanRegister.set(canRegister);
    }
}
