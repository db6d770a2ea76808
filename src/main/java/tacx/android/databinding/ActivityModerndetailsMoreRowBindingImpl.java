/*
 * Binds a unit type view model to a row made of a LinearLayout root and two TextViews. The first
 * TextView shows the model's description and the second its value. Setting the model or
 * invalidating sets bits in a shared dirty mask and requests a rebind. executeBindings later
 * copies and clears that mask under the lock, reads both values and writes them into the views. No
 * observable fields are registered, so changes inside the model appear only after the model is set
 * again or the whole binding is invalidated.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityModerndetailsMoreRowBindingImpl extends ActivityModerndetailsMoreRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityModerndetailsMoreRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy for 3 views and fills an array where index 0 is
        // the root LinearLayout and indexes 1 and 2 are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsMoreRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags only serve to locate views during mapping, so each tag is cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; executeBindings tests 0x3, so either this bit or
            // the model bit 0x1 rewrites both TextViews.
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
        // Only variable id 128 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (128 == variableId) {
            setUnitTypeViewModel((tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnitTypeViewModel(@Nullable tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel UnitTypeViewModel) {
        this.mUnitTypeViewModel = UnitTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the mask under one lock means a model set while the views are
            // being written lands in a fresh mask and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = null;
        tacx.unified.training.util.SpannableString value = null;
        tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel unitTypeViewModel = mUnitTypeViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the TextViews are written with null
                // instead of keeping old text.
                if (unitTypeViewModel != null) {
                    // read unitTypeViewModel.description
                    description = unitTypeViewModel.getDescription();
                    // read unitTypeViewModel.value
                    value = unitTypeViewModel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(description);
            // The value goes through a binding adapter that takes the SpannableString type, while
            // the description uses the plain TextView setter.
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitTypeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
