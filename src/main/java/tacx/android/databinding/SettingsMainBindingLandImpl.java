/*
 * Binds the landscape main settings screen. A root LinearLayout holds the header include and a
 * ConstraintLayout, and the ConstraintLayout holds the profile and vertical settings group
 * includes; all of these reach the base class as public fields. setViewModel stores one
 * MainSettingsViewModel and flags it, and executeBindings then pushes that model into each child
 * binding and runs their passes. Changes are tracked in the mDirtyFlags bit mask under the
 * object's lock. Invalidation, lifecycle owner and pending checks are forwarded to every child.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsMainBindingLandImpl extends SettingsMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the ConstraintLayout. The header include sits in the root
        // at slot 2, while the profile and settings group sit in the ConstraintLayout at slots 3
        // and 4.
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

    /**
     * 0x1, 0x2 and 0x4 mark changes in the header, group and profile children; 0x8 marks a new
     * view model and 0x10 a full refresh. The value -1 holds until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SettingsMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every base-class view slot is filled here, so linearLayout5 and settingsMainProfile can
        // be used directly. The count 3 matches the three child cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (tacx.android.databinding.MainSettingsGroupVerticalBinding) bindings[4]
            , (tacx.android.databinding.SettingsMainHeaderBinding) bindings[2]
            , (tacx.android.databinding.SettingsMainProfileBinding) bindings[3]
            );
        this.linearLayout5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.settingsGroup);
        setContainedBinding(this.settingsHeader);
        setContainedBinding(this.settingsMainProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so the next pass always sees the 0x10 bit and
                // re-pushes the view model.
                mDirtyFlags = 0x10L;
        }
        settingsHeader.invalidateAll();
        settingsMainProfile.invalidateAll();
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
        if (settingsMainProfile.hasPendingBindings()) {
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
        // Only id 130 maps to the view model; any other id returns false with no change.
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
            // The view model bit is ORed in so pending child bits survive, and then a pass is
            // scheduled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingsHeader.setLifecycleOwner(lifecycleOwner);
        settingsMainProfile.setLifecycleOwner(lifecycleOwner);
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
        // A child reporting field 0 sets its bit and returns true; any other field id returns
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so bits set by a change during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.main.MainSettingsViewModel viewModel = mViewModel;
        // After invalidateAll the flags are 0x10, and 0x10 & 0x18 = 0x10, so the model is pushed.
        // A profile change alone gives 0x4, which masks to 0, so only the child passes below run.
        boolean viewModelBoolean = (dirtyFlags & 0x18L) != 0 && viewModel != null;

        if ((dirtyFlags & 0x18L) != 0) {
            // The mask part is already true here, so this passes the view model itself, or null
            // when there is none.
            this.settingsGroup.setViewModel(viewModelBoolean ? viewModel : null);
            this.settingsHeader.setViewModel(viewModel);
            this.settingsMainProfile.setViewModel(viewModel);
        }
        executeBindingsOn(settingsHeader);
        executeBindingsOn(settingsMainProfile);
        executeBindingsOn(settingsGroup);
    }

}
