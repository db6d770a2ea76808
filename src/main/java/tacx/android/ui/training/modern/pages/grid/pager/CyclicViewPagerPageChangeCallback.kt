/*
 * Makes a ViewPager2 wrap around, using the list padded by PagerUtility: page 0 mirrors the last
 * grid and page size+1 mirrors the first. While scrolling it records whether the pager is on a
 * padding page and which real page matches it. When scrolling goes idle it jumps there without
 * animation. Only selections of real pages reach the view model, as zero-based indices.
 */
package tacx.android.ui.training.modern.pages.grid.pager

import androidx.viewpager2.widget.ViewPager2
import tacx.unified.training.ui.training.modern.grid.pager.BaseGridPagerViewModel

class CyclicViewPagerPageChangeCallback(
    private var mViewPager: ViewPager2,
    private var mGridPagerViewModel: BaseGridPagerViewModel
) : ViewPager2.OnPageChangeCallback() {

    private var changePage = false
    private var setPagePosition = 0
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        // Example with 3 grids: listSize is 5. Position 4 maps to page 1, position 0 maps to page
        // 3, and positions 1 to 3 need no jump.
        val listSize = mGridPagerViewModel.gridViewModels.size + PagerUtility.EXTRA_ITEMS_ADDED
        if (position == listSize - 1) {
            changePage = true
            setPagePosition = 1
        } else if (position == 0) {
            changePage = true
            setPagePosition = listSize - PagerUtility.EXTRA_ITEMS_ADDED
        } else {
            changePage = false
        }

    }
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Padding pages are ignored, so the view model hears only about real pages. Position 1
        // maps to index 0.
        if (position in 1..mGridPagerViewModel.gridViewModels.size) {
            mGridPagerViewModel.pageSwipedToIndex(position - 1)
        }
    }
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // The jump waits for idle so it does not cut into a running swipe. Because smooth scroll
        // is false, the user sees no movement.
        if (state == ViewPager2.SCROLL_STATE_IDLE && changePage) {
            mViewPager.setCurrentItem(setPagePosition, false)
        }
    }
}
