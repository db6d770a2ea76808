/*
 * Binds a device-defaults settings view model to a scrolling layout, and hands its child view
 * models to the included header, ANT switch and two weight bindings. The layout also holds a
 * feature image that is watched for changes. Setters and observable callbacks record what changed
 * as bits in a mask, taking a lock to do so, and then request a rebind. executeBindings takes and
 * clears the mask, then pushes only the values those bits cover. Bit 0x1 marks the feature image,
 * 0x2 a new view model and 0x4 a full invalidation. Invalidation, lifecycle owner and execution
 * calls are passed down to every included binding, so all of them update in the same pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

/**
 * The parent type holds mViewModel; this class fills the slots of one layout and maps that view
 * model onto them.
 */
public class DeviceDefaultsSettingsContentBindingImpl extends DeviceDefaultsSettingsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count given to mapBindings: 0 is the scroll view, 1 to 3 are
        // tagged views, and 4 to 7 are the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at index 1 hosts two includes, the header in slot 4 and the ANT setting in slot
        // 7, so their bindings land in those slots of the array.
        sIncludes.setIncludes(1, 
            new String[] {"trainer_feature_content_header", "device_defaults_settings_enable_ant_setting"},
            new int[] {4, 7},
            new int[] {R.layout.trainer_feature_content_header,
                R.layout.device_defaults_settings_enable_ant_setting});
        // The container at index 3 includes the same weight layout twice, in slots 5 and 6. The
        // two are told apart only by the view model each receives below: rider weight first, bike
        // weight second.
        sIncludes.setIncludes(3, 
            new String[] {"device_defaults_settings_weight_setting", "device_defaults_settings_weight_setting"},
            new int[] {5, 6},
            new int[] {R.layout.device_defaults_settings_weight_setting,
                R.layout.device_defaults_settings_weight_setting});
        // No view is looked up by id; every reference comes from the tagged slots above.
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
    private final DeviceDefaultsSettingsEnableAntSettingBinding mboundView12;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final DeviceDefaultsSettingsWeightSettingBinding mboundView31;
    @NonNull
    private final DeviceDefaultsSettingsWeightSettingBinding mboundView32;

    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceDefaultsSettingsContentBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree and returns the eight-element array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceDefaultsSettingsContentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observed-field slot, used as local field id 0 for the feature image
        // observable.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TrainerFeatureContentHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (DeviceDefaultsSettingsEnableAntSettingBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (DeviceDefaultsSettingsWeightSettingBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (DeviceDefaultsSettingsWeightSettingBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setRootTag(root);
        // The field initializer runs before this body, so invalidateAll replaces the all-ones mask
        // with 0x4 and the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed: 0x4 alone passes both the 0x6 and 0x7
                // tests in executeBindings, so it stands for every bit.
                mDirtyFlags = 0x4L;
        }
        // A full refresh reaches all four included bindings before requestRebind schedules the
        // pass.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock the setters use; the children are asked
            // only when this binding has nothing pending.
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
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 130 returns false, telling the caller that this layout does not use
        // the variable.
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
            // Bit 0x2 passes both the 0x6 and 0x7 masks, so the next pass re-reads every property
            // and the feature image as well.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn of the new variable first; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is watched, which is the feature image registered in executeBindings;
        // any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set. Because 0x1 & 0x6 is 0, the next pass skips the header,
                    // ANT and weight writes and only re-reads and sets the image.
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
            // Copying and clearing happen in one locked step, so a setter running during the pass
            // sets fresh bits for another rebind and its change is not lost.
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0, and those defaults are what gets pushed when the
        // view model is null.
        java.lang.String viewModelIconId = null;
        tacx.unified.training.util.SpannableString viewModelTitle = null;
        tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable viewModelAndroidViewModelObservable = null;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultAntSwitchViewModel viewModelAntSwitchViewModel = null;
        boolean viewModelWeightSupported = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelViewModelObservableFeatureImage = null;
        int viewModelWeightSupportedViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelViewModelObservableFeatureImageGet = null;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel viewModelRiderWeightViewModel = null;
        int viewModelAntSupportedViewGONEViewVISIBLE = 0;
        boolean viewModelAntSupported = false;
        tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel viewModelBikeWeightViewModel = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;
        tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModelObserver viewModelViewModelObservable = null;

        // Mask 0x7 means any change at all. The inner 0x6 block reads the plain properties only
        // when the view model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both boolean flags stay false, so the ANT section and the
                // weight container both become GONE.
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
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelWeightSupported) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAntSupported) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: weightSupported true gives View.VISIBLE; false gives View.GONE, which
                // also drops the container from layout space.
                viewModelWeightSupportedViewGONEViewVISIBLE = viewModelWeightSupported ? View.VISIBLE : View.GONE;
                viewModelAntSupportedViewGONEViewVISIBLE = viewModelAntSupported ? View.VISIBLE : View.GONE;
            }
                // read ViewModel.viewModelObservable
                viewModelViewModelObservable = viewModel != null ? viewModel.getViewModelObservable() : null;
                // read (AndroidBaseTrainerFeatureViewModelObservable) ViewModel.viewModelObservable
                viewModelAndroidViewModelObservable = viewModelViewModelObservable != null ? (tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable) viewModelViewModelObservable: null;

                // The observable is read on any of the three bits and cast to the Android
                // observable type, which throws ClassCastException for another implementation. A
                // null view model or observable leaves the image field null.
                if (viewModelAndroidViewModelObservable != null) {
                    // read ((AndroidBaseTrainerFeatureViewModelObservable) ViewModel.viewModelObservable).featureImage
                    viewModelViewModelObservableFeatureImage = viewModelAndroidViewModelObservable.getFeatureImage();
                }
                    // Registration runs even with a null field; the data binding library then
                    // unregisters the previously watched field, so an old view model's image stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelViewModelObservableFeatureImage);


                // get() returns the current drawable; an empty field passes null to setSrc.
                if (viewModelViewModelObservableFeatureImage != null) {
                    // read ((AndroidBaseTrainerFeatureViewModelObservable) ViewModel.viewModelObservable).featureImage.get()
                    viewModelViewModelObservableFeatureImageGet = viewModelViewModelObservableFeatureImage.get();
                }
        }
        // Gated by 0x6, so an image-only change (0x1) leaves the header, ANT and weight views
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setDescription(viewModelDescription);
            this.mboundView11.setIcon(viewModelIconId);
            this.mboundView11.setSubtitle(viewModelTitle);
            // The ANT include is hidden through its own root view, while the two weight includes
            // are hidden through their shared container.
            this.mboundView12.getRoot().setVisibility(viewModelAntSupportedViewGONEViewVISIBLE);
            this.mboundView12.setViewModel(viewModelAntSwitchViewModel);
            // One visibility value on container 3 hides or shows both weight includes together.
            this.mboundView3.setVisibility(viewModelWeightSupportedViewGONEViewVISIBLE);
            this.mboundView31.setViewModel(viewModelRiderWeightViewModel);
            this.mboundView32.setViewModel(viewModelBikeWeightViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gated by 0x7, so every pass that re-read the feature image applies it, including an
            // image-only change.
            this.mboundView2.setSrc(viewModelViewModelObservableFeatureImageGet);
        }
        // The children run after their view models are assigned above, so values set in this pass
        // reach their views in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView12);
    }
}
