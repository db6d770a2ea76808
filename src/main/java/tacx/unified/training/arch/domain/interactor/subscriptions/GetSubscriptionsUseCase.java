/*
 * Fetches the user's legacy subscriptions from the network as a set. execute stores the success
 * and failure handlers with the base class, then hands the base callback to UserManager, which
 * delivers the result through it. No check or conversion happens here.
 */
package tacx.unified.training.arch.domain.interactor.subscriptions;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.BaseUseCase;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.user.UserManager;

public class GetSubscriptionsUseCase extends BaseUseCase<Set<LegacySubscription>, RequestException> {

    @Nonnull
    private final UserManager mUserManager;

    /**
     * Uses the shared thread manager; the package-private constructor lets a caller supply its
     * own.
     */
    public GetSubscriptionsUseCase(@Nonnull UserManager userManager) {
        this(userManager, InstanceManager.threadManager());
    }

    GetSubscriptionsUseCase(@Nonnull UserManager userManager,
                            @Nonnull ThreadManager threadManager) {
        super(threadManager);
        this.mUserManager = userManager;
    }

    @Override
    public void execute(@Nullable UseCaseSuccess<Set<LegacySubscription>> useCaseSuccess, @Nullable UseCaseFailure<RequestException> useCaseFailure) {
        setUseCaseSuccess(useCaseSuccess);
        setUseCaseFailure(useCaseFailure);
        // The handlers must be stored before this call so that a result arriving through the
        // callback finds them.
        mUserManager.performGetLegacySubscriptionsFromNetwork(getCallback());
    }


}
