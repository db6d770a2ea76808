/*
 * Screen transitions and dialogs the login view model requests; openConsent receives the
 * authenticator's consent callback.
 */
package tacx.unified.training.ui.authentication.login;

import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.ui.base.BaseNavigation;

@SuppressWarnings("EmptyMethod")
public interface LoginViewModelNavigation extends BaseNavigation {
    void openAppleSignin(String appleSigninLink);

    void openConsent(AbstractConsentViewModel.ConsentCallback callback);

    /**
     * Receives a route fragment such as #/resetpassword/request.
     */
    void openForgotPassword(String resetPasswordLink);

    void openRegistration();

    void openHomeScreen();

    void openSkipConfirmationDialog();

    void close();

    void openTacxAccountConnectedDialog();

    void openGarminLoginExplainer();

    void openAccountAlreadyMigratedDialog();

    void openRegistrationsBlockedDialog();

}
