/*
 * Ties a unit statistic view's window lifetime to its view model. On attach it starts the view
 * model, unpauses the plot, resumes the graph and adds a pre-draw stats refresher. On detach it
 * pauses the graph and, when a view model is bound, pauses the plot, stops the view model and
 * unregisters itself. Because of that removal, it handles only one attach/detach cycle.
 */
package tacx.android.ui.training.modern.pages.indicators

import android.view.View
import tacx.android.databinding.ModernTrainingUnitStatisticBinding

internal class UnitStatisticViewAttachStateListener(
    private val mBinding: ModernTrainingUnitStatisticBinding
) : View.OnAttachStateChangeListener {

    /**
     * Kept so that detach removes the same instance that attach added.
     */
    private var mUnitStatisticGraphOverlayOnPreDrawListener: UnitStatisticGraphOverlayOnPreDrawListener? = null

    override fun onViewAttachedToWindow(v: View) {
        // If no view model is bound yet, nothing is started.
        val viewModel = mBinding.viewModel ?: return

        viewModel.start()
        val plotViewModel = viewModel.plotViewModel
        plotViewModel.plot.isPaused = false

        mBinding.unitStatisticGraph.onResume(plotViewModel.plot)

        mUnitStatisticGraphOverlayOnPreDrawListener =
            UnitStatisticGraphOverlayOnPreDrawListener(plotViewModel)

        mBinding.unitStatisticGraphOverlay.viewTreeObserver.addOnPreDrawListener(
            mUnitStatisticGraphOverlayOnPreDrawListener
        )
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.viewTreeObserver.removeOnPreDrawListener(
            mUnitStatisticGraphOverlayOnPreDrawListener
        )
        mBinding.unitStatisticGraph.onPause()

        val viewModel = mBinding.viewModel ?: return

        viewModel.plotViewModel.plot.isPaused = true
        viewModel.stop()
        // Only reached when a view model is bound; after this, attaching the view again starts
        // nothing.
        v.removeOnAttachStateChangeListener(this)
    }
}
