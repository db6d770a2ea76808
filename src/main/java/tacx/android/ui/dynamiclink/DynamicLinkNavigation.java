/*
 * Carries out the screen changes the dynamic link view model asks for. Each open method builds
 * NavigationOptions with the target screen's extras, opens an activity by string tag, and then
 * finishes the current activity. getActivityByTag maps those tags to activity classes, so any tag
 * passed to open must appear in its switch.
 */
package tacx.android.ui.dynamiclink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.activity.moderndetails.ActivityDetailsActivity;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.android.ui.login.pages.GarminLoginActivity;
import tacx.android.ui.root.RootActivity;
import tacx.android.ui.settings.common.SettingsActivity;
import tacx.android.ui.settings.myprofile.MyProfileSettingsFragment;
import tacx.android.ui.workout.details.WorkoutDetailsActivity;
import tacx.unified.training.dynamiclink.FirmwareDynamicLinkInfo;
import tacx.unified.training.ui.dynamiclink.DynamicLinkViewModelNavigation;
import tacx.unified.util.functional.Optional;

public class DynamicLinkNavigation extends BaseNavigation implements DynamicLinkViewModelNavigation {

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        // Unknown tags return null, and so does any tag spelled differently from the constants
        // used in the open methods below.
        switch (tag) {
            case "ROOT":
                return RootActivity.class;
            case "WORKOUT_DETAILS":
                return WorkoutDetailsActivity.class;
            case "GARMIN_LOGIN_ACTIVITY":
                return GarminLoginActivity.class;
            case "BASE_SETTING_ACTIVITY":
                return SettingsActivity.class;
            case "ACTIVITY_DETAILS":
                return ActivityDetailsActivity.class;
            case "CONNECTION":
                return ConnectionActivity.class;
            default:
                return null;
        }
    }

    @Override
    public void openProfileSettings() {
        // MyProfileSettingsFragment.class is passed to SettingsActivity.createExtras, so the
        // settings screen is opened for that fragment.
        NavigationOptions navigationOptions = new NavigationOptions.Builder()
                .extras(SettingsActivity.createExtras(MyProfileSettingsFragment.class))
                .build();

        open("BASE_SETTING_ACTIVITY", AbstractNavigation.Type.ACTIVITY, navigationOptions);
        // Finishing after open keeps the dynamic link screen off the back stack. Every open method
        // here uses this same order.
        finishActivity();
    }

    @Override
    public void openWorkoutDetails(String uuid) {
        Bundle extras = WorkoutDetailsActivity.createBundle(uuid);
        NavigationOptions navigationOptions = new NavigationOptions.Builder()
                .extras(extras)
                .build();

        open("WORKOUT_DETAILS", AbstractNavigation.Type.ACTIVITY, navigationOptions);
        finishActivity();
    }

    @Override
    public void openActivityDetails(String uuid) {
        Bundle extras = ActivityDetailsActivity.getBundle(uuid, false);

        NavigationOptions navigationOptions = new NavigationOptions.Builder()
                .extras(extras)
                .build();

        open("ACTIVITY_DETAILS", AbstractNavigation.Type.ACTIVITY, navigationOptions);
        finishActivity();
    }

    @Override
    public void openConnectionScreen(FirmwareDynamicLinkInfo dynamicLinkRequest) {
        // The whole FirmwareDynamicLinkInfo goes into the bundle, not just a uuid as in the
        // workout and activity cases.
        Bundle bundle = ConnectionActivity.createBundle(dynamicLinkRequest);

        NavigationOptions navigationOptions = new NavigationOptions.Builder()
                .extras(bundle)
                //Make sure the Activity Stack is cleared up
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .build();

        open("CONNECTION", AbstractNavigation.Type.ACTIVITY, navigationOptions);
        finishActivity();
    }

    private void finishActivity() {
        // activity comes from BaseNavigation and may be null when no activity is attached;
        // Optional skips the finish in that case.
        Optional.ofNullable(activity).ifPresent(Activity::finish);
    }
}
