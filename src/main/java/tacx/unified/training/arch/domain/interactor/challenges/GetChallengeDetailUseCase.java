/*
 * Fetches the detail of one challenge for a user from ChallengesRepository and returns it through
 * BaseUseCase's callback. The three-argument constructor chains through the single-argument one to
 * the ThreadManager one, which adds getCallback() through addChallengeDetailRepositoryCallback.
 * challengeId and userInfo are assigned only after that registration. execute stores the success
 * and failure handlers and then requests the detail for the current userInfo and challengeId.
 */
package tacx.unified.training.arch.domain.interactor.challenges;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.BaseUseCase;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository;
import tacx.unified.training.data.user.UserInfo;

public class GetChallengeDetailUseCase extends BaseUseCase<ChallengeDetail, RequestException> {
    /**
     * challengeId and userInfo both stay null with the single-argument constructor until the
     * setters run; execute forwards them as they are.
     */
    private String challengeId;
    private UserInfo userInfo;
    private final ChallengesRepository challengesRepository;

    public GetChallengeDetailUseCase(@Nonnull final ChallengesRepository challengesRepository, @Nonnull final String challengeId, @Nonnull final UserInfo userInfo) {
        this(challengesRepository);
        this.challengeId = challengeId;
        this.userInfo = userInfo;
    }

    public GetChallengeDetailUseCase(@Nonnull final ChallengesRepository challengesRepository) {
        this(challengesRepository, InstanceManager.threadManager());
    }

    GetChallengeDetailUseCase(@Nonnull final ChallengesRepository challengesRepository, @Nonnull final ThreadManager threadManager) {
        super(threadManager);
        this.challengesRepository = challengesRepository;
        this.challengesRepository.addChallengeDetailRepositoryCallback(getCallback());
    }

    @Override
    public void execute(@Nullable final UseCaseSuccess<ChallengeDetail> success, @Nullable final UseCaseFailure<RequestException> failure) {
        setUseCaseSuccess(success);
        setUseCaseFailure(failure);
        // Argument order is userInfo then challengeId, unlike the constructor's challengeId then
        // userInfo.
        challengesRepository.getChallengeDetail(userInfo, challengeId);
    }

    public void setChallengeId(@Nonnull final String challengeId) {
        this.challengeId = challengeId;
    }

    public void setUserInfo(@Nonnull UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
