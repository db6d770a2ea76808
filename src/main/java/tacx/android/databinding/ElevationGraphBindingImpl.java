/*
 * Binds an elevation-graph layout that contains two included layouts, each with its own nested
 * binding, and passes the view model's training status indicators into one of them. Setters and
 * change callbacks record pending work as bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits and pushes the indicator list only when the view
 * model bit (0x4) or the full-refresh bit (0x8) is set. It then runs both nested bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both nested bindings, so
 * the whole tree refreshes and reports as one.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ElevationGraphBindingImpl extends ElevationGraphBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the five slots of the bindings array that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The layout included in the view at index 1 lands in binding slot 3, and the one in the
        // view at index 2 lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"modern_training_setpoint_container"},
            new int[] {3},
            new int[] {tacx.android.R.layout.modern_training_setpoint_container});
        sIncludes.setIncludes(2, 
            new String[] {"modern_training_menu_workout"},
            new int[] {4},
            new int[] {tacx.android.R.layout.modern_training_menu_workout});
        // Null, so mapBindings maps no views by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ElevationGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array: three LinearLayouts at 0
        // to 2 and the two included bindings at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ElevationGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, which are the two nested bindings with
        // local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.ModernTrainingMenuWorkoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (tacx.android.databinding.ModernTrainingSetpointContainerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the layout tag after the view has been located.
        this.mboundView2.setTag(null);
        setContainedBinding(this.trainingDataContainer);
        this.trainingElevationGraphContainer.setTag(null);
        setContainedBinding(this.trainingSetpointContainer);
        this.trainingTransparentBackground.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Assigning it replaces any bits already set; this is
                // enough because 0x8 alone falls inside the 0xc mask that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings keep their own dirty state, so they must be invalidated separately.
        trainingSetpointContainer.invalidateAll();
        trainingDataContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; the nested bindings are checked outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either nested binding still has some, because executeBindings
        // runs them too.
        if (trainingSetpointContainer.hasPendingBindings()) {
            return true;
        }
        if (trainingDataContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 130 (viewModel) is accepted. Any other id, for example 64, returns false to show
        // that this layout has no such variable.
        boolean variableSet = true;
        // 130: viewModel
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationGraphViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next pass re-reads the indicators from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 130 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trainingSetpointContainer.setLifecycleOwner(lifecycleOwner);
        trainingDataContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two nested bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingSetpointContainer((tacx.android.databinding.ModernTrainingSetpointContainerBinding) object, fieldId);
            case 1 :
                return onChangeTrainingDataContainer((tacx.android.databinding.ModernTrainingMenuWorkoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainingSetpointContainer(tacx.android.databinding.ModernTrainingSetpointContainerBinding TrainingSetpointContainer, int fieldId) {
        // fieldId 0 means the whole object changed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings does no work of its own for bit 0x1; the nested binding is
                    // still run through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingDataContainer(tacx.android.databinding.ModernTrainingMenuWorkoutBinding TrainingDataContainer, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.unittype.VariableUnitTypeViewModel> viewModelGetTrainingStatusIndicators = null;
        tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationGraphViewModel viewModel = mViewModel;

        // The mask 0xc is the view model bit (0x4) plus the full-refresh bit (0x8). A null view
        // model leaves the list null, and null is what gets pushed.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTrainingStatusIndicators()
                    viewModelGetTrainingStatusIndicators = viewModel.getTrainingStatusIndicators();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.trainingDataContainer.setTrainingStatusIndicators(viewModelGetTrainingStatusIndicators);
        }
        // Runs the nested bindings after this pass has set their inputs, so they bind the new list
        // in the same frame.
        executeBindingsOn(trainingSetpointContainer);
        executeBindingsOn(trainingDataContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainingSetpointContainer
        flag 1 (0x2L): trainingDataContainer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
