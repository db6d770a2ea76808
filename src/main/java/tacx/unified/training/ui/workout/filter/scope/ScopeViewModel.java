/*
 * Generic tab selection model holding an ordered tab list and the selected tab. It reports the
 * selected index to the observer on start and on attach. When the user picks a different tab, it
 * notifies the observer, then an optional delegate, then the subclass hook, in that order. Tab
 * titles are resolved from each tab's key through the resource manager.
 */
package tacx.unified.training.ui.workout.filter.scope;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.Optional;

public class ScopeViewModel<T extends ScopeViewModelItem> extends BaseViewModel<ScopeViewModelObservable> {

    /**
     * Held weakly, so this model does not keep the delegate alive; it starts empty, so
     * notifyDelegate does nothing until setDelegate is called.
     */
    private WeakReference<ScopeViewModelDelegate<T>> mDelegate = new WeakReference<>(null);
    private final ResourceManager mResourceManager;

    private final List<T> mTabs;
    private T mSelectedTab;


    public ScopeViewModel(T selectedTab, List<T> tabs) {
        this(selectedTab, tabs, InstanceManager.resourceManager());

    }

    public ScopeViewModel(T selectedTab, List<T> tabs, ResourceManager resourceManager) {
        mResourceManager = resourceManager;
        mSelectedTab = selectedTab;
        mTabs = tabs;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // indexOf returns -1 when the selected tab is not in the list, and that -1 is passed on to
        // the observer as is.
        notifyTabSelected(mTabs.indexOf(mSelectedTab));
    }

    @Override
    public void setViewModelObservable(ScopeViewModelObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        // Unlike the range model, this notifies whether or not the model has started.
        notifyTabSelected(mTabs.indexOf(mSelectedTab));
    }

    public void setDelegate(ScopeViewModelDelegate<T> delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    public int getSelectedIndex() {
        return mTabs.indexOf(mSelectedTab);
    }

    public List<T> getTabs() {
        return mTabs;
    }

    public List<String> getTabTitles() {
        return CollectionUtils.map(mTabs, item -> mResourceManager.getStringByKey(item.getTitleKey()), new ArrayList<>());
    }

    public void selectTab(int index) {
        // Out-of-range indexes are ignored without any callback.
        if (index < 0 || index >= mTabs.size()) {
            return;
        }

        T selectedTab = mTabs.get(index);
        // Reference comparison: picking the current tab again fires none of the three
        // notifications.
        if (selectedTab == mSelectedTab) {
            return;
        }

        mSelectedTab = selectedTab;

        notifyTabSelected(index);
        notifyDelegate();
        onSelectedTabChanged(mSelectedTab);
    }

    protected void onSelectedTabChanged(T selectedTab) {

    }

    protected void notifyTabSelected(final int index) {
        notifyObserver(observable -> observable.onSelectionChanged(index));
    }

    private void notifyDelegate() {
        Optional.ofNullable(mDelegate.get()).ifPresent(delegate -> delegate.onTypeChanged(mSelectedTab));
    }
}
