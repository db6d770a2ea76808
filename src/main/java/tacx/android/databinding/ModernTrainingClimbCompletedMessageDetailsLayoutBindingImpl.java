/*
 * Fills the climb-completed details layout from a ClimbCompletedMessageDetailsViewModel. It hands
 * three unit-type sub view models to three included bindings: average power to the medium one, and
 * extra average and average speed to the two small ones. setViewModel sets a dirty bit and
 * requests a rebind. executeBindings then reads the three getters once and pushes the results into
 * the includes before running them. No observable is registered, so getter results are read again
 * only after setViewModel or invalidateAll.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.training.modern.messages.ClimbCompletedMessageDetailsViewModel;

public class ModernTrainingClimbCompletedMessageDetailsLayoutBindingImpl extends ModernTrainingClimbCompletedMessageDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 to 3 are FrameLayouts, and each FrameLayout
        // holds one include mapped to slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"unittype_constant_medium"},
            new int[] {4},
            new int[] {tacx.android.R.layout.unittype_constant_medium});
        sIncludes.setIncludes(2, 
            new String[] {"unittype_constant_small"},
            new int[] {5},
            new int[] {tacx.android.R.layout.unittype_constant_small});
        sIncludes.setIncludes(3, 
            new String[] {"unittype_constant_small"},
            new int[] {6},
            new int[] {tacx.android.R.layout.unittype_constant_small});
        // No view is looked up by id; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final tacx.android.databinding.UnittypeConstantMediumBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final tacx.android.databinding.UnittypeConstantSmallBinding mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final tacx.android.databinding.UnittypeConstantSmallBinding mboundView31;

    public ModernTrainingClimbCompletedMessageDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModernTrainingClimbCompletedMessageDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.UnittypeConstantMediumBinding) bindings[4];
        // Makes this binding the container of the include, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (tacx.android.databinding.UnittypeConstantSmallBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (tacx.android.databinding.UnittypeConstantSmallBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Replaces the all-ones initial flags with the all-dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit, and 0x1 is the view-model bit. Both fall inside the
                // 0x3 mask tested in executeBindings, so either one triggers a full recompute.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the three includes is still
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 130 is accepted. Any other id returns false and changes nothing, and a wrong
        // type for 130 throws ClassCastException.
        boolean variableSet = true;
        // 130 is the viewModel variable id
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.messages.ClimbCompletedMessageDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClimbCompletedMessageDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 makes the next pass re-read all three sub view models.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each include, so LiveData bound in them is observed against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel during the pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.training.modern.messages.ClimbCompletedMessageDetailsViewModel viewModel = mViewModel;
        tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel viewModelExtraAverageViewModel = null;
        tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel viewModelAveragePowerViewModel = null;
        tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel viewModelAverageSpeedViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all three stay null, and null is then passed to every
                // include.
                if (viewModel != null) {
                    // read viewModel.extraAverageViewModel
                    viewModelExtraAverageViewModel = viewModel.getExtraAverageViewModel();
                    // read viewModel.averagePowerViewModel
                    viewModelAveragePowerViewModel = viewModel.getAveragePowerViewModel();
                    // read viewModel.averageSpeedViewModel
                    viewModelAverageSpeedViewModel = viewModel.getAverageSpeedViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Average power goes to the medium include in frame 1; extra average and average speed
            // go to the small includes in frames 2 and 3.
            this.mboundView11.setViewModel(viewModelAveragePowerViewModel);
            this.mboundView21.setViewModel(viewModelExtraAverageViewModel);
            this.mboundView31.setViewModel(viewModelAverageSpeedViewModel);
        }
        // The includes run after their view models are set, so the new values show in this same
        // pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
