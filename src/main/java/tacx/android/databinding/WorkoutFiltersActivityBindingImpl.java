/*
 * Binds the workout filters screen to a WorkoutFiltersViewModel. It fills the toolbar title and
 * action label, the results button text, the segmented tab control and its selected index, the tab
 * row's visibility and the filter list in the RecyclerView, and sends three clicks back to the
 * view model. Setting the view model, a change in the selected-tab ObservableInt or in the filters
 * observable, and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose masks they hit. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the Listener lets the three click listeners built in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class WorkoutFiltersActivityBindingImpl extends WorkoutFiltersActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used; the root layout (index 0) includes the toolbar layout, whose
        // binding lands in slot 5 and is cast to ToolbarBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {tacx.android.R.layout.toolbar});
        // With no id table, every view the constructor uses comes from the tagged slots of the
        // bindings array.
        sViewsWithIds = null;
    }
    // variables
    private final android.view.View.OnClickListener mShowResultsCallback;
    private final android.view.View.OnClickListener mBackCallback;
    private final android.view.View.OnClickListener mClearAllCallback;
    /**
     * Bits: 0x1 toolbar, 0x2 selected tab, 0x4 and 0x10 the filters observable (field ids 0 and
     * 59), 0x8 view model, 0x20 full invalidation. It starts as all ones, and later writes are
     * made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public WorkoutFiltersActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into six slots, using the include table to place the
        // toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkoutFiltersActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching cases 0 to 2 in onFieldChange; slots
        // 0 to 5 are cast and passed in this order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tacx.android.view.SegmentedRadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (tacx.android.databinding.ToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // mapBindings located these views by their tags, and the tags are now cleared; the toolbar
        // is registered as a contained binding so that it rebinds along with this one.
        this.linearLayout7.setTag(null);
        this.modernRadioButtonGroup.setTag(null);
        this.modernRadioButtonLayout.setTag(null);
        this.resultButton.setTag(null);
        setContainedBinding(this.toolbar);
        this.workoutFiltersRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mShowResultsCallback = new tacx.android.generated.callback.OnClickListener(this, 3);
        mBackCallback = new tacx.android.generated.callback.OnClickListener(this, 1);
        mClearAllCallback = new tacx.android.generated.callback.OnClickListener(this, 2);
        // The first pass then sees bit 0x20, which is the only bit that attaches these listeners
        // and the navigation icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x20, which is
                // in every mask executeBindings tests, and the whole screen is rebound.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so its own bindings rerun on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the included toolbar still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel viewModel) {
        // The field is assigned before the bit is set and the rebind is requested, so the pass
        // reads the new view model. Bit 0x8 falls in masks 0x28, 0x2a and 0x3c, so titles, tabs
        // and filters are all refreshed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included toolbar binding the same lifecycle as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the toolbar, 1 the selected tab,
        // 2 the filters observable. A true result reports that a dirty bit was set; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tacx.android.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAndroidScopeViewModelObservableViewModelScopeViewModelViewModelObservableSelectedTab((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAndroidWorkoutFiltersObservableViewModelViewModelObservable((tacx.android.ui.workout.filter.AndroidWorkoutFiltersObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tacx.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 counts. Bit 0x1 is in none of the masks in executeBindings, so such a
        // change reruns only the toolbar through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidScopeViewModelObservableViewModelScopeViewModelViewModelObservableSelectedTab(androidx.databinding.ObservableInt AndroidScopeViewModelObservableViewModelScopeViewModelViewModelObservableSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFiltersObservableViewModelViewModelObservable(tacx.android.ui.workout.filter.AndroidWorkoutFiltersObservable AndroidWorkoutFiltersObservableViewModelViewModelObservable, int fieldId) {
        // Field id 0 sets 0x4 and field id 59 sets 0x10, and both are in mask 0x3c, so either one
        // re-reads the filter list and hands it to the adapter; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowResultsButtonTitle = null;
        java.lang.String viewModelClearAllFiltersButtonTitle = null;
        tacx.unified.training.ui.workout.filter.scope.ScopeViewModel viewModelScopeViewModel = null;
        @Nullable java.util.List<tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel> viewModelViewModelObservableFilters = null;
        int viewModelScopeViewModelInt0 = 0;
        java.lang.String viewModelTitle = null;
        int viewModelScopeViewModelViewModelObservableSelectedTabInt0 = 0;
        tacx.unified.training.ui.workout.filter.WorkoutFiltersObservable viewModelViewModelObservable = null;
        java.util.List<java.lang.String> viewModelScopeViewModelTabTitles = null;
        androidx.databinding.ObservableInt viewModelScopeViewModelViewModelObservableSelectedTab = null;
        tacx.android.ui.workout.filter.AndroidWorkoutFiltersObservable androidWorkoutFiltersObservableViewModelViewModelObservable = null;
        boolean viewModelScopeViewModelJavaLangObjectNull = false;
        tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel viewModel = mViewModel;
        tacx.android.ui.workout.filter.scope.AndroidScopeViewModelObservable androidScopeViewModelObservableViewModelScopeViewModelViewModelObservable = null;
        tacx.unified.training.ui.workout.filter.scope.ScopeViewModelObservable scopeViewModelObservableViewModelScopeViewModelViewModelObservable = null;

        // 0x3e covers every input except the toolbar bit, and each inner block re-reads only what
        // its mask depends on. Example: if only the selected tab changed (0x2), 0x2 & 0x28 is 0 so
        // the titles stay, 0x2 & 0x2a is non-zero so the tabs are rebound, and 0x2 & 0x3c is 0 so
        // the filter list is not touched.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    // With no view model, the three titles stay null and are still pushed to the
                    // button and toolbar below.
                    if (viewModel != null) {
                        // read viewModel.showResultsButtonTitle
                        viewModelShowResultsButtonTitle = viewModel.getShowResultsButtonTitle();
                        // read viewModel.clearAllFiltersButtonTitle
                        viewModelClearAllFiltersButtonTitle = viewModel.getClearAllFiltersButtonTitle();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // This block runs for a new view model, a full invalidation or a tab change, and it
            // reads the scope view model again because only these locals carry its values to the
            // setter calls below.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scopeViewModel
                        viewModelScopeViewModel = viewModel.getScopeViewModel();
                    }


                    // Visibility is recomputed only for a new view model or a full invalidation:
                    // the tab row is VISIBLE when a scope view model exists and GONE otherwise.
                    if ((dirtyFlags & 0x28L) != 0) {
                        // read viewModel.scopeViewModel != null
                        viewModelScopeViewModelJavaLangObjectNull = (viewModelScopeViewModel) != (null);
                        if((dirtyFlags & 0x28L) != 0) {
                            if(viewModelScopeViewModelJavaLangObjectNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.scopeViewModel != null ? View.VISIBLE : View.GONE
                        viewModelScopeViewModelInt0 = ((viewModelScopeViewModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    if (viewModelScopeViewModel != null) {
                        // read viewModel.scopeViewModel.viewModelObservable
                        scopeViewModelObservableViewModelScopeViewModelViewModelObservable = (tacx.unified.training.ui.workout.filter.scope.ScopeViewModelObservable) viewModelScopeViewModel.getViewModelObservable();
                        // read viewModel.scopeViewModel.tabTitles
                        viewModelScopeViewModelTabTitles = viewModelScopeViewModel.getTabTitles();
                    }


                    // The cast requires the scope observable to be an
                    // AndroidScopeViewModelObservable or null; any other type throws
                    // ClassCastException.
                    androidScopeViewModelObservableViewModelScopeViewModelViewModelObservable = ((tacx.android.ui.workout.filter.scope.AndroidScopeViewModelObservable) (scopeViewModelObservableViewModelScopeViewModelViewModelObservable));
                    if (androidScopeViewModelObservableViewModelScopeViewModelViewModelObservable != null) {
                        // read viewModel.scopeViewModel.viewModelObservable.selectedTab
                        viewModelScopeViewModelViewModelObservableSelectedTab = androidScopeViewModelObservableViewModelScopeViewModelViewModelObservable.getSelectedTab();
                    }
                    // Slot 1 is pointed at the current selectedTab, so a later change of that
                    // ObservableInt reaches onFieldChange as local field 1 and sets bit 0x2.
                    updateRegistration(1, viewModelScopeViewModelViewModelObservableSelectedTab);


                    // With no observable, the selected index stays 0.
                    if (viewModelScopeViewModelViewModelObservableSelectedTab != null) {
                        // read viewModel.scopeViewModel.viewModelObservable.selectedTab.get()
                        viewModelScopeViewModelViewModelObservableSelectedTabInt0 = viewModelScopeViewModelViewModelObservableSelectedTab.get();
                    }
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelViewModelObservable = viewModel.getViewModelObservable();
                    }


                    // The same cast rule holds here: AndroidWorkoutFiltersObservable or null.
                    // Registering it as slot 2 makes its property changes set bit 0x4 or 0x10.
                    androidWorkoutFiltersObservableViewModelViewModelObservable = ((tacx.android.ui.workout.filter.AndroidWorkoutFiltersObservable) (viewModelViewModelObservable));
                    updateRegistration(2, androidWorkoutFiltersObservableViewModelViewModelObservable);


                    if (androidWorkoutFiltersObservableViewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.filters
                        viewModelViewModelObservableFilters = androidWorkoutFiltersObservableViewModelViewModelObservable.getFilters();
                    }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Titles and selected index go through one static call, so a tab change passes the
            // titles again as well, and they are null when no scope view model exists.
            tacx.android.view.SegmentedRadioButton.setEntries(this.modernRadioButtonGroup, viewModelScopeViewModelTabTitles, viewModelScopeViewModelViewModelObservableSelectedTabInt0);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.modernRadioButtonLayout.setVisibility(viewModelScopeViewModelInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultButton, viewModelShowResultsButtonTitle);
            this.toolbar.setTitle(viewModelTitle);
            this.toolbar.setActionTitle(viewModelClearAllFiltersButtonTitle);
        }
        // Bit 0x20 is set only by invalidateAll, so the listeners and the chevron icon are
        // attached on the first pass and after each full invalidation, not on each view model
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.resultButton.setOnClickListener(mShowResultsCallback);
            this.toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.toolbar.setNavigationOnClickListener(mBackCallback);
            this.toolbar.setActionOnClickListener(mClearAllCallback);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The list is null here when the view model or its filters observable is missing.
            tacx.android.ui.workout.filter.WorkoutFilterAdapter.setWorkoutFilters(this.workoutFiltersRecycler, viewModelViewModelObservableFilters);
        }
        // The toolbar's own pending bindings run after its title, action title and listeners have
        // been set above.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so the click goes to whichever view model is
        // current and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClearAllFiltersButtonPressed();
                }
                break;
            }
            case 3: {
                // viewModel
                tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowResultsButtonPressed();
                }
                break;
            }
        }
    }
}
