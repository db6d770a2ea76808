/*
 * Footer binding with a LinearLayout root and one clickable text view whose click calls
 * doNotSeeDevicePressed on the current PeripheralListViewModel. A full invalidate (flag 0x2)
 * attaches the click wrapper. Setting the view model raises 0x1 and requests a rebind that writes
 * no views. The click handler reads the view model only when a click arrives. No observable fields
 * are tracked.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DeviceListFooterBindingSw720dpLandImpl extends DeviceListFooterBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public DeviceListFooterBindingSw720dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the text view in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceListFooterBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 leads to the listener being attached in executeBindings.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 132 is the only one accepted. Other ids return false.
        if (132 == variableId) {
            setViewmodel((tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 starts a rebind pass that sets no views. The new model takes effect at the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock so that bits set during the pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only after a full invalidate, which the constructor
            // performs once.
            this.mboundView1.setOnClickListener(mCallback107);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Clicks before a view model is set are ignored.
        if (viewmodelJavaLangObjectNull) {


            viewmodel.doNotSeeDevicePressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
