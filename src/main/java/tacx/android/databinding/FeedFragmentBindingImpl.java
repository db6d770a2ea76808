/*
 * Pushes the FeedViewModel's tab state into the ViewPager through FeedFragmentPagerAdapter's
 * static setTabs and setSelectedTab. A long bit mask records what changed: setFeedViewModel,
 * changes to the observed selectedTab and tabs fields (reported via onFieldChange) and full
 * invalidation each set a bit. executeBindings reads and clears the mask under the object lock and
 * updates only the views whose inputs are marked. The included tab bar binding is driven
 * alongside, with invalidation, pending checks, lifecycle owner and execution all forwarded to it.
 * Registrations on the two observable fields are renewed during execution so later changes to them
 * mark the right bits.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import tacx.android.R;
import tacx.android.ui.tab.AndroidTabViewModelObservable;
import tacx.unified.training.ui.feed.FeedTab;
import tacx.unified.training.ui.feed.FeedViewModel;
import tacx.unified.training.ui.tab.TabViewModelObservable;
import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.ui.base.ViewModel;

public class FeedFragmentBindingImpl extends FeedFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Sized for three mapped bindings; slot 0, the root, includes modern_tab_bar, whose binding
    // lands at slot 2 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"modern_tab_bar"},
      new int[] {2},
      new int[] {R.layout.modern_tab_bar});
    // No views are mapped by plain id, so mapBindings gets no id table.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor then replaces it with 0x10 through invalidateAll.
   * Bit meanings are listed in the flag mapping after executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public FeedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a three-slot array: root LinearLayout at 0, ViewPager
    // at 1, included tab bar binding at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FeedFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3, (androidx.viewpager.widget.ViewPager) bindings[1], (tacx.android.databinding.ModernTabBarBinding) bindings[2]
        );
    // Mapping tags are cleared once the views are resolved; the root instead gets this binding's
    // tag from setRootTag.
    this.feedViewPager.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the tab bar binding as a child, so its changes arrive through onFieldChange with
    // local id 1.
    setContainedBinding(this.tabBar);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes the initial state to the pager
    // and the tab bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed: 0x10 alone falls in every mask executeBindings tests (0x1d,
      // 0x19, 0x1c, 0x10), so older bits add nothing.
      mDirtyFlags = 0x10L;
    }
    tabBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has any bit set or the included tab bar still has its
    // own pending updates.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tabBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 58 is the only variable routed here, to setFeedViewModel; any other id changes nothing
    // and returns false so the caller knows the variable was not applied.
    if (58 == variableId) {
      setFeedViewModel((FeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFeedViewModel(@Nullable FeedViewModel FeedViewModel) {
    this.mFeedViewModel = FeedViewModel;
    synchronized(this) {
      // Bit 0x8 lies in both 0x19 and 0x1c, so a new model refreshes the selected tab and the tab
      // map together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included tab bar observes lifecycle-aware data with the same owner as this
    // binding.
    this.tabBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registration slots: 0 is selectedTab, 2 is tabs and 1 is the contained
    // tab bar. Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAndroidTabViewModelObservableFeedViewModelViewModelObservableSelectedTab((ObservableField<ViewModelTab>) object, fieldId);
      case 1 :
        return onChangeTabBar((tacx.android.databinding.ModernTabBarBinding) object, fieldId);
      case 2 :
        return onChangeAndroidTabViewModelObservableFeedViewModelViewModelObservableTabs((ObservableField<LinkedHashMap<ViewModelTab, ViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidTabViewModelObservableFeedViewModelViewModelObservableSelectedTab(ObservableField<ViewModelTab> AndroidTabViewModelObservableFeedViewModelViewModelObservableSelectedTab, int fieldId) {
    // Only the catch-all property id counts as a change of the field's value; any other id returns
    // false and triggers no rebind.
    if (fieldId == tacx.android.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabBar(tacx.android.databinding.ModernTabBarBinding TabBar, int fieldId) {
    if (fieldId == tacx.android.BR._all) {
      synchronized(this) {
        // Bit 0x2 is in none of executeBindings' masks; the tab bar's own update still runs
        // through executeBindingsOn at the end of the pass.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAndroidTabViewModelObservableFeedViewModelViewModelObservableTabs(ObservableField<LinkedHashMap<ViewModelTab, ViewModel>> AndroidTabViewModelObservableFeedViewModelViewModelObservableTabs, int fieldId) {
    if (fieldId == tacx.android.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedViewModel FeedViewModel = mFeedViewModel;
    java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel> androidTabViewModelObservableFeedViewModelViewModelObservableTabsGet = null;
    tacx.unified.training.ui.tab.ViewModelTab androidTabViewModelObservableViewModelTab = null;
    TabViewModelObservable<FeedTab, ViewModel> feedViewModelViewModelObservable = null;
    AndroidTabViewModelObservable<FeedTab, ViewModel> feedViewModelViewModelObservableAndroidTabViewModelObservable = null;
    androidx.databinding.ObservableField<tacx.unified.training.ui.tab.ViewModelTab> androidTabViewModelObservableFeedViewModelViewModelObservableSelectedTab = null;
    androidx.databinding.ObservableField<java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel>> androidTabViewModelObservableFeedViewModelViewModelObservableTabs = null;

    // 0x1d covers selectedTab, tabs, feedViewModel and full invalidation, so the model chain is
    // read only when one of those changed; a tab-bar-only change (0x2) skips it.
    if ((dirtyFlags & 0x1dL) != 0) {



        if (FeedViewModel != null) {
          // read FeedViewModel.viewModelObservable
          feedViewModelViewModelObservable = (TabViewModelObservable) FeedViewModel.getViewModelObservable();
        }
        if (feedViewModelViewModelObservable != null) {
          feedViewModelViewModelObservableAndroidTabViewModelObservable = (AndroidTabViewModelObservable) feedViewModelViewModelObservable;
        }


        // Example: a selectedTab change alone sets 0x1, which matches 0x19 but not 0x1c, so only
        // the selected tab is read and pushed to the pager.
        if ((dirtyFlags & 0x19L) != 0) {

                if (feedViewModelViewModelObservableAndroidTabViewModelObservable != null) {
                  // read FeedViewModel.viewModelObservable.selectedTab
                  androidTabViewModelObservableFeedViewModelViewModelObservableSelectedTab = feedViewModelViewModelObservableAndroidTabViewModelObservable.getSelectedTab();
                }
                // Re-registering swaps the listener to the current field; a null field drops the
                // old registration, so a replaced or cleared model stops driving this binding.
                updateRegistration(0, androidTabViewModelObservableFeedViewModelViewModelObservableSelectedTab);


                if (androidTabViewModelObservableFeedViewModelViewModelObservableSelectedTab != null) {
                  // read FeedViewModel.viewModelObservable.selectedTab.get()
                  androidTabViewModelObservableViewModelTab = androidTabViewModelObservableFeedViewModelViewModelObservableSelectedTab.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (feedViewModelViewModelObservableAndroidTabViewModelObservable != null) {
                  // read FeedViewModel.viewModelObservable.tabs
                  androidTabViewModelObservableFeedViewModelViewModelObservableTabs = feedViewModelViewModelObservableAndroidTabViewModelObservable.getTabs();
                }
                updateRegistration(2, androidTabViewModelObservableFeedViewModelViewModelObservableTabs);


                if (androidTabViewModelObservableFeedViewModelViewModelObservableTabs != null) {
                  // read FeedViewModel.viewModelObservable.tabs.get()
                  androidTabViewModelObservableFeedViewModelViewModelObservableTabsGet = androidTabViewModelObservableFeedViewModelViewModelObservableTabs.get();
                }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The map is null when the model, its observable or the tabs field is null, and setTabs
        // receives that null as is.
        tacx.android.ui.feed.FeedFragmentPagerAdapter.setTabs(this.feedViewPager, androidTabViewModelObservableFeedViewModelViewModelObservableTabsGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        tacx.android.ui.feed.FeedFragmentPagerAdapter.setSelectedTab(this.feedViewPager, androidTabViewModelObservableViewModelTab);
    }
    // Only full invalidation sets 0x10, so the tab bar is made visible once per invalidateAll
    // rather than on every update.
    if ((dirtyFlags & 0x10L) != 0) {

        this.tabBar.setVisible(true);
    }
    // Runs the included binding's pending updates in the same pass, after this binding's own views
    // have been set.
    executeBindingsOn(tabBar);
  }
  /* flag mapping
      flag 0 (0x1L): selectedTab
      flag 1 (0x2L): TabBar
      flag 2 (0x4L): tabs
      flag 3 (0x8L): feedViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
