/*
 * Builds the climb widget shown in one training grid cell. It inflates the layout and makes sure
 * each sub view model carries an Android observable, which is stored as the tag of the view that
 * shows it. It then puts an opponents overlay and a POI overlay on the graph container. The graph
 * and both overlays are not started here. A private listener starts them when the root view is
 * attached to a window, checks again after a short delay, and stops them in reverse order on
 * detach.
 */
package tacx.android.ui.training.modern.pages.common.climbwidget

import android.view.LayoutInflater
import android.view.View
import tacx.android.R
import tacx.android.databinding.ClimbWidgetBinding
import tacx.android.ui.training.modern.pages.common.opponents.LiveOpponentsOverlay
import tacx.android.ui.training.modern.pages.common.pois.POIsOverlay
import tacx.android.ui.training.modern.pages.graph.AndroidModernTrainingPlotWithOpponentsViewModelObserver
import tacx.android.ui.training.modern.pages.grid.GridLayout
import tacx.android.ui.training.modern.pages.grid.GridLayoutViewModelAdapter
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbGraphViewModel
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModel
import tacx.unified.training.ui.training.modern.grid.GridItem
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel

class ClimbWidgetAdapter : GridLayoutViewModelAdapter<ModernTrainingClimbInfoViewModel> {
    /**
     * Returns the root of a freshly inflated ClimbWidgetBinding. The grid layout is passed as
     * parent only for layout params (attach is false), so the caller adds the view. Each call
     * creates new overlays and a new attach listener, but an observable already stored on a view
     * model is reused.
     */
    override fun getViewFor(
        gridLayout: GridLayout,
        gridItem: GridItem<ModernTrainingClimbInfoViewModel>
    ): View {

        val context = gridLayout.context
        val layoutInflaterImpl = LayoutInflater.from(context)
        val viewModel = gridItem.viewModel
        val climbGraphViewModel = viewModel.climbGraphViewModel
        val binding = ClimbWidgetBinding.inflate(layoutInflaterImpl, gridLayout, false)
        val modernTrainingClimbInfoLayout = binding.root

        // Each of these calls gives the view model an observable if it has none and sets that
        // observable as the tag of the given view, replacing any earlier tag.
        verifyModernTrainingClimbInfoObservable(binding.root, viewModel)
        verifyUnitTypeViewModelObservable(binding.climbName, viewModel.climbNameViewModel)
        verifyUnitTypeViewModelObservable(binding.distanceAscension, viewModel.distanceAscensionViewModel)
        // The plot observer is kept because the opponents overlay built below is handed it
        // directly.
        val observer = verifyModernTrainingPlotViewModelObserver(binding.trainingSetpointContainer, climbGraphViewModel)
        verifyUnitTypeViewModelObservable(binding.eta, viewModel.etaDurationViewModel)

        val opponentsOverlay =
            LiveOpponentsOverlay(false, observer, binding.trainingSetpointSubcontainer, climbGraphViewModel.plot)

        val poisOverlay = POIsOverlay(binding.trainingSetpointSubcontainer, climbGraphViewModel.getPOIIndicatorsListViewModel(), climbGraphViewModel.plot)

        // Work that needs a window is deferred to attach and detach of the root, so a built but
        // never attached view starts nothing.
        binding.root.addOnAttachStateChangeListener(
            ClimbWidgetAttachStateListener(
                binding,
                opponentsOverlay,
                viewModel,
                poisOverlay
            )
        )
        binding.viewModel = viewModel
        binding.trainingSetpointSubcontainer.setViewModel(climbGraphViewModel)


        val resources = context.resources
        // This is twice the avatar radius plus twice the highlight size, that is, an avatar's
        // diameter plus its highlight on both sides. For example, a radius of 10 px and a
        // highlight of 3 px give 20 + 6 = 26 px.
        val graphMinSize =
            resources.getDimensionPixelSize(R.dimen.elevation_avatar_radius) * 2 + resources
                .getDimensionPixelSize(R.dimen.elevation_avatar_highlight_size) * 2
        opponentsOverlay.updateGraphMinSize(graphMinSize)

        return modernTrainingClimbInfoLayout
    }

