/*
 * Binds the workout library screen to a WorkoutLibraryViewModel. It shows a header text, a filter
 * button whose text and click action come from the model, a search view and an included tab bar,
 * and it passes the tab map and the selected tab to a view pager. setViewModel, invalidateAll and
 * the onChange handlers record what changed as bits in mDirtyFlags: 0x1 tabs, 0x2 tab bar, 0x4
 * filter title, 0x8 selected tab, 0x10 view model and 0x20 full invalidation. executeBindings then
 * reads and clears those bits and touches only the views tied to the bits that are set. It also
 * registers the observable fields under local ids 0, 2 and 3, so later changes return through
 * onFieldChange.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class WorkoutLibraryActivityBindingImpl extends WorkoutLibraryActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, header, filter, search view, pager and tab bar; the root at
        // index 0 includes the modern_tab_bar layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"modern_tab_bar"},
                new int[] {5},
                new int[] {R.layout.modern_tab_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView headerView;
    @NonNull
    private final android.widget.TextView filterView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // state
    private long mDirtyFlags = -1L;

    public WorkoutLibraryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a six-slot array with the tagged views and
        // the included tab bar binding; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkoutLibraryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (tacx.android.databinding.ModernTabBarBinding) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (tacx.android.view.NonTouchableViewPager) bindings[4]
            );
        this.headerView = (android.widget.TextView) bindings[1];
        // Each bound view has its layout tag cleared once it is captured, so the tag no longer
        // carries binding information.
        this.headerView.setTag(null);
        this.filterView = (android.widget.TextView) bindings[2];
        this.filterView.setTag(null);
        // Links the included tab bar binding to this one as its parent, so it is managed together
        // with this binding.
        setContainedBinding(this.tabBar);
        this.workoutLibrarySearchView.setTag(null);
        this.workoutLibraryTabBack.setTag(null);
        this.workoutLibraryViewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Setting only 0x20 is enough for a full refresh, because every mask tested in executeBindings
     * (0x3d, 0x30, 0x34, 0x39, 0x38, 0x20) includes that bit; the tab bar is invalidated
     * separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        tabBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included tab bar still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Id 130 is the only variable this layout accepts; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.library.WorkoutLibraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored before the lock is taken; bit 0x10 then makes the next
     * executeBindings reread the header, the filter title, the tabs and the selected tab from it.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.library.WorkoutLibraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local slot it was registered under; a true result means a dirty
     * bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutLibraryViewModelObservableViewModelViewModelObservableTabs((androidx.databinding.ObservableField<java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel>>) object, fieldId);
            case 1 :
                return onChangeTabBar((tacx.android.databinding.ModernTabBarBinding) object, fieldId);
            case 2 :
                return onChangeAndroidWorkoutLibraryViewModelObservableViewModelViewModelObservableFilterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAndroidWorkoutLibraryViewModelObservableViewModelViewModelObservableSelectedTab((androidx.databinding.ObservableField<tacx.unified.training.ui.tab.ViewModelTab>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutLibraryViewModelObservableViewModelViewModelObservableTabs(androidx.databinding.ObservableField<java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel>> ViewModelObservableTabs, int fieldId) {
        // Only fieldId 0 marks the tabs dirty; other property ids on the field return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabBar(tacx.android.databinding.ModernTabBarBinding TabBar, int fieldId) {
        // Bit 0x2 is checked by no mask in executeBindings, so a tab bar change only leads to the
        // executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutLibraryViewModelObservableViewModelViewModelObservableFilterTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableFilterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutLibraryViewModelObservableViewModelViewModelObservableSelectedTab(androidx.databinding.ObservableField<tacx.unified.training.ui.tab.ViewModelTab> ViewModelObservableSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while views are updated
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLibraryHeader = null;
        java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel> viewModelObservableTabsGet = null;
        int filterViewVisibility = 0;
        androidx.databinding.ObservableField<tacx.unified.training.ui.tab.ViewModelTab> viewModelObservableSelectedTab = null;
        tacx.unified.training.ui.workout.library.WorkoutLibraryViewModel viewModel = mViewModel;
        java.lang.String filterTitle = null;
        tacx.unified.training.ui.tab.ViewModelTab viewModelObservableSelectedTabGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableFilterTitle = null;
        androidx.databinding.ObservableField<java.util.LinkedHashMap<tacx.unified.training.ui.tab.ViewModelTab, tacx.unified.ui.base.ViewModel>> viewModelObservableTabs = null;
        tacx.unified.training.ui.tab.TabViewModelObservable<tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage, tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel> viewModelViewModelObservable = null;
        int searchViewVisibility = 0;
        boolean tabBarVisible = false;
        tacx.android.ui.workout.library.AndroidWorkoutLibraryViewModelObservable viewModelObservable = null;

        // 0x3d covers every bit except the tab bar's 0x2; a change only to the tab bar skips
        // reading the model.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (viewModel != null) {
                    // The header is not observable, so it is reread only when the model is
                    // replaced or everything is invalidated (0x30).
                    if ((dirtyFlags & 0x30L) != 0) {
                        // read viewModel.libraryHeader
                        viewModelLibraryHeader = viewModel.getLibraryHeader();
                    }
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = (tacx.unified.training.ui.tab.TabViewModelObservable) viewModel.getViewModelObservable();
                }

                // If the model or its observable is null, all later reads stay null and the views
                // get null text and the not-searching visibility.
                if (viewModelViewModelObservable != null) {
                    // the observable is the Android implementation
                    viewModelObservable = (tacx.android.ui.workout.library.AndroidWorkoutLibraryViewModelObservable) viewModelViewModelObservable;
                }

                // 0x34 means the filter title changed, the model changed or everything was
                // invalidated.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelObservable != null) {
                            // read viewModel.viewModelObservable.filterTitle
                            viewModelObservableFilterTitle = viewModelObservable.getFilterTitle();
                        }
                        // Re-registering slot 2 moves the listener to the current field; passing
                        // null drops the old registration, so a replaced observable stops
                        // triggering rebinds.
                        updateRegistration(2, viewModelObservableFilterTitle);

                        if (viewModelObservableFilterTitle != null) {
                            // read viewModel.viewModelObservable.filterTitle.get()
                            filterTitle = viewModelObservableFilterTitle.get();
                        }
                    }

                // Tabs and selected tab are read together because the pager adapter needs both,
                // even when only one of them changed.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModelObservable != null) {
                            // read viewModel.viewModelObservable.tabs
                            viewModelObservableTabs = viewModelObservable.getTabs();
                            // read viewModel.viewModelObservable.selectedTab
                            viewModelObservableSelectedTab = viewModelObservable.getSelectedTab();
                        }
                        updateRegistration(0, viewModelObservableTabs);
                        updateRegistration(3, viewModelObservableSelectedTab);

                        if (viewModelObservableTabs != null) {
                            // read viewModel.viewModelObservable.tabs.get()
                            viewModelObservableTabsGet = viewModelObservableTabs.get();
                        }
                        if (viewModelObservableSelectedTab != null) {
                            // read viewModel.viewModelObservable.selectedTab.get()
                            viewModelObservableSelectedTabGet = viewModelObservableSelectedTab.get();
                        }

                        // Visibility depends only on the selected tab (0x38), so a change that
                        // only affects tabs skips it. Example: with SEARCH selected, the filter is
                        // GONE, the search view is VISIBLE and the tab bar is hidden. A null or
                        // other tab gives the reverse.
                        if ((dirtyFlags & 0x38L) != 0) {
                                boolean searchSelected = false;

                                if (viewModelObservableSelectedTabGet != null) {
                                    // read viewModel.viewModelObservable.selectedTab.get().equals(WorkoutLibraryPage.SEARCH)
                                    searchSelected = (viewModelObservableSelectedTabGet.equals(tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage.SEARCH));
                                }
                            if((dirtyFlags & 0x38L) != 0) {
                                if(searchSelected) {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x100L;
                                }
                            }

                                // the filter button is hidden while the search tab is selected
                                filterViewVisibility = ((searchSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                                // the search view is shown only on the search tab
                                searchViewVisibility = ((searchSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                tabBarVisible = !searchSelected;
                        }
                    }

        }

            // Visibility is applied in the same pass for all three views, so the filter button and
            // the search view never disagree.
            if ((dirtyFlags & 0x38L) != 0) {
                    this.filterView.setVisibility(filterViewVisibility);
                    this.tabBar.setVisible(tabBarVisible);
                    this.workoutLibrarySearchView.setVisibility(searchViewVisibility);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                this.headerView.setText(viewModelLibraryHeader);
            }
            // mCallback1 never changes, so the click listener is attached only on a full
            // invalidation.
            if ((dirtyFlags & 0x20L) != 0) {
                this.filterView.setOnClickListener(mCallback1);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                this.filterView.setText(filterTitle);
            }
            // The pager adapter receives the selected tab and the tab map as read, and either may
            // be null.
            if ((dirtyFlags & 0x39L) != 0) {
                tacx.android.ui.workout.library.page.WorkoutLibraryPageAdapter.setTabs(this.workoutLibraryViewPager, viewModelObservableSelectedTabGet, viewModelObservableTabsGet);
            }
        // Runs the included tab bar's pending bindings in the same pass, so it renders together
        // with this layout.
        executeBindingsOn(tabBar);
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback; mViewModel is copied to a
     * local first, and a click with no model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.workout.library.WorkoutLibraryViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openFilters();
        }
    }
}
