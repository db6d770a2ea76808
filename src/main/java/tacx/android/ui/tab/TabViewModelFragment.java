/*
 * Base fragment that links a TabLayout and a ViewPager to a TabViewModel. After the view is
 * created, initTabs asks the subclass for an adapter and attaches a callback that rebuilds the
 * TabLayout whenever the adapter's tab list changes. It also registers listeners so that tapping
 * or re-tapping a tab calls the view model's selectTab, while swiping to a page selects the
 * matching tab in the TabLayout. The subclass supplies the adapter, both widgets and an optional
 * CustomTabChange hook.
 */
package tacx.android.ui.tab;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import tacx.android.core.util.ResourcesUtils;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.tab.TabViewModel;
import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.TextUtils;

public abstract class TabViewModelFragment<T extends ViewModelTab, IVM extends ViewModel, B extends ViewDataBinding, A extends
        TabViewModelAdapter<T, IVM>, VM extends TabViewModel<T, IVM>>
        extends BaseViewModelFragment<B, VM>
{

    // ===========================================================
    // Constants
    // ===========================================================

    // ===========================================================
    // Fields
    // ===========================================================

    protected A mAdapter;

    // ===========================================================
    // Constructors
    // ===========================================================

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Tabs are wired only after the base class has finished its own view setup.
        this.initTabs();
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    // ===========================================================
    // Methods
    // ===========================================================

    protected abstract A createTabAdapter(TabViewModelAdapter.TabsChangeCallback<T> tabsChangeCallback);

    protected abstract TabLayout getTabLayout();

    protected abstract ViewPager getViewPager();

    protected abstract CustomTabChange getCustomTabChange();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initTabs()
    {
        final VM viewModel = this.getRetainedViewModel().getViewModel();

        // The adapter starts with no tabs; the TabLayout fills only when updateTabs fires the
        // callback.
        final A adapter = this.createTabAdapter(new TabsChangeCallbackImpl<>(getTabLayout()));
        this.mAdapter = adapter;
        // TabSelectionListener is created raw because its type parameters do not line up with this
        // class's adapter type, which is why the warnings are suppressed.
        this.getTabLayout().addOnTabSelectedListener(new TabSelectionListener(adapter, viewModel));

        this.initViewPager(adapter, getTabLayout());
    }

    private void initViewPager(A adapter, TabLayout tabLayout)
    {
        this.getViewPager().setAdapter(adapter);
        // Swipes reach the TabLayout through this listener, and the resulting selection then
        // reaches the view model through TabSelectionListener.
        this.getViewPager().addOnPageChangeListener(new OnPageChangeListenerImpl(tabLayout, getCustomTabChange()));
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    public interface CustomTabChange
    {
        void onTabChanged(TabLayout.Tab currentTab);
    }

    private static class TabSelectionListener<T extends ViewModelTab, VM extends TabViewModel<T, ? extends ViewModel>, A extends
            TabViewModelAdapter<T, VM>>
            implements TabLayout.OnTabSelectedListener
    {

        private final A mPageAdapter;
        private final VM mViewModel;

        TabSelectionListener(A pageAdapter, VM viewModel)
        {
            this.mPageAdapter = pageAdapter;
            this.mViewModel = viewModel;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab)
        {
            // Maps the TabLayout position back to a tab through the adapter; a position outside
            // the adapter's list passes null to selectTab.
            this.mViewModel.selectTab(this.mPageAdapter.getPageAt(tab.getPosition()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab)
        {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab)
        {
            // Re-selecting a tab sends the same tab to the view model again.
            this.mViewModel.selectTab(this.mPageAdapter.getPageAt(tab.getPosition()));
        }

    }

    private static class TabsChangeCallbackImpl<T extends ViewModelTab> implements TabViewModelAdapter.TabsChangeCallback<T>
    {
        private final TabLayout mTabLayout;

        TabsChangeCallbackImpl(TabLayout tabLayout)
        {

            this.mTabLayout = tabLayout;

        }

        @Override
        public void onTabsChanged(List<T> newTabs)
        {
            // TabLayout returns -1 when no tab is selected.
            final int currentSelectedTabPosition = this.mTabLayout.getSelectedTabPosition();

            final ViewModelTab currentTab;
            // Only a valid position is remembered. With no tab selected,
            // currentTab stays null.
            if (currentSelectedTabPosition >= 0)
            {
                // The tab object is read from the Tag set during the previous rebuild, not from
                // the adapter.
                currentTab = (ViewModelTab) this.mTabLayout.getTabAt(currentSelectedTabPosition).getTag();
            }
            else
            {
                currentTab = null;
            }

            // TabLayout's addTab selects the first tab added to an empty layout. After this clear,
            // the first new tab is therefore selected and reported to TabSelectionListener before
            // the remembered tab, if any, is selected.
            this.mTabLayout.removeAllTabs();
            for (final T newTab : newTabs)
            {
                final TabLayout.Tab tab = this.mTabLayout.newTab();
                this.setTabTitle(newTab, tab);

                // A tab with an icon name gets the drawable looked up by that name; an empty name
                // leaves the tab without an icon.
                if (!TextUtils.isEmpty(newTab.getIconName()))
                {
                    final int iconId = ResourcesUtils.getDrawableId(this.mTabLayout.getContext(), newTab.getIconName());
                    tab.setIcon(iconId);
                }

                // The tag stores the tab itself so the next rebuild can tell which tab was
                // selected.
                tab.setTag(newTab);
                this.mTabLayout.addTab(tab);

                // Matching uses equals, so the remembered tab is found again even when the list
                // holds a new but equal object; if that tab is gone, nothing is re-selected here.
                if (newTab.equals(currentTab))
                {
                    tab.select();
                }
            }
        }

        @Override
        public void onTabTitlesChanged(List<T> newTabs)
        {
            // Titles are matched by position: list entry i updates TabLayout tab i, so the list
            // must be in the same order as the tabs already shown.
            for (int i = 0; i < newTabs.size(); i++)
            {
                final T tab = newTabs.get(i);
                final TabLayout.Tab tabLayoutTab = this.mTabLayout.getTabAt(i);
                this.setTabTitle(tab, tabLayoutTab);
            }
        }

        private void setTabTitle(final T tab, final TabLayout.Tab tabLayoutTab)
        {
            // An empty name leaves the tab's current text unchanged.
            if (!TextUtils.isEmpty(tab.getName()))
            {
                // When the name is a key, the displayed text comes from the resource manager;
                // otherwise the name is shown as is.
                final String tabName = tab.nameIsKey()
                        ? InstanceManager.resourceManager().getStringByKey(tab.getName())
                        : tab.getName();
                tabLayoutTab.setText(tabName);
            }
        }
    }

    private static class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener
    {

        private final TabLayout mTabLayout;
        private final CustomTabChange mCustomTabChange;

        OnPageChangeListenerImpl(TabLayout tabLayout, CustomTabChange customTabChange)
        {
            this.mTabLayout = tabLayout;
            this.mCustomTabChange = customTabChange;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // Selecting the page's tab fires TabSelectionListener, so a swipe also updates the
            // view model.
            TabLayout.Tab tab = this.mTabLayout.getTabAt(position);
            this.mTabLayout.selectTab(tab);
            // The custom hook is optional and is skipped when the subclass returns null.
            if(this.mCustomTabChange != null)
            {
                this.mCustomTabChange.onTabChanged(tab);
            }
        }
    }
}
