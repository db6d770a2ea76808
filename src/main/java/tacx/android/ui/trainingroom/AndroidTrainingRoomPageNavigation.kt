/*
 * Routes training-room navigation requests to Android screens. Page links open in a Chrome tab,
 * and a challenge opens the training room activity showing the challenge detail fragment. The tag
 * passed to open is resolved back to an activity class through getActivityByTag.
 */
package tacx.android.ui.trainingroom

import android.app.Activity
import android.os.Bundle

import tacx.android.arch.presentation.trainingroom.TrainingRoomActivity
import tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailFragment
import tacx.android.core.navigation.AbstractNavigation
import tacx.android.core.navigation.NavigationOptions
import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.trainingroom.TrainingRoomPageNavigation

class AndroidTrainingRoomPageNavigation : BaseTrainingNavigation(), TrainingRoomPageNavigation {

    override fun openPage(url: String, isExternal: Boolean) {
        openChromeTab(url, isExternal)
    }

    override fun openGarminChallenge(challengeId: String) {
        val extras: Bundle = TrainingRoomActivity.createExtras(ChallengeDetailFragment::class.java).apply {
            putString("CHALLENGE_ID_KEY", challengeId)
        }

        val options = NavigationOptions.Builder()
            .extras(extras)
            .build()

        // This tag must match the one handled in getActivityByTag, otherwise no activity class is
        // found for it.
        open("TACX_TRAINING_ROOM_ACTIVITY", AbstractNavigation.Type.ACTIVITY, options)
    }

    /**
     * A null tag or any other tag yields null.
     */
    override fun getActivityByTag(tag: String?): Class<out Activity>? {
        return when (tag) {
            "TACX_TRAINING_ROOM_ACTIVITY" -> TrainingRoomActivity::class.java
            else -> null
        }
    }
}
