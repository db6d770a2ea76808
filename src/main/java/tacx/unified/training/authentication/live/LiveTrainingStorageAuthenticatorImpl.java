/*
 * Signs in to live training storage in two asynchronous steps. authenticate fetches a JWT from the
 * token controller and hands it to the delegate's signInToStorage. Only a successful sign-in sets
 * the authenticated flag and reports success to the caller. The nested callbacks hold the caller's
 * callback and this authenticator through weak references, so if either has been collected the
 * chain stops without reporting. A user manager delegate registered at construction calls
 * invalidate on logout, on session expiry, or when a loaded profile lacks live training consent;
 * invalidate signs out through the delegate and clears the flag.
 */
package tacx.unified.training.authentication.live;

import java.lang.ref.WeakReference;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.authentication.jwt.JwtTokenControllerCallback;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

public class LiveTrainingStorageAuthenticatorImpl implements LiveTrainingStorageAuthenticator {

	private final LiveTrainingStorageAuthenticatorDelegate mDelegate;
	private final JwtTokenController mJwtTokenController;
	/**
	 * Set only by handleSignedInToStorage and cleared only by invalidate; it decides whether
	 * authenticate skips the token fetch and sign-in.
	 */
	private boolean mIsAuthenticated = false;

	LiveTrainingStorageAuthenticatorImpl(final LiveTrainingStorageAuthenticatorDelegate delegate,
			JwtTokenController jwtTokenController,
			UserManager userManager) {
		this.mDelegate = delegate;
		this.mJwtTokenController = jwtTokenController;
		// The registered delegate receives this instance as its owner and checks for a null owner
		// before invalidating.
		userManager.addDelegate(new AuthenticatorUserManagerDelegate(this));
	}

	public LiveTrainingStorageAuthenticatorImpl(final LiveTrainingStorageAuthenticatorDelegate delegate) {
		this(delegate,
				TrainingInstanceManager.getInstance().jwtTokenController(),
				TrainingInstanceManager.getInstance().getUserManager());
	}

	@Override public void authenticate(FutureCallback<Void, AuthenticationException> callback) {
		// When not yet authenticated, every call starts its own token fetch and sign-in chain;
		// overlapping calls are not merged.
		if (!isAuthenticated()) {
			mJwtTokenController.getJwtToken(new JwtTokenControllerCallbackImpl(callback, this));
		} else {
			callback.onSuccess(null);
		}
	}

	@Override public void invalidate() {
		// Signs out only after a successful sign-in, so a second invalidate or one before any
		// sign-in does nothing.
		if (isAuthenticated()) {
			this.mDelegate.signOutFromStorage();
			this.mIsAuthenticated = false;
		}
	}

	@Override public boolean isAuthenticated() {
		return this.mIsAuthenticated;
	}

	/**
	 * Second step of authenticate, reached from the token callback once a JWT is available.
	 */
	void handleJwtTokenRetrieved(String token, FutureCallback<Void, AuthenticationException> callback) {
		this.mDelegate.signInToStorage(token, new SignInToStorageCallback(callback, this));
	}

	void handleSignedInToStorage(FutureCallback<Void, AuthenticationException> callback) {
		// The flag is set before the success callback runs, so the caller already sees
		// isAuthenticated return true.
		mIsAuthenticated = true;
		callback.onSuccess(null);
	}

	private static class SignInToStorageCallback implements FutureCallback<Void, AuthenticationException> {

		/**
		 * Weak references mean a pending sign-in keeps neither the caller's callback nor the
		 * authenticator alive.
		 */
		final WeakReference<FutureCallback<Void, AuthenticationException>> mCallbackRef;
		final WeakReference<LiveTrainingStorageAuthenticatorImpl> mLiveTrainingStorageAuthenticatorRef;

		SignInToStorageCallback(FutureCallback<Void, AuthenticationException> callback,
				LiveTrainingStorageAuthenticatorImpl liveTrainingStorageAuthenticator) {
			super();
			this.mCallbackRef = new WeakReference<>(callback);
			this.mLiveTrainingStorageAuthenticatorRef = new WeakReference<>(liveTrainingStorageAuthenticator);
		}

		@Override public void onSuccess(Void result) {
			FutureCallback<Void, AuthenticationException> callback = mCallbackRef.get();
			LiveTrainingStorageAuthenticatorImpl liveTrainingStorageAuthenticator = mLiveTrainingStorageAuthenticatorRef
					.get();
			// If either reference was cleared, success is dropped silently and the authenticated
			// flag stays false.
			if (callback != null && liveTrainingStorageAuthenticator != null) {
				liveTrainingStorageAuthenticator.handleSignedInToStorage(callback);
			}
		}

		/**
		 * Errors need only the caller's callback, and the authenticated flag is left unchanged.
		 */
		@Override public void onError(AuthenticationException error) {
			FutureCallback<Void, AuthenticationException> callback = mCallbackRef.get();
			if (callback != null) {
				callback.onError(error);
			}
		}
	}

	private static class JwtTokenControllerCallbackImpl
			extends BaseInnerClass<LiveTrainingStorageAuthenticatorImpl>
			implements JwtTokenControllerCallback {

		private final WeakReference<FutureCallback<Void, AuthenticationException>> mCallbackRef;

		JwtTokenControllerCallbackImpl(final FutureCallback<Void, AuthenticationException> callback,
				final LiveTrainingStorageAuthenticatorImpl outerClass) {
			super(outerClass);
			this.mCallbackRef = new WeakReference<>(callback);
		}

		@Override public void onJwtTokenRetrieved(String token) {
			FutureCallback<Void, AuthenticationException> callback = mCallbackRef.get();
			final LiveTrainingStorageAuthenticatorImpl outerClass = getOwner();
			if (callback != null && outerClass != null) {
				outerClass.handleJwtTokenRetrieved(token, callback);
			}
		}

		@Override public void onJwtTokenRetrieveFailed(FailReason reason) {
			FutureCallback<Void, AuthenticationException> callback = mCallbackRef.get();
			if (callback != null) {
				// The name of the failure reason constant becomes the exception message.
				callback.onError(new AuthenticationException(reason.name()));
			}
		}
	}

	private static class AuthenticatorUserManagerDelegate
			extends BaseUserManagerDelegate<LiveTrainingStorageAuthenticatorImpl> {

		AuthenticatorUserManagerDelegate(final LiveTrainingStorageAuthenticatorImpl outerClass) {
			super(outerClass);
		}

		@Override public void loggedOut() {
			invalidate();
		}

		@Override public void sessionExpired() {
			invalidate();
		}

		@Override public void userProfileLoaded(final UserProfile profile) {
			// A profile without live training consent ends storage access even though the user
			// stays logged in.
			if (!profile.hasLiveTrainingConsent()) {
				invalidate();
			}
		}

		private void invalidate() {
			LiveTrainingStorageAuthenticatorImpl outerClass = this.getOwner();
			if (outerClass == null) {
				//outerClass released, so do nothing
				return;
			}
			outerClass.invalidate();
		}
	}
}
