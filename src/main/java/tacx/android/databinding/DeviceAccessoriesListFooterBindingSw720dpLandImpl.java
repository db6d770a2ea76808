/*
 * Binds a layout made of a LinearLayout root and one TextView to a PeripheralListViewModel, so
 * that a tap on the text calls the view model's doNotSeeDevicePressed. The constructor maps the
 * two views, creates one click callback and asks for a full rebind. executeBindings then attaches
 * that callback to the text. The callback reads the current view model at tap time, so swapping
 * the view model never requires re-attaching the listener. The mDirtyFlags bit mask, guarded by
 * the instance lock, records what is pending between setters and executeBindings.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;
import tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel;

public class DeviceAccessoriesListFooterBindingSw720dpLandImpl extends DeviceAccessoriesListFooterBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DeviceAccessoriesListFooterBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the 2 tagged views of the layout into an array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceAccessoriesListFooterBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because a full rebind covers any pending
                // view model bit.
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
        // Only the view model variable is recognised; any other id stores nothing and returns
        // false.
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
            // Bit 0x1 marks the view model as changed, but executeBindings only tests 0x2, so a
            // new view model schedules a pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps any bits set by another thread
            // after this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind, that is once after construction or after each
            // invalidateAll.
            this.mboundView1.setOnClickListener(mCallback213);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel viewmodel = mViewmodel;



        // A tap while no view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.doNotSeeDevicePressed();
        }
    }
}
