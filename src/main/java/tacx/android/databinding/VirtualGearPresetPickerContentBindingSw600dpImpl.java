/*
 * Binds a preset picker layout to a VirtualGearPresetPickerViewModel, feeding three targets: the
 * preset item list to the RecyclerView through VirtualGearPresetAdapter, the sprocket customise
 * view model to the included sprocket layout, and a feature image drawable to an ImageView.
 * Setting the model, a change to the observed image field, a change in the include, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, then updates only the targets tied to those bits. The include gets the same
 * lifecycle owner and is executed last.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class VirtualGearPresetPickerContentBindingSw600dpImpl extends VirtualGearPresetPickerContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // One include, the sprocket customize layout, under root index 0; its binding goes into
        // slot 3 of six.
        sIncludes.setIncludes(0, 
            new String[] {"virtual_gears_sprocket_customize_layout"},
            new int[] {3},
            new int[] {R.layout.virtual_gears_sprocket_customize_layout});
        // Id-only views occupy slots 4 and 5: the preset picker content frame and the customise
        // fragment container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preset_picker_content, 4);
        sViewsWithIds.put(R.id.virtual_gears_customise_fragment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ImageView in slot 1 that receives the feature image drawable.
     */
    @NonNull
    private final tacx.android.view.ImageView mboundView1;

    public VirtualGearPresetPickerContentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills six slots from the view tree, then the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VirtualGearPresetPickerContentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the feature image ObservableField and 1 for the
        // included sprocket binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        // Drops the tags used to locate views during mapping, now that they are kept in fields.
        this.gearPreselects.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes include changes reach onFieldChange as local id 1.
        setContainedBinding(this.sprocketCustomizeLayout);
        setRootTag(root);
        // Forces a full first pass so that every view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-refresh bit 0x8, which
                // falls within masks 0xd and 0xc, so all blocks run.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the include so that a full refresh reaches its views.
        sprocketCustomizeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding has any dirty bit or the include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sprocketCustomizeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is bound; other ids return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel ViewModel) {
        // Stores the model before marking it dirty, so the next pass reads this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so the list, the sprocket model and the image are all
            // rebound.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property 130 and schedules the pass; a null model binds null values.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner.
        this.sprocketCustomizeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object data, int fieldId) {
        // Dispatches by local slot: 0 is the feature image field and 1 is the include; returning
        // true triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidVirtualGearPresetPickerViewModelObservableViewModelViewModelObservableFeatureImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) data, fieldId);
            case 1 :
                return onChangeSprocketCustomizeLayout((tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding) data, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidVirtualGearPresetPickerViewModelObservableViewModelViewModelObservableFeatureImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidVirtualGearPresetPickerViewModelObservableViewModelVmFeatureImage, int fieldId) {
        // Reacts only to field id 0, setting bit 0x1; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSprocketCustomizeLayout(tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding SprocketCustomizeLayout, int fieldId) {
        // Bit 0x2 matches neither 0xd nor 0xc, so only the include's executeBindingsOn runs for
        // this change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps bits set during the pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel<tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPreset>> viewModelItemViewModels = null;
        tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModel viewModelSprocketCustomiseViewModel = null;
        android.graphics.drawable.Drawable viewModelVmFeatureImageGet = null;
        tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModelObservable viewModelVm = null;
        tacx.android.ui.settings.trainer.virtualgear.AndroidVirtualGearPresetPickerViewModelObservable viewModelVmJavaLangObjectTacxUnifiedTrainingUiSettingsTrainerVirtualgearVirtualGearPresetPickerViewModelObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelVmFeatureImage = null;

        // Mask 0xd is image field, model or full refresh. For example, an image change alone gives
        // 0x1 & 0xd = 0x1 but 0x1 & 0xc = 0, so only the image is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.vm
                    viewModelVm = viewModel.getViewModelObservable();
                }


                // read viewModel.vm
                viewModelVmJavaLangObjectTacxUnifiedTrainingUiSettingsTrainerVirtualgearVirtualGearPresetPickerViewModelObservable = (tacx.android.ui.settings.trainer.virtualgear.AndroidVirtualGearPresetPickerViewModelObservable) viewModelVm;
                // The observable must be the Android subtype for the cast; with no model it is
                // null and the image ends up null.
                if (viewModelVmJavaLangObjectTacxUnifiedTrainingUiSettingsTrainerVirtualgearVirtualGearPresetPickerViewModelObservable != null) {
                    // read viewModel.vm.featureImage
                    viewModelVmFeatureImage = viewModelVmJavaLangObjectTacxUnifiedTrainingUiSettingsTrainerVirtualgearVirtualGearPresetPickerViewModelObservable.getFeatureImage();
                }
            // Moves the slot 0 listener to the current image field, or removes it when the field
            // is null, so its later updates set bit 0x1.
            updateRegistration(0, viewModelVmFeatureImage);


            if (viewModelVmFeatureImage != null) {
                // read viewModel.vm.featureImage.get()
                viewModelVmFeatureImageGet = viewModelVmFeatureImage.get();
            }
        }
        // Model or full refresh only; both values stay null without a model.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.getItemViewModels();
                    // read viewModel.sprocketCustomiseViewModel
                    viewModelSprocketCustomiseViewModel = viewModel.getSprocketCustomiseViewModel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter helper receives the list, or null when there is no model.
            tacx.android.ui.settings.trainer.virtualgear.VirtualGearPresetAdapter.setVirtualGearPresets(this.gearPreselects, viewModelItemViewModels);
            this.sprocketCustomizeLayout.setViewModel(viewModelSprocketCustomiseViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the drawable read above, which is null if the model, its observable or the
            // field is absent.
            this.mboundView1.setSrc(viewModelVmFeatureImageGet);
        }
        // Runs the include's bindings once its view model has been updated.
        executeBindingsOn(sprocketCustomizeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vm.featureImage
        flag 1 (0x2L): sprocketCustomizeLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
