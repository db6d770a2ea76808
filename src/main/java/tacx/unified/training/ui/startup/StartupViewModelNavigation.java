package tacx.unified.training.ui.startup;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Where the app goes once it has started.
 */
public interface StartupViewModelNavigation extends BaseNavigation
{

    /**
     * Opens the root screen, for a signed-in user or one in skip mode.
     */
    void openRoot();

    /**
     * Opens the sign-in page, for a signed-out user.
     */
    void openSsoLoginPage();
}
