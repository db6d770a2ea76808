/*
 * Binds a WorkoutLibraryCategoryViewModel to a category row made of a title text, an icon image, a
 * RecyclerView of workouts and an included row of paging controls. The name and icon are read
 * straight from the view model. The workouts list and the two paging-indicator flags come from its
 * view model observable and are registered under local field ids 1, 0 and 2, so their later
 * changes arrive through onFieldChange. Each source owns one dirty bit, and executeBindings
 * recomputes only the outputs whose bits are set. Those bits can also be set through the view
 * model bit 0x10 or the full-invalidation bit 0x20. The list size drives both the list's
 * visibility and the title color.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable;
import tacx.android.ui.workout.library.page.category.BaseWorkoutLibraryCategoryItemsAdapter;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModelObservable;

public class WorkoutCategoryBindingImpl extends WorkoutCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Dirty bits: 0x1 end indicator, 0x2 workouts list, 0x4 start indicator, 0x8 included nav
     * binding, 0x10 view model, 0x20 full invalidation. The starting value -1 has every bit set
     * until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 to 4 are views of this layout. The include inside the container at slot 3 yields
        // the nav-controls binding at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, new String[] { "view_row_mouse_controls" }, new int[] { 5 }, new int[] { R.layout.view_row_mouse_controls });
        sViewsWithIds = null;
    }

    public WorkoutCategoryBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkoutCategoryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 4 reserves observable ids 0 to 3 for onFieldChange. Slots 4, 3
        // and 5 become the list, its container and the nav binding that the base class exposes.
        super(bindingComponent, root, 4, (RecyclerView)bindings[4], (FrameLayout)bindings[3], (ViewRowMouseControlsBinding)bindings[5]);
        this.categoryItemsList.setTag((Object)null);
        this.categoryItemsListContainer.setTag((Object)null);
        this.setContainedBinding((ViewDataBinding)this.listNavLayout);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask tested in executeBindings, since each of them includes
            // 0x20.
            this.mDirtyFlags = 32L;
        }
        this.listNavLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.listNavLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @NonNull final Object variable) {
        boolean variableSet = true;
        // Only id 130 is routed to setViewModel. Other ids return false without changing state.
        if (130 == variableId) {
            this.setViewModel((WorkoutLibraryCategoryViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final WorkoutLibraryCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 makes executeBindings re-read the name and icon and re-fetch all three
            // observables from the new view model. This moves the registrations off the old view
            // model.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(130);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listNavLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These local field ids match the updateRegistration calls in executeBindings: 0 end
        // indicator, 1 workouts, 2 start indicator. Id 3 carries changes of the included nav
        // binding. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 3: {
                return this.onChangeListNavLayout((ViewRowMouseControlsBinding)object, fieldId);
            }
            case 2: {
                return this.onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableStartPagingIndicatorVisible((ObservableBoolean)object, fieldId);
            }
            case 1: {
                return this.onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts((ObservableList<WorkoutLibraryCategoryItem>)object, fieldId);
            }
            case 0: {
                return this.onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableEndPagingIndicatorVisible((ObservableBoolean)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each of the four handlers below sets its own bit only when fieldId is 0 and returns false
     * for any other id. The bit then selects which outputs executeBindings recomputes.
     */
    private boolean onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableEndPagingIndicatorVisible(final ObservableBoolean AndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableEndPagingIndicatorVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 leads to the list's visibility, its adapter items and the title color being
     * recomputed.
     */
    private boolean onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts(final ObservableList<WorkoutLibraryCategoryItem> AndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 leads only to the start indicator being re-read and pushed.
     */
    private boolean onChangeAndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableStartPagingIndicatorVisible(final ObservableBoolean AndroidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableStartPagingIndicatorVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListNavLayout(final ViewRowMouseControlsBinding listNavLayout, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change arriving mid-pass
            // sets a new bit and schedules another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableEndPagingIndicatorVisible = null;
        WorkoutLibraryCategoryViewModel viewModel = this.mViewModel;
        boolean androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSizeInt0 = false;
        int androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSizeRecyclerViewVISIBLERecyclerViewGONE = 0;
        String viewModelName = null;
        String viewModelIconName = null;
        boolean androidWorkoutLibraryCategoryViewModelObservableEndPagingIndicatorVisible = false;
        int androidWorkoutLibraryCategoryViewModelObservableWorkoutsSizeInt0Int101CommonR = 0;
        ObservableList<WorkoutLibraryCategoryItem> androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts = null;
        boolean androidWorkoutLibraryCategoryViewModelObservableStartPagingIndicatorVisible = false;
        ObservableBoolean androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableStartPagingIndicatorVisible = null;
        // 0x37 covers every bit that needs the view model or its observable. When only 0x8 is set,
        // this whole block is skipped and only the child flush at the end runs.
        if ((dirtyFlags & 0x37L) != 0x0L) {
            // The name and icon depend only on the view model, so an observable change alone (for
            // example flags 0x2) leaves them untouched.
            if ((dirtyFlags & 0x30L) != 0x0L && viewModel != null) {
                viewModelIconName = viewModel.getIconName();
                viewModelName = viewModel.getName();
            }
            WorkoutLibraryCategoryViewModelObservable viewModelObservable = null;
            if (viewModel != null) {
                // The observable is fetched whenever any masked bit is set, because each branch
                // below reads from it even when only one indicator changed.
                viewModelObservable = viewModel.getViewModelObservable();
            }
            AndroidWorkoutLibraryCategoryViewModelObservable androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservable = null;
            if (viewModelObservable != null) {
                // The getters used below are called on the Android implementation type, so the
                // observable is cast to it.
                androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservable = (AndroidWorkoutLibraryCategoryViewModelObservable)viewModelObservable;
            }
            if ((dirtyFlags & 0x31L) != 0x0L) {
                if (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservable != null) {
                    androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableEndPagingIndicatorVisible = androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservable.getEndPagingIndicatorVisible();
                }
                // Registering under id 0 also happens with null. That replaces or drops the
                // previous listener, so a swapped-out view model no longer reports through bit
                // 0x1.
                this.updateRegistration(0, androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableEndPagingIndicatorVisible);
                if (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableEndPagingIndicatorVisible != null) {
                    androidWorkoutLibraryCategoryViewModelObservableEndPagingIndicatorVisible = androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableEndPagingIndicatorVisible.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                if (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservable != null) {
                    androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts = androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservable.getWorkouts();
                }
                this.updateRegistration(1, androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts);
                int androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSize = 0;
                if (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts != null) {
                    androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSize = androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts.size();
                }
                // Example: a list of 3 items gives true, so the RecyclerView gets 0 (View.VISIBLE)
                // and the title gets white_100. A null or empty list gives false, 8 (View.GONE)
                // and white_50.
                androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSizeInt0 = (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSize > 0);
                if ((dirtyFlags & 0x32L) != 0x0L) {
                    if (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSizeInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSizeRecyclerViewVISIBLERecyclerViewGONE = (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSizeInt0 ? 0 : 8);
                androidWorkoutLibraryCategoryViewModelObservableWorkoutsSizeInt0Int101CommonR = (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSizeInt0 ? R.color.white_100 : R.color.white_50);
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservable != null) {
                    androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableStartPagingIndicatorVisible = androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservable.getStartPagingIndicatorVisible();
                }
                this.updateRegistration(2, androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableStartPagingIndicatorVisible);
                if (androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableStartPagingIndicatorVisible != null) {
                    androidWorkoutLibraryCategoryViewModelObservableStartPagingIndicatorVisible = androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableStartPagingIndicatorVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            this.categoryItemsList.setVisibility(androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkoutsSizeRecyclerViewVISIBLERecyclerViewGONE);
            // The list reference is handed to the adapter helper as is, null included.
            BaseWorkoutLibraryCategoryItemsAdapter.setWorkoutLibraryCategoryItems(this.categoryItemsList, androidWorkoutLibraryCategoryViewModelObservableViewModelViewModelObservableWorkouts);
            // The color id chosen from the list size is resolved against the title view.
            this.mboundView1.setTextColor(this.getColorFromResource(this.mboundView1, androidWorkoutLibraryCategoryViewModelObservableWorkoutsSizeInt0Int101CommonR));
        }
        // Each indicator is pushed when its own bit, the view model bit or the full-invalidation
        // bit is set. With no observable or a null ObservableBoolean, false is pushed.
        if ((dirtyFlags & 0x31L) != 0x0L) {
            this.listNavLayout.setEndPagingIndicatorVisible(androidWorkoutLibraryCategoryViewModelObservableEndPagingIndicatorVisible);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            this.listNavLayout.setStartPagingIndicatorVisible(androidWorkoutLibraryCategoryViewModelObservableStartPagingIndicatorVisible);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            // The name and icon are passed through even when null.
            TextViewBindingAdapter.setText((TextView)this.mboundView1, viewModelName);
            this.mboundView2.setSrc(viewModelIconName);
        }
        // The nav binding is flushed last, after both indicator flags were set on it, so it binds
        // the values from this pass.
        executeBindingsOn((ViewDataBinding)this.listNavLayout);
    }
}
