package tacx.unified.training.authentication.live;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.authentication.exceptions.AuthenticationException;

/**
 * Keeps track of whether the user is signed in to live training storage.
 */
public interface LiveTrainingStorageAuthenticator {

	/**
	 * Authenticate the user.
	 *
	 * @param callback receives the authentication result.
	 */
	void authenticate(FutureCallback<Void, AuthenticationException> callback);

	void invalidate();

	boolean isAuthenticated();

	/**
	 * Performs the actual sign in and sign out with the storage. The authenticator only records
	 * whether sign in succeeded.
	 */
	interface LiveTrainingStorageAuthenticatorDelegate {

		/**
		 * Sign in to Live training storage with JWT.
		 *
		 * @param jwtToken authenticationToken used for signing into the service.
		 * @param callback receives result of the sign in.
		 */
		void signInToStorage(String jwtToken, FutureCallback<Void, AuthenticationException> callback);

		/**
		 * Called by the implementation's invalidate, and only while it is authenticated.
		 */
		void signOutFromStorage();
	}
}
