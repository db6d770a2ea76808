/*
 * Handles navigation for the logout confirmation dialog. The only destination it can open is the
 * SSO login page. It reaches it by passing a string tag to the inherited open method, which this
 * class maps back to an activity class through getActivityByTag.
 */
package tacx.android.ui.settings.logout;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.login.pages.SsoLoginPageActivity;
import tacx.unified.training.ui.settings.logout.LogoutConfirmationNavigation;

public class AndroidLogoutConfirmationNavigation extends AndroidModernDialogNavigation implements LogoutConfirmationNavigation
{
    @Override
    public void openSsoLoginPage()
    {
        // Setting NEW_TASK together with CLEAR_TASK makes Android discard the task's existing
        // activities before the login page starts, so back cannot return to the logged-out
        // screens.
        NavigationOptions options = new NavigationOptions.Builder()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .build();

        open("SSO_LOGIN_PAGE_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    @SuppressWarnings("Duplicates")
    protected Class<? extends Activity> getActivityByTag(@NonNull String tag)
    {
        switch (tag)
        {
            case "SSO_LOGIN_PAGE_ACTIVITY":
                return SsoLoginPageActivity.class;
            default:
                return null;
        }
    }
}
