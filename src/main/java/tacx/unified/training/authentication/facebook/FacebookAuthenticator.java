/*
 * Signs in with Facebook: retrieveToken asks a FacebookLoginProvider to log in with the email
 * permission and forwards its access token into the shared Authenticator flow under FACEBOOK,
 * which then looks up the account and may ask for consent. User cancellation and a collected
 * provider both surface as AuthenticationCancelledException.
 */
package tacx.unified.training.authentication.facebook;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.authentication.AuthenticationMethod;
import tacx.unified.training.authentication.Authenticator;
import tacx.unified.training.authentication.exceptions.AuthenticationCancelledException;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;

public class FacebookAuthenticator extends Authenticator {

	/**
	 * A single fixed entry; singletonList throws on any add or remove.
	 */
	protected static final List<String> PERMISSIONS = Collections.singletonList(
			"email");

	/**
	 * Weak, so the provider's owner controls its lifetime; once it is collected retrieveToken
	 * cancels.
	 */
	private final WeakReference<FacebookLoginProvider> loginProvider;

	public FacebookAuthenticator(FacebookLoginProvider loginProvider) {
		super(AuthenticationMethod.FACEBOOK);
		this.loginProvider = new WeakReference<>(loginProvider);
	}

	@Override
	protected void retrieveToken(final FutureCallback<String,AuthenticationException> handler) {
		if (loginProvider.get() == null) {
			handler.onError(new AuthenticationCancelledException());
			return;
		}

		// Read into a local so the provider stays reachable between the check and the logIn call.
		FacebookLoginProvider loginProvider = this.loginProvider.get();
		if (loginProvider != null) {
			loginProvider.logIn(PERMISSIONS, new FacebookLoginResultHandler() {
				@Override
				public void onSuccess(String accessToken) {
					handler.onSuccess(accessToken);
				}

				@Override
				public void onCancel() {
					// Cancellation maps to the same exception as a missing provider, so the
					// delegate sees them alike.
					handler.onError(new AuthenticationCancelledException());
				}

				@Override
				public void onFailure(ThirdPartyAuthenticationException exception) {
					handler.onError(exception);
				}
			});
		} else {
			handler.onError(new AuthenticationCancelledException());
		}
	}

	public interface FacebookLoginProvider {

		void logIn(List<String> permissions, FacebookLoginResultHandler handler);

		void logOut();
	}

	public interface FacebookLoginResultHandler {
		void onSuccess(String accessToken);

		void onCancel();

		void onFailure(ThirdPartyAuthenticationException exception);
	}

}
