/*
 * Turns view-model callbacks into data-binding observables for the trainer error dashboard. It
 * stores the support details text in an ObservableField and mirrors the error item list in an
 * ObservableArrayList.
 */
package tacx.android.ui.settings.trainer.error

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardObservable
import tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel
import tacx.unified.training.util.SpannableString

class AndroidTrainerErrorDashboardObservable : TrainerErrorDashboardObservable {
    val supportDetailsText = ObservableField<SpannableString>()
    val errorList: ObservableList<TrainerErrorItemViewModel> = ObservableArrayList<TrainerErrorItemViewModel>()
    override fun onSupportDetailsTextChanged(supportDetailsText: SpannableString) {
        this.supportDetailsText.set(supportDetailsText)
    }

    /**
     * The list is replaced rather than merged: clear and addAll each notify listeners, so
     * observers see an empty list first and then the new items.
     */
    override fun onErrorsChangedList(errorItemViewModels: List<TrainerErrorItemViewModel>) {
        errorList.clear()
        errorList.addAll(errorItemViewModels)
    }
}
