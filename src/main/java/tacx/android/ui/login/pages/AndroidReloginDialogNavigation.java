/*
 * Navigation behind the relogin dialog. Its one action starts SsoLoginPageActivity in a fresh
 * task, using the tag lookup below to turn the string key into a class.
 */
package tacx.android.ui.login.pages;

import android.app.Activity;
import android.content.Intent;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.unified.training.ui.migration.dialogs.ReloginDialogNavigation;

public class AndroidReloginDialogNavigation extends AndroidModernDialogNavigation
        implements ReloginDialogNavigation
{
    /**
     * Opens up the {@link SsoLoginPageActivity}.
     */
    @Override
    public void openSsoLoginPage()
    {
        // Clearing the task drops the screens that were open when the relogin dialog appeared, so
        // the user can only go forward through SSO login.
        NavigationOptions options = new NavigationOptions.Builder().flags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .build();

        open("SSO_LOGIN_PAGE_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag)
    {
        switch (tag)
        {
            case "SSO_LOGIN_PAGE_ACTIVITY":
                return SsoLoginPageActivity.class;
            default:
                // Unknown tags resolve to null.
                return null;
        }
    }
}
