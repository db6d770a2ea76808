/*
 * Holds the downloaded-info text for the delete-downloaded-workout view. The view model writes it
 * through setDownloadedInfo, which stores the value and then notifies data binding, so bound views
 * re-read getDownloadedInfo.
 */
package tacx.android.ui.workout.details.delete

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import tacx.unified.training.ui.workout.details.delete.DeleteDownloadedWorkoutObservable

class AndroidDeleteDownloadedWorkoutObservable : BaseObservable(), DeleteDownloadedWorkoutObservable {
    /*
     * properties for View
     */
    private var mDownloadedInfo = ObservableField<String>()

    @Bindable
    fun getDownloadedInfo() = mDownloadedInfo.get()

    /*
     * properties for ViewModel
     */
    override fun setDownloadedInfo(downloadedInfo: String?) {
        mDownloadedInfo.set(downloadedInfo)
        // binding id of the downloadedInfo property
        notifyPropertyChanged(51)
    }
}
