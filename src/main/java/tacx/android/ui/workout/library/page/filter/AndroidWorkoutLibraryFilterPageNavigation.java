/*
 * Navigation for the workout filter page: it ends the hosting activity with a result code, opens
 * profile links in a Chrome tab, and opens workout details through the tag-based open() of the
 * parent class. openWorkoutDetails and getActivityByTag depend on the same tag string to reach
 * WorkoutDetailsActivity.
 */
package tacx.android.ui.workout.library.page.filter;

import android.app.Activity;
import android.os.Bundle;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.ui.workout.library.page.filter.WorkoutLibraryFilterPageNavigation;

public class AndroidWorkoutLibraryFilterPageNavigation extends BaseTrainingNavigation implements WorkoutLibraryFilterPageNavigation {

    @Override
    public void close() {
        // Finishing with RESULT_OK lets the caller tell an applied close apart from closeFilters,
        // which finishes with RESULT_CANCELED; both do nothing when no activity is attached.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void closeFilters() {
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public void openProfile(final String url) {
        openChromeTab(url);
    }

    @Override
    public void openProfilePage(final String profileUrl) {
        openChromeTab(profileUrl);
    }

    @Override
    public void openWorkoutDetails(final String workoutId) {
        final Bundle extras = WorkoutDetailsActivity.createBundle(workoutId);
        final NavigationOptions options = new NavigationOptions.Builder().extras(extras).build();
        // The tag passed here must match the case in getActivityByTag, otherwise no activity class
        // is found for it.
        open("WORKOUT_DETAILS", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(final String tag) {
        switch (tag) {
            case "WORKOUT_DETAILS":
                return WorkoutDetailsActivity.class;
            default:
                // Any tag other than WORKOUT_DETAILS maps to no activity class.
                return null;
        }
    }

}
