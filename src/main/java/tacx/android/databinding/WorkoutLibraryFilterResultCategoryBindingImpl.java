/*
 * Binds the filter result category layout to a WorkoutLibraryCategoryViewModel. It shows the
 * category's RecyclerView only when its workouts list has entries and hands that list to the items
 * adapter. Dirty bits are 0x1 for a workouts list change, 0x2 for a new model and 0x4 for a full
 * invalidation. Every step in executeBindings tests the mask 0x7, so any change rereads the list,
 * re-registers it and redoes both view updates.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkoutLibraryFilterResultCategoryBindingImpl extends WorkoutLibraryFilterResultCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    // state
    private long mDirtyFlags = -1L;

    public WorkoutLibraryFilterResultCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkoutLibraryFilterResultCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, used for the workouts list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.categoryItemsList.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so invalidation redoes every binding step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 130 is the only variable this layout accepts; other ids return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel ViewModel) {
        // Marks bit 0x2 after storing the model, so the next pass reads the workouts from the new
        // model's observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts((androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; the return value tells the caller whether a rebind was
     * scheduled.
     */
    private boolean onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts(androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem> ViewModelObservableWorkouts, int fieldId) {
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
        // Copying and clearing under the lock keeps changes made during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelObservableWorkoutsSizeInt0 = false;
        tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable viewModelObservable = null;
        androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem> viewModelObservableWorkouts = null;
        int viewModelObservableWorkoutsSizeInt0Size = 0;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel viewModel = mViewModel;
        int androidXDatabindingViewAdapterVisibilityIsVisibleViewModelViewModelObservableWorkoutsSizeInt0SizeViewVISIBLEViewViewGONE = 0;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModelObservable viewModelViewModelObservable = null;
        int androidXDatabindingViewAdapterVisibilityIsVisibleViewModelViewModelObservableWorkoutsSizeInt0SizeViewVISIBLEViewViewGONE1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }

                // If the model or its observable is null, the list stays null and the category is
                // hidden.
                if (viewModelViewModelObservable != null) {
                    // the observable is the Android implementation
                    viewModelObservable = (tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable) viewModelViewModelObservable;
                }

                if (viewModelObservable != null) {
                    // read viewModel.viewModelObservable.workouts
                    viewModelObservableWorkouts = viewModelObservable.getWorkouts();
                }
                // Registering slot 0 makes edits to the list call onFieldChange; passing null
                // removes the listener from a previous list.
                updateRegistration(0, viewModelObservableWorkouts);

                // read viewModel.viewModelObservable.workouts.size()
                viewModelObservableWorkoutsSizeInt0Size = viewModelObservableWorkouts != null ? viewModelObservableWorkouts.size() : 0;

                // read viewModel.viewModelObservable.workouts.size() > 0
                viewModelObservableWorkoutsSizeInt0 = (viewModelObservableWorkoutsSizeInt0Size) > (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelObservableWorkoutsSizeInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.viewModelObservable.workouts.size() > 0 ? View.VISIBLE : View.GONE
                androidXDatabindingViewAdapterVisibilityIsVisibleViewModelViewModelObservableWorkoutsSizeInt0SizeViewVISIBLEViewViewGONE1 = ((viewModelObservableWorkoutsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidXDatabindingViewAdapterVisibilityIsVisibleViewModelViewModelObservableWorkoutsSizeInt0SizeViewVISIBLEViewViewGONE = androidXDatabindingViewAdapterVisibilityIsVisibleViewModelViewModelObservableWorkoutsSizeInt0SizeViewVISIBLEViewViewGONE1;
        }

            if ((dirtyFlags & 0x7L) != 0) {
                    this.categoryItemsList.setVisibility(androidXDatabindingViewAdapterVisibilityIsVisibleViewModelViewModelObservableWorkoutsSizeInt0SizeViewVISIBLEViewViewGONE);
                    // The adapter receives the list even when it is null or empty, after its
                    // visibility has been set.
                    tacx.android.ui.workout.library.page.category.BaseWorkoutLibraryCategoryItemsAdapter.setWorkoutLibraryCategoryItems(this.categoryItemsList, viewModelObservableWorkouts);
            }
    }
}
