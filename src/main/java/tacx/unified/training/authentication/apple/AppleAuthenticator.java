/*
 * Signs in with Apple from an id token and access token given at construction: retrieveToken
 * passes both to an AppleLoginProvider, and the token it returns enters the shared Authenticator
 * flow under APPLE, whose prefix is "firebase:". Because APPLE requires consent, that token is
 * first used for an account lookup.
 */
package tacx.unified.training.authentication.apple;

import java.lang.ref.WeakReference;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.authentication.AuthenticationMethod;
import tacx.unified.training.authentication.Authenticator;
import tacx.unified.training.authentication.exceptions.AuthenticationCancelledException;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;

public class AppleAuthenticator extends Authenticator {

	/**
	 * Held weakly, so a provider collected before retrieveToken runs ends the attempt as
	 * cancelled.
	 */
	private final WeakReference<AppleLoginProvider> mLoginProvider;

	private final String mAccessToken, mIdToken;

	public interface AppleLoginProvider {

		/**
		 * Logs in with the tokens received from Apple
		 * @param idToken Apple id token received from Apple
		 * @param accessToken Apple access token received from Apple
		 * @param handler Apple login result handler
		 */
		void logIn(String idToken, String accessToken, final AppleLoginResultHandler handler);

		/**
		 * Logs out
		 */
		void logOut();

		/**
		 * Refreshes apple token
		 * @param handler Apple login result handler
		 */
		void refresh(final AppleLoginResultHandler handler);
	}

	public interface AppleLoginResultHandler {
		void onSuccess(final String accessToken);

		void onFailure(final ThirdPartyAuthenticationException exception);
	}

	public AppleAuthenticator(final AppleLoginProvider loginProvider, final String idToken, final String accessToken) {
		super(AuthenticationMethod.APPLE);
		mLoginProvider = new WeakReference<>(loginProvider);
		mAccessToken = accessToken;
		mIdToken = idToken;
	}

	@Override
	protected void retrieveToken(final FutureCallback<String, AuthenticationException> handler) {

		AppleLoginProvider loginProvider = mLoginProvider.get();

		// A collected provider or either missing token ends the attempt as cancelled, not failed,
		// before any login call.
		if (loginProvider == null || mIdToken == null || mAccessToken == null) {
			handler.onError(new AuthenticationCancelledException());
			return;
		}

		loginProvider.logIn(mIdToken, mAccessToken, new AppleLoginResultHandler() {

			@Override
			public void onSuccess(String token) {
				// The provider's returned token, not the stored access token, is what gets
				// prefixed and sent to the cloud.
				handler.onSuccess(token);
			}

			@Override
			public void onFailure(ThirdPartyAuthenticationException exception) {
				// Passed through unchanged, which compiles only because
				// ThirdPartyAuthenticationException is an AuthenticationException.
				handler.onError(exception);
			}
		});
	}
}
