/*
 * Binds the portrait main settings screen. A root LinearLayout holds a header include and an inner
 * LinearLayout, and the inner layout holds a profile include and a vertical settings group
 * include. setViewModel stores one MainSettingsViewModel, and executeBindings passes it down to
 * all three child bindings. Changes are recorded as bits in mDirtyFlags, and every read or write
 * of it in the methods happens under the object's lock. Invalidation, lifecycle owners and
 * pending-binding checks are forwarded to the three children so the tree refreshes together.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsMainBindingImpl extends SettingsMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in the bindings array: 0 is the root, 1 the inner layout, 2 the header, 3 the
        // profile and 4 the settings group. The first argument of each setIncludes call is the
        // slot of the parent view that holds those includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"settings_main_header"},
            new int[] {2},
            new int[] {tacx.android.R.layout.settings_main_header});
        sIncludes.setIncludes(1, 
            new String[] {"settings_main_profile", "main_settings_group_vertical"},
            new int[] {3, 4},
            new int[] {tacx.android.R.layout.settings_main_profile,
                tacx.android.R.layout.main_settings_group_vertical});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final tacx.android.databinding.SettingsMainProfileBinding mboundView11;

    /**
     * 0x1 marks a header change, 0x2 a settings group change, 0x4 a profile change, 0x8 a new view
     * model and 0x10 a full refresh. Starting at -1 sets every bit until invalidateAll in the
     * constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public SettingsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are numbered 0 to 2, as onFieldChange expects. This layout passes
        // null for the base class's ConstraintLayout and profile slots and keeps the profile
        // binding in mboundView11.
        super(bindingComponent, root, 3
            , null, (tacx.android.databinding.MainSettingsGroupVerticalBinding) bindings[4]
            , (tacx.android.databinding.SettingsMainHeaderBinding) bindings[2]
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.SettingsMainProfileBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.settingsGroup);
        setContainedBinding(this.settingsHeader);
        setRootTag(root);
        // Marks the tree dirty so the first pass pushes the view model down, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending partial bits are replaced by the
                // full-refresh bit, which the 0x18 mask still catches.
                mDirtyFlags = 0x10L;
        }
        settingsHeader.invalidateAll();
        mboundView11.invalidateAll();
        settingsGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingsHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (settingsGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false.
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
            // Only the view model bit is added, and the OR keeps other pending bits; requestRebind
            // then schedules a pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingsHeader.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        settingsGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsHeader((tacx.android.databinding.SettingsMainHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSettingsGroup((tacx.android.databinding.MainSettingsGroupVerticalBinding) object, fieldId);
            case 2 :
                return onChangeSettingsMainProfile((tacx.android.databinding.SettingsMainProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsHeader(tacx.android.databinding.SettingsMainHeaderBinding settingsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsGroup(tacx.android.databinding.MainSettingsGroupVerticalBinding settingsGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsMainProfile(tacx.android.databinding.SettingsMainProfileBinding settingsMainProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.main.MainSettingsViewModel viewModel = mViewModel;
        // After setViewModel alone the flags are 0x8, and 0x8 & 0x18 is non-zero, so all three
        // children get the model. After only a header change, 0x1 & 0x18 is 0 and nothing is
        // pushed.
        boolean viewModelBoolean = (dirtyFlags & 0x18L) != 0 && viewModel != null;

        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView11.setViewModel(viewModel);
            // Inside this branch the mask test is already true, so the group gets the model when
            // it is non-null and null otherwise.
            this.settingsGroup.setViewModel(viewModelBoolean ? viewModel : null);
            this.settingsHeader.setViewModel(viewModel);
        }
        executeBindingsOn(settingsHeader);
        executeBindingsOn(mboundView11);
        executeBindingsOn(settingsGroup);
    }

}
