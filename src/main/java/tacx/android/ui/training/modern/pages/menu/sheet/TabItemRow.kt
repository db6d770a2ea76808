/*
 * Builds a fixed-mode tab row from a bound list of ButtonSpec entries, with one tab per entry
 * titled by its title, and runs the entry's action when its tab is selected. The binding adapter
 * fills the row only while it has no tabs, so later binding passes leave the existing tabs and
 * listener untouched. The bound page picks which tab starts selected.
 */
package tacx.android.ui.training.modern.pages.menu.sheet

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.google.android.material.tabs.TabLayout

import kotlin.jvm.JvmStatic

import tacx.unified.training.ui.training.modern.ModernTrainingViewModel
import tacx.unified.ui.base.ButtonSpec

class TabItemRow : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Tab position derived from the bound page, either VIDEO_PAGE or MAP_PAGE.
     */
    var selectedPage = 0

    companion object {

        const val VIDEO_PAGE = 0

        const val MAP_PAGE = 1

        @BindingAdapter("tabPageItems", "selectedPage")
        @JvmStatic
        fun setPageItems(layoutView: TabItemRow, pageList: List<*>?, page: ModernTrainingViewModel.Page?) {
            // Once any tab exists, the list and page are ignored, which also prevents a second
            // selection listener from being added.
            if (layoutView.tabCount <= 0) {
                if (pageList != null && pageList.isNotEmpty()) {
                    // Only the first element's type is checked, and a list whose first item is not
                    // a ButtonSpec is skipped entirely.
                    if (pageList[0] is ButtonSpec) {
                        // GPS selects position 1, while VIDEO, null or any other page falls back
                        // to position 0.
                        when(page) {
                            ModernTrainingViewModel.Page.VIDEO -> {
                                layoutView.selectedPage = VIDEO_PAGE
                            }
                            ModernTrainingViewModel.Page.GPS -> {
                                layoutView.selectedPage = MAP_PAGE
                            }
                            else -> {
                                layoutView.selectedPage = VIDEO_PAGE
                            }
                        }
                        layoutView.removeAllTabs()
                        (pageList as List<ButtonSpec>).forEachIndexed { index, buttonSpec ->
                            layoutView.addTab(layoutView.newTab().setText(buttonSpec.title), index)
                        }
                        // The initial selection happens before the listener is added, so it does
                        // not run any action.
                        layoutView.getTabAt(layoutView.selectedPage)?.select()
                        layoutView.addOnTabSelectedListener(object: OnTabSelectedListener {
                            override fun onTabReselected(tab: TabLayout.Tab) {
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab) {
                            }

                            // The tab position indexes the same list order used when the tabs were
                            // added.
                            override fun onTabSelected(tab: TabLayout.Tab) {
                                (pageList[tab.position] as ButtonSpec).action.run()
                            }
                        })
                        layoutView.setTabMode(TabLayout.MODE_FIXED)
                    }
                }
            }
        }
    }

}
