/*
 * Declares asynchronous badge lookups for a user. The request methods return nothing; results
 * arrive through the list or detail callback whose type matches what each request fetches.
 */
package tacx.unified.training.arch.domain.repository.badges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.domain.model.badge.Badge;
import tacx.unified.training.arch.domain.model.badge.BadgeDetail;
import tacx.unified.training.data.user.UserInfo;

public interface BadgesRepository {

    /**
     * Both getAvailableBadges and getEarnedBadges produce a List of Badge, so this one callback
     * type serves both, and failures arrive as RequestException.
     */
    void setBadgesListRepositoryCallback(@Nonnull FutureCallback<List<Badge>, RequestException> repositoryCallback);

    void setBadgeDetailRepositoryCallback(@Nonnull FutureCallback<BadgeDetail, RequestException> repositoryCallback);

    void getAvailableBadges(@Nonnull UserInfo userInfo);

    void getEarnedBadges(@Nonnull UserInfo userInfo);

    void getBadgeDetail(@Nonnull UserInfo userInfo, @Nonnull String badgeId);

}
