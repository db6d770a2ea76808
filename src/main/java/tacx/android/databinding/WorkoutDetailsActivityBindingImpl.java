/*
 * Binds the workout details screen, a CoordinatorLayout whose content is an included layout with
 * its own binding. Setting the view model marks 0x2 and requests a rebind. executeBindings
 * forwards the model to the content binding. On a full refresh it also gives the content a
 * left-chevron close button and sets it to hide the status bar, then runs the content's own pass.
 * Invalidation, pending-work checks and the lifecycle owner are passed on to the content binding
 * as well.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel;

public class WorkoutDetailsActivityBindingImpl extends WorkoutDetailsActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the CoordinatorLayout root at 0 and the content binding at 1, included
        // directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"workout_details_activity_content"},
            new int[] {1},
            new int[] {R.layout.workout_details_activity_content});
        sViewsWithIds = null;
    }
    private final CoordinatorLayout mboundView0;

    public WorkoutDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; onFieldChange treats slot 0 as the content binding.
        super(bindingComponent, root, 1
            , (WorkoutDetailsActivityContentBinding) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.workoutDetailsContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that resends the close button and
                // the status bar setting. The content binding is invalidated as well.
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
        if (workoutDetailsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 136 returns false.
        if (136 == variableId) {
            setWorkoutDetailsViewModel((WorkoutDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkoutDetailsViewModel(WorkoutDetailsViewModel WorkoutDetailsViewModel) {
        this.mWorkoutDetailsViewModel = WorkoutDetailsViewModel;
        synchronized(this) {
            // 0x2 matches only the 0x6 mask, so a new model is forwarded without reloading the
            // close-button drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.workoutDetailsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkoutDetailsContent((WorkoutDetailsActivityContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsContent(WorkoutDetailsActivityContentBinding WorkoutDetailsContent, int fieldId) {
        // A whole-object change sets 0x1, which neither mask in executeBindings matches. The
        // resulting pass only runs the content's own pending bindings.
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        WorkoutDetailsViewModel workoutDetailsViewModel = mWorkoutDetailsViewModel;

        // For example, after invalidateAll dirtyFlags is 0x4, so both blocks run. After only
        // setWorkoutDetailsViewModel it is 0x2; 0x2 & 0x4 is 0, so only the model is passed on.
        if ((dirtyFlags & 0x4L) != 0) {
            // The drawable is loaded through AppCompatResources from the root view's context on
            // each full refresh.
            Drawable workoutDetailsContentCloseButtonAndroidxAppcompatResourcesGetDrawableViewGetContextRDrawableIcChevronLeft = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left);
            this.workoutDetailsContent.setCloseButton(workoutDetailsContentCloseButtonAndroidxAppcompatResourcesGetDrawableViewGetContextRDrawableIcChevronLeft);
            this.workoutDetailsContent.setHidesStatusBar(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.workoutDetailsContent.setWorkoutDetailsViewModel(workoutDetailsViewModel);
        }
        // Runs the content binding's pending work after the values above were set, so they show in
        // this same pass.
        executeBindingsOn(workoutDetailsContent);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workoutDetailsContent
        flag 1 (0x2L): workoutDetailsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
