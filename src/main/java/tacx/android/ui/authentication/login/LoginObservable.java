/*
 * Holds the login screen's state as data-binding observables, and the shared view model pushes
 * updates to it through the LoginViewModelObservable callbacks. Each on...Changed callback writes
 * into one field, and the matching getter hands out that same instance, so the binding that reads
 * it sees each new value. Notifications are not stored. They go straight to the injected
 * OnNotificationEvent, whose activity RetainedLoginViewModel sets when the host activity changes.
 */
package tacx.android.ui.authentication.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.event.OnNotificationEvent;
import tacx.unified.training.ui.authentication.login.LoginViewModelObservable;

public class LoginObservable implements LoginViewModelObservable {


    /**
     * Every field is final and created once, so the instances the getters hand out stay the ones
     * that the callbacks write to for the object's whole lifetime.
     */
    @NonNull private final ObservableField<String> mEmailObservable = new ObservableField<>();
    @NonNull private final ObservableField<String> mEmailErrorObservable = new ObservableField<>();
    @NonNull private final ObservableField<String>
            mPasswordObservable =
            new ObservableField<>();
    @NonNull private final ObservableField<String>
            mPasswordErrorObservable =
            new ObservableField<>();
    /**
     * Starts false, so the password counts as hidden until the view model reports otherwise; the
     * loading flag below likewise starts false.
     */
    @NonNull private final ObservableBoolean
            mIsPasswordVisibile =
            new ObservableBoolean(false);
    @NonNull private final ObservableBoolean
            mIsLoadingObservable =
            new ObservableBoolean(false);
    @NonNull private final OnNotificationEvent onNotification;

    /**
     * Package-private, so only classes in the login package can build it; the event is kept and
     * exposed through getOnNotification.
     */
    LoginObservable(@NonNull final OnNotificationEvent onNotification) {
        this.onNotification = onNotification;
    }

    /**
     * RetainedLoginViewModel uses this to attach the current activity to the event.
     */
    public OnNotificationEvent getOnNotification() {
        return onNotification;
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

    public ObservableBoolean isPasswordVisible() {
        return mIsPasswordVisibile;
    }

    public ObservableBoolean isLoading() {
        return mIsLoadingObservable;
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
    public void onPasswordVisibilityChanged(final boolean isVisible) {
        mIsPasswordVisibile.set(isVisible);
    }

    @Override
    public void onNotificationChanged(@NonNull final String screenId,
        final String notificationText, @Nullable final String details) {
        // Only the notification text is handed to the shared event object, at once, rather than
        // being kept in a field like the other updates.
        onNotification.onNotification(notificationText);
    }

    @Override
    public void onLoadingStatusChanged(final boolean isLoading) {
        mIsLoadingObservable.set(isLoading);
    }

}
