package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel;

/**
 * Binding of R.layout.combined_virtual_trainer_setup_instructions_activity (root tag "layout/combined_virtual_trainer_setup_instructions_activity_0"), as the data binding compiler writes it.
 * The included layouts are children of the root, found by their own root tags.
 */
public class CombinedVirtualTrainerSetupInstructionsActivityBindingImpl extends CombinedVirtualTrainerSetupInstructionsActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"combined_virtual_trainer_setup_instructions_content"}, new int[] {1}, new int[] {R.layout.combined_virtual_trainer_setup_instructions_content});
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public CombinedVirtualTrainerSetupInstructionsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CombinedVirtualTrainerSetupInstructionsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tacx.android.databinding.CombinedVirtualTrainerSetupInstructionsContentBinding) bindings[1]);
        setContainedBinding(this.combinedVirtualTrainerSetupInstructionsContent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        combinedVirtualTrainerSetupInstructionsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (combinedVirtualTrainerSetupInstructionsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((CombinedSetupVirtualTrainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CombinedSetupVirtualTrainerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        combinedVirtualTrainerSetupInstructionsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(combinedVirtualTrainerSetupInstructionsContent);
    }
}
