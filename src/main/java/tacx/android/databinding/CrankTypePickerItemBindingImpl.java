/*
 * Shows a CrankItem's image resource and tint on a single ImageView, and forwards clicks on that
 * view to the picker view model's onCrankSelected along with the current item. No observables are
 * registered, so the views change only when a variable is set or everything is invalidated. Dirty
 * bits are 0x1 for the picker view model, 0x2 for the item and 0x4 for full invalidation.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CrankTypePickerItemBindingImpl extends CrankTypePickerItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final tacx.android.view.ImageView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public CrankTypePickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CrankTypePickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.mboundView0 = (tacx.android.view.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, which has 0x4 set, can attach it to
        // the image.
        mCallback14 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 passes both masks tested in executeBindings, so the listener, image and tint
                // are all set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 selects the picker view model and 130 the item. Any other id returns false.
        if (39 == variableId) {
            setCrankPickerViewModel((tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.crank.CrankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCrankPickerViewModel(@Nullable tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel CrankPickerViewModel) {
        this.mCrankPickerViewModel = CrankPickerViewModel;
        synchronized (this) {
            // executeBindings tests only 0x6 and 0x4, so this bit causes no view update. The click
            // handler reads the field directly when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.crank.CrankItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables exist (the count is 0), so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel crankPickerViewModel = mCrankPickerViewModel;
        java.lang.String viewModelResourceId = null;
        java.lang.String viewModelTintColorResourceId = null;
        tacx.unified.training.ui.settings.trainer.crank.CrankItem viewModel = mViewModel;

        // 0x6 means a new item or full invalidation. A null item gives a null image source and a
        // null tint.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resourceId
                    viewModelResourceId = viewModel.getResourceId();
                    // read viewModel.tintColorResourceId
                    viewModelTintColorResourceId = viewModel.getTintColorResourceId();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setSrc(viewModelResourceId);
            this.mboundView0.setTint(viewModelTintColorResourceId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // crankPickerViewModel != null
        boolean crankPickerViewModelJavaLangObjectNull = false;
        // crankPickerViewModel
        tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel crankPickerViewModel = mCrankPickerViewModel;
        // viewModel
        tacx.unified.training.ui.settings.trainer.crank.CrankItem viewModel = mViewModel;

        crankPickerViewModelJavaLangObjectNull = (crankPickerViewModel) != (null);
        // The click is dropped when no picker view model is set. The item is passed as it is, even
        // if it is null.
        if (crankPickerViewModelJavaLangObjectNull) {

            crankPickerViewModel.onCrankSelected(viewModel);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
