package tacx.unified.training.ui.migration.pages;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Defines a contract for interacting with the UI layer of the migration component.
 */
public interface ExistingUserGarminLoginExplainerViewModelNavigation extends BaseNavigation {

    /**
     * Requests that the UI navigates to the garmin login screen when the user has pressed yes.
     */
    void openGarminLogin();
}
