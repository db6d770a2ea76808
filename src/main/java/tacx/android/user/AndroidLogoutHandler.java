/*
 * Logout handler that builds its Garmin login provider as the Android variant and lets callers
 * give that provider the current Activity.
 */
package tacx.android.user;

import android.app.Activity;

import tacx.android.authentication.garmin.AndroidGarminLoginProvider;
import tacx.unified.training.user.DefaultLogoutHandler;

public class AndroidLogoutHandler extends DefaultLogoutHandler {

    public AndroidLogoutHandler() {
        super(new AndroidGarminLoginProvider());
    }

    public void setActivity(Activity activity) {
        // The field is declared in the parent class, so the type check guards the cast before the
        // activity is forwarded.
        if (mGarminLoginProvider instanceof AndroidGarminLoginProvider) {
            ((AndroidGarminLoginProvider) mGarminLoginProvider).setActivity(activity);
        }
    }
}
