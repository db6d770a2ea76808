/*
 * Hands a fixed list of prebuilt grid fragments to ViewPager2. Both the fragment and its item id
 * are taken as the position modulo the list size, so each position keeps a stable id.
 */
package tacx.android.ui.training.modern.pages.grid.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScreenSlidePagerAdapter(
    fragmentActivity: FragmentActivity, fragmentList: List<GridSlidePageFragment>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Copied into the adapter's own list, so later changes to the caller's list do not change the
     * pages.
     */
    private val mFragmentList: MutableList<GridSlidePageFragment> = ArrayList()

    init {
        mFragmentList.addAll(fragmentList)
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt instance rather than a new fragment, so each grid view model set on
        // it stays in place.
        return mFragmentList.get(position % mFragmentList.size)
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun getItemId(position: Int): Long {
        return (position % mFragmentList.size).toLong()
    }
}
