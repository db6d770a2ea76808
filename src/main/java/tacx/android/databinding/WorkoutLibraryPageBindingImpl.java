/*
 * Binds the workout library page's category list to a WorkoutLibraryPageViewModel. setViewModel
 * and change callbacks from the page observable set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, follows the view model to its observable, re-registers for that
 * observable's changes, and hands its categories to the categories adapter. Any pending bit leads
 * to the same single update, so the bits only decide whether a pass has work to do.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkoutLibraryPageBindingImpl extends WorkoutLibraryPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag bits, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkoutLibraryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: index 0 holds the swipe-refresh layout and index 1 the
        // list, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkoutLibraryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot, used for the page observable by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (tacx.android.core.view.TacxSwipeRefreshLayout) bindings[0]
            );
        this.categoriesList.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means a full refresh; it lies inside the 0xf mask, so the next
                // pass rebinds the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no nested bindings, so only this binding's own bits count.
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
        // 130 is the viewModel variable id. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. notifyPropertyChanged(130) informs property listeners,
            // and the rebind request queues a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable((tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable(tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable, int fieldId) {
        // Field id 0 (whole object changed) sets 0x1 and id 26 sets 0x4. Both end in the same list
        // update; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving mid-pass schedules a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel> androidWorkoutLibraryPageViewModelObservableCategories = null;
        tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable androidWorkoutLibraryPageViewModelObservable = null;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel viewModel = mViewModel;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModelObservable viewModelViewModelObservable = null;

        // 0xf covers all four bits (0x1 observable, 0x2 view model, 0x4 property 26, 0x8 full
        // refresh). Any pending change therefore re-reads the whole chain; for example, dirtyFlags
        // 0x4 still re-reads viewModel and its observable.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                // A non-null observable must be an AndroidWorkoutLibraryPageViewModelObservable,
                // or the cast throws ClassCastException.
                if (viewModelViewModelObservable != null) {
                    // read (AndroidWorkoutLibraryPageViewModelObservable) viewModel.viewModelObservable
                    androidWorkoutLibraryPageViewModelObservable = (tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable) viewModelViewModelObservable;
                }
            // Moves the slot 0 listener to the current observable; null drops the previous
            // registration.
            updateRegistration(0, androidWorkoutLibraryPageViewModelObservable);


                // A null view model or observable leaves the categories null, and that null is
                // still passed to the adapter below.
                if (androidWorkoutLibraryPageViewModelObservable != null) {
                    // read androidWorkoutLibraryPageViewModelObservable.categories
                    androidWorkoutLibraryPageViewModelObservableCategories = androidWorkoutLibraryPageViewModelObservable.getCategories();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Uses the same 0xf test as above, so every pass that found work updates the list
            // through the categories adapter's static method.
            tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoriesAdapter.setLiveFollowedUsers(this.categoriesList, androidWorkoutLibraryPageViewModelObservableCategories);
        }
    }
}
