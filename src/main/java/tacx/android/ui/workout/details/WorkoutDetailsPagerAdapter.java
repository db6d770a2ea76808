/*
 * Supplies the workout details pager with one fragment per WorkoutDetailsFragments constant,
 * titled with the tab texts copied from the layout at construction. Each fragment that the base
 * class instantiates or restores is recorded, so the activity can push scroll resets and the
 * status bar top offset to all of them. The offset is also stored so that fragments created later
 * receive the current value.
 */
package tacx.android.ui.workout.details;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import tacx.android.ui.workout.details.activities.FragmentActivities;
import tacx.android.ui.workout.details.overview.FragmentOverview;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;

class WorkoutDetailsPagerAdapter extends FragmentPagerAdapter
{
    private List<BaseWorkoutDetailsFragment> mFragments = new ArrayList<>();
    private final List<CharSequence> mTabNames = new ArrayList<>();
    private final String mFullCourseUuid;
    private final String mCourseUuid;
    private final CourseSelectionNotifier mCourseSelectionNotifier;
    /**
     * Stays 0 until the activity calls setTopOffset; it is applied to each fragment as it is
     * instantiated.
     */
    private int topOffset;

    WorkoutDetailsPagerAdapter(FragmentManager fm, TabLayout tabs, String fullCourseUuid, String uuid,
            CourseSelectionNotifier courseSelectionNotifierImpl)
    {
        super(fm);
        mFullCourseUuid = fullCourseUuid;
        mCourseUuid = uuid;
        mCourseSelectionNotifier = courseSelectionNotifierImpl;

        // Tabs that come back null are skipped, so a gap shifts every later title down one
        // position.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                mTabNames.add(tab.getText());
            }
        }
    }

    @Override public int getCount() {
        return WorkoutDetailsFragments.values().length;
    }

    @Override public CharSequence getPageTitle(int position)
    {
        // Positions beyond the copied titles get an empty title. For example, with one tab in the
        // layout, position 1 returns "".
        if (position < mTabNames.size()) {
            return mTabNames.get(position);
        } else {
            return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The position is used as the enum ordinal: 0 builds the overview fragment and 1 the
        // activities fragment. A position outside the enum throws ArrayIndexOutOfBoundsException.
        switch (WorkoutDetailsFragments.values()[position]) {
            case ACTIVITIES:
                return FragmentActivities.newInstance(mFullCourseUuid, mCourseUuid, mCourseSelectionNotifier);
            case OVERVIEW:
                return FragmentOverview.newInstance(mFullCourseUuid, mCourseUuid, mCourseSelectionNotifier);
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // super returns the fragment already held by the manager or a new one from getItem. The
        // cast requires every page to extend BaseWorkoutDetailsFragment.
        BaseWorkoutDetailsFragment fragment = (BaseWorkoutDetailsFragment) super.instantiateItem(container, position);

        if (fragment != null) {
            mFragments.add(fragment);
            fragment.setTopOffset(topOffset);
        }

        return fragment;
    }

    public void scrollToTop()
    {
        for (BaseWorkoutDetailsFragment fragment : mFragments) {
            fragment.scrollToTop();
        }
    }

    public void setTopOffset(int statusBarHeight)
    {
        topOffset = statusBarHeight;

        for (BaseWorkoutDetailsFragment fragment : mFragments) {
            fragment.setTopOffset(topOffset);
        }
    }
}
