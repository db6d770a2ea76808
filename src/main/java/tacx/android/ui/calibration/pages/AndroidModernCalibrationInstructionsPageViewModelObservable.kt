/*
 * Holds the instructions page's text, icon name and indicator colours as data-binding observables,
 * which are updated through the interface callbacks.
 */
package tacx.android.ui.calibration.pages

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import dranoren.plotlib.PlotColor
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModelObservable

/**
 * Android implementation for ModernCalibrationInstructionsPageViewModelObservable
 */
class AndroidModernCalibrationInstructionsPageViewModelObservable internal constructor() : ModernCalibrationInstructionsPageViewModelObservable {

    val text = ObservableField<String>()
    val indicatorColors: ObservableList<PlotColor> = ObservableArrayList<PlotColor>()
    val icon = ObservableField<String>()

    override fun onIndicatorColorChanged(colors: List<PlotColor>) {
        // The contents are replaced as a whole. Observers see a clear, followed by an insert of
        // the new colours.
        indicatorColors.clear()
        indicatorColors.addAll(colors)
    }

    /**
     * The text may be null, and it is stored as is.
     */
    override fun onTextChanged(text: String?) {
        this.text.set(text)
    }

    override fun onIconChanged(iconName: String) {
        this.icon.set(iconName)
    }
}
