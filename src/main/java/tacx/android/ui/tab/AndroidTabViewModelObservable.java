/*
 * Mirrors tab view model state into data-binding observables: a loading flag, the selected tab,
 * the ordered map of tabs to view models, and a trigger for title changes. The shared TabViewModel
 * calls the observer methods, and bound views read the observables through the getters.
 */
package tacx.android.ui.tab;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.LinkedHashMap;

import tacx.android.binding.Trigger;
import tacx.unified.training.ui.tab.TabViewModelObservable;
import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.ui.base.ViewModel;

public class AndroidTabViewModelObservable<T extends ViewModelTab, VM extends ViewModel> implements TabViewModelObservable<T, VM>
{

    // ===========================================================
    // Constants
    // ===========================================================

    // ===========================================================
    // Fields
    // ===========================================================

    private final ObservableBoolean mIsLoading = new ObservableBoolean();
    private final ObservableField<ViewModelTab> mSelectedTab = new ObservableField<>();
    /**
     * Starts as an empty map rather than null, so readers can iterate before any tabs load; the
     * map's insertion order is the tab order.
     */
    private final ObservableField<LinkedHashMap<ViewModelTab, ViewModel>> mTabs = new ObservableField<>(new LinkedHashMap<>());
    /**
     * Title changes carry no value, so a Trigger is exposed instead of a field.
     */
    private final Trigger mTabTitlesChanged = new Trigger();

    // ===========================================================
    // Constructors
    // ===========================================================

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public Trigger areTabTitlesChanged()
    {
        return mTabTitlesChanged;
    }

    public ObservableBoolean getIsLoading()
    {
        return mIsLoading;
    }

    public ObservableField<ViewModelTab> getSelectedTab()
    {
        return mSelectedTab;
    }

    public ObservableField<LinkedHashMap<ViewModelTab, ViewModel>> getTabs()
    {
        return mTabs;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void onLoadingDidChange(boolean isLoading)
    {
        this.mIsLoading.set(isLoading);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onTabsLoaded(LinkedHashMap<T, VM> tabs)
    {
        // The double cast through a wildcard map only changes the static type. The caller's own
        // map instance is stored, with no copy and no runtime check of its entries.
        // ObservableField notifies only when the reference changes, so reloading the same map
        // instance raises no event.
        this.mTabs.set((LinkedHashMap<ViewModelTab, ViewModel>) (LinkedHashMap<?, ?>) tabs);
    }

    @Override
    public void onTabSelected(T selectedTab)
    {
        // Stored under the base ViewModelTab type; a null tab is stored as is.
        this.mSelectedTab.set(selectedTab);
    }

    @Override
    public void onTabTitlesChanged()
    {
        mTabTitlesChanged.trigger();
    }


    // ===========================================================
    // Methods
    // ===========================================================

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================
}
