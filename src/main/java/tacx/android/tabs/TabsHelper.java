/*
 * Keeps a TabLayout and a ViewPager in step, with tab position used as page index. initTabLayout
 * registers one listener on each: tapping a tab moves the pager, and scrolling the pager slides
 * the tab indicator.
 */
package tacx.android.tabs;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabsHelper {

    private TabsHelper() {
    }

    public static void initTabLayout(final TabLayout tabLayout, final ViewPager viewPager) {
        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new OnPageChangeListener(tabLayout));
    }

    private static class OnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;

        OnTabSelectedListener(final ViewPager viewPager) {
            mViewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            selectTab(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselection also moves the pager because a swipe only moves the indicator
            // (onPageSelected is empty), so the highlighted tab and the shown page can differ.
            selectTab(tab);
        }

        private void selectTab(TabLayout.Tab tab) {
            PagerAdapter pagerAdapter = mViewPager.getAdapter();
            int tabIndex = tab.getPosition();
            // Ignores taps when there is no adapter or the tab has no matching page, e.g. with 3
            // pages a tab at position 3 does nothing.
            if (pagerAdapter != null && tabIndex >= 0 && tabIndex < pagerAdapter.getCount()) {
                mViewPager.setCurrentItem(tabIndex);
            }
        }
    }

    private static class OnPageChangeListener implements ViewPager.OnPageChangeListener {

        private final TabLayout mTabLayout;

        OnPageChangeListener(final TabLayout tabLayout) {
            mTabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Passing the fractional offset makes the indicator slide with the finger, and true
            // also updates the tab text highlight.
            mTabLayout.setScrollPosition(position, positionOffset, true);
        }

        @Override
        public void onPageSelected(int position) {
            //Purposefully left empty
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //Purposefully left empty
        }
    }

}
