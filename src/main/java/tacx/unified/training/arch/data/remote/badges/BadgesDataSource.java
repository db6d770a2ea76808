package tacx.unified.training.arch.data.remote.badges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.domain.model.badge.Badge;
import tacx.unified.training.arch.domain.model.badge.BadgeDetail;

/**
 * Data source for badges.
 */

public interface BadgesDataSource {

    /**
     * Loads available badges.
     *
     * @param userId ID of user requesting available badges.
     * @param callback Callback to be called when badges are loaded.
     */
    void requestAvailableBadges(@Nonnull String userId, @Nonnull FutureCallback<List<Badge>, RequestException> callback);

    /**
     * Loads details for a specific badge.
     *
     * @param userId ID of the user who owns the earned badge.
     * @param badgeId ID of the badge to load.
     * @param callback Callback to be called when the badge is loaded.
     */
    void requestBadgeDetail(@Nonnull String userId, @Nonnull String badgeId, @Nonnull FutureCallback<BadgeDetail, RequestException> callback);

    /**
     * Loads earned badges.
     *
     * @param userId ID of user requesting earned badges.
     * @param callback Callback to be called when badges are loaded.
     */
    void requestEarnedBadges(@Nonnull String userId, @Nonnull FutureCallback<List<Badge>, RequestException> callback);
}
