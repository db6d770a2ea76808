/*
 * Receives updates for one workout list item through the WorkoutsItemViewModelObservable callbacks
 * and stores them in data-binding observable fields that a layout can read. Each callback writes
 * only the fields it concerns. The two download callbacks both write isDownloading, so whichever
 * is called last decides its value.
 */
package tacx.android.ui.workout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dranoren.plotlib.PlotColor

import tacx.android.util.ColorUtils
import tacx.unified.training.ui.workout.WorkoutsItemViewModelObservable
import tacx.unified.training.util.SpannableString

open class AndroidWorkoutsItemViewModelObservable : WorkoutsItemViewModelObservable {

    val liveParticipantsCount = ObservableField<String>()
    val liveParticipantsIndicatorVisible = ObservableBoolean()
    val isDownloading = ObservableBoolean()
    val statusText = ObservableField<SpannableString>()
    val progress = ObservableInt()
    val color = ObservableInt()

    override fun onLiveOpponentsCountChanged(count: Int, text: String) {
        // For a count of zero or less, only the indicator is hidden, and liveParticipantsCount
        // keeps its previous text.
        if(count > 0) {
            liveParticipantsCount.set(text)
            liveParticipantsIndicatorVisible.set(true)
        } else {
            liveParticipantsIndicatorVisible.set(false)
        }
    }

    override fun onDownloadStatusTextChanged(isDownloading: Boolean, statusText: SpannableString) {
        this.isDownloading.set(isDownloading)
        this.statusText.set(statusText)
    }

    override fun onDownloadProgressChanged(isDownloading: Boolean, progress: Float, color: PlotColor) {
        this.isDownloading.set(isDownloading)
        // Progress arrives as a fraction and is scaled to a truncated percentage, so 0.457 becomes
        // 45.
        this.progress.set((progress * 100).toInt())
        // ColorUtils converts the plot color into the int form this field holds.
        this.color.set(ColorUtils.fromPlotColor(color))
    }

}
