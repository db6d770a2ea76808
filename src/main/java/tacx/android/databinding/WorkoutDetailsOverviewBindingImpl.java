/*
 * Fills the overview layout from a WorkoutOverviewViewModel whose viewModelObservable must be an
 * AndroidWorkoutOverviewObservable, since executeBindings casts it. Three observable slots are
 * watched: the detail model field (0), the action list (1) and the observable itself (2), each
 * with its own dirty bit; 0x8 marks a new view model and 0x10 a full refresh. Callbacks and the
 * setter only set bits and request a rebind. executeBindings then takes the bits under the lock,
 * re-registers listeners, fills the menu row with the action items, shows or hides the content
 * view depending on whether a detail model is present, and passes the view model to the content
 * view.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel;

public class WorkoutDetailsOverviewBindingImpl extends WorkoutDetailsOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view is looked up by its id and stored at index 3, which the constructor
        // reads for the nestedScrollView field.
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkoutDetailsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root frame 0, content view 1, menu row 2, scroll view 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved to match localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (tacx.android.ui.training.modern.pages.menu.MenuItemRow) bindings[2]
            , (tacx.android.ui.workout.details.overview.WorkoutDetailsOverviewContentView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trainingMenuContainerActions.setTag(null);
        this.workoutOverviewContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1f, 0x1e, 0x1d, 0x18), so a
                // full refresh runs every branch once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings here, pending work is only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140 is the generated id of the workoutOverviewViewModel variable
        if (140 == variableId) {
            // A value of another type under this id throws ClassCastException; other ids are
            // reported with false.
            setWorkoutOverviewViewModel((WorkoutOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkoutOverviewViewModel(@Nullable WorkoutOverviewViewModel WorkoutOverviewViewModel) {
        this.mWorkoutOverviewViewModel = WorkoutOverviewViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model causes the observable, the action list and
            // the detail model to be read again and hands the model to the content view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that the bindable property with id 140 changed.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 detail model field, 1 action
        // list, 2 the observable object itself.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModel((androidx.databinding.ObservableField<tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel>) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableActionViewModels((androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuItemViewModel>) object, fieldId);
            case 2 :
                return onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable((tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModel(androidx.databinding.ObservableField<tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel> AndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModel, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the binding dirty; returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only enters the 0x1d branch, which updates the content view's
                    // visibility and detail model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableActionViewModels(androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuItemViewModel> AndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableActionViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only enters the 0x1e branch, which refills the menu row.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable(tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable AndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 enters both the action and the detail branches, because either one
                    // may now read a different list or field from the observable.
                    mDirtyFlags |= 0x4L;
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelGet = null;
        tacx.unified.training.ui.workout.details.overview.WorkoutOverviewObservable workoutOverviewViewModelViewModelObservable = null;
        androidx.databinding.ObservableList<tacx.unified.training.ui.common.MenuItemViewModel> androidWorkoutOverviewObservableActionViewModels = null;
        androidx.databinding.ObservableField<tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel> androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModel = null;
        int androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelNullViewModelGONEVISIBLE = 0;
        tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel workoutOverviewViewModel = mWorkoutOverviewViewModel;
        tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable androidWorkoutOverviewObservable = null;
        boolean androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelNullViewModel = false;

        // A null view model leaves every read null, so the menu row gets a null list and the
        // content view is hidden.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (workoutOverviewViewModel != null) {
                    // read workoutOverviewViewModel.viewModelObservable
                    workoutOverviewViewModelViewModelObservable = workoutOverviewViewModel.getViewModelObservable();
                }

                // read (AndroidWorkoutOverviewObservable) workoutOverviewViewModel.viewModelObservable
                androidWorkoutOverviewObservable = (tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable) workoutOverviewViewModelViewModelObservable;
            // Slot 2 is registered on every run of this block, so when the observable is replaced
            // its listener follows.
            updateRegistration(2, androidWorkoutOverviewObservable);
            if ((dirtyFlags & 0x1eL) != 0) {

                        if (androidWorkoutOverviewObservable != null) {
                            // read androidWorkoutOverviewObservable.actionViewModels
                            androidWorkoutOverviewObservableActionViewModels = androidWorkoutOverviewObservable.getActionViewModels();
                        }
                // Re-registering slot 1 moves the listener to the current list, or drops it when
                // the list is null.
                updateRegistration(1, androidWorkoutOverviewObservableActionViewModels);
            }
            if ((dirtyFlags & 0x1dL) != 0) {



                        if (androidWorkoutOverviewObservable != null) {
                            // read androidWorkoutOverviewObservable.workoutItemDetailViewModel
                            androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModel = androidWorkoutOverviewObservable.getWorkoutItemDetailViewModel();
                        }
                // Slot 0 follows the current detail field in the same way, so a change to that
                // field's value reruns this branch.
                updateRegistration(0, androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModel);


                if (androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModel != null) {
                    // read androidWorkoutOverviewObservable.workoutItemDetailViewModel.get()
                    androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelGet = androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModel.get();
                }


                    // read androidWorkoutOverviewObservable.workoutItemDetailViewModel.get() != null
                    androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelNullViewModel = (androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelGet) != (null);
                if((dirtyFlags & 0x1dL) != 0) {
                    if(androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelNullViewModel) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidWorkoutOverviewObservable.workoutItemDetailViewModel.get() != null ? View.VISIBLE : View.GONE
                    androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelNullViewModelGONEVISIBLE = ((androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelNullViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // setMenuItems gets the current action list, or null when there is no observable.
        if ((dirtyFlags & 0x1eL) != 0) {

            tacx.android.ui.training.modern.pages.menu.MenuItemRow.setMenuItems(this.trainingMenuContainerActions, androidWorkoutOverviewObservableActionViewModels);
        }
        // Example: if the detail field holds a model, the content view becomes VISIBLE and
        // receives it; if the field, the observable or its value is null, the view becomes GONE
        // and receives null.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.workoutOverviewContent.setVisibility(androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelNullViewModelGONEVISIBLE);
            tacx.android.ui.workout.details.overview.WorkoutDetailsOverviewContentView.setWorkoutsItemDetailViewModel(this.workoutOverviewContent, androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableWorkoutItemDetailViewModelGet);
        }
        // Only a new view model (0x8) or a full refresh (0x10) passes the model to the content
        // view again; observable changes alone skip this step.
        if ((dirtyFlags & 0x18L) != 0) {

            tacx.android.ui.workout.details.overview.WorkoutDetailsOverviewContentView.setWorkoutOverviewViewModel(this.workoutOverviewContent, workoutOverviewViewModel);
        }
    }
}
