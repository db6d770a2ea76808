/*
 * Lets the Garmin login view model leave for the home screen by starting RootActivity as the only
 * activity of a new, cleared task. Back navigation then cannot return to the login page.
 */
package tacx.android.ui.login.pages;

import android.app.Activity;
import android.content.Intent;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.migration.pages.GarminLoginViewModelNavigation;

public class AndroidGarminLoginViewModelNavigation extends BaseTrainingNavigation
        implements GarminLoginViewModelNavigation
{
    @Override
    public void openHomeScreen()
    {
        // NEW_TASK together with CLEAR_TASK removes every existing activity of the task before
        // RootActivity starts.
        NavigationOptions options = new NavigationOptions.Builder()
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .build();

        open("ROOT", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag)
    {
        switch (tag)
        {
            case "ROOT":
                return RootActivity.class;
            default:
                // Only "ROOT" is known here; every other tag maps to null.
                return null;
        }
    }
}
