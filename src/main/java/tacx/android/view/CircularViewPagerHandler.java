package tacx.android.view;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Makes a view pager go round: scrolling past its last page shows the first, and past the first the last.
 */
public class CircularViewPagerHandler implements ViewPager.OnPageChangeListener {

    private final ViewPager mViewPager;

    private int mCurrentPosition;

    private int mScrollState;

    private boolean mScrolledPastEnd;

    public CircularViewPagerHandler(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrolledPastEnd = mScrollState == ViewPager.SCROLL_STATE_DRAGGING && positionOffsetPixels == 0
                && position == mCurrentPosition;
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        final PagerAdapter adapter = mViewPager.getAdapter();
        if (state == ViewPager.SCROLL_STATE_IDLE && mScrolledPastEnd && adapter != null && adapter.getCount() > 1) {
            final int lastPosition = adapter.getCount() - 1;
            if (mCurrentPosition == lastPosition) {
                mViewPager.setCurrentItem(0, false);
            } else if (mCurrentPosition == 0) {
                mViewPager.setCurrentItem(lastPosition, false);
            }
        }
        mScrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            mScrolledPastEnd = false;
        }
    }
}
