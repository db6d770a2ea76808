/*
 * Handles navigation for the course list on Android: it finishes the host activity, opens the
 * connection and live training consent screens by string tag, and shows warnings as a short toast.
 * getActivityByTag maps the tags used here, plus the calibration tag, to activity classes.
 */
package tacx.android.ui.workout.details.course;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.calibration.ModernCalibrationActivity;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.android.ui.consent.live.LiveTrainingConsentActivity;
import tacx.unified.training.ui.workout.details.course.CourseListNavigation;

public class AndroidCourseListNavigation extends BaseTrainingNavigation implements CourseListNavigation {
  @Override
  public void finish() {
    // activity may be null when no screen is attached, so finish and the toast both skip it.
    if (activity != null) {
      activity.finish();
    }
  }

  @Override
  public void showConnectionScreen() {
    // The connection screen gets its extras from ConnectionActivity.createBundle(true), carried
    // through NavigationOptions.
    Bundle extras = ConnectionActivity.createBundle(true);

    NavigationOptions options = new NavigationOptions.Builder()
      .extras(extras)
      .build();

    open("CONNECTION", AbstractNavigation.Type.ACTIVITY, options);
  }

  @Override
  public void showLiveTrainingConsentScreen() {
    open("LIVE_TRAINING_CONSENT", AbstractNavigation.Type.ACTIVITY);
  }

  @Override
  public void showWarning(String title, String message, Runnable callback) {
    // The title is never shown; only the message appears, and the callback runs at once rather
    // than after the toast disappears.
    if (activity != null) {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
    // A null callback is allowed and simply skipped.
    if (callback != null) {
      callback.run();
    }
  }

  @Override
  protected Class<? extends Activity> getActivityByTag(String tag) {
    Class<? extends Activity> klass;

    switch (tag) {
      case "MODERN_CALIBRATION_ACTIVITY":
        klass = ModernCalibrationActivity.class;
        break;

      case "CONNECTION":
        klass = ConnectionActivity.class;
        break;

      case "LIVE_TRAINING_CONSENT":
        klass = LiveTrainingConsentActivity.class;
        break;

      // Any tag not listed above resolves to null.
      default:
        klass = null;
    }
    return klass;
  }
}
