/*
 * Implements page-level navigation for the modern training screen: it closes the host activity and
 * opens the settings, device connection and calibration screens as activities. Each open method
 * builds NavigationOptions and passes a string tag, and getActivityByTag turns those same tags
 * into activity classes, so the tag literals in both places must match.
 */
package tacx.android.ui.training.modern.pages;

import android.app.Activity;
import android.os.Bundle;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.calibration.ModernCalibrationActivity;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.android.ui.training.modern.BaseAndroidModernTrainingNavigation;
import tacx.android.ui.training.settings.SettingsActivity;
import tacx.unified.training.ui.training.modern.ModernTrainingPageNavigation;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

public class AndroidModernTrainingPageNavigation extends BaseAndroidModernTrainingNavigation implements ModernTrainingPageNavigation {

    public static final int RESUME_CALIBRATION_REQUEST = 1;

    @Override
    public void close() {
        // Does nothing when no activity is attached, so close is harmless before an activity is
        // set.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void openSettings(TrainingSettingsStyle trainingSettingsStyle) {
        NavigationOptions options = new NavigationOptions.Builder()
                .extras(SettingsActivity.getBundle(trainingSettingsStyle))
                .build();
        open("MODERN_SETTINGS", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void showConnectionScreen() {
        Bundle bundle = ConnectionActivity.createBundle(true);
        NavigationOptions options = new NavigationOptions.Builder()
                .extras(bundle)
                .build();
        open("CONNECTION", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    public void showCalibrationScreen() {
        // Of the three screens, only calibration carries a request code,
        // RESUME_CALIBRATION_REQUEST (1), which identifies this launch among the others.
        NavigationOptions options = new NavigationOptions.Builder().requestCode(RESUME_CALIBRATION_REQUEST).build();
        open("MODERN_CALIBRATION_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            case "MODERN_SETTINGS":
                return SettingsActivity.class;
            case "CONNECTION":
                return ConnectionActivity.class;
            case "MODERN_CALIBRATION_ACTIVITY":
                return ModernCalibrationActivity.class;
            default:
                // A tag not listed here yields null, so any new open call needs a matching case.
                return null;
        }
    }
}
