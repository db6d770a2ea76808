/*
 * Binds the device-defaults settings view model to a scrolling layout where the header, the ANT
 * switch and the pair of weight settings each sit in their own container, with no image view.
 * Child view models go to the included bindings, and whether the ANT include and the weight
 * container are shown follows the view model's support flags. No observable fields are registered,
 * so only setViewModel (bit 0x1) or invalidateAll (bit 0x2) marks work. executeBindings then takes
 * and clears the mask and re-reads everything. Invalidation, lifecycle owner and execution calls
 * are passed down to all four included bindings.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

/**
 * Fills the slots of a layout in which the ANT setting has its own LinearLayout and no feature
 * image is shown.
 */
public class DeviceDefaultsSettingsContentBindingLandImpl extends DeviceDefaultsSettingsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the scroll root, 1 to 3 are the containers, and 4 to 7 are the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Container 1 holds only the header include, in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"trainer_feature_content_header"},
            new int[] {4},
            new int[] {R.layout.trainer_feature_content_header});
        // Container 2 holds only the ANT setting include, in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"device_defaults_settings_enable_ant_setting"},
            new int[] {7},
            new int[] {R.layout.device_defaults_settings_enable_ant_setting});
        // Container 3 includes the weight layout twice, in slots 5 and 6. The first receives the
        // rider weight view model and the second the bike weight one.
        sIncludes.setIncludes(3, 
            new String[] {"device_defaults_settings_weight_setting", "device_defaults_settings_weight_setting"},
            new int[] {5, 6},
            new int[] {R.layout.device_defaults_settings_weight_setting,
                R.layout.device_defaults_settings_weight_setting});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final TrainerFeatureContentHeaderBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final DeviceDefaultsSettingsEnableAntSettingBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final DeviceDefaultsSettingsWeightSettingBinding mboundView31;
    @NonNull
    private final DeviceDefaultsSettingsWeightSettingBinding mboundView32;

    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceDefaultsSettingsContentBindingLandImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceDefaultsSettingsContentBindingLandImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 reserves no observed-field slots, so no observable inside the view model can start
        // a rebind by itself.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TrainerFeatureContentHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceDefaultsSettingsEnableAntSettingBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (DeviceDefaultsSettingsWeightSettingBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (DeviceDefaultsSettingsWeightSettingBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x2, which passes the 0x3 test, so
        // the first pass reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 marks a full invalidation and 0x1 a new view model; the 0x3 mask in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        // All four included bindings are invalidated before a single rebind is requested.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock shared with the setters; the included bindings are
            // asked only when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 130 return false, so the caller knows the variable is not used here.
        boolean variableSet = true;
        // 130 is the binding id of the viewModel variable
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // There are no finer-grained bits, so 0x1 alone makes the next pass read and push
            // every property.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new variable before executeBindings is scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches each of the four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to map, so every callback is reported as
        // unhandled and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 are what gets pushed when the view model is null.
        java.lang.String viewModelIconId = null;
        tacx.unified.training.util.SpannableString viewModelTitle = null;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultAntSwitchViewModel viewModelAntSwitchViewModel = null;
        boolean viewModelWeightSupported = false;
        int viewModelWeightSupportedViewGONEViewVISIBLE = 0;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel viewModelRiderWeightViewModel = null;
        int viewModelAntSupportedViewGONEViewVISIBLE = 0;
        boolean viewModelAntSupported = false;
        tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel viewModelBikeWeightViewModel = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;

        // Either bit leads to a full re-read; this layout has no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both flags false, so the ANT include and the weight
                // container both become GONE.
                if (viewModel != null) {
                    // read viewModel.bikeWeightViewModel
                    viewModelBikeWeightViewModel = viewModel.getBikeWeightViewModel();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.iconId
                    viewModelIconId = viewModel.getIconId();
                    // read viewModel.weightSupported
                    viewModelWeightSupported = viewModel.isWeightSupported();
                    // read viewModel.antSupported
                    viewModelAntSupported = viewModel.isAntSupported();
                    // read viewModel.riderWeightViewModel
                    viewModelRiderWeightViewModel = viewModel.getRiderWeightViewModel();
                    // read viewModel.antSwitchViewModel
                    viewModelAntSwitchViewModel = viewModel.getAntSwitchViewModel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelWeightSupported) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAntSupported) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: antSupported false gives View.GONE on the ANT include's root, while
                // container 2 keeps its own visibility.
                viewModelWeightSupportedViewGONEViewVISIBLE = viewModelWeightSupported ? View.VISIBLE : View.GONE;
                viewModelAntSupportedViewGONEViewVISIBLE = viewModelAntSupported ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header receives the description, the icon id and the title, with the title shown
            // as its subtitle.
            this.mboundView11.setDescription(viewModelDescription);
            this.mboundView11.setIcon(viewModelIconId);
            this.mboundView11.setSubtitle(viewModelTitle);
            this.mboundView21.getRoot().setVisibility(viewModelAntSupportedViewGONEViewVISIBLE);
            this.mboundView21.setViewModel(viewModelAntSwitchViewModel);
            // Container 3's visibility decides whether both weight includes are shown.
            this.mboundView3.setVisibility(viewModelWeightSupportedViewGONEViewVISIBLE);
            this.mboundView31.setViewModel(viewModelRiderWeightViewModel);
            this.mboundView32.setViewModel(viewModelBikeWeightViewModel);
        }
        // The children run after their view models are assigned above, so this pass's values reach
        // their views in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView21);
    }
}
