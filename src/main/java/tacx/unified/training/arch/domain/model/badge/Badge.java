/*
 * Badge model that extends BaseBadge and keeps its own copy of whether the user has earned it.
 */
package tacx.unified.training.arch.domain.model.badge;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSize;
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSizeClass;
import tacx.unified.training.arch.domain.model.basebadge.BaseBadge;

public class Badge extends BaseBadge {

    /**
     * Holds the same earned value that is also passed to the superclass.
     */
    protected final boolean userHasEarnedBadge;

    public Badge(@Nonnull String id, @Nonnull String name, @Nonnull String description, @Nullable String halo,
                 boolean earned, @Nonnull String largeImageUrl,
                 @Nonnull BadgeImageSizeClass imageLargeSizeClass,
                 @Nonnull BadgeImageSize imageLargeSize, int version) {
        super(id, name, description, halo, earned, largeImageUrl, imageLargeSizeClass, imageLargeSize, version);
        this.userHasEarnedBadge = earned;
    }

    public boolean hasUserEarnedBadge() {
        return userHasEarnedBadge;
    }


}
