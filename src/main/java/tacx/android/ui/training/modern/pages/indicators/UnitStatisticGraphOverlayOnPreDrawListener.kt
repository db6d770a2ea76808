/*
 * Refreshes the plot view model's stats on every pre-draw pass it is registered for, and returns
 * true so the draw always goes ahead.
 */
package tacx.android.ui.training.modern.pages.indicators

import android.view.ViewTreeObserver
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticPlotViewModel

internal class UnitStatisticGraphOverlayOnPreDrawListener(
    private val mUnitStatisticPlotViewModel: UnitStatisticPlotViewModel
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean = true.also { mUnitStatisticPlotViewModel.updateStats() }
}
