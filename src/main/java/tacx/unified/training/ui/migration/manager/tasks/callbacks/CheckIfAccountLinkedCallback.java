package tacx.unified.training.ui.migration.manager.tasks.callbacks;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;

/**
 * Callback used to update clients with the progress of checking if an account is linked.
 */
public interface CheckIfAccountLinkedCallback {

    /**
     * Called when the migration manager discovers during the migration flow that a Tacx
     * account is already linked
     *
     * @param userInfo the user's info
     */
    void onUserLinked(UserInfo userInfo);

    /**
     * Called when the user is not linked to a third party
     */
    void onUserNotLinked(UserInfo userInfo);

    /**
     * Called when an error occurs while retrieving user info
     *
     * @param exception the error that occurred
     */
    void onError(RequestException exception);
}
