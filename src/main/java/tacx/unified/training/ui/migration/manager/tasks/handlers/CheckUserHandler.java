/*
 * Adapts a FutureCallback for a user lookup onto a ChecksUser owner. Success forwards the found
 * UserInfo to onUserLookupSuccess, and failure forwards the RequestException to onUserLookupError,
 * both through notifyOwner.
 */
package tacx.unified.training.ui.migration.manager.tasks.handlers;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.ui.base.BaseInnerClass;

public class CheckUserHandler extends BaseInnerClass<ChecksUser> implements FutureCallback<UserInfo, RequestException> {

    public CheckUserHandler(final ChecksUser user) {
        super(user);
    }

    @Override
    public void onSuccess(final UserInfo result) {
        // The looked-up user is passed on unchanged, with no filtering or conversion.
        notifyOwner(checksUser -> checksUser.onUserLookupSuccess(result));
    }

    @Override
    public void onError(final RequestException error) {
        notifyOwner(checksUser -> checksUser.onUserLookupError(error));
    }
}
