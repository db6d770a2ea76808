/*
 * Retrieves the current user's UserInfo from a UserManager and reports it as a use case success.
 * UserManager reports through its own UserInfoResultHandler interface, so a nested adapter
 * converts that report into a call on the base class callback. The adapter is built once in the
 * constructor and reused for every execute.
 */
package tacx.unified.training.arch.domain.interactor.userinfo;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.BaseUseCase;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Use case, which represents retrieving user information.
 */
public class GetUserInfoUseCase extends BaseUseCase<UserInfo, RequestException> {

    private final UserManager mUserManager;

    private final UserInfoRetrieveHandlerImpl mUserInfoRetrieveHandler;

    public GetUserInfoUseCase() {
        // Without arguments the UserManager comes from the TrainingInstanceManager singleton and
        // the thread manager from InstanceManager.
        this(TrainingInstanceManager.getInstance().getUserManager(), InstanceManager.threadManager());
    }

    public GetUserInfoUseCase(@Nonnull final UserManager userManager,
                              @Nonnull final ThreadManager threadManager) {
        super(threadManager);
        mUserManager = userManager;
        // Built after super so getCallback is available; the same adapter serves every later
        // execute.
        mUserInfoRetrieveHandler = new UserInfoRetrieveHandlerImpl(getCallback());
    }

    @Override
    public void execute(@Nullable final UseCaseSuccess<UserInfo> useCaseSuccess,
                        @Nullable final UseCaseFailure<RequestException> useCaseFailure) {
        // Only the success handler is stored; the failure argument is not kept by this method.
        setUseCaseSuccess(useCaseSuccess);
        mUserManager.retrieveUserInfo(mUserInfoRetrieveHandler);
    }

    /**
     * Static, so it holds no implicit reference to the enclosing use case, only the callback
     * passed in.
     */
    private static final class UserInfoRetrieveHandlerImpl
            extends BaseInnerClass<FutureCallback<UserInfo, RequestException>>
            implements UserManager.UserInfoResultHandler {

        public UserInfoRetrieveHandlerImpl(final FutureCallback<UserInfo, RequestException> callback) {
            super(callback);
        }

        @Override
        public void onUserInfoRetrieved(@Nullable final UserInfo userInfo) {
            // Forwards any value as a success, including a null userInfo; notifyOwner applies the
            // lambda to the callback held by BaseInnerClass.
            notifyOwner(c -> c.onSuccess(userInfo));
        }
    }
}
