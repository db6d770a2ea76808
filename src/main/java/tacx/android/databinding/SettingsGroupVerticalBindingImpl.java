/*
 * Binds a single RecyclerView from a BaseSettingsGroupViewModel by handing the model's child
 * setting list to ChildSettingsAdapter. Construction maps one view, clears its tag and
 * invalidates; setViewModel sets the model bit and requests a rebind. executeBindings snapshots
 * and clears the dirty flags under the lock, reads getChildSettings when the model is non-null,
 * and passes the list, or null, to the adapter method.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingsGroupVerticalBindingImpl extends SettingsGroupVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes and no id-only views, so the only bound view is the tagged root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SettingsGroupVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] is the root RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingsGroupVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is passed up to the base class, which stores it as childSettings.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag mapBindings used to find the RecyclerView.
        this.childSettings.setTag(null);
        setRootTag(root);
        // Ensures the first pass pushes the child list even if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it alone passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the view-model id shared with notifyPropertyChanged; other ids return false and
        // change nothing.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is set under the lock that executeBindings also takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so nothing ever changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps concurrent setViewModel calls from
            // being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List settingsViewModelChildSettings = null;
        tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the list null, and that null is still passed to the adapter.
                if (viewModel != null) {
                    // read viewModel.childSettings
                    settingsViewModelChildSettings = viewModel.getChildSettings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass triggered by bit 0x1 or 0x2, replacing whatever list the
            // RecyclerView had.
            tacx.android.ui.settings.common.ChildSettingsAdapter.setChildSettings(this.childSettings, settingsViewModelChildSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
