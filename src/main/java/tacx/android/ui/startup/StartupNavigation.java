/*
 * Navigation for the startup screen. It opens the root screen or the SSO login page by tag,
 * resolving each tag to an activity class in getActivityByTag. It also starts dynamic-link
 * handling on the current activity.
 */
package tacx.android.ui.startup;

import android.app.Activity;
import android.content.Intent;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.dynamiclink.DynamicLinkNavigation;
import tacx.android.ui.login.pages.SsoLoginPageActivity;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.dynamiclink.DynamicLinkInfo;
import tacx.unified.training.ui.dynamiclink.DynamicLinkViewModel;
import tacx.unified.training.ui.startup.StartupViewModelNavigation;

class StartupNavigation extends BaseNavigation implements StartupViewModelNavigation
{

    @Override
    public void openRoot()
    {
        // Clearing the task leaves the root activity as the only one in it, so pressing back does
        // not return to the splash.
        final NavigationOptions options = new NavigationOptions.Builder()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .build();
        this.open("ROOT", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void openSsoLoginPage()
    {
        // Only NEW_TASK is set here, so the existing task is not cleared.
        final NavigationOptions options = new NavigationOptions.Builder()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .build();
        this.open("SSO_LOGIN_PAGE_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    void launchDynamicLink(final DynamicLinkInfo dynamicLinkInfo)
    {
        // With no attached activity, the link is dropped and nothing navigates.
        if (this.activity != null)
        {
            final DynamicLinkNavigation dynamicLinkNavigation = new DynamicLinkNavigation();
            dynamicLinkNavigation.setActivity(activity);

            // A fresh DynamicLinkNavigation bound to the same activity carries out the link's
            // navigation, and the view model is started at once.
            final DynamicLinkViewModel dynamicLinkViewModel = new DynamicLinkViewModel(dynamicLinkNavigation, dynamicLinkInfo, null);
            dynamicLinkViewModel.start();
        }
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag)
    {
        switch (tag)
        {
            case "ROOT":
                return RootActivity.class;
            case "SSO_LOGIN_PAGE_ACTIVITY":
                return SsoLoginPageActivity.class;
            // Any tag other than the two above resolves to null.
            default:
                return null;
        }
    }
}
