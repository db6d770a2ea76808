/*
 * Opens the connection screen as an activity from the training page's peripheral list, with or
 * without a continue-workout button. Both public entry points go through showConnectionScreen. It
 * packs the flag into the extras and opens the activity through the base navigation, using a tag
 * that getActivityByTag resolves.
 */
package tacx.android.ui.training.modern.pages.peripherals;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListNavigation;

public class AndroidModernPeripheralListNavigation extends BaseNavigation implements ModernPeripheralListNavigation {

    @NonNull
    private static final String CONNECTION = "CONNECTION";

    @Override
    public void showConnectionScreenWithContinueWorkoutButton() {
        showConnectionScreen(true);
    }

    @Override
    public void showConnectionScreenWithoutContinueWorkoutButton() {
        showConnectionScreen(false);
    }

    private void showConnectionScreen(boolean withContinueWorkoutButton) {

        Bundle connectionDataBundle = ConnectionActivity.createBundle(withContinueWorkoutButton);

        NavigationOptions options = new NavigationOptions.Builder()
                .extras(connectionDataBundle)
                .requestCode(1)
                .build();

        open(CONNECTION, AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(final String tag) {
        // Only the CONNECTION tag maps to an activity. Any other tag yields null.
        switch (tag) {
            case CONNECTION:
                return ConnectionActivity.class;
        }
        return null;
    }


}
