/*
 * Pushes a list of unit-type view models into the status indicator row of the workout menu.
 * setTrainingStatusIndicators stores the list, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits and hands the list to the row's static setter when the list or a full
 * rebind is pending.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.modern_training_menu_workout (root tag "layout/modern_training_menu_workout_0"), as the data binding compiler writes it.
 */
public class ModernTrainingMenuWorkoutBindingImpl extends ModernTrainingMenuWorkoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The row is the only view given a slot, slot 1, since slot 0 is the root; hence the two
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.training_menu_container_pages, 1);
    }

    /**
     * Bits 0x1 trainingStatusIndicators and 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ModernTrainingMenuWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ModernTrainingMenuWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tacx.android.ui.training.modern.pages.menu.ModernTrainingStatusIndicatorRow) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2 over the initial -1, so the first pass runs even when no
        // list has been set, and it then passes null to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The only variable this layout accepts; any other id returns false.
        if (125 == variableId) {
            setTrainingStatusIndicators((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrainingStatusIndicators(@Nullable java.util.List<tacx.unified.training.ui.unittype.VariableUnitTypeViewModel> trainingStatusIndicators) {
        this.mTrainingStatusIndicators = trainingStatusIndicators;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.unittype.VariableUnitTypeViewModel> trainingStatusIndicators = mTrainingStatusIndicators;

        // Mask 0x3 covers the list bit and the full-rebind bit, which are the only bits this
        // binding sets, so any nonzero flags reach the row.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null list leaves the current indicators in place.
            tacx.android.ui.training.modern.pages.menu.ModernTrainingStatusIndicatorRow.setTrainingStatusIndicators(this.trainingMenuContainerPages, trainingStatusIndicators);
        }
    }
}
