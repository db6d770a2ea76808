/*
 * Navigation for the virtual trainer setup screen. changeBikeProfile opens the bike profile
 * picker, and close reopens the connection screen. Both call open with string tags, which
 * getActivityByTag maps to activity classes; any other tag goes to the base navigation.
 */
package tacx.android.ui.connection.basicdevicelist;

import android.app.Activity;
import android.content.Intent;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.connection.ConnectionActivity;
import tacx.android.ui.settings.bikeprofile.BikeProfilePickerActivity;
import tacx.unified.training.ui.settings.training.SetupVirtualTrainerNavigation;

class AndroidSetupVirtualTrainerNavigation extends BaseTrainingNavigation implements SetupVirtualTrainerNavigation {

    @Override
    public void changeBikeProfile() {
        open("BIKE_PROFILE_PICKER_ACTIVITY", AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    public void close() {
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing ConnectionActivity in the task and
        // finishes the activities above it, instead of stacking a new one.
        NavigationOptions navigationOptions =
                new NavigationOptions.Builder()
                        .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .build();
        open("CONNECTION", AbstractNavigation.Type.ACTIVITY, navigationOptions);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            case "CONNECTION":
                return ConnectionActivity.class;
            case "BIKE_PROFILE_PICKER_ACTIVITY":
                return BikeProfilePickerActivity.class;
            default:
                return super.getActivityByTag(tag);
        }
    }
}
