/*
 * Binds the profile settings screen, whose root holds the toolbar and a content layout with six
 * included sections: top, settings, data sharing, road feel, slope modifier and bottom, each with
 * its own binding. executeBindings puts the view model's screen title on the toolbar, hands the
 * same LegacyProfileSettingsViewModel to every section, then runs each section's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach all six sections in field order.
 * Pending work is tracked with the bits in the flag mapping at the end.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

public class ProfileSettingsActivityBindingImpl extends ProfileSettingsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar, 2 content layout, and 3 to 8 the six sections included under
        // view 2, in the listed order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"profile_settings_top", "profile_settings_settings", "profile_settings_data_sharing", "profile_settings_road_feel", "profile_settings_slope_modifier", "profile_settings_bottom"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {tacx.android.R.layout.profile_settings_top, tacx.android.R.layout.profile_settings_settings, tacx.android.R.layout.profile_settings_data_sharing, tacx.android.R.layout.profile_settings_road_feel, tacx.android.R.layout.profile_settings_slope_modifier, tacx.android.R.layout.profile_settings_bottom});
        // No views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsTopBinding topBinding;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsSettingsBinding settingsBinding;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsDataSharingBinding dataSharingBinding;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsRoadFeelBinding roadFeelBinding;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsSlopeModifierBinding slopeModifierBinding;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsBottomBinding bottomBinding;

    // dirty flag
    private long mDirtyFlags = -1;

    public ProfileSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the toolbar in slot 1 goes to the superclass; zero local fields are passed,
        // matching onFieldChange's constant false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The captured views' tags are cleared here and the root is associated with this binding
        // at setRootTag below.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.topBinding = (tacx.android.databinding.ProfileSettingsTopBinding) bindings[3];
        // Each section binding is registered as contained, so it is linked to this binding as its
        // parent.
        setContainedBinding(this.topBinding);
        this.settingsBinding = (tacx.android.databinding.ProfileSettingsSettingsBinding) bindings[4];
        setContainedBinding(this.settingsBinding);
        this.dataSharingBinding = (tacx.android.databinding.ProfileSettingsDataSharingBinding) bindings[5];
        setContainedBinding(this.dataSharingBinding);
        this.roadFeelBinding = (tacx.android.databinding.ProfileSettingsRoadFeelBinding) bindings[6];
        setContainedBinding(this.roadFeelBinding);
        this.slopeModifierBinding = (tacx.android.databinding.ProfileSettingsSlopeModifierBinding) bindings[7];
        setContainedBinding(this.slopeModifierBinding);
        this.bottomBinding = (tacx.android.databinding.ProfileSettingsBottomBinding) bindings[8];
        setContainedBinding(this.bottomBinding);
        this.profileSettingsToolbar.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with 0x2, so the first pass sets the title and
        // pushes the view model into every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, but 0x2 still passes the 0x3 tests,
                // so the next pass redoes everything.
                mDirtyFlags = 0x2L;
        }
        // Each section keeps its own dirty state, so each must be invalidated on its own before
        // the rebind is requested.
        topBinding.invalidateAll();
        settingsBinding.invalidateAll();
        dataSharingBinding.invalidateAll();
        roadFeelBinding.invalidateAll();
        slopeModifierBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Sections are checked in field order, and the first one with work pending ends the
        // search.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (settingsBinding.hasPendingBindings()) {
            return true;
        }
        if (dataSharingBinding.hasPendingBindings()) {
            return true;
        }
        if (roadFeelBinding.hasPendingBindings()) {
            return true;
        }
        if (slopeModifierBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 115 is handled; other ids return false, and a value that is not a
        // LegacyProfileSettingsViewModel makes the cast throw ClassCastException.
        if (115 == variableId) {
            setViewModel((LegacyProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegacyProfileSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field was already written outside the lock; only the bit is set inside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every section gets the same owner so that all six observe under one lifecycle.
        topBinding.setLifecycleOwner(lifecycleOwner);
        settingsBinding.setLifecycleOwner(lifecycleOwner);
        dataSharingBinding.setLifecycleOwner(lifecycleOwner);
        roadFeelBinding.setLifecycleOwner(lifecycleOwner);
        slopeModifierBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this binding never reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a concurrent setViewModel's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle = null;
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;

        // Example: setViewModel on a screen that is already bound leaves flags at 0x1, and 0x1 &
        // 0x3 is nonzero, so the title is reread; with a null view model it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle = viewModel.getScreenTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Sections receive the view model, including null, before their executeBindings
                // calls below, so they bind the new value in this same pass.
                this.topBinding.setViewModel(viewModel);
                this.settingsBinding.setViewModel(viewModel);
                this.dataSharingBinding.setViewModel(viewModel);
                this.roadFeelBinding.setViewModel(viewModel);
                this.slopeModifierBinding.setViewModel(viewModel);
                this.bottomBinding.setViewModel(viewModel);

            // A null title is passed through when no view model is set.
            this.profileSettingsToolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle);
        }
        // Runs on every pass, whatever the flags were; each section acts only on its own dirty
        // state.
        executeBindingsOn(topBinding);
        executeBindingsOn(settingsBinding);
        executeBindingsOn(dataSharingBinding);
        executeBindingsOn(roadFeelBinding);
        executeBindingsOn(slopeModifierBinding);
        executeBindingsOn(bottomBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
