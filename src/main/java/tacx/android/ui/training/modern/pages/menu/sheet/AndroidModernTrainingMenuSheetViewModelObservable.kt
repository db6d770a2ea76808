/*
 * Mirrors menu sheet state, pushed in through observer callbacks, into data-binding observables
 * that bound views and the animation manager read. Pause and resume replace the menu item list.
 * Layout status changes set the page index, the page count and a formatted status text. Page
 * changes toggle the elevation graph flag.
 */
package tacx.android.ui.training.modern.pages.menu.sheet

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import tacx.unified.training.ui.common.MenuActionItemViewModel
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel
import tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModelObserver
import tacx.unified.training.util.SpannableString

class AndroidModernTrainingMenuSheetViewModelObservable : ModernTrainingMenuSheetViewModelObserver {

    val menuItems: ObservableList<MenuActionItemViewModel> = ObservableArrayList()
    val isMenuVisible = ObservableBoolean()
    val layoutStatusText = ObservableField<String>()
    val pageLayoutIndex = ObservableInt()
    val pageLayoutsCount = ObservableInt()
    val showElevationGraph = ObservableBoolean()

    override fun onTrainingPaused(menuItems: List<MenuActionItemViewModel>) {
        updateMenuItems(menuItems)
    }

    override fun onTrainingResumed(menuItems: List<MenuActionItemViewModel>) {
        updateMenuItems(menuItems)
    }

    override fun layoutStatusChanged(layoutTitle: SpannableString, layoutIndex: Int, layoutsCount: Int) {
        pageLayoutIndex.set(layoutIndex)
        pageLayoutsCount.set(layoutsCount)
        // The title serves as a format pattern with index then count as arguments, so a pattern
        // like "%d of %d" with 1 and 3 gives "1 of 3". Surplus arguments are ignored by
        // String.format.
        layoutStatusText.set(layoutTitle.toString().format(layoutIndex, layoutsCount))
    }

    override fun onMenuStatusChanged(isVisible: Boolean) {
        isMenuVisible.set(isVisible)
    }

    override fun onCurrentPageUpdated(page: ModernTrainingViewModel.Page) {
        when (page) {
            // Only VIDEO and GPS show the elevation graph, and every other page clears the flag.
            ModernTrainingViewModel.Page.VIDEO, ModernTrainingViewModel.Page.GPS -> showElevationGraph.set(true)
            else -> showElevationGraph.set(false)
        }
    }

    private fun updateMenuItems(items: List<MenuActionItemViewModel>) {
        // Clearing and then adding keeps the same list instance bound to views. Each step fires
        // its own list-change event.
        menuItems.clear()
        menuItems += items
    }

}
