/*
 * Maps the FTP test view model's request to open a workout onto an activity launch under the
 * BaseNavigation tag scheme.
 */
package tacx.android.ui.test.ftp;

import android.app.Activity;
import android.os.Bundle;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.ui.test.ftp.FtpTestViewModelNavigation;

public class AndroidFtpTestViewModelNavigation extends BaseNavigation implements FtpTestViewModelNavigation {

    private static final String WORKOUT_DETAILS = "WORKOUT_DETAILS";

    @Override
    public void openFtpWorkout(final String workoutId) {
        // The workout id travels to the details screen as bundle extras.
        Bundle extras = WorkoutDetailsActivity.createBundle(workoutId);
        NavigationOptions options =
                new NavigationOptions.Builder().extras(extras).build();
        open(WORKOUT_DETAILS, AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(final String destinationTag) {
        switch (destinationTag) {
            case WORKOUT_DETAILS:return WorkoutDetailsActivity.class;
            // Any tag other than WORKOUT_DETAILS gets no activity class.
            default: return null;
        }
    }
}
