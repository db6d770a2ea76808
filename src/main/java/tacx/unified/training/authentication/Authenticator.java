/*
 * Runs the shared sign-in flow: a subclass obtains a provider token through retrieveToken, and the
 * base class prefixes it with the method name and sends it to the cloud user endpoint. Methods
 * that require consent first only look the account up and, when it is missing, hand the delegate a
 * consent callback that registers or fetches the user before consent and reports success after it.
 * Other methods register or fetch the user directly. Every outcome goes to the weakly held
 * delegate, which must be set before authenticate because the notify methods read it without a
 * null check.
 */
package tacx.unified.training.authentication;

import java.lang.ref.WeakReference;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.AuthenticationMethodNotSetException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentException;
import tacx.unified.ui.base.BaseInnerClass;

public abstract class Authenticator {

	protected TrainingFeatureManager mTrainingFeatureManager;

	protected final AuthenticationMethod mAuthenticationMethod;

	protected final CloudUserEndpoint cloudUserEndpoint;

	/**
	 * Held weakly so the authenticator does not keep its delegate alive; each notification
	 * re-reads it and skips a collected delegate without any report.
	 */
	protected WeakReference<AuthenticatorDelegate> delegate;

	public static final int ERROR_CODE_USER_MIGRATED = 401;

	/**
	 * Code from the account lookup that, when isLoginWithGarminEnabled is on, selects the
	 * missing-account path instead of a failure.
	 */
	public static final int ERROR_CODE_USER_NOT_FOUND = 412;

	/**
	 * Takes the cloud user endpoint and feature manager from the TrainingInstanceManager
	 * singleton; the three-argument constructor lets callers supply them directly.
	 */
	public Authenticator(AuthenticationMethod authenticationMethod) {
		this(authenticationMethod,
				TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint(),
				TrainingInstanceManager.getInstance().trainingFeatureManager());
	}

	public Authenticator(AuthenticationMethod authenticationMethod, CloudUserEndpoint cloudUserEndpoint, TrainingFeatureManager trainingFeatureManager) {
		mAuthenticationMethod = authenticationMethod;
		this.cloudUserEndpoint = cloudUserEndpoint;
		this.mTrainingFeatureManager = trainingFeatureManager;
	}

	public AuthenticationMethod getAuthenticationMethod() {
		return mAuthenticationMethod;
	}

	public void setDelegate(AuthenticatorDelegate delegate) {
		this.delegate = new WeakReference<>(delegate);
	}

	/**
	 * Entry point: retrieveToken runs first and its token continues in handleRetreivedToken; any
	 * error from retrieval goes straight to the delegate as a failure.
	 */
	public void authenticate(){
		retrieveToken(new FutureCallback<String, AuthenticationException>() {
			@Override
			public void onSuccess(String token) {
				handleRetreivedToken(token);
			}

			@Override
			public void onError(AuthenticationException throwable) {
				notifyAuthenticationFailed(throwable);
			}
		});
	}

	protected void notifyAuthenticationSucceeded(UserInfo userInfo) {
		AuthenticatorDelegate authenticatorDelegate = delegate.get();
		if (authenticatorDelegate != null) {
			authenticatorDelegate.authenticationSucceeded(userInfo);
		}
	}

	protected void notifyAuthenticationFailed(AuthenticationException exception) {
		AuthenticatorDelegate authenticatorDelegate = delegate.get();
		if (authenticatorDelegate != null) {
			authenticatorDelegate.authenticationFailed(mAuthenticationMethod, exception);
		}
	}

	/**
	 * Subclasses report the token without the method prefix through onSuccess, or an
	 * AuthenticationException through onError.
	 */
	protected abstract void retrieveToken(FutureCallback<String,AuthenticationException> handler);

	protected void handleRetreivedToken(final String token) {

		// A null or empty token fails with AuthenticationMethodNotSetException and makes no
		// network call.
		if (token != null && !token.isEmpty()) {
			// Consent methods (FACEBOOK, GOOGLE, APPLE) only look the account up here, so nothing
			// is created before consent; a found account succeeds at once.
			if (mAuthenticationMethod.requiresConsent()) {
				checkIfAccountExistsWithToken(token, new FutureCallback<UserInfo, RequestException>() {

					@Override
					public void onSuccess(UserInfo userInfo) {
						notifyAuthenticationSucceeded(userInfo);
					}

					@Override
					public void onError(RequestException throwable) {
						handleSocialLoginCheckIfExistError(throwable, token);
					}
				});
			} else {
				// TACX and GARMIN skip consent and register or fetch the account in one call.
				loginWithToken(token, new FutureCallback<UserInfo, RequestException>() {
					@Override
					public void onSuccess(UserInfo userInfo) {
						notifyAuthenticationSucceeded(userInfo);
					}

					@Override
					public void onError(RequestException throwable) {
						notifyAuthenticationFailed(new AuthenticationException(throwable));
					}

				});
			}
		} else {
			notifyAuthenticationFailed(new AuthenticationMethodNotSetException());
		}
	}

