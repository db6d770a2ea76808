/*
 * Binds a preset picker layout to a VirtualGearPresetPickerViewModel. The list of preset item view
 * models goes to the RecyclerView through VirtualGearPresetAdapter, the sprocket customise view
 * model goes to the included sprocket layout, and a feature image drawable goes to an ImageView.
 * Setters, observed field changes and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. The included sprocket binding is invalidated with this one, gets the same
 * lifecycle owner and is executed at the end of each pass.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class VirtualGearPresetPickerContentBindingImpl extends VirtualGearPresetPickerContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares one include, the sprocket customize layout, under the root view at index 0; its
        // binding is placed in slot 3 of the six-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"virtual_gears_sprocket_customize_layout"},
            new int[] {3},
            new int[] {R.layout.virtual_gears_sprocket_customize_layout});
        // Views that have ids but no expressions take the last two slots: 4 for the preset picker
        // content frame and 5 for the customise fragment container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preset_picker_content, 4);
        sViewsWithIds.put(R.id.virtual_gears_customise_fragment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view, whose source executeBindings sets to the feature image drawable.
     */
    @NonNull
    private final tacx.android.view.ImageView mboundView1;

    public VirtualGearPresetPickerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-slot array using sIncludes and
        // sViewsWithIds; the private constructor then takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VirtualGearPresetPickerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the feature image ObservableField
        // and id 1 is the included sprocket binding, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        // Clears the tags that mapBindings matched on, now that the views are held in fields.
        this.gearPreselects.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the include as contained routes its changes to onFieldChange with local id
        // 1.
        setContainedBinding(this.sprocketCustomizeLayout);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Starts with a full refresh so that the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // full-refresh bit 0x8. That bit lies inside both masks used by executeBindings,
                // 0xd and 0xc, so every block runs.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full refresh also covers its views.
        sprocketCustomizeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or if the include reports pending work.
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
        // 130 is the only variable id this layout accepts; any other id returns false, telling the
        // caller that the variable is not part of this layout.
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
        // The field is written before the bit is set, so executeBindings, which copies the bits
        // first, picks up this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both 0xd and 0xc, so a new model refreshes the list, the
            // sprocket model and the image.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 130, then schedules executeBindings. A null model is
        // accepted and leads to null values being bound.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's lifecycle-aware bindings follow the same owner as
        // this one.
        this.sprocketCustomizeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object data, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or setContainedBinding: 0 is the
        // feature image field and 1 is the include. A true result means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidVirtualGearPresetPickerViewModelObservableViewModelViewModelObservableFeatureImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) data, fieldId);
            case 1 :
                return onChangeSprocketCustomizeLayout((tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding) data, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidVirtualGearPresetPickerViewModelObservableViewModelViewModelObservableFeatureImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidVirtualGearPresetPickerViewModelObservableViewModelVmFeatureImage, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSprocketCustomizeLayout(tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding SprocketCustomizeLayout, int fieldId) {
        // Bit 0x2 falls outside both 0xd and 0xc, so an include change only leads to
        // executeBindingsOn for the include at the end of executeBindings.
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
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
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

        // Mask 0xd covers the feature image (0x1), the model (0x4) and full refresh (0x8). For
        // example, with only 0x1 set this block runs but the 0xc blocks do not, so the list and
        // the sprocket model are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.vm
                    viewModelVm = viewModel.getViewModelObservable();
                }


                // read viewModel.vm
                viewModelVmJavaLangObjectTacxUnifiedTrainingUiSettingsTrainerVirtualgearVirtualGearPresetPickerViewModelObservable = (tacx.android.ui.settings.trainer.virtualgear.AndroidVirtualGearPresetPickerViewModelObservable) viewModelVm;
                // The cast requires the observable to be the Android subtype. With no model the
                // observable stays null, so the field and the image are null and the image source
                // is set to null.
                if (viewModelVmJavaLangObjectTacxUnifiedTrainingUiSettingsTrainerVirtualgearVirtualGearPresetPickerViewModelObservable != null) {
                    // read viewModel.vm.featureImage
                    viewModelVmFeatureImage = viewModelVmJavaLangObjectTacxUnifiedTrainingUiSettingsTrainerVirtualgearVirtualGearPresetPickerViewModelObservable.getFeatureImage();
                }
            // Points the slot 0 listener at the current field, or at none when it is null, so
            // later changes to that field set bit 0x1.
            updateRegistration(0, viewModelVmFeatureImage);


            if (viewModelVmFeatureImage != null) {
                // read viewModel.vm.featureImage.get()
                viewModelVmFeatureImageGet = viewModelVmFeatureImage.get();
            }
        }
        // Mask 0xc covers only a new model or a full refresh; both values stay null when there is
        // no model.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.getItemViewModels();
                    // read viewModel.sprocketCustomiseViewModel
                    viewModelSprocketCustomiseViewModel = viewModel.getSprocketCustomiseViewModel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the list, which is null when there is no model, to the adapter helper for the
            // RecyclerView.
            tacx.android.ui.settings.trainer.virtualgear.VirtualGearPresetAdapter.setVirtualGearPresets(this.gearPreselects, viewModelItemViewModels);
            this.sprocketCustomizeLayout.setViewModel(viewModelSprocketCustomiseViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the drawable read above; it is null whenever the model, its observable or
            // the field is missing.
            this.mboundView1.setSrc(viewModelVmFeatureImageGet);
        }
        // Runs the include's pending bindings after its view model has been set above.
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
