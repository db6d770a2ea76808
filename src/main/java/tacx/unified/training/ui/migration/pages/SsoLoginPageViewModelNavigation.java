/*
 * Navigation targets for the SSO intro page: the Garmin login, or a skip confirmation dialog.
 */
package tacx.unified.training.ui.migration.pages;

import tacx.unified.ui.base.BaseNavigation;

public interface SsoLoginPageViewModelNavigation extends BaseNavigation {

    void openGarminLogin();

    void openSkipConfirmationDialog();
}