	private void handleSocialLoginCheckIfExistError(RequestException throwable, String token){
		// With the flag on, only code 412 leads to the missing-account path and any other code
		// fails; with it off, every lookup error is treated as a missing account.
		if (mTrainingFeatureManager.isLoginWithGarminEnabled()) {
			if (throwable.getCode() == ERROR_CODE_USER_NOT_FOUND) {
				handleAccountDoesNotExist(token);
			} else {
				notifyAuthenticationFailed(new AuthenticationException(throwable));
			}
		}else{
			handleAccountDoesNotExist(token);
		}
	}

	protected void checkIfAccountExistsWithToken(String token, FutureCallback<UserInfo, RequestException> callback) {
		String fullToken = getFullToken(token);
		cloudUserEndpoint.getInfo(fullToken, callback);
	}

	public String getFullToken(String token) {
		return getFullToken(token, mAuthenticationMethod);
	}


	/**
	 * Gets full token.
	 * Parameters are not validated.
	 *
	 * @param shortToken short token
	 * @param method 3rd party authentication method
	 *
	 * @return full token
	 */
	public static String getFullToken(String shortToken, AuthenticationMethod method) {
		// Example: short token "abc" with GOOGLE gives "google:abc"; a null short token gives
		// "google:null" through string concatenation.
		return method.getPrefix() + shortToken;
	}

	/**
	 * Stops when the delegate is gone. With the flag on, new accounts from consent methods are
	 * refused through newAccountRegistrationBlocked; otherwise the delegate gets a consent
	 * callback bound to this short token.
	 */
	private void handleAccountDoesNotExist(final String token) {
		AuthenticatorDelegate authenticatorDelegate = delegate.get();
		if (authenticatorDelegate == null) {
			return;
		}
		if (mTrainingFeatureManager.isLoginWithGarminEnabled()) {
			authenticatorDelegate.newAccountRegistrationBlocked();
		} else {
			authenticatorDelegate.requireConsent(new AuthenticatorConsentCallback(token, this));
		}
	}

	/**
	 * Consent callback reached through getOwner; each step stops when getOwner returns null, with
	 * handlePreConsent still reporting a ConsentException to its caller.
	 */
	private static class AuthenticatorConsentCallback extends BaseInnerClass<Authenticator> implements AbstractConsentViewModel.ConsentCallback {

		private UserInfo mLoadedUserInfo;
		private final String mToken;

		public AuthenticatorConsentCallback(String token, Authenticator authenticator) {
			super(authenticator);
			mToken = token;
		}

		@Override
		public void handlePreConsent(AbstractConsentViewModel.PreConsentCallback preConsentCallback) {

			Authenticator authenticator = getOwner();
			if (authenticator == null) {
				preConsentCallback.onPreConsentFailed(new ConsentException());
				return;
			}

			// The account is registered or fetched here, before consent, and the user info is
			// handed to the pre-consent caller.
			authenticator.loginWithToken(mToken, new FutureCallback<UserInfo, RequestException>() {
				@Override
				public void onSuccess(UserInfo userInfo) {
					mLoadedUserInfo = userInfo; // set loaded user info to handle it later if there will be consent granted
					preConsentCallback.onPreConsentHandled(userInfo);
				}

				@Override
				public void onError(RequestException throwable) {
					preConsentCallback.onPreConsentFailed(new ConsentException(throwable));
				}
			});
		}

		@Override
		public void consentGiven() {
			// We don't need to log user in as we already got the userInfo from handlePreConsent method,
			// we just need to handle it to restore the session.

			Authenticator authenticator = getOwner();
			if(authenticator == null) {
				return;
			}

			// Without a successful handlePreConsent first there is no user info, so the flow fails
			// with a plain AuthenticationException.
			if (mLoadedUserInfo != null) {
				authenticator.notifyAuthenticationSucceeded(mLoadedUserInfo);
			} else {
				authenticator.notifyAuthenticationFailed(new AuthenticationException());
			}
		}

		@Override
		public void consentNotGiven(ConsentException exception) {
			Authenticator authenticator = getOwner();
			if (authenticator != null) {
				// A refusal becomes a failure that wraps the consent exception.
				authenticator.notifyAuthenticationFailed(new AuthenticationException(exception));
			}
		}
	}

	/**
	 * Used both for non-consent methods and for the pre-consent step of consent methods.
	 */
	private void loginWithToken(String token, FutureCallback<UserInfo, RequestException> callback) {
		String fullToken = getFullToken(token);
		cloudUserEndpoint.registerOrGet(fullToken, callback);
	}
}
