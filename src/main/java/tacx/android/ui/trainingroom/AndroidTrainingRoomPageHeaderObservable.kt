/*
 * Pushes header button text from the shared header view model into an ObservableField, so bound
 * button labels update when the text changes.
 */
package tacx.android.ui.trainingroom

import androidx.databinding.ObservableField

import tacx.unified.training.ui.trainingroom.TrainingRoomPageHeaderObservable

open class AndroidTrainingRoomPageHeaderObservable : TrainingRoomPageHeaderObservable {

    var buttonTitle: ObservableField<String> = ObservableField()

    override fun onButtonTextChanged(text: String) {
        buttonTitle.set(text)
    }
}
