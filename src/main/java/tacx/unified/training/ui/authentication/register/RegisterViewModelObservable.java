package tacx.unified.training.ui.authentication.register;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Defines what can be observed from the view model.
 */
public interface RegisterViewModelObservable extends BaseViewModelObservable {

    /**
     * Invoked when we need to notify the view of any changes in the flag that indicates whether we can register. The
     * supplied flag can be used to enable or disable the register button.
     *
     * @param canRegister
     *         flag that indicates whether we can register.
     */
    void onCanRegisterChanged(final boolean canRegister);

    /**
     * Invoked when we need to notify the view of any changes in the name.
     *
     * @param name
     *         text that should be shown in the name component.
     */
    void onNameChanged(final String name);

    /**
     * Invoked when we need to notify the view of any changes in the error displayed for the name.
     *
     * @param error
     *         error that should be shown in below the name component.
     */
    void onNameErrorChanged(final String error);

    /**
     * Invoked when we need to notify the view of any changes in the email.
     *
     * @param email
     *         text that should be shown in the email component.
     */
    void onEmailChanged(final String email);

    /**
     * Invoked when we need to notify the view of any changes in the error displayed for the email.
     *
     * @param error
     *         error that should be shown in below the email component.
     */
    void onEmailErrorChanged(final String error);

    /**
     * Invoked when we need to notify the view of any changes in the password.
     *
     * @param password
     *         text that should be shown in the password component.
     */
    void onPasswordChanged(final String password);

    /**
     * Invoked when we need to notify the view of any changes in the error displayed for the password.
     *
     * @param error
     *         error that should be shown in below the password component.
     */
    void onPasswordErrorChanged(final String error);

    /**
     * Invoked when we need to notify the view of any changes in the flag that indicates whether the password should be
     * shown as plain text or as bullets.
     *
     * @param showPassword
     *         flag that indicates whether the password should be shown i plain text.
     */
    void onShowPasswordChanged(final boolean showPassword);

    /**
     * Invoked when we need to notify the view of any changes in the loading status.
     *
     * @param isLoading
     *         flag that indicates whether the progress bar should be shown.
     */
    void onLoadingStatusChanged(final boolean isLoading);

    /**
     * Invoked when we need to notify the view of any changes in the notification that should be displayed. A
     * notification can be removed by passing empty notification text.
     *
     * @param notification
     *         text that should be shown in the notification.
     */
    void onNotificationChanged(final String notification);
}
