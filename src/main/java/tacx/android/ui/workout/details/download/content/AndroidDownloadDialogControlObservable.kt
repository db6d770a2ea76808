package tacx.android.ui.workout.details.download.content

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dranoren.plotlib.PlotColor

import tacx.android.util.ColorUtils
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogControlObservable

/**
 * Observes updates to the control view model and ensures the correct xml files binding variables get updated with the
 * latest content.
 */
class AndroidDownloadDialogControlObservable : DownloadDialogControlObservable {

    /**
     * Status Text of the view.
     */
    val statusText = ObservableField<String>()

    /**
     * Progress of the ProgressBar in the control fragment.
     */
    val progress = ObservableInt()

    /**
     * ProgressColor of the ProgressBar in the control fragment.
     */
    val color = ObservableInt()

    /**
     * Update whether to show the "Start" button
     */
    val startButtonVisible = ObservableBoolean()

    /**
     * The view model's text is copied unchanged into the field the layout binds to.
     */
    override fun onStatusTextChanged(statusText: String) {
        this.statusText.set(statusText)
    }

    /**
     * Scales the fraction to the integer the ProgressBar shows: 0.457 becomes 45, because toInt
     * truncates toward zero instead of rounding.
     */
    override fun onProgressChanged(progress: Float, color: PlotColor) {
        this.progress.set((progress * 100).toInt())
        this.color.set(ColorUtils.fromPlotColor(color))
    }


    /**
     * The flag passed as start sets whether the "Start" button is visible.
     */
    override fun onLeftButtonChanged(start: Boolean) {
        startButtonVisible.set(start)
    }
}
