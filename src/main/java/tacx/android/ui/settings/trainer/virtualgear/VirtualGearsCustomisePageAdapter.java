/*
 * Supplies the pages of the virtual gear customise pager, creating a cassette or front gear
 * fragment according to each tab view model's gear type. Two static helpers take a ViewPager, cast
 * its adapter to this class, and either replace the tab set and select a tab or forward a title
 * change to the tabs-change callback.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import tacx.android.ui.tab.TabViewModelAdapter;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomisePage;
import tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel;
import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.ui.base.ViewModel;

public class VirtualGearsCustomisePageAdapter extends TabViewModelAdapter<VirtualGearsCustomisePage, VirtualGearsV2ViewModel> {

    public static void onTabTitlesChanged(ViewPager viewPager, boolean notifyTitleChanged) {
        // The pager must already hold an adapter of this class, or the cast fails.
        final VirtualGearsCustomisePageAdapter adapter = ((VirtualGearsCustomisePageAdapter) viewPager.getAdapter());
        // When the flag is false the call does nothing.
        if (notifyTitleChanged) {
            adapter.onTabTitlesChanged();
        }
    }

    public static void setTabs(ViewPager viewPager, ViewModelTab selectedTab, LinkedHashMap<ViewModelTab, ViewModel> tabs) {
        final VirtualGearsCustomisePageAdapter adapter = ((VirtualGearsCustomisePageAdapter) viewPager.getAdapter());
        // The generic tab map is cast to the typed page map before the adapter's tabs are
        // replaced.
        adapter.updateTabs(adapter.cast(tabs));

        // The position is looked up after updateTabs, so it refers to the new tab list.
        final int selectedItem = adapter.getPosition((VirtualGearsCustomisePage) selectedTab);
        // Selection is skipped when the position is outside 0..count-1. For example, -1, or 3 when
        // only two tabs remain.
        if(selectedItem >= 0 && selectedItem < adapter.getCount()) {
            viewPager.setCurrentItem(selectedItem);
        }
    }

    VirtualGearsCustomisePageAdapter(FragmentManager fragmentManager, TabsChangeCallback<VirtualGearsCustomisePage> tabsChangeCallback) {
        super(fragmentManager, tabsChangeCallback);
    }

    @Override
    protected Fragment generateFragmentFor(VirtualGearsCustomisePage key, VirtualGearsV2ViewModel value) {
        // Only CASSETTE and FRONT gear types produce a page; any other type yields null.
        switch (value.getGearType()) {
            case CASSETTE:
                return CassetteVirtualGearsCustomisePageFragment.newInstance(value);
            case FRONT:
                return FrontVirtualGearsCustomisePageFragment.newInstance(value);
            default:
                return null;
        }

    }

    private void onTabTitlesChanged() {
        // Hands the adapter's current tab collection to the callback so it can refresh the titles.
        mTabsChangeCallback.onTabTitlesChanged(mSupportedTabs);
    }
}
