/*
 * Fetches the user's profile from the network through a UserManager. execute stores both handlers
 * with the base class and passes the base callback to the manager, which delivers the UserProfile
 * or failure through it.
 */
package tacx.unified.training.arch.domain.interactor.userprofile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.BaseUseCase;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;

public class GetUserProfileUseCase extends BaseUseCase<UserProfile, RequestException> {

    @Nonnull
    private final UserManager mUserManager;

    /**
     * Defaults to the UserManager of the TrainingInstanceManager singleton and the shared thread
     * manager.
     */
    public GetUserProfileUseCase() {
        this(TrainingInstanceManager.getInstance().getUserManager(), InstanceManager.threadManager());
    }

    public GetUserProfileUseCase(@Nonnull UserManager userManager) {
        this(userManager, InstanceManager.threadManager());
    }

    /**
     * Package-private so a caller in this package can supply its own thread manager.
     */
    GetUserProfileUseCase(@Nonnull UserManager userManager,
                          @Nonnull ThreadManager threadManager) {
        super(threadManager);
        this.mUserManager = userManager;
    }

    @Override
    public void execute(@Nullable UseCaseSuccess<UserProfile> useCaseSuccess,
                        @Nullable UseCaseFailure<RequestException> useCaseFailure) {
        setUseCaseSuccess(useCaseSuccess);
        setUseCaseFailure(useCaseFailure);
        // Handlers are set first so the callback can route the network result to them.
        mUserManager.getUserProfileFromNetwork(getCallback());
    }
}
