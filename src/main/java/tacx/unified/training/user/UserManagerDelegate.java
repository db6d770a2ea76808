/*
 * Callbacks through which UserManager reports login, logout, session expiry, profile loads and
 * legacy subscription loads; only the last has an empty default.
 */
package tacx.unified.training.user;

import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.user.UserProfile;

public interface UserManagerDelegate {
    void loggedIn();

    void loggedOut();

    void sessionExpired();

    void userProfileLoaded(@Nonnull final UserProfile userProfile);

    default void userLegacySubscriptionsLoaded(@Nonnull Set<LegacySubscription> legacySubscriptions) {}
}
