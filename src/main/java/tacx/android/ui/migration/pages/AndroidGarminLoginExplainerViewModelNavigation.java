/*
 * Navigation for the Garmin login explainer, with three actions: a forward route to Garmin login,
 * a task-clearing jump to the root screen under the literal "ROOT" tag, and a back action that
 * finishes the current activity. Tags passed to open must match the cases in getActivityByTag,
 * which returns null for anything else.
 */
package tacx.android.ui.migration.pages;

import android.app.Activity;
import android.content.Intent;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.migration.pages.GarminLoginExplainerViewModelNavigation;

public class AndroidGarminLoginExplainerViewModelNavigation extends BaseNavigation implements GarminLoginExplainerViewModelNavigation {

    @Override
    public void openGarminLogin() {
        open(GarminLoginActivity.TAG, AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void openHomeScreen() {
        // Clearing the task leaves RootActivity as the only screen, so the migration pages cannot
        // be reached again with back.
        NavigationOptions options = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        open("ROOT", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void back() {
        // With no activity attached, back does nothing instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            case "ROOT":
                return RootActivity.class;
            case GarminLoginActivity.TAG:
                return GarminLoginActivity.class;
        }
        return null;
    }
}
