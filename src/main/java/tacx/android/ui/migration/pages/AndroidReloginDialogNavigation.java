/*
 * Navigation for the relogin dialog, offering two exits: the migration explainer or the SSO login
 * page. Both open with NEW_TASK and CLEAR_TASK, so whichever is chosen replaces the whole current
 * task. Both tags are literal strings mapped in getActivityByTag.
 */
package tacx.android.ui.migration.pages;

import android.app.Activity;
import android.content.Intent;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.migration.dialogs.ReloginDialogNavigation;

public class AndroidReloginDialogNavigation extends AndroidModernDialogNavigation implements ReloginDialogNavigation {

    public void openMigrationExplainer() {
        // Clearing the task means back from the explainer cannot land on the screen that showed
        // the dialog.
        NavigationOptions options = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        open("MIGRATION_EXPLAINER_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void openSsoLoginPage() {
        NavigationOptions options = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        open("SSO_LOGIN_PAGE_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        // Other tags return null.
        switch (tag) {
            case "MIGRATION_EXPLAINER_ACTIVITY": return MigrationExplainerActivity.class;
            case "SSO_LOGIN_PAGE_ACTIVITY": return SsoLoginPageActivity.class;
        }
        return null;
    }
}
