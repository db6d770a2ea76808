package tacx.unified.training.ui.profile;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Callbacks the profile screen uses to close itself or open login.
 */
public interface ProfileViewModelNavigation extends BaseNavigation
{
    /**
     * Close the profile screen
     */
    void close();

    /**
     * Show the login screen.
     * @param isRelogin not login but re-login to obtain new authorization tokens
     */
    void openLogin(boolean isRelogin);
}
