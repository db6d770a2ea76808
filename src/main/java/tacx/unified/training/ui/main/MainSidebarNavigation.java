/*
 * Screens the sidebar can open: user profile, about and login.
 */
package tacx.unified.training.ui.main;

import tacx.unified.ui.base.BaseNavigation;

public interface MainSidebarNavigation extends BaseNavigation {

    void openUserProfile();

    void openAbout();

    void openLoginScreen();
}
