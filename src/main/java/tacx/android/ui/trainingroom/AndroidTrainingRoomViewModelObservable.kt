/*
 * Binds the generic Android tab observable to training-room tabs and their room tab view models,
 * adding nothing else.
 */
package tacx.android.ui.trainingroom

import tacx.android.ui.tab.AndroidTabViewModelObservable
import tacx.unified.training.ui.trainingroom.AbstractRoomTabViewModel
import tacx.unified.training.ui.trainingroom.TrainingRoomTab

class AndroidTrainingRoomViewModelObservable :
    AndroidTabViewModelObservable<TrainingRoomTab, AbstractRoomTabViewModel>()
