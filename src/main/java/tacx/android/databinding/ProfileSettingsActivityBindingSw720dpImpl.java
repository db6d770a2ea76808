/*
 * Binds the same profile settings screen as ProfileSettingsActivityBindingImpl, but through a
 * layout that spreads the sections over two containers. The content layout includes the top, data
 * sharing and bottom sections, a settings layout includes the settings and road feel sections, and
 * there is no slope modifier section. executeBindings sets the toolbar title from the
 * LegacyProfileSettingsViewModel and passes that view model to all five section bindings before
 * running their bindings. invalidateAll, hasPendingBindings and setLifecycleOwner reach every
 * section, and the dirty bits follow the flag mapping at the end.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

public class ProfileSettingsActivityBindingSw720dpImpl extends ProfileSettingsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar, 2 content layout, 3 settings layout, 4 to 6 the sections
        // included under view 2, and 7 and 8 those included under view 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"profile_settings_top", "profile_settings_data_sharing", "profile_settings_bottom"},
            new int[] {4, 5, 6},
            new int[] {tacx.android.R.layout.profile_settings_top, tacx.android.R.layout.profile_settings_data_sharing, tacx.android.R.layout.profile_settings_bottom});
        sIncludes.setIncludes(3, 
            new String[] {"profile_settings_settings", "profile_settings_road_feel"},
            new int[] {7, 8},
            new int[] {tacx.android.R.layout.profile_settings_settings, tacx.android.R.layout.profile_settings_road_feel});
        // Nothing is looked up by id.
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
    private final tacx.android.databinding.ProfileSettingsDataSharingBinding dataSharingBinding;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsBottomBinding bottomBinding;
    @NonNull
    private final android.widget.LinearLayout settingsLayout;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsSettingsBinding settingsBinding;
    @NonNull
    private final tacx.android.databinding.ProfileSettingsRoadFeelBinding roadFeelBinding;

    // dirty flag
    private long mDirtyFlags = -1;

    public ProfileSettingsActivityBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsActivityBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the toolbar in slot 1 goes to the superclass; zero observed local fields are
        // passed, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.topBinding = (tacx.android.databinding.ProfileSettingsTopBinding) bindings[4];
        setContainedBinding(this.topBinding);
        this.dataSharingBinding = (tacx.android.databinding.ProfileSettingsDataSharingBinding) bindings[5];
        setContainedBinding(this.dataSharingBinding);
        this.bottomBinding = (tacx.android.databinding.ProfileSettingsBottomBinding) bindings[6];
        setContainedBinding(this.bottomBinding);
        // The settings layout is captured after the sections of view 2 although it holds slot 3;
        // what must match the include table is the slot numbers, not the order of these
        // statements.
        this.settingsLayout = (android.widget.LinearLayout) bindings[3];
        this.settingsLayout.setTag(null);
        this.settingsBinding = (tacx.android.databinding.ProfileSettingsSettingsBinding) bindings[7];
        setContainedBinding(this.settingsBinding);
        this.roadFeelBinding = (tacx.android.databinding.ProfileSettingsRoadFeelBinding) bindings[8];
        setContainedBinding(this.roadFeelBinding);
        this.profileSettingsToolbar.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with 0x2, so the first pass sets the title and hands
        // the view model to all five sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is dropped; 0x2 alone still satisfies
                // the 0x3 tests below.
                mDirtyFlags = 0x2L;
        }
        // Sections are invalidated in field order, not slot order, and each keeps its own dirty
        // state.
        topBinding.invalidateAll();
        dataSharingBinding.invalidateAll();
        bottomBinding.invalidateAll();
        settingsBinding.invalidateAll();
        roadFeelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first pending source: this binding's own bits first, then the sections in
        // field order.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (dataSharingBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (settingsBinding.hasPendingBindings()) {
            return true;
        }
        if (roadFeelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 115 returns false without touching the binding; a value of another
        // type makes the cast throw ClassCastException.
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
            // The field is assigned before the lock; only the bit is set inside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBinding.setLifecycleOwner(lifecycleOwner);
        dataSharingBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        settingsBinding.setLifecycleOwner(lifecycleOwner);
        roadFeelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setViewModel arriving mid-pass sets a new bit that
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle = null;
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title
        // is read; with no view model it stays null and the toolbar gets a null title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle = viewModel.getScreenTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Null is passed on as well, so the sections are told when the view model is
                // cleared.
                this.topBinding.setViewModel(viewModel);
                this.dataSharingBinding.setViewModel(viewModel);
                this.bottomBinding.setViewModel(viewModel);
                this.settingsBinding.setViewModel(viewModel);
                this.roadFeelBinding.setViewModel(viewModel);

            this.profileSettingsToolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitle);
        }
        // Runs after the setViewModel calls, so each section binds the new view model in this same
        // pass; a section with nothing dirty changes nothing.
        executeBindingsOn(topBinding);
        executeBindingsOn(dataSharingBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(settingsBinding);
        executeBindingsOn(roadFeelBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
