/*
 * Binds a LinearLayout root that includes two child layouts, a bottom-menu header and the menu
 * content, to a TestingDashboardMenuViewModel. Setting the view model marks a dirty bit and
 * requests a rebind. executeBindings then reads the bottom-sheet-expanded ObservableBoolean
 * through the view model's observable, pushes it to the header's menu-expanded flag, hands the
 * same view model to the content binding, and runs both child bindings in the same pass.
 * mDirtyFlags, guarded by synchronizing on this, is the shared state: setters and observable
 * callbacks set bits, and executeBindings consumes and clears them. Invalidation, pending checks
 * and the lifecycle owner are forwarded to both children.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.ui.settings.testing.AndroidTestingDashboardMenuObservable;

public class TestingDashboardMenuBindingImpl extends TestingDashboardMenuBinding {

    /**
     * One include group on the root view (index 0) sends the header and content layouts to slots 1
     * and 2 of the bindings array; the size of 3 matches the count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"bottom_menu_header", "testing_dashboard_menu_content"},
            new int[] {1, 2},
            new int[] {R.layout.bottom_menu_header, R.layout.testing_dashboard_menu_content});
        // No views are looked up by id; every view this class uses comes from index 0 or the
        // include table.
        sViewsWithIds = null;
    }
    // included content layout
    private final tacx.android.databinding.TestingDashboardMenuContentBinding testingDashboardMenuContent;

    public TestingDashboardMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root LinearLayout, 1 the header binding
        // and 2 the content binding, as laid out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TestingDashboardMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two ids onFieldChange
        // handles: 0 for the expanded flag and 1 for the header binding.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.BottomMenuHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        setContainedBinding(this.bottomMenuHeader);
        this.testingDashboardMenuContent = (tacx.android.databinding.TestingDashboardMenuContentBinding) bindings[2];
        setContainedBinding(this.testingDashboardMenuContent);
        // Clears the tag that was used to find this view while mapping bindings.
        this.menuLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 3 (0x8) set so the first executeBindings runs every masked block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the flags become exactly 0x8, which passes both 0xd
                // and 0xc, so a full pass updates the header state and the content view model.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, because their own flags are not covered by this binding's
        // mDirtyFlags.
        bottomMenuHeader.invalidateAll();
        testingDashboardMenuContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit, or else if either child reports pending work,
        // checked header first, then content.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomMenuHeader.hasPendingBindings()) {
            return true;
        }
        if (testingDashboardMenuContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is flag 2 (viewModel); it falls inside both 0xd and 0xc, so the expanded state
            // and the content view model are both refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomMenuHeader.setLifecycleOwner(lifecycleOwner);
        testingDashboardMenuContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableBoolean registered in executeBindings, slot 1 the header
        // binding; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableIsBottomSheetExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBottomMenuHeader((tacx.android.databinding.BottomMenuHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableIsBottomSheetExpanded(androidx.databinding.ObservableBoolean AndroidTestingDashboardMenuObservableViewModelViewModelObservableIsBottomSheetExpanded, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other property id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMenuHeader(tacx.android.databinding.BottomMenuHeaderBinding BottomMenuHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside both 0xd and 0xc, so on its own it makes executeBindings
                    // re-read no values; it only leaves the binding pending.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by changes arriving mid-pass survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBottomSheetExpanded = false;
        tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModelObserver viewModelObservable = null;
        AndroidTestingDashboardMenuObservable androidViewModelViewModelObservable = null;
        androidx.databinding.ObservableBoolean androidViewModelViewModelObservableIsBottomSheetExpanded = null;

        // 0xd covers flags 0, 2 and 3: the expanded flag changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                if (viewModelObservable != null) {
                    // The expanded flag is reached only through the
                    // AndroidTestingDashboardMenuObservable type, so the observer is cast to it.
                    androidViewModelViewModelObservable = (AndroidTestingDashboardMenuObservable) viewModelObservable;
                }


                if (androidViewModelViewModelObservable != null) {
                    // read androidViewModelViewModelObservable.isBottomSheetExpanded
                    androidViewModelViewModelObservableIsBottomSheetExpanded = androidViewModelViewModelObservable.isBottomSheetExpanded();
                }
                // Attaches the listener for slot 0 to the current ObservableBoolean and drops the
                // one on any previous object; with null nothing stays registered.
                updateRegistration(0, androidViewModelViewModelObservableIsBottomSheetExpanded);


                // If the view model, its observable or the flag is null, isBottomSheetExpanded
                // stays false and the header is shown collapsed.
                if (androidViewModelViewModelObservableIsBottomSheetExpanded != null) {
                    // read androidViewModelViewModelObservable.isBottomSheetExpanded.get()
                    isBottomSheetExpanded = androidViewModelViewModelObservableIsBottomSheetExpanded.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.bottomMenuHeader.setMenuExpanded(isBottomSheetExpanded);
        }
        // 0xc covers flags 2 and 3, so the content gets the view model only when it is replaced or
        // on full invalidation, not when just the expanded flag changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.testingDashboardMenuContent.setViewModel(viewModel);
        }
        // Children run their pending bindings now, so included views update in the same pass as
        // this one.
        executeBindingsOn(bottomMenuHeader);
        executeBindingsOn(testingDashboardMenuContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): androidViewModel.viewModelObservable.isBottomSheetExpanded
        flag 1 (0x2L): bottomMenuHeader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
