/*
 * Concrete binding for settings_group_grid that feeds the view model's child settings list into
 * the RecyclerView. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, and each then
 * requests a rebind. executeBindings takes and clears the mask, and on either bit reads
 * getChildSettings and passes the list to ChildSettingsAdapter.setChildSettings. The mask is the
 * state that setters and the rebind share, and every read or write of it is synchronized on the
 * binding.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.settings_group_grid (root tag "layout/settings_group_grid_0"), as the data binding compiler writes it.
 */
public class SettingsGroupGridBindingImpl extends SettingsGroupGridBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the child_settings id to slot 1 of the array that mapBindings fills, which the
        // private constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.child_settings, 1);
    }

    /**
     * Bits 0x1 viewModel and 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SettingsGroupGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 holds the root and 1 holds the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SettingsGroupGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first pass call the adapter even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1, which does no harm because 0x2 alone
            // triggers every update in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed in, so a pending full-rebind bit is kept.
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
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List settingsViewModelChildSettings = null;
        tacx.unified.training.ui.settings.trainer.TrainerSettingsViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the list is read even with no setter call.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, the list stays null and null is still passed on to
                // ChildSettingsAdapter.setChildSettings.
                if (viewModel != null) {
                    // read viewModel.childSettings
                    settingsViewModelChildSettings = viewModel.getChildSettings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every dirty pass, including when the list is null.
            tacx.android.ui.settings.common.ChildSettingsAdapter.setChildSettings(this.childSettings, settingsViewModelChildSettings);
        }
    }
}
