package tacx.android.core.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * Starts the activity that the navigation resolves a tag to, with the options' flags and extras; with a request
 * code the activity is started for a result.
 */
@SuppressWarnings("WeakerAccess")
class ActivityNavigation {

    @NonNull
    private final AbstractNavigation mAbstractNavigation;

    @NonNull
    private final FragmentActivity mActivity;

    ActivityNavigation(@NonNull AbstractNavigation abstractNavigation, @NonNull FragmentActivity activity) {
        mAbstractNavigation = abstractNavigation;
        mActivity = activity;
    }

    /**
     * A tag that resolves to no activity is dropped.
     */
    void open(String tag, NavigationOptions navigationOptions) {
        final Class<? extends Activity> activityClass = mAbstractNavigation.getActivityByTag(tag);
        if (activityClass == null) {
            return;
        }

        final Intent intent = new Intent(mActivity, activityClass);
        if (navigationOptions != null) {
            intent.addFlags(navigationOptions.getFlags());
            intent.putExtras(navigationOptions.getExtras());
        }

        if (navigationOptions != null && navigationOptions.hasRequestCode()) {
            mActivity.startActivityForResult(intent, navigationOptions.getRequestCode());
        } else {
            mActivity.startActivity(intent);
        }
    }
}
