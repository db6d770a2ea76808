/*
 * Binds the wide-screen workout-details screen, a CoordinatorLayout root that includes the
 * workout_details_activity_content layout, and forwards a view model, a close-button drawable and
 * a status-bar setting into that included binding. Setting the view model, or a change reported by
 * the included binding, sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * copies and clears those bits under the lock and pushes only the values whose bits are set into
 * the included binding. It then runs the included binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the included binding, so the two
 * stay in step.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel;

public class WorkoutDetailsActivityBindingSw600dpImpl extends WorkoutDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two view slots: index 0 is the root and index 1 is the include; setIncludes registers
        // the included layout under the root and places its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"workout_details_activity_content"},
            new int[] {1},
            new int[] {R.layout.workout_details_activity_content});
        // No other views need lookup by id, so no id table is kept.
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public WorkoutDetailsActivityBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array: slot 0 holds the CoordinatorLayout and slot 1
        // holds the included content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsActivityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which onFieldChange receives as local
        // field id 0.
        super(bindingComponent, root, 1
            , (WorkoutDetailsActivityContentBinding) bindings[1]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the view's tag once it has been mapped.
        this.coordinatorLayout.setTag(null);
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.workoutDetailsContent);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the drawable, the status-bar
        // flag and the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass: 0x4 matches the drawable test, and 0x4 &
                // 0x6 = 0x4 also matches the view-model test.
                mDirtyFlags = 0x4L;
        }
        workoutDetailsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (workoutDetailsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136: binding id of workoutDetailsViewModel
        if (136 == variableId) {
            setWorkoutDetailsViewModel((WorkoutDetailsViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can try another binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkoutDetailsViewModel(@Nullable WorkoutDetailsViewModel workoutDetailsViewModel) {
        this.mWorkoutDetailsViewModel = workoutDetailsViewModel;
        synchronized(this) {
            // With only 0x2 set, 0x2 & 0x6 is non-zero and the model is pushed, but 0x2 & 0x4 = 0,
            // so the drawable is not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        workoutDetailsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkoutDetailsContent((WorkoutDetailsActivityContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsContent(WorkoutDetailsActivityContentBinding workoutDetailsContent, int fieldId) {
        // 0: change of the whole contained binding
        if (fieldId == 0) {
            synchronized(this) {
                    // A content change alone sets only 0x1, which matches neither test in
                    // executeBindings, so that pass only runs the included binding's own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a bit set during a
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkoutDetailsViewModel workoutDetailsViewModel = mWorkoutDetailsViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            // The chevron drawable is loaded from the root view's context, and on this layout the
            // status bar is not hidden.
            this.workoutDetailsContent.setCloseButton(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_down));
            this.workoutDetailsContent.setHidesStatusBar(false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.workoutDetailsContent.setWorkoutDetailsViewModel(workoutDetailsViewModel);
        }
        // Runs after the values are pushed, so the included binding applies them in the same pass.
        executeBindingsOn(workoutDetailsContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workoutDetailsContent
        flag 1 (0x2L): workoutDetailsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
