/*
 * Main settings menu navigation, adding a call that opens the SSO login page.
 */
package tacx.unified.training.ui.settings.main;

import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModelNavigation;

public interface MainSettingsNavigation extends BaseSettingsGroupViewModelNavigation<MainSettingsItemType>
{
    void openSsoLoginPage();
}
