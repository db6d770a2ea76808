/*
 * Contract for turning a grid item holding a view model of type VM into the View a GridLayout
 * places.
 */
package tacx.android.ui.training.modern.pages.grid

import android.view.View
import tacx.unified.training.ui.training.modern.grid.GridItem
import tacx.unified.ui.base.ViewModel

interface GridLayoutViewModelAdapter<VM : ViewModel> {

    fun getViewFor(
        gridLayout: GridLayout,
        gridItem: GridItem<VM>): View
}
