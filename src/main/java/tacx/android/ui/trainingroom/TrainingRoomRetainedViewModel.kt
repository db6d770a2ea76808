/*
 * Retains the training rooms view model plus an optional navigation object, handing each new
 * activity to that navigation after the base class has handled it.
 */
package tacx.android.ui.trainingroom

import androidx.fragment.app.FragmentActivity
import tacx.android.core.navigation.BaseNavigation
import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.trainingroom.TrainingRoomsViewModel

/**
 * Training room view model.
 */
class TrainingRoomRetainedViewModel : RetainedViewModel<TrainingRoomsViewModel>() {

    // -- METHODS --------------------------------------------------------------------------------

    override fun onActivityChange(activity: FragmentActivity?) {
        super.onActivityChange(activity)
        // A null activity is passed on too; nothing happens while no navigation is set.
        mWorkoutsItemNavigation?.setActivity(activity)
    }

    // --

    // -- PROPERTIES -----------------------------------------------------------------------------

    var mWorkoutsItemNavigation: BaseNavigation? = null

    // --
}
