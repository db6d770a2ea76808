/*
 * Binds a layout that has no feature image to a VirtualGearPresetPickerViewModel. The preset item
 * list goes to the RecyclerView through VirtualGearPresetAdapter, and the sprocket customise view
 * model goes to the included sprocket layout. Setters, include changes and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings reads and clears the bits and rebinds both
 * targets when the model bit 0x2 or the full-refresh bit 0x4 is set. The include shares the
 * lifecycle owner and is executed at the end of every pass.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class VirtualGearPresetPickerContentBindingLandImpl extends VirtualGearPresetPickerContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root at index 0 and takes slot 2 of the five-slot bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"virtual_gears_sprocket_customize_layout"},
            new int[] {2},
            new int[] {R.layout.virtual_gears_sprocket_customize_layout});
        // Views with ids but no expressions take slots 3 and 4: the content frame and the
        // customise fragment container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preset_picker_content, 3);
        sViewsWithIds.put(R.id.virtual_gears_customise_fragment, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VirtualGearPresetPickerContentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root, 1 the RecyclerView, 2 the include, and 3
        // and 4 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VirtualGearPresetPickerContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0, which is the included sprocket binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        this.gearPreselects.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes changes in the include arrive at onFieldChange with local id 0.
        setContainedBinding(this.sprocketCustomizeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 lies within mask 0x6, so the first pass binds both the
                // list and the sprocket model; the include is invalidated alongside.
                mDirtyFlags = 0x4L;
        }
        sprocketCustomizeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding's bits or the include's state call for a
            // pass.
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
        // Any id other than 130 returns false and is ignored.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is the model bit; under mask 0x6 it reruns the only binding block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the include.
        this.sprocketCustomizeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object data, int fieldId) {
        // Local id 0 is the include; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSprocketCustomizeLayout((tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding) data, fieldId);
        }
        return false;
    }
    private boolean onChangeSprocketCustomizeLayout(tacx.android.databinding.VirtualGearsSprocketCustomizeLayoutBinding SprocketCustomizeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside mask 0x6, so an include change only results in its own
                    // executeBindingsOn call at the end.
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
            // Copying and clearing under the lock means bits set while binding wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel<tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPreset>> viewModelItemViewModels = null;
        tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.virtualgear.custom.SprocketCustomiseViewModel viewModelSprocketCustomiseViewModel = null;

        // For example, flags 0x2 after setViewModel give 0x2 & 0x6 = 0x2, so the model's getters
        // run; a null model leaves both values null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sprocketCustomiseViewModel
                    viewModelSprocketCustomiseViewModel = viewModel.getSprocketCustomiseViewModel();
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.getItemViewModels();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The list and the sprocket model are both null when no model is set.
            tacx.android.ui.settings.trainer.virtualgear.VirtualGearPresetAdapter.setVirtualGearPresets(this.gearPreselects, viewModelItemViewModels);
            this.sprocketCustomizeLayout.setViewModel(viewModelSprocketCustomiseViewModel);
        }
        // Executes the include after its view model has been handed over above.
        executeBindingsOn(sprocketCustomizeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sprocketCustomizeLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
