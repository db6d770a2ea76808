/*
 * Signs in with Google in two steps: a GoogleLoginProvider returns an access token, which is
 * prefixed with "google:" and exchanged at the cloud user endpoint for a long-lived token. That
 * long-lived token, not the provider token, is what retrieveToken hands to the shared
 * Authenticator flow, where it is prefixed again and used for the account lookup and consent
 * handling. The second constructor takes the endpoint and feature manager directly instead of
 * reading them from TrainingInstanceManager.
 */
package tacx.unified.training.authentication.google;

import java.lang.ref.WeakReference;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.AuthenticationMethod;
import tacx.unified.training.authentication.Authenticator;
import tacx.unified.training.authentication.LongLivedToken;
import tacx.unified.training.authentication.exceptions.AuthenticationCancelledException;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.feature.TrainingFeatureManager;

public class GoogleAuthenticator extends Authenticator {

	/**
	 * Weak reference; a collected provider ends the attempt as cancelled.
	 */
	private final WeakReference<GoogleLoginProvider> loginProvider;

	public interface GoogleLoginProvider {

		void logIn(GoogleLoginResultHandler handler);

		void logOut();
	}

	public interface GoogleLoginResultHandler {
		void onSuccess(String accessToken);

		void onCancel();

		void onFailure(ThirdPartyAuthenticationException exception);
	}

	public GoogleAuthenticator(GoogleLoginProvider loginProvider) {
		super(AuthenticationMethod.GOOGLE);
		this.loginProvider = new WeakReference<>(loginProvider);
	}

	public GoogleAuthenticator(GoogleLoginProvider loginProvider, CloudUserEndpoint cloudUserEndpoint, TrainingFeatureManager trainingFeatureManager) {
		super(AuthenticationMethod.GOOGLE, cloudUserEndpoint, trainingFeatureManager);
		this.loginProvider = new WeakReference<>(loginProvider);
	}

	@Override
	public void retrieveToken(final FutureCallback<String,AuthenticationException> handler) {
		if (loginProvider.get() == null) {
			handler.onError(new AuthenticationCancelledException());
			return;
		}

		GoogleLoginProvider loginProvider = this.loginProvider.get();
		if (loginProvider != null) {
			loginProvider.logIn(new GoogleLoginResultHandler() {
				@Override
				public void onSuccess(String accessToken) {
					// Retrieval is not done yet; the handler is called only after the token
					// exchange.
					retrieveLongLivedToken(accessToken, handler);
				}

				@Override
				public void onCancel() {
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

	private void retrieveLongLivedToken(String accessToken, final FutureCallback<String, AuthenticationException> handler) {

		// Builds the same string as getFullToken, so access token "t" becomes "google:t".
		String fullToken = mAuthenticationMethod.getPrefix() + accessToken;
		cloudUserEndpoint.authenticate(fullToken, new FutureCallback<LongLivedToken, RequestException>() {
			@Override
			public void onSuccess(LongLivedToken longLivedToken) {
				handler.onSuccess(longLivedToken.getValue());
			}

			@Override
			public void onError(RequestException throwable) {
				// Exchange errors reach the handler as an AuthenticationException wrapping the
				// request error.
				handler.onError(new AuthenticationException(throwable));
			}
		});
	}

}
