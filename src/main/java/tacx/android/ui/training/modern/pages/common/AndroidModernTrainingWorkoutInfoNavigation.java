/*
 * Opens the participant list activity for workout info view models, resolving the PARTICIPANT_LIST
 * tag itself.
 */
package tacx.android.ui.training.modern.pages.common;

import android.app.Activity;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.ui.training.modern.pages.common.participants.ParticipantListActivity;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoNavigation;

/**
 * Modern Training Android navigation.
 */

class AndroidModernTrainingWorkoutInfoNavigation extends BaseNavigation implements ModernTrainingWorkoutInfoNavigation {

    @Override
    public void openParticipantList() {
        open("PARTICIPANT_LIST", AbstractNavigation.Type.ACTIVITY);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        switch (tag) {
            case "PARTICIPANT_LIST":
                return ParticipantListActivity.class;
            default:
                // Unknown tags fall through to BaseNavigation's own mapping instead of returning
                // null here.
                return super.getActivityByTag(tag);
        }
    }
}
