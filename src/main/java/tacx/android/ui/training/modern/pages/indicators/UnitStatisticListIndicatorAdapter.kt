/*
 * Builds a grid cell that pages through a list of unit statistics. The layout is inflated against
 * the grid without being added to it. The pager then gets an adapter built from the list view
 * model, a linked page indicator and a CircularViewPagerHandler page-change listener. Each call
 * makes a new binding, so no pager state is shared between cells.
 */
package tacx.android.ui.training.modern.pages.indicators

import android.view.LayoutInflater
import android.view.View
import tacx.android.databinding.ModernTrainingUnitStatisticListBinding
import tacx.android.ui.training.modern.pages.grid.GridLayout
import tacx.android.ui.training.modern.pages.grid.GridLayoutViewModelAdapter
import tacx.android.view.CircularViewPagerHandler
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel
import tacx.unified.training.ui.training.modern.grid.GridItem

internal class UnitStatisticListIndicatorAdapter :
    GridLayoutViewModelAdapter<UnitStatisticListViewModel> {

    override fun getViewFor(
        gridLayout: GridLayout,
        gridItem: GridItem<UnitStatisticListViewModel>
    ): View {
        val binding = getBinding(gridLayout)
        val viewModel = gridItem.viewModel
        setupPager(binding, viewModel)
        return binding.root
    }

    /**
     * attachToRoot is false: the grid only supplies layout params, and getViewFor returns the root
     * for the caller to add.
     */
    private fun getBinding(gridLayout: GridLayout) = ModernTrainingUnitStatisticListBinding.inflate(
        LayoutInflater.from(gridLayout.context),
        gridLayout,
        false
    )

    private fun setupPager(
        binding: ModernTrainingUnitStatisticListBinding,
        unitStatisticListViewModel: UnitStatisticListViewModel
    ) {
        binding.unitStatisticList.adapter = UnitStatisticListAdapter(unitStatisticListViewModel)
        // The indicator is linked only after the adapter is set, so it is tied to a pager that
        // already has its pages.
        binding.unitStatisticListIndicator.setupWithViewPager(binding.unitStatisticList)
        binding.unitStatisticList.addOnPageChangeListener(
            CircularViewPagerHandler(binding.unitStatisticList)
        )
    }
}
