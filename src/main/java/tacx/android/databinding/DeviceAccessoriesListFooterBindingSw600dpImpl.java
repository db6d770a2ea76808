/*
 * Binds a variant of the footer that includes the purchase_accessories_ad layout as a nested
 * PurchaseAccessoriesAdBinding, and keeps one text view with its own click listener. Whenever the
 * model is set or everything is rebound, the PeripheralListViewModel is passed down to the nested
 * binding. Each pass ends by running that binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into the nested binding as well, so the two
 * are invalidated, polled and tied to a lifecycle together. A click on the text view calls
 * doNotSeeDevicePressed when a model is set.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class DeviceAccessoriesListFooterBindingSw600dpImpl extends DeviceAccessoriesListFooterBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes purchase_accessories_ad, whose binding is placed in slot
        // 2 of the three-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"purchase_accessories_ad"},
            new int[] {2},
            new int[] {R.layout.purchase_accessories_ad});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.databinding.PurchaseAccessoriesAdBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // 1) flag 0 (0x1L)viewmodel
    private long mDirtyFlags = -1L;

    public DeviceAccessoriesListFooterBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceAccessoriesListFooterBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (tacx.android.databinding.PurchaseAccessoriesAdBinding) bindings[2];
        // Makes this binding the container of the included one, so the two are linked as parent
        // and child.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means the first pass rebinds the ad content, not
        // just this footer.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setViewmodel((tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 132 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on, so the included binding follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel viewmodel = mViewmodel;


        // 0x3 is the model bit 0x1 or the full-rebind bit 0x2. Either one pushes the current
        // model, which may be null, into the included binding.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView01.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind. The listener reads mViewmodel at click time.
            this.mboundView1.setOnClickListener(mCallback111);
        }
        // Runs the included binding's pending bindings after it has received the model, so the
        // model is bound in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // The check and the call use one local read of mViewmodel, so a click with no model set
        // does nothing.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.doNotSeeDevicePressed();
        }
    }
}