    /**
     * Create-if-missing: repeated calls for the same view model share one observable instance, and
     * the holder's tag always ends up pointing at it.
     */
    private fun verifyUnitTypeViewModelObservable(holder: View, viewModel: DynamicUnitTypeViewModel) {
        var viewModelObservable = viewModel.viewModelObservable
        if (viewModelObservable == null) {
            viewModelObservable =
                AndroidDynamicUnitTypeViewModelObservable()
            viewModel.viewModelObservable = viewModelObservable
        }
        holder.tag = viewModelObservable
    }


    /**
     * Same create-if-missing pattern as above, using AndroidModernTrainingClimbInfoObservable for
     * the widget root.
     */
    private fun verifyModernTrainingClimbInfoObservable(
        holder: View,
        viewModel: ModernTrainingClimbInfoViewModel
    ) {
        var viewModelObservable = viewModel.viewModelObservable
        if (viewModelObservable == null) {
            viewModelObservable = AndroidModernTrainingClimbInfoObservable()
            viewModel.viewModelObservable = viewModelObservable
        }
        holder.tag = viewModelObservable
    }

    private fun verifyModernTrainingPlotViewModelObserver(
        holder: View,
        viewModel: ModernTrainingClimbGraphViewModel
    ): AndroidModernTrainingPlotWithOpponentsViewModelObserver {
        // The safe cast treats an observable of any other type as missing, so it is replaced on
        // the view model by a new AndroidModernTrainingPlotWithOpponentsViewModelObserver.
        var viewModelObservable = viewModel.viewModelObservable as? AndroidModernTrainingPlotWithOpponentsViewModelObserver
        if (viewModelObservable == null) {
            viewModelObservable = AndroidModernTrainingPlotWithOpponentsViewModelObserver()
            viewModel.viewModelObservable = viewModelObservable
        }
        holder.tag = viewModelObservable
        return viewModelObservable
    }

    /**
     * Holds the binding, both overlays and the view model for as long as it stays registered on
     * the root view.
     */
    private class ClimbWidgetAttachStateListener(
        private val mBinding: ClimbWidgetBinding,
        private val mLiveOpponentsOverlay: LiveOpponentsOverlay,
        private val mViewModel: ModernTrainingClimbInfoViewModel,
        private val mPOIsOverlay: POIsOverlay
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            startClimbGraph()
            // Shortly after attach, the climb graph is started again if it is not reported as
            // started. This runs only while the view is still attached.
            CLIMBGRAPH_CHECK_DELAY.let { delay ->
                mViewModel.threadManager.runOnMainDelayed({
                    // The attach check matters because if the view was detached before the delay
                    // ran, stopClimbGraph has already run. Restarting then would leave the graph
                    // running with no later detach to stop it.
                    if (v.isAttachedToWindow && !mViewModel.climbGraphViewModel.isStarted) {
                        mViewModel.climbGraphViewModel.start()
                    }
                }, delay)
            }

        }

        override fun onViewDetachedFromWindow(v: View) {
            stopClimbGraph()
        }

        /**
         * Order is view model first, then the setpoint graph resumed with the view model's plot,
         * then the overlays that draw on that graph.
         */
        private fun startClimbGraph() {
            mViewModel.climbGraphViewModel.start()
            mBinding.trainingSetpointSubcontainer.setpointGraph
                .onResume(mViewModel.climbGraphViewModel.plot)
            mLiveOpponentsOverlay.start()
            mPOIsOverlay.start()
        }

        /**
         * Teardown mirrors startClimbGraph in reverse: overlays first, then the graph view, then
         * the view model.
         */
        private fun stopClimbGraph() {
            mPOIsOverlay.stop()
            mLiveOpponentsOverlay.stop()
            mBinding.trainingSetpointSubcontainer.setpointGraph.onPause()
            mViewModel.climbGraphViewModel.stop()
        }

        companion object {
            /**
             * Delay passed to runOnMainDelayed for the recheck after attach.
             */
            private const val CLIMBGRAPH_CHECK_DELAY = 100L
        }
    }
}
