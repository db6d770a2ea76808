/*
 * Routes workout library actions: profile and subscription URLs open in a Chrome tab through the
 * base navigation. A workout opens its details activity via the WORKOUT_DETAILS tag, which
 * getActivityByTag resolves.
 */
package tacx.android.ui.workout;

import android.app.Activity;
import android.os.Bundle;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryNavigation;

public class AndroidWorkoutsItemNavigation extends BaseTrainingNavigation implements WorkoutLibraryCategoryNavigation {

    @Override
    public void openProfile(String url) {
        openChromeTab(url);
    }

    @Override
    public void openProfilePage(String subscriptionUrl) {
        openChromeTab(subscriptionUrl);
    }

    @Override
    public void openWorkoutDetails(String courseUuid) {
        // The course UUID travels to WorkoutDetailsActivity as bundle extras built by that
        // activity's own createBundle.
        Bundle bundle = WorkoutDetailsActivity.createBundle(courseUuid);
        NavigationOptions options = new NavigationOptions.Builder().extras(bundle).build();
        open("WORKOUT_DETAILS", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        // Only WORKOUT_DETAILS maps to an activity; any other tag yields null.
        switch (tag) {
            case "WORKOUT_DETAILS":
                return WorkoutDetailsActivity.class;

            default:
                return null;
        }
    }
}
