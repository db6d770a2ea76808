/*
 * Receives login screen state from the view model: field values, per-field error text where null
 * clears the error, password visibility, loading and error dialogs; two methods override
 * GarminLoginViewModelObservable.
 */
package tacx.unified.training.ui.authentication.login;

import tacx.unified.training.ui.authentication.prelogin.GarminLoginViewModelObservable;

@SuppressWarnings("EmptyMethod")
public interface LoginViewModelObservable extends GarminLoginViewModelObservable {
    void onEmailChanged(String email);

    void onPasswordChanged(String password);

    void onEmailErrorChanged(String error);

    void onPasswordErrorChanged(String error);

    @Override
    void onLoadingStatusChanged(boolean loadingStatus);

    void onPasswordVisibilityChanged(boolean showsPassword);

    @Override
    void onNotificationChanged(String title, String message, String primaryActionTitle);
}
