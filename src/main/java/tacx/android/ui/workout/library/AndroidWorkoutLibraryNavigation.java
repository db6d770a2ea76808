/*
 * Turns workout-library navigation requests into screen launches. Each open method builds a Bundle
 * with the target activity's own createBundle, wraps it in NavigationOptions and calls open with a
 * string tag. getActivityByTag maps those tags to activity classes. Profile requests go to a URI
 * helper inherited from the base navigation.
 */
package tacx.android.ui.workout.library;

import android.app.Activity;
import android.os.Bundle;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.calibration.ModernCalibrationActivity;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.android.ui.root.RootActivity;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.android.ui.workout.filter.WorkoutFiltersActivity;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;
import tacx.unified.training.ui.workout.library.WorkoutLibraryNavigation;

public class AndroidWorkoutLibraryNavigation extends BaseTrainingNavigation
    implements WorkoutLibraryNavigation {

  public AndroidWorkoutLibraryNavigation() {
    super();
  }

  /**
   * Does nothing while no activity is attached, so close can be called safely before attachment or
   * after detachment.
   */
  @Override public void close() {
    if (activity == null) {
      return;
    }

    activity.finish();
  }

  @Override public void openFilters(WorkoutFilterType workoutFilterType) {
    final Bundle extras = WorkoutFiltersActivity.createBundle(workoutFilterType);
    final NavigationOptions options = new NavigationOptions.Builder().extras(extras).build();

    open("WORKOUT_FILTERS", AbstractNavigation.Type.ACTIVITY, options);
  }

  @Override public void openProfile(String uri) {
    openChromeTab(uri);
  }

  @Override public void openProfilePage(String uri) {
    openChromeTab(uri);
  }

  @Override public void openWorkoutDetails(String workoutId) {
    final Bundle extras = WorkoutDetailsActivity.createBundle(workoutId);
    final NavigationOptions options = new NavigationOptions.Builder().extras(extras).build();

    open("WORKOUT_DETAILS", AbstractNavigation.Type.ACTIVITY, options);
  }

  @Override public void showConnectionScreen() {
    // The connection screen is always opened with the value true passed to its createBundle.
    final Bundle extras = ConnectionActivity.createBundle(true);
    final NavigationOptions options = new NavigationOptions.Builder().extras(extras).build();

    open("CONNECTION", AbstractNavigation.Type.ACTIVITY, options);
  }

  /**
   * Each tag passed to open in this class has a case here; any other tag gives null.
   */
  @Override protected Class<? extends Activity> getActivityByTag(String tag) {
    switch (tag) {
      case "ROOT":
        return RootActivity.class;
      case "WORKOUT_DETAILS":
        return WorkoutDetailsActivity.class;
      case "WORKOUT_FILTERS":
        return WorkoutFiltersActivity.class;
      case "CONNECTION":
        return ConnectionActivity.class;
      case "MODERN_CALIBRATION_ACTIVITY":
        return ModernCalibrationActivity.class;
      default:
        return null;
    }
  }
}
