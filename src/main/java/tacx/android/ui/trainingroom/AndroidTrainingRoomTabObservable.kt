/*
 * Holds the training-room tab's page list and challenge-loading flag as observable values, and
 * replaces them whenever the shared tab view model reports a change.
 */
package tacx.android.ui.trainingroom

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList

import tacx.unified.training.ui.trainingroom.TrainingRoomPageItem
import tacx.unified.training.ui.trainingroom.TrainingRoomTabObservable

open class AndroidTrainingRoomTabObservable : TrainingRoomTabObservable {

    val pages: ObservableList<TrainingRoomPageItem> = ObservableArrayList()
    val challengesLoading: ObservableBoolean = ObservableBoolean(false)

    override fun onTacxPagesChanged(trainingRoomPageViewModels: List<TrainingRoomPageItem>) {
        // Clearing first makes each call a full replacement, so items from earlier lists never
        // pile up, and an empty list leaves no pages.
        pages.clear()
        pages.addAll(trainingRoomPageViewModels)
    }

    override fun onGarminChallengesLoading(isLoading: Boolean) {
        challengesLoading.set(isLoading)
    }
}
