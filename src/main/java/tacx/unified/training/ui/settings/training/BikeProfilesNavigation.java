package tacx.unified.training.ui.settings.training;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation for the bike profiles screen; onClosePressed calls close.
 */
public interface BikeProfilesNavigation extends BaseNavigation {
    void close();

    /**
     * Called to open the website for custom bike profiles
     *
     * @param websiteUrl The url to open
     */
    void openTacxCloudWebsite(String websiteUrl);
}
