/*
 * Pager adapter that turns an ordered map of tabs to tab view models into one fragment per tab,
 * with subclasses building each fragment in generateFragmentFor. updateTabs rebuilds the fragment
 * map and the supported-tab list together, then calls notifyDataSetChanged. That call also reports
 * the new list through TabsChangeCallback so a TabLayout can be rebuilt. Position lookups use
 * mSupportedTabs while getCount uses the fragment map, and both hold the same keys after each
 * rebuild.
 */
package tacx.android.ui.tab;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.ui.base.ViewModel;

public abstract class TabViewModelAdapter<T extends ViewModelTab, VM extends ViewModel> extends FragmentStatePagerAdapter
{

    // ===========================================================
    // Constants
    // ===========================================================

    // ===========================================================
    // Fields
    // ===========================================================

    protected final TabsChangeCallback<T> mTabsChangeCallback;

    /**
     * Tab order used for positions; after updateTabs it holds the key set of mFragmentsMap in the
     * same order.
     */
    protected List<T> mSupportedTabs;
    protected LinkedHashMap<T, Fragment> mFragmentsMap;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TabViewModelAdapter(FragmentManager supportFragmentManager, TabsChangeCallback<T> tabsChangeCallback)
    {
        // With this behavior only the current page's fragment is resumed.
        super(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mSupportedTabs = new ArrayList<>();
        this.mFragmentsMap = new LinkedHashMap<>();
        this.mTabsChangeCallback = tabsChangeCallback;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public Parcelable saveState()
    {
        // Returning null here and ignoring the restore below means pager state is not saved;
        // fragments come only from updateTabs.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader)
    {
        // Do nothing, we'll take care of creating the fragments on our side
    }

    // ===========================================================
    // Methods
    // ===========================================================

    protected abstract Fragment generateFragmentFor(final T tab, final VM tabViewModel);

    public interface TabsChangeCallback<T extends ViewModelTab>
    {

        void onTabsChanged(final List<T> newTabs);

        void onTabTitlesChanged(final List<T> newTabs);
    }

    public void updateTabs(LinkedHashMap<T, VM> tabs)
    {
        // Skips the rebuild when the same set of tabs arrives, whatever its order. For example, a
        // current list [A, B] and a new map {B, A} have equal sizes and full containment, so
        // nothing changes and the order stays A, B.
        if (this.mSupportedTabs.size() == tabs.size() && this.mSupportedTabs.containsAll(tabs.keySet()))
        {
            return;
        }

        this.mFragmentsMap.clear();
        for (final Map.Entry<T, VM> tabViewModelEntry : tabs.entrySet())
        {
            final Fragment fragment = this.generateFragmentFor(tabViewModelEntry.getKey(), tabViewModelEntry.getValue());
            // A tab whose fragment is null is left out of both the map and the list. Its absence
            // makes the next size check differ, so the same input is rebuilt again.
            if (fragment != null)
            {
                this.mFragmentsMap.put(tabViewModelEntry.getKey(), fragment);
            }
        }

        this.mSupportedTabs.clear();
        // The list is refilled in place rather than replaced, so anything holding a reference to
        // it, including the callback, sees the new contents.
        this.mSupportedTabs.addAll(this.mFragmentsMap.keySet());

        this.notifyDataSetChanged();
    }

    public T getPageAt(int position)
    {
        // Out-of-range positions give null instead of throwing; with two tabs, position 2 returns
        // null.
        if (position < 0 || position >= this.getCount())
        {
            return null;
        }

        return this.mSupportedTabs.get(position);
    }

    public int getPosition(T viewModelTab)
    {
        // Returns -1 for a tab that is not currently supported.
        return this.mSupportedTabs.indexOf(viewModelTab);
    }

    @Override
    public Fragment getItem(final int position)
    {
        final T viewModelTab = this.mSupportedTabs.get(position);
        return this.mFragmentsMap.get(viewModelTab);
    }

    @Override
    public int getCount()
    {
        return this.mFragmentsMap.size();
    }

    @Override
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();

        if (this.mTabsChangeCallback != null)
        {
            // The callback receives the adapter's own list, not a copy.
            this.mTabsChangeCallback.onTabsChanged(this.mSupportedTabs);
        }
    }

    @SuppressWarnings("unchecked")
    public LinkedHashMap<T, VM> cast(LinkedHashMap<ViewModelTab, ViewModel> tabs)
    {
        LinkedHashMap<T, VM> result = new LinkedHashMap<>();
        // Unchecked: entries are copied into a new ordered map without type checks, so a wrong
        // type fails only where an entry is used.
        result.putAll((Map<T, VM>) tabs);
        return result;
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================
}
