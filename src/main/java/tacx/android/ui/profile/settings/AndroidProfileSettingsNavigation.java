/*
 * Navigation for profile settings. Closing goes to LoginActivity in a cleared task. Linking Strava
 * and managing the account both open the given URL in a Chrome tab. getActivityByTag maps the
 * single "LOGIN" tag.
 */
package tacx.android.ui.profile.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.authentication.login.LoginActivity;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsNavigation;

class AndroidProfileSettingsNavigation extends BaseTrainingNavigation implements LegacyProfileSettingsNavigation {
    @Override
    public void close() {
        final Bundle bundle = new Bundle();
        // LoginActivity receives SESSION_EXPIRED set to false in the extras.
        bundle.putBoolean("SESSION_EXPIRED", false);
        // The flags clear the whole task, so Back from login cannot return to settings.
        final NavigationOptions options = new NavigationOptions.Builder().extras(bundle).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).build();
        open("LOGIN", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void connectWithStrava(@NonNull final String url) {
        // Strava linking and account management both go through openChromeTab. Only this method
        // marks its url as non-null.
        openChromeTab(url);
    }

    @Override
    public void manageAccount(final String url) {
        openChromeTab(url);
    }

    @Override
    @Nullable
    protected Class<? extends Activity> getActivityByTag(@NonNull final String tag) {
        //noinspection SwitchStatementWithoutDefaultBranch
        switch (tag) {
            // "LOGIN" is the only tag this navigation resolves. Anything else returns null.
            case "LOGIN": {
                return LoginActivity.class;
            }
        }

        return null;
    }
}
