/*
 * Toast dialog navigation for a missing email. It opens EmailActivity through the "EMAIL" tag.
 */
package tacx.android.ui.notifications.missingemail;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.ui.authentication.email.EmailActivity;
import tacx.android.ui.notifications.AndroidToastDialogNavigation;
import tacx.unified.training.notifications.missingemail.MissingEmailToastDialogNavigation;

public class AndroidMissingEmailToastDialogNavigation extends AndroidToastDialogNavigation implements
        MissingEmailToastDialogNavigation {
    @Override
    public void showUpdateEmailScreen() {
        // No NavigationOptions are passed, so the activity starts without extras or flags.
        open("EMAIL", AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    @Nullable
    protected Class<? extends Activity> getActivityByTag(@NonNull String tag) {
        // Only "EMAIL" resolves. Any other tag gives null.
        switch (tag) {
            case "EMAIL": {
                return EmailActivity.class;
            }
        }

        return null;
    }
}
