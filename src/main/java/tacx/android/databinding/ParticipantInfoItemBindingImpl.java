/*
 * Shows one participant indicator: an icon chosen by name, a value text and a unit text, all read
 * from a LiveTrainingParticipantIndicatorViewModel. setViewModel stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads getIconName, getValue and getUnit and
 * writes all three views together. The constructor's full invalidation (bit 0x2) makes the first
 * pass run with or without a model. The model's own values are not observed, so a new value shows
 * only when a model is set again.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ParticipantInfoItemBindingImpl extends ParticipantInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The value -1 keeps the binding
     * pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ParticipantInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at 0, the icon at 1, the value at 2 and the unit at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParticipantInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-invalidation bit that the 0x3 mask in
                // executeBindings includes.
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
        // 130 is the viewModel variable id; any other id returns false and changes nothing.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending full invalidation survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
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
            // Taking and clearing the flags under the lock means a model set during this pass
            // dirties the binding again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIconName = null;
        java.lang.String viewModelUnit = null;
        java.lang.String viewModelValue = null;

        tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three values stay null and are still written, so the views
                // are cleared.
                if (viewModel != null) {
                    // read viewModel.getIconName()
                    viewModelIconName = viewModel.getIconName();
                    // read viewModel.getUnit()
                    viewModelUnit = viewModel.getUnit();
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is passed as a name string to ImageView.setSrc in tacx.android.view.
            this.mboundView1.setSrc(viewModelIconName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUnit);
        }
    }
}
