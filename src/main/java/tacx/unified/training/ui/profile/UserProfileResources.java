package tacx.unified.training.ui.profile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation;

/**
 * Provides access to localized resources applicable to a user's profile.
 */
public interface UserProfileResources
{
    /**
     * The color getters return color resource names, not color values. The names come from the
     * constants in the implementation.
     */
    @Nonnull String getEarnedBadgesColor();

    @Nonnull String getFullNameColor();

    @Nonnull String getManageAccountColor();

    @Nonnull String getShowAllColor();

    @Nonnull String getSubscriptionColor();

    @Nonnull String getUserLevelColor();

    /**
     * Gets the value of the title displayed before the user's profile details (name, level, etc)
     *
     * @return      Localized title
     */
    @Nonnull String getTitle();

    /**
     * Gets a formatted version of the user's level
     *
     * @param      level   Current level of the user
     *
     * @return     Localized string formatted based on specified level.
     */
    @Nonnull String getFormattedUserLevel(final int level);

    /**
     * Gets a formatted version of the user's subscription level
     *
     * @param      subscription    Current subscription of the user
     *
     * @return     Localized string formatted based on given subscription.
     */
    @Nonnull String getLocalizedUserSubscription(@Nullable final LegacySubscription subscription);

    /**
     * Gets the title of the "Show ALl" button
     *
     * @return      Localized string
     */
    @Nonnull String getShowAllTitle();

    @Nonnull String getManageAccountTitle();

    /**
     * A fixed count of earned badges. The default implementation returns 10.
     */
    int getMinimumNumberOfEarnedBadges();

    /**
     * A fractional count, e.g. 3.5 for a phone in portrait. A null idiom or orientation fails in
     * the default implementation's switch.
     */
    float getMinimumNumberOfItems(@Nonnull InterfaceIdiom idiom,
            @Nonnull InterfaceOrientation orientation);

    @Nonnull String getEarnedBadgesTitle();

    @Nonnull String getAvailableBadgesTitle();

    @Nonnull String getBadgesTitle();

    @Nonnull String getAvailableBadgesColor();

    @Nonnull String getBadgesColor();

}
