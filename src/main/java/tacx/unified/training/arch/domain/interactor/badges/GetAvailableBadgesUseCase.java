/*
 * Requests the list of badges available to a user from BadgesRepository, with results returned
 * through the callback BaseUseCase supplies. Every constructor chains to the one taking a
 * ThreadManager, which registers getCallback() as the repository's badges-list callback, the same
 * setter GetEarnedBadgesUseCase uses. execute first stores the success and failure handlers, then
 * starts the request with the current userInfo.
 */
package tacx.unified.training.arch.domain.interactor.badges;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.BaseUseCase;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.arch.domain.model.badge.Badge;
import tacx.unified.training.arch.domain.repository.badges.BadgesRepository;
import tacx.unified.training.data.user.UserInfo;

public class GetAvailableBadgesUseCase extends BaseUseCase<List<Badge>, RequestException> {
    @Nonnull
    private final BadgesRepository badgesRepository;
    /**
     * Null when built with the single-argument constructor; set it through setUserInfo before
     * execute, or null is passed to the repository.
     */
    private UserInfo userInfo;

    public GetAvailableBadgesUseCase(@Nonnull final BadgesRepository badgesRepository) {
        this(badgesRepository, InstanceManager.threadManager());
    }

    public GetAvailableBadgesUseCase(@Nonnull final BadgesRepository badgesRepository, @Nonnull final UserInfo userInfo) {
        this(badgesRepository, InstanceManager.threadManager());
        this.userInfo = userInfo;
    }

    GetAvailableBadgesUseCase(@Nonnull final BadgesRepository badgesRepository, @Nonnull final UserInfo userInfo, @Nonnull final ThreadManager threadManager) {
        this(badgesRepository, threadManager);
        this.userInfo = userInfo;
    }

    GetAvailableBadgesUseCase(@Nonnull final BadgesRepository repository, @Nonnull final ThreadManager threadManager) {
        super(threadManager);
        this.badgesRepository = repository;
        // Registration happens once per instance, so repeated execute calls report through this
        // same callback.
        badgesRepository.setBadgesListRepositoryCallback(getCallback());
    }

    @Override
    public void execute(@Nullable final UseCaseSuccess<List<Badge>> success, @Nullable final UseCaseFailure<RequestException> failure) {
        // Handlers are stored before the request starts so they are in place when the repository
        // reports.
        setUseCaseSuccess(success);
        setUseCaseFailure(failure);
        badgesRepository.getAvailableBadges(userInfo);
    }

    public void setUserInfo(@Nonnull UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
