package tacx.unified.training.ui.migration.pages;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation callbacks for the NewUserGarminLoginExplainerViewModel
 */
public interface NewUserGarminLoginExplainerViewModelNavigation extends BaseNavigation
{
    /**
     * Show the Garmin login
     */
    void openGarminLogin();
}
