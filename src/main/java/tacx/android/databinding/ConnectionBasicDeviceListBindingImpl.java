/*
 * Binds the RecyclerView of the connection_basic_device_list layout to a
 * BasicPeripheralListViewModel. Setting the model, or a change on the model's observable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads the observable's list and
 * hands it to BasicDeviceListAdapter. Every dirty bit leads to that same single update, so one
 * mask covers all four bits.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConnectionBasicDeviceListBindingImpl extends ConnectionBasicDeviceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the RecyclerView is both the root and the only bound
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the view tree into a single slot, which holds the RecyclerView.
     */
    public ConnectionBasicDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConnectionBasicDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, is reserved for the view model's observable.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag the RecyclerView was located by during mapping.
        this.basicPeripheralList.setTag(null);
        setRootTag(root);
        // invalidate all to evaluate the first time
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it replaces any earlier bits, and the 0xf mask
                // in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17 belongs to this layout; other ids return false without changing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setBasicPeripheralListViewModel((tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, notifies listeners of property 17 and schedules a pass; a null model later
     * results in a null list being set.
     */
    @Override
    public void setBasicPeripheralListViewModel(@Nullable tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel BasicPeripheralListViewModel) {
        this.mBasicPeripheralListViewModel = BasicPeripheralListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Only local field 0 is registered; any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidBasicPeripheralListViewModelObservableBasicPeripheralListViewModelViewModelObservable((tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralListViewModelObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Observable property id 0 sets 0x1 and id 16 sets 0x4; any other property id returns false
     * and causes no rebind.
     */
    private boolean onChangeAndroidBasicPeripheralListViewModelObservableBasicPeripheralListViewModelViewModelObservable(tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralListViewModelObservable AndroidBasicPeripheralListViewModelObservableBasicPeripheralListViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 16) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Any of the four bits (0xf) runs the whole chain of model, observable, registration and list.
     * For example, a property-16 change gives a snapshot of 0x4, which is nonzero under 0xf, so
     * the list is re-read even though the model is unchanged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so concurrent changes set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel basicPeripheralListViewModel = mBasicPeripheralListViewModel;
        java.util.List<tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel> androidViewModelBasicPeripheralListViewModelBasicPeripheralList = null;
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelObservable basicPeripheralListViewModelViewModelObservable = null;
        tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralListViewModelObservable basicPeripheralListViewModelViewModelObservable1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (basicPeripheralListViewModel != null) {
                    // read basicPeripheralListViewModel.viewModelObservable
                    basicPeripheralListViewModelViewModelObservable = basicPeripheralListViewModel.getViewModelObservable();
                }

                // The observable must be an AndroidBasicPeripheralListViewModelObservable, or this
                // cast throws ClassCastException.
                if (basicPeripheralListViewModelViewModelObservable != null) {
                    // read (AndroidBasicPeripheralListViewModelObservable) basicPeripheralListViewModel.viewModelObservable
                    basicPeripheralListViewModelViewModelObservable1 = (tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralListViewModelObservable) basicPeripheralListViewModelViewModelObservable;
                }
                // Moves the field-0 listener onto the current observable, or removes it when null,
                // so a replaced observable stops triggering rebinds.
                updateRegistration(0, basicPeripheralListViewModelViewModelObservable1);

                if (basicPeripheralListViewModelViewModelObservable1 != null) {
                    // read (AndroidBasicPeripheralListViewModelObservable) basicPeripheralListViewModel.viewModelObservable.basicPeripheralList
                    androidViewModelBasicPeripheralListViewModelBasicPeripheralList = basicPeripheralListViewModelViewModelObservable1.getBasicPeripheralList();
                }
        }
        // Same mask as the read above, so the list is set whenever it was read; a null list is
        // passed on as it is.
        if ((dirtyFlags & 0xfL) != 0) {
            tacx.android.ui.connection.basicdevicelist.BasicDeviceListAdapter.setBasicPeripheralList(this.basicPeripheralList, androidViewModelBasicPeripheralListViewModelBasicPeripheralList);
        }
    }
}
