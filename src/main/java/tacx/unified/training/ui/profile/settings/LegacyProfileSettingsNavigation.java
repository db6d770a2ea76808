package tacx.unified.training.ui.profile.settings;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation of the legacy profile settings
 */
public interface LegacyProfileSettingsNavigation extends BaseNavigation
{
    /**
     * Close profile setting page
     */
    void close();

    /**
     * Open Strava connection
     *
     * @param url Strava connection URL
     */
    void connectWithStrava(@Nonnull String url);

    /**
     * Open the manage account
     *
     * @param url manage account URL
     */
    void manageAccount(@Nonnull String url);
}
