/*
 * Dialog-side navigation for the Garmin migration dialogs, with two routes: one restarts the task
 * on the funnel selection screen, the other opens a support URL in a Chrome tab. The funnel
 * route's tag must match a case in getActivityByTag. The Chrome tab route uses its own tag and
 * type instead.
 */
package tacx.android.ui.migration.dialogs;

import android.app.Activity;
import android.content.Intent;

import tacx.android.core.chrometab.ChromeTabImpl;
import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.migration.pages.FunnelSelectionActivity;
import tacx.unified.training.ui.migration.dialogs.GarminMigrationDialogNavigation;

public class AndroidGarminMigrationDialogNavigation extends AndroidModernDialogNavigation implements GarminMigrationDialogNavigation {
    @Override
    public void openFunnelSelection() {
        // NEW_TASK plus CLEAR_TASK discards the existing back stack. Funnel selection becomes the
        // task root, so back cannot return to the screen that showed the dialog.
        NavigationOptions options = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        open(FunnelSelectionActivity.TAG, AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void openSupport(String url) {
        NavigationOptions options = ChromeTabImpl.generateNavigationOptions(false, url);
        open("CHROME_TAB", AbstractNavigation.Type.CHROME_TAB, options);
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        // Only FunnelSelectionActivity.TAG is mapped, and any other tag returns null.
        switch (tag) {
            case FunnelSelectionActivity.TAG: return FunnelSelectionActivity.class;
        }
        return null;
    }
}
