/*
 * Receives the outcome of creating a user: a newly created user, an existing user that was logged
 * in instead, or an AuthenticationException.
 */
package tacx.unified.training.ui.migration.manager.tasks.callbacks;

import javax.annotation.Nonnull;

import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.data.user.UserInfo;

public interface CreateNewUserCallback {

    void onUserCreated(@Nonnull UserInfo userInfo);

    void onUserLoggedIn(@Nonnull UserInfo userInfo);

    void onError(@Nonnull AuthenticationException exception);

}
