/*
 * Adapts menu view-model callbacks into data-binding observables: each callback writes its value
 * into the matching field that layouts bind to. The activity creates one instance and hands it to
 * both the retained holder and TestingDashboardViewModel.
 */
package tacx.android.ui.settings.testing

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModelObserver
import tacx.unified.training.util.SpannableString

class AndroidTestingDashboardMenuObservable : TestingDashboardMenuViewModelObserver {
    val sliderValue = ObservableField<SpannableString>()
    val roadFeelIntensity = ObservableInt()
    /**
     * Starts true, which matches the activity forcing the bottom sheet to expanded when it sets up
     * the menu.
     */
    val isBottomSheetExpanded = ObservableBoolean(true)

    override fun onRoadFeelIntensityChanged(roadFeelIntensity: Int) {
        this.roadFeelIntensity.set(roadFeelIntensity)
    }

    override fun onSliderValueChanged(sliderValue: SpannableString) {
        this.sliderValue.set(sliderValue)
    }

    override fun onBottomSheetExpanded() {
        isBottomSheetExpanded.set(true)
    }

    override fun onBottomSheetCollapsed() {
        isBottomSheetExpanded.set(false)
    }
}
