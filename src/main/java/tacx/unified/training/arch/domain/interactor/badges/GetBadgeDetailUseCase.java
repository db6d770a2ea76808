/*
 * Fetches the detail of one badge for a user from BadgesRepository, with the result delivered
 * through BaseUseCase's callback. The ThreadManager constructor registers getCallback() as the
 * repository's badge-detail callback; the public constructors chain to it using InstanceManager's
 * thread manager. execute stores the success and failure handlers and then asks for the detail
 * using the current userInfo and badgeId.
 */
package tacx.unified.training.arch.domain.interactor.badges;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.BaseUseCase;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.arch.domain.model.badge.BadgeDetail;
import tacx.unified.training.arch.domain.repository.badges.BadgesRepository;
import tacx.unified.training.data.user.UserInfo;

public class GetBadgeDetailUseCase extends BaseUseCase<BadgeDetail, RequestException> {

    private final BadgesRepository badgesRepository;
    /**
     * badgeId and userInfo stay null after the single-argument constructor; set both through the
     * setters before execute, since execute passes them on unchanged.
     */
    private String badgeId;
    private UserInfo userInfo;

    public GetBadgeDetailUseCase(@Nonnull final BadgesRepository badgesRepository) {
        this(badgesRepository, InstanceManager.threadManager());
    }

    public GetBadgeDetailUseCase(@Nonnull final BadgesRepository badgesRepository,
                                 @Nonnull final String badgeId, @Nonnull final UserInfo userInfo) {
        this(badgesRepository, InstanceManager.threadManager());
        this.badgeId = badgeId;
        this.userInfo = userInfo;
    }

    GetBadgeDetailUseCase(@Nonnull final BadgesRepository badgesRepository, final ThreadManager threadManager) {
        super(threadManager);
        this.badgesRepository = badgesRepository;
        this.badgesRepository.setBadgeDetailRepositoryCallback(getCallback());

    }

    @Override
    public void execute(@Nullable final UseCaseSuccess<BadgeDetail> success, @Nullable final UseCaseFailure<RequestException> failure) {
        setUseCaseSuccess(success);
        setUseCaseFailure(failure);
        // Argument order is userInfo then badgeId, the reverse of the three-argument constructor's
        // badgeId then userInfo.
        badgesRepository.getBadgeDetail(userInfo, badgeId);
    }

    public void setBadgeId(@Nonnull final String badgeId) {
        this.badgeId = badgeId;
    }

    public void setUserInfo(@Nonnull final UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
