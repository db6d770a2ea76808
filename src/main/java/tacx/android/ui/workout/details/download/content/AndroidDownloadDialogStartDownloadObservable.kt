package tacx.android.ui.workout.details.download.content

import androidx.databinding.ObservableField

import tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadObservable

/**
 * Observes updates to the start view model and ensures the correct xml files binding variables get updated with the
 * latest content.
 */
class AndroidDownloadDialogStartDownloadObservable : DownloadDialogStartDownloadObservable {

    /**
     * The field holds null until the first onLoadingStatusChanged call, so bound views see no
     * value before then.
     */
    val isLoading = ObservableField<Boolean>()

    override fun onLoadingStatusChanged(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }
}
