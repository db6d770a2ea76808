/*
 * Receives the outcome of an Authenticator run: success with user info, failure tagged with its
 * method, a request to collect consent, or a refusal to register new accounts.
 */
package tacx.unified.training.authentication;

import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;

public interface AuthenticatorDelegate {

	void authenticationSucceeded(UserInfo userInfo);

	void authenticationFailed(AuthenticationMethod authenticationMethod, AuthenticationException exception);

	void requireConsent(AbstractConsentViewModel.ConsentCallback consentCallback);

	void newAccountRegistrationBlocked();
}
