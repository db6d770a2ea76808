/*
 * Satisfies BadgesDataSource by failing every badge request at once. Requests for earned badges,
 * available badges and badge detail each call onError with a RequestException of code -1 on the
 * caller's thread. No badge list or BadgeDetail is ever delivered, and the uuid arguments, though
 * marked Nonnull, are not read.
 */
package tacx.unified.training.api.badges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.data.remote.badges.BadgesDataSource;
import tacx.unified.training.arch.domain.model.badge.Badge;
import tacx.unified.training.arch.domain.model.badge.BadgeDetail;

public class DefaultBadgesDataSource implements BadgesDataSource {
    @Override
    public void requestEarnedBadges(@Nonnull String uuid, @Nonnull FutureCallback<List<Badge>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void requestAvailableBadges(@Nonnull String uuid, @Nonnull FutureCallback<List<Badge>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void requestBadgeDetail(@Nonnull String uuid, @Nonnull String badgeUuid, @Nonnull FutureCallback<BadgeDetail, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
