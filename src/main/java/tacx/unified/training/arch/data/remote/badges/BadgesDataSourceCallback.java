package tacx.unified.training.arch.data.remote.badges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.domain.model.badge.Badge;
import tacx.unified.training.arch.domain.model.badge.BadgeDetail;

/**
 * Callback to inform another layer about results of badges loading.
 */
public interface BadgesDataSourceCallback {

    /**
     * Called when badge details are loaded correctly.
     *
     * @param badgeDetail Details of the loaded badge.
     */
    void onBadgeDetailLoaded(@Nonnull final BadgeDetail badgeDetail);

    /**
     * Called when there is any issue which prevents to load badges.
     *
     * @param requestException Details of the error produced by the data source.
     */
    void onBadgesLoadError(@Nonnull final RequestException requestException);

    /**
     * Called when list of badges is successfully loaded.
     *
     * @param badgeList List of badges that was loaded.
     */
    void onBadgesLoaded(@Nonnull final List<Badge> badgeList);
}
