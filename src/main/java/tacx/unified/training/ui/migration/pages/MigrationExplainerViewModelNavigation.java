package tacx.unified.training.ui.migration.pages;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation callbacks for the MigrationExplainerViewModel
 */
public interface MigrationExplainerViewModelNavigation extends BaseNavigation
{
    /**
     * Opens the funnel selection screen
     */
    void openFunnelSelection();

    /**
     * Opens the Garmin Login Explainer screen
     */
    void openGarminLoginExplainer();

    /**
     * Opens the home screen
     */
    void openHomeScreen();

    /**
     * Opens the given link
     * @param learnMoreUrl Url to open
     */
    void openLink(String learnMoreUrl);

    /**
     * Opens the Mock Migration Setup screen
     */
    void openMockMigrationSetupScreen();

    /**
     * Opens the skip migration confirmation dialog
     */
    void openSkipConfirmationDialog();
}
