/*
 * Feeds the peripheral list of a ModernPeripheralListViewModel into the selected-peripherals
 * RecyclerView. Its one observed field is the view model's observable, cast to the Android
 * subtype. A change to the whole observable or to its item list, or a new view model, sets a dirty
 * bit and requests a rebind. executeBindings then re-reads the observable, re-points the listener
 * at it and hands the current item list to ModernPeripheralsListAdapter.setModernPeripheralList,
 * whichever bit was set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.modern_peripheral_indicators (root tag "layout/modern_peripheral_indicators_0"), as the data binding compiler writes it.
 */
public class ModernPeripheralIndicatorsBindingImpl extends ModernPeripheralIndicatorsBinding {

    /**
     * No included layouts; sViewsWithIds lets mapBindings find the recycler by its id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with R.id.selected_peripheral_recycler into slot 1 of the bindings array;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.selected_peripheral_recycler, 1);
    }

    /**
     * Bits 0x1 the list observable, 0x2 the list view model, 0x4 the observable's item list
     * (property 89) and 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ModernPeripheralIndicatorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ModernPeripheralIndicatorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the view model's AndroidModernPeripheralListViewModelObservable.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // mDirtyFlags starts at -1; invalidateAll sets 0x8 so the first pass hands the list to the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone suffices, as the only mask used, 0xf, contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 90 matches the id the setter passes to notifyPropertyChanged; other ids return false and
        // change nothing.
        if (90 == variableId) {
            setModernPeripheralListViewModel((tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModernPeripheralListViewModel(@Nullable tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel modernPeripheralListViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mModernPeripheralListViewModel = modernPeripheralListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered in executeBindings, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModernPeripheralListViewModelViewModelObservable((tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListViewModelObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModernPeripheralListViewModelViewModelObservable(tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListViewModelObservable ModernPeripheralListViewModelViewModelObservable, int fieldId) {
        // Id 0 announces a change to every property of the observable at once.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // 89 is modernPeripheralItemViewModelList, notified by onListChanged.
        else if (fieldId == 89) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Changes to any other property return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock keeps a change made during this pass for
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the pass uses one view model throughout.
        tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel modernPeripheralListViewModel = mModernPeripheralListViewModel;
        java.util.List<tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel> modernPeripheralListViewModelViewModelObservableModernPeripheralItemViewModelList = null;
        tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListObservable modernPeripheralListViewModelViewModelObservable = null;
        tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListViewModelObservable modernPeripheralListViewModelViewModelObservable1 = null;

        // Every bit leads to the same work, so a change to the item list alone still re-reads the
        // view model and its observable. For example, property 89 gives 0x4, and 0x4 & 0xf is
        // nonzero.
        if ((dirtyFlags & 0xfL) != 0) {

                if (modernPeripheralListViewModel != null) {
                    // read modernPeripheralListViewModel.viewModelObservable
                    modernPeripheralListViewModelViewModelObservable = modernPeripheralListViewModel.getViewModelObservable();
                }

                // The cast throws ClassCastException if the observable is not the Android subtype.
                if (modernPeripheralListViewModelViewModelObservable != null) {
                    // read (AndroidModernPeripheralListViewModelObservable) modernPeripheralListViewModel.viewModelObservable
                    modernPeripheralListViewModelViewModelObservable1 = (tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralListViewModelObservable) modernPeripheralListViewModelViewModelObservable;
                }
                // Moves listener slot 0 to the current observable, dropping any earlier one; with
                // null, nothing is watched.
                updateRegistration(0, modernPeripheralListViewModelViewModelObservable1);

                if (modernPeripheralListViewModelViewModelObservable1 != null) {
                    // read (AndroidModernPeripheralListViewModelObservable) modernPeripheralListViewModel.viewModelObservable.modernPeripheralItemViewModelList
                    modernPeripheralListViewModelViewModelObservableModernPeripheralItemViewModelList = modernPeripheralListViewModelViewModelObservable1.getModernPeripheralItemViewModelList();
                }
        }
        // Same mask as above, so whenever the values were recomputed the adapter is called, even
        // with a null list.
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter keeps its list when it receives null.
            tacx.android.ui.training.modern.pages.peripherals.ModernPeripheralsListAdapter.setModernPeripheralList(this.selectedPeripheralRecycler, modernPeripheralListViewModelViewModelObservableModernPeripheralItemViewModelList);
        }
    }
}
