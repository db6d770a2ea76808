/*
 * Navigation for activity list items: it maps the details screen tag to its Activity class and
 * opens it with an extras bundle, and hands profile URLs to openChromeTab.
 */
package tacx.android.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.activity.moderndetails.ActivityDetailsActivity;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.activity.ActivityItemNavigation;

public class AndroidActivityItemNavigation extends BaseTrainingNavigation implements ActivityItemNavigation {

    /**
     * Only ActivityDetailsActivity.TAG resolves to a class, and any other tag yields null.
     */
    @Override protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            case ActivityDetailsActivity.TAG: return ActivityDetailsActivity.class;
            default: return null;
        }
    }

    @Override public void openActivityDetails(String activityUuid) {
        // Passes false as the isNewActivity flag, which ActivityDetailsActivity.onCreate reads
        // back from the extras.
        Bundle bundle = ActivityDetailsActivity.getBundle(activityUuid, false);
        NavigationOptions navOptions = new NavigationOptions.Builder().extras(bundle).build();
        open(ActivityDetailsActivity.TAG, AbstractNavigation.Type.ACTIVITY, navOptions);
    }

    @Override public void openProfile(String url) {
        openChromeTab(url);
    }
}
