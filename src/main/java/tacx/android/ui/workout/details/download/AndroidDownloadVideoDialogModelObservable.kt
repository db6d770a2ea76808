/*
 * Mirrors the state of the download-video dialog into observable fields for data binding. The
 * fields are the message, the content view model and the list of quality checkboxes, and each
 * callback replaces one of them.
 */
package tacx.android.ui.workout.details.download

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import tacx.unified.training.ui.common.CheckboxViewModel
import tacx.unified.training.ui.workout.details.download.DownloadVideoDialogModelObservable
import tacx.unified.ui.base.BaseDialogViewModel
import tacx.unified.ui.base.ViewModel

class AndroidDownloadVideoDialogModelObservable : DownloadVideoDialogModelObservable {
    val message = ObservableField<String>()
    /**
     * An ObservableArrayList, so each clear and addAll is reported to bound views.
     */
    val qualityItems = ObservableArrayList<CheckboxViewModel>()
    val contentViewModel = ObservableField<ViewModel>()

    override fun onContentViewModelChanged(contentViewModel: ViewModel?) {
        this.contentViewModel.set(contentViewModel)
    }

    override fun onQualityItemsChanged(qualityItems: List<CheckboxViewModel>?) {
        // Clearing first makes the observable list match the given list exactly, and a null list
        // leaves it empty.
        this.qualityItems.clear()
        qualityItems?.let { this.qualityItems.addAll(it) }
    }

    override fun onMessageChanged(message: String) {
        this.message.set(message)
    }

    override fun onButtonSpecListChanged(buttonSpecList: MutableList<out BaseDialogViewModel.ButtonSpec>) {
    }
}
