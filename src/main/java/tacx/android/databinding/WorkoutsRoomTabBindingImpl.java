/*
 * Binds a workouts-room tab layout to a `WorkoutsRoomTabViewModel`. The constructor takes four
 * mapped views (a scroll container, two text views and the `categoriesList` recycler), then calls
 * `invalidateAll` to schedule a full first pass. Bits in `mDirtyFlags` record what changed: 0x1
 * for the workouts list, 0x2 for the view model and 0x4 for a full invalidate. `executeBindings`
 * walks from the view model through its category view model and observable to the workouts list,
 * re-registers a listener on that list and hands it to the recycler. Title and description are
 * rewritten only when 0x2 or 0x4 is set, so a list-only change refreshes just the recycler.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkoutsRoomTabBindingImpl extends WorkoutsRoomTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    
    public WorkoutsRoomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` collects 4 views into an array by index. Because `sIncludes` and
        // `sViewsWithIds` are null, no included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkoutsRoomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 used by
        // `updateRegistration`. Index 3 of the bindings array becomes `categoriesList`.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Each tag that `mapBindings` used to find a view is cleared once that view is held in a
        // field.
        this.categoriesList.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The full-invalidate flag makes the first pass fill all three views even with no view
        // model yet, writing null texts and a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes both the 0x7 and 0x6 checks
                // in `executeBindings`.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the id of the viewModel variable
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.trainingroom.WorkoutsRoomTabViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not handled instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.trainingroom.WorkoutsRoomTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read the title, the description and the whole
            // workouts-list chain.
            mDirtyFlags |= 0x2L;
        }
        // 130 is the same id that `setVariable` maps to the viewModel variable.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the workouts list stored by
                // `updateRegistration(0, …)`.
                return onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelWorkoutLibraryCategoryViewModelViewModelObservableWorkouts((androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelWorkoutLibraryCategoryViewModelViewModelObservableWorkouts(androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem> AndroidWorkoutLibraryCategoryViewModelObservableViewModelWorkoutLibraryCategoryViewModelViewModelObservableWorkouts, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored and return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during binding
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitle = null;
        tacx.unified.training.ui.trainingroom.WorkoutsRoomTabViewModel ViewModel = mViewModel;
        java.lang.String ViewModelDescription = null;
        androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem> AndroidWorkoutLibraryCategoryViewModelObservableViewModelWorkoutLibraryCategoryViewModelViewModelObservableWorkouts = null;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel ViewModelWorkoutLibraryCategoryViewModel = null;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModelObservable ViewModelWorkoutLibraryCategoryViewModelViewModelObservable = null;
        tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable AndroidWorkoutLibraryCategoryViewModelObservable = null;

        // All three bits re-walk the list chain. For example, flags equal to 0x1 skip the title
        // block (0x1 & 0x6 == 0) but still re-read the workouts.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                        // read ViewModel.description
                        ViewModelDescription = ViewModel.getDescription();
                    }
            }
            // Each link is null-checked in turn, so a missing view model, category view model or
            // observable leaves the list null.
            if (ViewModel != null) {
                // read ViewModel.workoutLibraryCategoryViewModel
                ViewModelWorkoutLibraryCategoryViewModel = ViewModel.getWorkoutLibraryCategoryViewModel();
            }


            if (ViewModelWorkoutLibraryCategoryViewModel != null) {
                // read ViewModel.workoutLibraryCategoryViewModel.viewModelObservable
                ViewModelWorkoutLibraryCategoryViewModelViewModelObservable = ViewModelWorkoutLibraryCategoryViewModel.getViewModelObservable();
            }


            // The observable is cast to the Android subtype because that type provides
            // `getWorkouts`.
            if (ViewModelWorkoutLibraryCategoryViewModelViewModelObservable != null) {
                // read ((AndroidWorkoutLibraryCategoryViewModelObservable)ViewModel.workoutLibraryCategoryViewModel.viewModelObservable)
                AndroidWorkoutLibraryCategoryViewModelObservable = ((tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable) ViewModelWorkoutLibraryCategoryViewModelViewModelObservable);
            }


            if (AndroidWorkoutLibraryCategoryViewModelObservable != null) {
                // read ViewModel.workoutLibraryCategoryViewModel.viewModelObservable.workouts
                AndroidWorkoutLibraryCategoryViewModelObservableViewModelWorkoutLibraryCategoryViewModelViewModelObservableWorkouts = AndroidWorkoutLibraryCategoryViewModelObservable.getWorkouts();
            }
            // Moves the slot-0 listener to the current list, or drops it when the list is null.
            // After that, a replaced list no longer reaches `onFieldChange`.
            updateRegistration(0, AndroidWorkoutLibraryCategoryViewModelObservableViewModelWorkoutLibraryCategoryViewModelViewModelObservableWorkouts);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null list is passed through unchanged when any link in the chain is missing.
            tacx.android.ui.workout.library.page.category.BaseWorkoutLibraryCategoryItemsAdapter.setWorkoutLibraryCategoryItems(this.categoriesList, AndroidWorkoutLibraryCategoryViewModelObservableViewModelWorkoutLibraryCategoryViewModelViewModelObservableWorkouts);
        }
        // Text views are skipped when only the workouts list changed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null.workoutLibraryCategoryViewModel.viewModelObservable.workouts
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
