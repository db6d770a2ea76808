/*
 * Navigation callbacks that receive a finished URL and open the profile page, the Garmin account
 * page or the Garmin account deletion page.
 */
package tacx.unified.training.ui.settings.myprofile;

import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;

public interface MyProfileSettingsNavigation extends BaseSettingViewModelNavigation {

        void openProfile(String uri);

        void openGarminAccount(String uri);

        void openDeleteGarminAccount(String uri);
}
