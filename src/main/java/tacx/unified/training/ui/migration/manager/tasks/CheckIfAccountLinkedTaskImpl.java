/*
 * Decides whether a Tacx account is already linked by asking the cloud user endpoint for info with
 * the stored Tacx token. The shared CheckUserHandler routes the answer back here: a successful
 * lookup reports the account as not linked, a 401 error reports it as linked with the original
 * Tacx user info, and any other error is passed on unchanged.
 */
package tacx.unified.training.ui.migration.manager.tasks;

import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CheckIfAccountLinkedCallback;
import tacx.unified.training.ui.migration.manager.tasks.handlers.CheckUserHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.ChecksUser;

public class CheckIfAccountLinkedTaskImpl implements MigrationTask, ChecksUser {

    private final CloudUserEndpoint mCloudUserEndpoint;
    private final UserInfo mTacxUserInfo;
    private final CheckUserHandler mCheckLinkedUserHandler = new CheckUserHandler(this);
    private final CheckIfAccountLinkedCallback mCallback;

    public CheckIfAccountLinkedTaskImpl(UserInfo tacxUserInfo, CloudUserEndpoint cloudUserEndpoint,
                                 CheckIfAccountLinkedCallback callback) {
        this.mCloudUserEndpoint = cloudUserEndpoint;
        this.mTacxUserInfo = tacxUserInfo;
        this.mCallback = callback;
    }

    @Override
    public void run() {
        mCloudUserEndpoint.getInfo(mTacxUserInfo.getToken(), mCheckLinkedUserHandler);
    }

    @Override
    public void onUserLookupSuccess(UserInfo userInfo) {
        // The callback receives the user info returned by the lookup, not the stored Tacx user
        // info.
        mCallback.onUserNotLinked(userInfo);
    }

    @Override
    public void onUserLookupError(RequestException error) {
        // an unauthorized Tacx token is treated as an already linked account
        if (error.getCode() == 401) {
            mCallback.onUserLinked(mTacxUserInfo);
        } else {
            mCallback.onError(error);
        }
    }
}
