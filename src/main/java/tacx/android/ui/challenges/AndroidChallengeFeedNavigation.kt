/*
 * Sends a selected challenge to ChallengeDetailFragment hosted in TrainingRoomActivity.
 * onChallengeItemSelected builds extras naming the fragment, adds the challenge id, and opens the
 * activity by its tag. getActivityByTag maps that same tag back to the activity class, so the two
 * strings must stay identical for the open call to resolve.
 */
package tacx.android.ui.challenges

import android.app.Activity
import tacx.android.arch.presentation.trainingroom.TrainingRoomActivity
import tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailFragment
import tacx.android.core.navigation.AbstractNavigation
import tacx.android.core.navigation.BaseNavigation
import tacx.android.core.navigation.NavigationOptions
import tacx.unified.training.ui.challenges.ChallengeFeedNavigation

class AndroidChallengeFeedNavigation : BaseNavigation(), ChallengeFeedNavigation {

    override fun onChallengeItemSelected(challengeId: String) {
        val extras = TrainingRoomActivity.createExtras(ChallengeDetailFragment::class.java)
        // The id is stored under this key, so whatever reads it from the extras must use the same
        // string.
        extras.putString("CHALLENGE_ID_KEY", challengeId)
        val navigationOptions = NavigationOptions.Builder()
            .extras(extras)
            .build()

        open("TACX_TRAINING_ROOM_ACTIVITY", AbstractNavigation.Type.ACTIVITY, navigationOptions)
    }

    override fun getActivityByTag(tag: String?): Class<out Activity>? {
        return if (tag == "TACX_TRAINING_ROOM_ACTIVITY") {
               TrainingRoomActivity::class.java
        } else {
            // Any other tag, null included, resolves to no activity.
            null
        }
    }
}
