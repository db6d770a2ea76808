/*
 * Owner side of a user lookup, receiving either the found UserInfo or the RequestException.
 */
package tacx.unified.training.ui.migration.manager.tasks.handlers;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;

public interface ChecksUser {

    void onUserLookupSuccess(UserInfo result);

    void onUserLookupError(RequestException error);
}
