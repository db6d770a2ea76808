/*
 * Binds the device list screen by pushing the peripheral list of a DeviceListObservable into the
 * RecyclerView through DeviceBindingAdapter.setPeripheral. Registering on the model routes its
 * change notifications to onFieldChange. There, a whole-object change and property 105 each set a
 * dirty bit, and executeBindings re-reads the list and resets the adapter data when any of those
 * bits, or the full bit 0x8, is set. The peripheral view model is stored but never read here.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeviceListLayoutBindingImpl extends DeviceListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // long dirty flag
    private long mDirtyFlags = -1L;

    public DeviceListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, slot 0, which is the RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DeviceListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.deviceRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which the mask 0xd used in executeBindings includes, so the list is re-read
     * on a full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Id 107 selects the view model and id 106 the list model. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setPeripheralViewModel((tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel) variable);
        }
        else if (106 == variableId) {
            setPeripheralModel((tacx.android.ui.connectionwizard.devicelist.DeviceListObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit or rebind follows, and executeBindings never reads it.
     */
    @Override
    public void setPeripheralViewModel(@Nullable tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel PeripheralViewModel) {
        this.mPeripheralViewModel = PeripheralViewModel;
    }

    @Override
    public void setPeripheralModel(@Nullable tacx.android.ui.connectionwizard.devicelist.DeviceListObservable PeripheralModel) {
        // Registering first moves the listener from any earlier model to this one, passing null
        // simply drops it. The next assignment and the 0x1 bit then make the next pass read this
        // model's list.
        updateRegistration(0, PeripheralModel);
        this.mPeripheralModel = PeripheralModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeripheralModel((tacx.android.ui.connectionwizard.devicelist.DeviceListObservable) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets 0x1, while 105 sets 0x4. Any other property
     * returns false, so no rebind is requested for it.
     */
    private boolean onChangePeripheralModel(tacx.android.ui.connectionwizard.devicelist.DeviceListObservable PeripheralModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.android.ui.connectionwizard.devicelist.DeviceListObservable peripheralModel = mPeripheralModel;
        java.util.List<tacx.unified.ui.peripherallist.PeripheralItemViewModel> peripheralModelPeripheralList = null;

        // 0xd is 0x8 + 0x4 + 0x1, the full, property 105 and model bits. For example, a
        // notification for property 105 sets 0x4, passes this test, and the list is read again and
        // sent to the RecyclerView. A null model sends a null list.
        if ((dirtyFlags & 0xdL) != 0) {



                if (peripheralModel != null) {
                    // read PeripheralModel.peripheralList
                    peripheralModelPeripheralList = peripheralModel.getPeripheralList();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            tacx.android.ui.connectionwizard.devicelist.DeviceBindingAdapter.setPeripheral(this.deviceRecycler, peripheralModelPeripheralList);
        }
    }
}
