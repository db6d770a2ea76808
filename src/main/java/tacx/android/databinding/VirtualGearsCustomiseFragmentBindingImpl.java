/*
 * Binds the customise-fragment layout, a LinearLayout holding a ViewPager and an included
 * modern_tab_bar, to a VirtualGearsCustomiseViewModel. executeBindings follows the view model to
 * its tab observer, cast to AndroidTabViewModelObservable, and reads the tab map, the selected tab
 * and the areTabTitlesChanged Trigger. VirtualGearsCustomisePageAdapter then receives these values
 * through setTabs and onTabTitlesChanged on the pager. Changes to those three observables, to the
 * tab bar and to the view model each set their own bit in mDirtyFlags. Each pass snapshots and
 * clears the bits, recomputes only the dependent parts, and invalidates, checks and executes the
 * included tab bar binding together with this one.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VirtualGearsCustomiseFragmentBindingImpl extends VirtualGearsCustomiseFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the root at index 0 includes modern_tab_bar, whose binding lands at
        // index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"modern_tab_bar"},
            new int[] {2},
            new int[] {tacx.android.R.layout.modern_tab_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VirtualGearsCustomiseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array indices: 0 root LinearLayout, 1 ViewPager, 2 tab bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VirtualGearsCustomiseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching onFieldChange cases 0 to 3: tabs, selectedTab, tabBar
        // and the titles Trigger.
        super(bindingComponent, root, 4
            , (tacx.android.databinding.ModernTabBarBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the container of the included tab bar binding.
        setContainedBinding(this.tabBar);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices: it is inside masks 0x3b, 0x33, 0x38 and 0x20, so the next
                // pass re-reads every value and also sets the tab bar visible.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the tab bar makes this return true.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled, the same one setViewModel passes to notifyPropertyChanged; any
        // other returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomiseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x33 and 0x38, so both adapter calls rerun, but tab bar
            // visibility (mask 0x20) is not set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTabViewModelObservableViewModelViewModelObservableTabs((androidx.databinding.ObservableField<java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel>>) object, fieldId);
            case 1 :
                return onChangeAndroidTabViewModelObservableViewModelViewModelObservableSelectedTab((androidx.databinding.ObservableField<tacx.unified.training.ui.tab.ViewModelTab>) object, fieldId);
            case 2 :
                return onChangeTabBar((tacx.android.databinding.ModernTabBarBinding) object, fieldId);
            case 3 :
                return onChangeAndroidTabViewModelObservableViewModelViewModelObservableAreTabTitlesChanged((tacx.android.binding.Trigger) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTabViewModelObservableViewModelViewModelObservableTabs(androidx.databinding.ObservableField<java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel>> AndroidTabViewModelObservableviewModelObservableTabs, int fieldId) {
        // Each of these handlers reacts only to field id 0 and marks just its own bit; other ids
        // leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTabViewModelObservableViewModelViewModelObservableSelectedTab(androidx.databinding.ObservableField<tacx.unified.training.ui.tab.ViewModelTab> AndroidTabViewModelObservableviewModelObservableSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabBar(tacx.android.databinding.ModernTabBarBinding TabBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A tab bar change sets 0x4, which no mask below includes, so the resulting
                    // pass does nothing here but executeBindingsOn(tabBar).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTabViewModelObservableViewModelViewModelObservableAreTabTitlesChanged(tacx.android.binding.Trigger AndroidTabViewModelObservableviewModelObservableareTabTitlesChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes that arrive during the pass set
            // bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel> androidTabViewModelObservableviewModelObservableTabsGet = null;
        androidx.databinding.ObservableField<java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel>> androidTabViewModelObservableviewModelObservableTabs = null;
        androidx.databinding.ObservableField<tacx.unified.training.ui.tab.ViewModelTab> androidTabViewModelObservableviewModelObservableSelectedTab = null;
        boolean androidTabViewModelObservableviewModelObservableareTabTitlesChangedCastGet = false;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomiseViewModel viewModel = mViewModel;
        tacx.unified.training.ui.tab.TabViewModelObservable<tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomisePage, tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel> viewModelViewModelObservable = null;
        tacx.android.ui.tab.AndroidTabViewModelObservable<tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomisePage, tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel> AndroidTabViewModelObservable = null;
        tacx.android.binding.Trigger androidTabViewModelObservableviewModelObservableareTabTitlesChanged = null;
        tacx.unified.training.ui.tab.ViewModelTab androidTabViewModelObservableviewModelObservableSelectedTabGet = null;

        // 0x3b is every bit except 0x4, so the observer chain is read for any change except one
        // coming only from the tab bar.
        if ((dirtyFlags & 0x3bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = (tacx.unified.training.ui.tab.TabViewModelObservable) viewModel.getViewModelObservable();
                }


                if (viewModelViewModelObservable != null) {
                    // read (viewModel.viewModelObservable) as AndroidTabViewModelObservable
                    AndroidTabViewModelObservable = ((tacx.android.ui.tab.AndroidTabViewModelObservable<tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsCustomisePage, tacx.unified.training.ui.settings.trainer.virtualgear.custom.VirtualGearsV2ViewModel>) (viewModelViewModelObservable));
                }
            // Tabs and selected tab are re-read for 0x1, 0x2, 0x10 or 0x20, but not for a titles
            // Trigger change (0x8).
            if ((dirtyFlags & 0x33L) != 0) {


                if (AndroidTabViewModelObservable != null) {
                    // read (viewModel.viewModelObservable as AndroidTabViewModelObservable).tabs
                    androidTabViewModelObservableviewModelObservableTabs = AndroidTabViewModelObservable.getTabs();
                    // read (viewModel.viewModelObservable as AndroidTabViewModelObservable).selectedTab
                    androidTabViewModelObservableviewModelObservableSelectedTab = AndroidTabViewModelObservable.getSelectedTab();
                }
                // Re-pointing slots 0 and 1 on each pass moves the listeners to the current view
                // model's fields, and a null value drops them.
                updateRegistration(0, androidTabViewModelObservableviewModelObservableTabs);
                updateRegistration(1, androidTabViewModelObservableviewModelObservableSelectedTab);


                // A missing field leaves the map or the selected tab null, and setTabs below
                // receives that null.
                if (androidTabViewModelObservableviewModelObservableTabs != null) {
                    // read (viewModel.viewModelObservable as AndroidTabViewModelObservable).tabs.get()
                    androidTabViewModelObservableviewModelObservableTabsGet = androidTabViewModelObservableviewModelObservableTabs.get();
                }


                if (androidTabViewModelObservableviewModelObservableSelectedTab != null) {
                    // read (viewModel.viewModelObservable as AndroidTabViewModelObservable).selectedTab.get()
                    androidTabViewModelObservableviewModelObservableSelectedTabGet = androidTabViewModelObservableviewModelObservableSelectedTab.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (AndroidTabViewModelObservable != null) {
                    // read (viewModel.viewModelObservable as AndroidTabViewModelObservable).areTabTitlesChanged
                    androidTabViewModelObservableviewModelObservableareTabTitlesChanged = AndroidTabViewModelObservable.areTabTitlesChanged();
                }
                // Slot 3 follows the current Trigger in the same way.
                updateRegistration(3, androidTabViewModelObservableviewModelObservableareTabTitlesChanged);


                // With no Trigger, the flag stays false for onTabTitlesChanged.
                if (androidTabViewModelObservableviewModelObservableareTabTitlesChanged != null) {
                    // read (viewModel.viewModelObservable as AndroidTabViewModelObservable).areTabTitlesChanged.get()
                    androidTabViewModelObservableviewModelObservableareTabTitlesChangedCastGet = androidTabViewModelObservableviewModelObservableareTabTitlesChanged.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate; nothing in the view model controls the tab bar's
            // visibility.
            this.tabBar.setVisible(true);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: a Trigger change gives dirtyFlags 0x8; 0x8 & 0x38 is non-zero and 0x8 &
            // 0x33 is 0, so titles are refreshed here while setTabs below is skipped.
            tacx.android.ui.settings.trainer.virtualgear.VirtualGearsCustomisePageAdapter.onTabTitlesChanged(this.viewPager, androidTabViewModelObservableviewModelObservableareTabTitlesChangedCastGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The selected tab comes first, then the map; a LinkedHashMap keeps insertion order,
            // so the order in which tabs were added reaches the adapter unchanged.
            tacx.android.ui.settings.trainer.virtualgear.VirtualGearsCustomisePageAdapter.setTabs(this.viewPager, androidTabViewModelObservableviewModelObservableSelectedTabGet, androidTabViewModelObservableviewModelObservableTabsGet);
        }
        // Runs on every pass, after this binding's own updates, so the tab bar's pending bindings
        // are flushed in the same pass.
        executeBindingsOn(tabBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.tabs
        flag 1 (0x2L): viewModel.viewModelObservable.selectedTab
        flag 2 (0x4L): tabBar
        flag 3 (0x8L): viewModel.viewModelObservable.areTabTitlesChanged
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
