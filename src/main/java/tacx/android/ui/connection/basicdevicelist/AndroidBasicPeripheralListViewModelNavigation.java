/*
 * Navigation for the basic device list screen. closeScreen goes back.
 * showVirtualTrainerSetupInstructions opens one of two instruction activities by tag, chosen from
 * the interface idiom string resource. getActivityByTag maps those two tags to activity classes
 * and passes any other tag to the base navigation.
 */
package tacx.android.ui.connection.basicdevicelist;

import android.app.Activity;

import tacx.android.R;
import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelNavigation;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;

public class AndroidBasicPeripheralListViewModelNavigation extends BaseTrainingNavigation implements BasicPeripheralListViewModelNavigation {

    @Override
    public void closeScreen() {
        back();
    }

    @Override
    public void showVirtualTrainerSetupInstructions() {
        // The tablet idiom picks the combined screen; with no activity attached, or with any other
        // idiom, the plain instructions screen opens.
        String virtualTrainerSetupInstructions = (activity != null && InterfaceIdiom.fromString(activity.getString(R.string.interface_idiom)) == InterfaceIdiom.TABLET) ?
                "COMBINED_VIRTUAL_TRAINER_SETUP_INSTRUCTIONS_ACTIVITY" : "VIRTUAL_TRAINER_SETUP_INSTRUCTIONS_ACTIVITY";

        open(virtualTrainerSetupInstructions, AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        // These cases must match exactly the tag strings passed to open above.
        switch (tag) {
            case "VIRTUAL_TRAINER_SETUP_INSTRUCTIONS_ACTIVITY":
                return VirtualTrainerSetupInstructionsActivity.class;
            case"COMBINED_VIRTUAL_TRAINER_SETUP_INSTRUCTIONS_ACTIVITY":
                return CombinedVirtualTrainerSetupInstructionsActivity.class;
            default:
                return super.getActivityByTag(tag);
        }
    }
}
