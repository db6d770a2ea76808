/*
 * Requests the challenges available to a user from ChallengesRepository, with the list delivered
 * through BaseUseCase's callback. Each constructor ends in the ThreadManager one, which adds
 * getCallback() through addChallengesListRepositoryCallback. The completed and non-completed
 * challenge use cases add to that same list channel. execute stores the success and failure
 * handlers, then requests the challenges for the current userInfo.
 */
package tacx.unified.training.arch.domain.interactor.challenges;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.BaseUseCase;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository;
import tacx.unified.training.data.user.UserInfo;

public class GetAvailableChallengesUseCase extends BaseUseCase<List<Challenge>, RequestException> {

    @Nonnull
    private final ChallengesRepository challengesRepository;
    /**
     * Null after the one-argument and ThreadManager-only constructors; set it through setUserInfo
     * before execute.
     */
    private UserInfo userInfo;

    public GetAvailableChallengesUseCase(@Nonnull final ChallengesRepository challengesRepository) {
        this(challengesRepository, InstanceManager.threadManager());
    }

    public GetAvailableChallengesUseCase(@Nonnull final ChallengesRepository challengesRepository, @Nonnull final UserInfo userInfo) {
        this(challengesRepository, InstanceManager.threadManager());
        this.userInfo = userInfo;
    }

    GetAvailableChallengesUseCase(@Nonnull final ChallengesRepository challengesRepository, @Nonnull final UserInfo userInfo, @Nonnull final ThreadManager threadManager) {
        this(challengesRepository, threadManager);
        this.userInfo = userInfo;
    }

    /**
     * Public, unlike the matching constructor in the badge use cases, so any caller can supply its
     * own ThreadManager.
     */
    public GetAvailableChallengesUseCase(@Nonnull final ChallengesRepository challengesRepository, @Nonnull final ThreadManager threadManager) {
        super(threadManager);
        this.challengesRepository = challengesRepository;
        this.challengesRepository.addChallengesListRepositoryCallback(getCallback());
    }

    @Override
    public void execute(@Nullable final UseCaseSuccess<List<Challenge>> success, @Nullable final UseCaseFailure<RequestException> failure) {
        // Handlers are stored before the request begins so the repository's reply finds them.
        setUseCaseSuccess(success);
        setUseCaseFailure(failure);
        challengesRepository.getAvailableChallenges(userInfo);
    }

    public void setUserInfo(@Nonnull UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
