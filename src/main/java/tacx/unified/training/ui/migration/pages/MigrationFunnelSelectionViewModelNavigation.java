package tacx.unified.training.ui.migration.pages;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation callbacks for the MigrationFunnelSelectionViewModel
 */
public interface MigrationFunnelSelectionViewModelNavigation extends BaseNavigation
{
    /**
     * Shows the Garmin login explainer screen for a new user
     */
    void showNewUserGarminLoginExplainer();

    /**
     * Shows the Garmin login explainer screen for an existing user
     */
    void showExistingUserGarminLoginExplainer();

    /**
     * Shows the Tacx login screen
     */
    void showTacxLogin();
}
