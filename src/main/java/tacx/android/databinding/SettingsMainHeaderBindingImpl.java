/*
 * Fills the settings header by reading the title and the peripheral list view model from the
 * MainSettingsViewModel. It places them into the TextView and the included indicators binding.
 * setViewModel and child changes set bits in mDirtyFlags, and executeBindings reads and clears
 * them. The views are updated only when the view model bit or the full-refresh bit is set, and the
 * indicators' own pass then always runs.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsMainHeaderBindingImpl extends SettingsMainHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 the title TextView and 2 the indicators
        // include placed inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"modern_peripheral_indicators"},
            new int[] {2},
            new int[] {tacx.android.R.layout.modern_peripheral_indicators});
        sViewsWithIds = null;
    }

    /**
     * 0x1 marks an indicators change, 0x2 a new view model and 0x4 a full refresh; the value
     * starts at -1 until invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SettingsMainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsMainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the indicators binding, which is case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tacx.android.databinding.ModernPeripheralIndicatorsBinding) bindings[2]
            );
        this.header.setTag(null);
        this.linearLayout3.setTag(null);
        setContainedBinding(this.peripheralIndicators);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit, which falls inside the 0x6
                // mask used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        peripheralIndicators.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peripheralIndicators.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 130 is rejected with false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.main.MainSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.main.MainSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so an indicators change already pending is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        peripheralIndicators.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeripheralIndicators((tacx.android.databinding.ModernPeripheralIndicatorsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeripheralIndicators(tacx.android.databinding.ModernPeripheralIndicatorsBinding PeripheralIndicators, int fieldId) {
        // Only field 0 of the indicators counts. It sets 0x1, which lies outside the 0x6 mask, so
        // it never rewrites the title here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Both stay null when the view model is null, so the title is cleared and the indicators
        // get a null list model.
        java.lang.String settingsTitle = null;
        tacx.unified.training.ui.settings.main.MainSettingsViewModel viewModel = mViewModel;
        tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel viewModelPeripheralListViewModel = null;
        // Flags of 0x2 or 0x4 give a non-zero result with 0x6, so the values are read. A flag of
        // 0x1 alone gives 0 and leaves the title as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.settingsTitle
                    settingsTitle = viewModel.getSettingsTitle();
                    // read viewModel.peripheralListViewModel
                    viewModelPeripheralListViewModel = viewModel.getPeripheralListViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setText(settingsTitle);
            this.peripheralIndicators.setModernPeripheralListViewModel(viewModelPeripheralListViewModel);
        }
        // Runs regardless of the flags, so indicator changes still reach the screen.
        executeBindingsOn(peripheralIndicators);
    }

}
