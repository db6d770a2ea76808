/*
 * Navigation contract for the relogin dialog, adding the SSO login page.
 */
package tacx.unified.training.ui.migration.dialogs;

import tacx.unified.ui.base.BaseDialogNavigation;

public interface ReloginDialogNavigation extends BaseDialogNavigation {
    void openSsoLoginPage();
}
