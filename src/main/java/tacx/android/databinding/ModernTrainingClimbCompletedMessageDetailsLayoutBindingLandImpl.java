/*
 * Binds a ClimbCompletedMessageDetailsViewModel to a layout whose root LinearLayout holds three
 * FrameLayouts, and each frame hosts one included unit-type binding. The view model's
 * average-power, extra-average and average-speed child view models are handed down to those
 * included bindings. Setting the view model or invalidating sets a dirty bit and requests a
 * rebind. executeBindings later takes those bits, pushes the three child view models when any bit
 * is set, and then has each included binding apply its own pending work. Children share this
 * binding's lifecycle owner and count toward its pending state.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

public class ModernTrainingClimbCompletedMessageDetailsLayoutBindingLandImpl extends ModernTrainingClimbCompletedMessageDetailsLayoutBinding {

    /**
     * Describes the includes inside a 7-slot bindings array: FrameLayout slot 1 includes the
     * medium unit-type layout into slot 4, and frames 2 and 3 include the small one into slots 5
     * and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1, new String[]{"unittype_constant_medium"},
                new int[]{4},
                new int[]{R.layout.unittype_constant_medium});
        sIncludes.setIncludes(
                2, new String[]{"unittype_constant_small"},
                new int[]{5},
                new int[]{R.layout.unittype_constant_small});
        sIncludes.setIncludes(
                3, new String[]{"unittype_constant_small"},
                new int[]{6},
                new int[]{R.layout.unittype_constant_small});
        // No views are looked up by id; everything this binding holds comes from tagged views or
        // includes.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final tacx.android.databinding.UnittypeConstantMediumBinding mboundView11;
    private final android.widget.FrameLayout mboundView2;
    private final tacx.android.databinding.UnittypeConstantSmallBinding mboundView21;
    private final android.widget.FrameLayout mboundView3;
    private final tacx.android.databinding.UnittypeConstantSmallBinding mboundView31;
    /**
     * The field starts with every bit set, but invalidateAll in the constructor then replaces it
     * with 0x2. Bit 0x1 means the view model was set, and 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ModernTrainingClimbCompletedMessageDetailsLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 7-entry array: slot 0 the root,
        // slots 1 to 3 the FrameLayouts, slots 4 to 6 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ModernTrainingClimbCompletedMessageDetailsLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is registered for onFieldChange to report.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.UnittypeConstantMediumBinding) bindings[4];
        // Makes the included binding a child of this one, so it is driven together with this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (tacx.android.databinding.UnittypeConstantSmallBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (tacx.android.databinding.UnittypeConstantSmallBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. That is harmless because 0x2
            // alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. A parent with no dirty bits still reports pending work
        // while any included binding has unapplied changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the variable id of viewModel
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.messages.ClimbCompletedMessageDetailsViewModel) variable);
        } else {
            // Any other id leaves all state untouched and returns false, so the caller knows this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.messages.ClimbCompletedMessageDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 130, the same id setVariable matches for the view model.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so its observations follow this binding's
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor declared no local observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while
            // bindings run sets fresh bits and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.training.modern.messages.ClimbCompletedMessageDetailsViewModel viewModel = mViewModel;
        tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel viewModelExtraAverageViewModel = null;
        tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel viewModelAverageSpeedViewModel = null;
        tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel viewModelAveragePowerViewModel = null;

        // Mask 0x3 covers both the view-model bit and the invalidate bit. With a null view model,
        // all three child view models stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {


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

            // The medium include gets average power; the two small includes get extra average and
            // then average speed.
            this.mboundView11.setViewModel(viewModelAveragePowerViewModel);
            this.mboundView21.setViewModel(viewModelExtraAverageViewModel);
            this.mboundView31.setViewModel(viewModelAverageSpeedViewModel);
        }
        // These run whatever the flags are, so changes that dirtied only an included binding are
        // still applied in this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
}
