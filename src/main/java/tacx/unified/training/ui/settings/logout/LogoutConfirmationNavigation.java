/*
 * Dialog navigation plus one call that opens the SSO login page.
 */
package tacx.unified.training.ui.settings.logout;

import tacx.unified.ui.base.BaseDialogNavigation;

public interface LogoutConfirmationNavigation extends BaseDialogNavigation
{

    void openSsoLoginPage();
}
