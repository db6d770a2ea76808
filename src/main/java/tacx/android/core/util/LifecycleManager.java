package tacx.android.core.util;

import android.app.Activity;

/**
 * Follows the lifecycle of the app's activities (for the outside SDKs of a build) and offers their feedback.
 */
public interface LifecycleManager {

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    /**
     * @return whether feedback can be given from this build.
     */
    boolean canGiveFeedback();

    void giveFeedback(Activity activity);
}
