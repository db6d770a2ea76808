/*
 * Binds a device-list layout made of a root LinearLayout, a RecyclerView and a ViewStub, and feeds
 * the list of peripheral item view models from an observable model into the recycler through
 * DeviceBindingAdapter. setPeripheralModel registers the model as observed field 0 and sets a
 * dirty bit. Changes the model reports set further bits through onFieldChange. executeBindings
 * then takes a snapshot of the bits, reads the list once and pushes it to the recycler, and runs
 * the stub's binding if the stub has been inflated.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.connectionwizard.devicelist.DeviceBindingAdapter;
import tacx.android.ui.connectionwizard.devicelist.DeviceListObservable;
import tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel;
import tacx.unified.ui.peripherallist.PeripheralItemViewModel;

public class DeviceListLayoutBindingSw720dpLandImpl extends DeviceListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ad stub is found by id; mapBindings stores it at index 2 of the bindings array,
        // which the private constructor casts to a ViewStub.
        sViewsWithIds.put(R.id.ad_stub, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DeviceListLayoutBindingSw720dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: root at 0, recycler at 1, stub at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceListLayoutBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; only the peripheral model, as field 0,
        // is observed.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[2])
            , (RecyclerView) bindings[1]
        );
        // Links the proxy back to this binding, so a layout inflated later from the stub belongs
        // to it and is run from executeBindings.
        this.adStub.setContainingBinding(this);
        // mapBindings located the views through their tags; once the views are held in fields the
        // tags are cleared.
        this.deviceRecycler.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass passes the list to the recycler even if no
        // model has been set, in which case the list is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because the mask 0xd used in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; the stub's inner binding is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (107 == variableId) {
            setPeripheralViewModel((PeripheralListViewModel) variable);
        }
        else if (106 == variableId) {
            setPeripheralModel((DeviceListObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeripheralViewModel(@Nullable PeripheralListViewModel PeripheralViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so calling
        // this alone does not refresh any view.
        this.mPeripheralViewModel = PeripheralViewModel;
    }
    @Override
    public void setPeripheralModel(@Nullable DeviceListObservable PeripheralModel) {
        // Moves observation to the new model as field 0, so its change notifications reach
        // onFieldChange; a null model just ends observation.
        updateRegistration(0, PeripheralModel);
        this.mPeripheralModel = PeripheralModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        // Schedules executeBindings for later instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the peripheral model registered in setPeripheralModel; other fields
                // are not observed.
                return onChangePeripheralModel((DeviceListObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeripheralModel(DeviceListObservable PeripheralModel, int fieldId) {
        // Field id 0 marks the model itself as changed (bit 0x1) and id 105 sets the list bit 0x4.
        // Any other property returns false and causes no rebind.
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
            // The bits are read and reset under the lock, so a change that arrives while binding
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceListObservable peripheralModel = mPeripheralModel;
        List<PeripheralItemViewModel> peripheralModelPeripheralList = null;
        // 0xd is 0x1 | 0x4 | 0x8. A list-only change leaves 0x4, and 0x4 & 0xd = 0x4, so the list
        // is read again. A null model leaves the list null, and null is still passed to the
        // adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            if (peripheralModel != null) {
                // read peripheralModel.peripheralList
                peripheralModelPeripheralList = peripheralModel.getPeripheralList();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DeviceBindingAdapter.setPeripheral(this.deviceRecycler, peripheralModelPeripheralList);
        }
        // The stub has a binding only after it has been inflated; until then there is nothing to
        // run.
        if (adStub.getBinding() != null) {
            executeBindingsOn(adStub.getBinding());
        }
    }
    // dirty flags: 0x1 peripheralModel, 0x4 peripheralModel.peripheralList, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
