/*
 * Binds a group label view model to a layout whose only bound view is its root TextView.
 * setViewModel sets bit 0x1 and requests a rebind; executeBindings reads getGroupLabel and passes
 * it to the app's TextViewBindingAdapter.setText. No observables are registered (field count 0,
 * and onFieldChange always returns false), so a label change inside the same view model appears
 * only after setViewModel or invalidateAll runs again.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.training.modern.common.participants.GroupLabelParticipantListItemViewModel;

public class ParticipantListItemGroupBindingImpl extends ParticipantListItemGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ParticipantListItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ParticipantListItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask used in executeBindings, so the first pass reads and
                // sets the label.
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
        // 130 is the id that routes to setViewModel; any other id returns false.
        if (130 == variableId) {
            setViewModel((GroupLabelParticipantListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GroupLabelParticipantListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside 0x3, so a new view model, or null, rewrites the text.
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
        // Flags are taken and cleared under the lock so that a setViewModel during the pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.util.SpannableString viewModelGroupLabel = null;
        tacx.unified.training.ui.training.modern.common.participants.GroupLabelParticipantListItemViewModel viewModel = mViewModel;

        // With no view model the label stays null, and null is passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.groupLabel
                    viewModelGroupLabel = viewModel.getGroupLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView0, viewModelGroupLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
