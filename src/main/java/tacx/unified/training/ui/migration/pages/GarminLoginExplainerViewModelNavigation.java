package tacx.unified.training.ui.migration.pages;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Defines a contract for interacting with the UI layer for the Garmin login migration component.
 */
public interface GarminLoginExplainerViewModelNavigation extends BaseNavigation {

    /**
     * Asks the UI to navigate to the Garmin login screen.
     */
    void openGarminLogin();

    /**
     * Asks the UI to navigate to the home screen.
     */
    void openHomeScreen();

    /**
     * Asks the UI to go back.
     */
    void back();
}
