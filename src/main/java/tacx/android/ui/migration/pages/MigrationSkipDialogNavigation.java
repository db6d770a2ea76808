/*
 * Dialog navigation for skipping login. Going home starts RootActivity as the root of a new task,
 * reached through the "ROOT" tag that getActivityByTag resolves.
 */
package tacx.android.ui.migration.pages;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.common.dialog.AndroidModernDialogNavigation;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.authentication.login.SkipLoginNavigation;

public class MigrationSkipDialogNavigation extends AndroidModernDialogNavigation implements SkipLoginNavigation {
    @Override
    public void openHomeScreen() {
        // NEW_TASK together with CLEAR_TASK makes RootActivity start a fresh task, so Back cannot
        // return to the screens behind it.
        NavigationOptions options = new NavigationOptions.Builder().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        open("ROOT", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    @Nullable
    protected Class<? extends Activity> getActivityByTag(@NonNull String tag) {
        // Only "ROOT" maps to an activity. Every other tag falls through to null.
        switch (tag) {
            case "ROOT": {
                return RootActivity.class;
            }
        }

        return null;
    }
}
