/*
 * Builds the view for one unit-statistic grid cell: it inflates the binding without attaching it,
 * then registers attach-state handling and gives the overlay line its drawable. It also connects
 * each sub view model to an observable kept in a view's tag. Each observable is reused if the view
 * model already has one; otherwise it is created and stored on both the view model and the tag.
 * Later views built for the same view model therefore share that observable. The binding's view
 * model is assigned last, and the attach listener reads it only once the returned root is attached
 * to a window.
 */
package tacx.android.ui.training.modern.pages.indicators

import android.view.LayoutInflater
import android.view.View
import tacx.android.databinding.ModernTrainingUnitStatisticBinding
import tacx.android.ui.training.modern.pages.grid.GridLayout
import tacx.android.ui.training.modern.pages.grid.GridLayoutViewModelAdapter
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable
import tacx.android.view.GraphOverlayLineDrawable
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticViewModel
import tacx.unified.training.ui.training.modern.grid.GridItem
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel

internal class UnitStaticsAdapter :
    GridLayoutViewModelAdapter<UnitStatisticViewModel> {

    override fun getViewFor(
        gridLayout: GridLayout,
        gridItem: GridItem<UnitStatisticViewModel>
    ): View {
        val inflater = LayoutInflater.from(gridLayout.context)
        val viewModel = gridItem.viewModel

        // Passing the grid layout with attachToRoot false lets the inflated root get layout params
        // from the grid without being added to it; the caller adds the returned root.
        val binding = ModernTrainingUnitStatisticBinding.inflate(
            inflater,
            gridLayout,
            false
        ).apply {
            // setupView only registers the listener, and setupViewModel sets binding.viewModel;
            // the listener needs that value by attach time, which comes after this method returns.
            setupView(this)
            setupViewModel(this, viewModel)
            // 130 is the generated binding variable id for the view model
            setVariable(130, viewModel)
        }

        return binding.root
    }

    companion object {
        /**
         * Also used for the max and avg layouts; with(observerHolder) makes each bare tag below
         * the holder view's tag.
         */
        fun setupSubViewModel(observerHolder: View, unitTypeViewModel: VariableUnitTypeViewModel) =
            with(observerHolder) {
                val viewModelObservable = unitTypeViewModel.viewModelObservable
                // With no observable yet, a new one is stored on the view model, so a later call
                // for the same view model takes the else branch and reuses it.
                if (viewModelObservable == null) {
                    val observable: DynamicUnitTypeViewModelObserver =
                        AndroidDynamicUnitTypeViewModelObservable()
                    unitTypeViewModel.viewModelObservable = observable
                    tag = observable
                } else {
                    tag = viewModelObservable
                }
            }

        fun setupView(
            binding: ModernTrainingUnitStatisticBinding
        ) {
            binding.root.addOnAttachStateChangeListener(
                UnitStatisticViewAttachStateListener(binding)
            )
            // Each inflated binding gets its own drawable instance, built from the overlay line's
            // context.
            binding.graphOverlayLine.background = GraphOverlayLineDrawable(
                binding.graphOverlayLine.context
            )
        }

        fun setupViewModel(
            binding: ModernTrainingUnitStatisticBinding,
            unitStatisticViewModel: UnitStatisticViewModel
        ) {
            // TODO we need to fix this. cast does not make sense.
            setupSubViewModel(
                binding.indicatorText as View,
                unitStatisticViewModel.unitTypeViewModel
            )
            setupSubViewModel(
                binding.maxVariableLayout.root,
                unitStatisticViewModel.maxIndicatorViewModel()
            )
            setupSubViewModel(
                binding.avgVariableLayout.root,
                unitStatisticViewModel.avgIndicatorViewModel()
            )
            // Uses the same reuse-or-create rule as setupSubViewModel, applied to the plot view
            // model, and stores the result on the graph overlay's tag.
            val viewModelObservable = unitStatisticViewModel.plotViewModel.viewModelObservable
                ?: AndroidUnitStatisticPlotObservable().also {
                    unitStatisticViewModel.plotViewModel.viewModelObservable = it
                }
            binding.unitStatisticGraphOverlay.tag = viewModelObservable
            // Assigned after every tag is in place.
            binding.viewModel = unitStatisticViewModel
        }
    }
}
