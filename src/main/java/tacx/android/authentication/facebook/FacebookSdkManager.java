/*
 * Initializes the Facebook SDK on the first onCreate call with the activity's application context;
 * it offers no feedback and does nothing on pause or resume.
 */
package tacx.android.authentication.facebook;

import android.app.Activity;

import com.facebook.FacebookSdk;

import tacx.android.core.util.ExternalSdkManager;

public class FacebookSdkManager implements ExternalSdkManager {

    private boolean initialized = false;

    @Override
    public void onCreate(Activity activity) {
        // The flag stops repeated onCreate calls on the same instance from initializing the SDK
        // again.
        if (!initialized) {
            FacebookSdk.sdkInitialize(activity.getApplicationContext());
            initialized = true;
        }
    }

    @Override
    public boolean canGiveFeedback() {
        return false;
    }

    @Override
    public void giveFeedback(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

}
