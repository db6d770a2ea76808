package tacx.unified.training.ui.migration.manager.tasks.callbacks;

import tacx.unified.training.authentication.exceptions.AuthenticationException;

/**
 * Callback used to update clients with the progress of logging in a Garmin user.
 */
public interface CompleteLoginCallback {

    /**
     * Called when the Garmin sign in was successful.
     */
    void onLoginSuccess();

    /**
     * Called when we could not find the local user that is logging in.
     */
    void onUnknownGarminUser();

    /**
     * Called when an error occurs.
     */
    void onLoginError(AuthenticationException error);
}
