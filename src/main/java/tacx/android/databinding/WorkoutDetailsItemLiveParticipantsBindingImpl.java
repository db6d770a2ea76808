/*
 * Drives the live-participants row from a WorkoutsItemViewModel. The text view shows the live
 * participant count, and the whole row is shown or made invisible by a visibility flag; both
 * values are read from the view model's Android observable. Each of the two observables has its
 * own local slot, so a change in either reaches onFieldChange and sets its own dirty bit, while a
 * new view model sets a bit that refreshes both. executeBindings takes and clears the bits under a
 * lock and uses masks to redo only the affected half. It also adds derived bits to its local copy
 * to decide whether the visibility chain is read.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModelObservable;

public class WorkoutDetailsItemLiveParticipantsBindingImpl extends WorkoutDetailsItemLiveParticipantsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root is also the view whose visibility is bound, so hiding it hides the count as well.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public WorkoutDetailsItemLiveParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsItemLiveParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: slot 0 for the visibility ObservableBoolean and slot 1 for the count
        // ObservableField. bindings[0] is the root and bindings[1] the count text.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both mask 0xe and mask 0xd, so the first pass fills both the text
                // and the visibility.
                mDirtyFlags = 0x8L;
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
        if (137 == variableId) {
            setWorkoutItemViewModel((WorkoutsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWorkoutItemViewModel(@Nullable WorkoutsItemViewModel WorkoutItemViewModel) {
        this.mWorkoutItemViewModel = WorkoutItemViewModel;
        synchronized(this) {
            // 0x4 is in both 0xe and 0xd, so a new view model re-reads both the count and the
            // visibility flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the slot order: slot 0 is registered only with the
                // ObservableBoolean and slot 1 only with the ObservableField.
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible(ObservableBoolean AndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1, which only mask 0xd includes, so just the
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount(ObservableField<String> AndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so a count change rewrites the text and leaves the
        // visibility alone.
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
        synchronized(this) {
            // Pending bits are taken and cleared in one locked step, so changes that arrive during
            // this pass queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleGet = false;
        String workoutItemViewModelViewModelObservableLiveParticipantsCountGet = null;
        WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;
        ObservableBoolean workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = null;
        WorkoutsItemViewModelObservable workoutItemViewModelViewModelObservable = null;
        AndroidWorkoutsItemViewModelObservable workoutItemViewModelViewModelObservableJavaCastTacxAndroidUiWorkoutAndroidWorkoutsItemViewModelObservable = null;
        boolean workoutItemViewModelJavaLangObjectNull = false;
        ObservableField<String> workoutItemViewModelViewModelObservableLiveParticipantsCount = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for a count change, a new view model or the full bind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (workoutItemViewModel != null) {
                        // read workoutItemViewModel.viewModelObservable
                        workoutItemViewModelViewModelObservable = workoutItemViewModel.getViewModelObservable();
                    }

                    if (workoutItemViewModelViewModelObservable != null) {
                        // The observable must be an AndroidWorkoutsItemViewModelObservable, or
                        // this cast throws ClassCastException.
                        workoutItemViewModelViewModelObservableJavaCastTacxAndroidUiWorkoutAndroidWorkoutsItemViewModelObservable = (AndroidWorkoutsItemViewModelObservable) workoutItemViewModelViewModelObservable;
                    }

                    if (workoutItemViewModelViewModelObservableJavaCastTacxAndroidUiWorkoutAndroidWorkoutsItemViewModelObservable != null) {
                        // read ...liveParticipantsCount
                        workoutItemViewModelViewModelObservableLiveParticipantsCount = workoutItemViewModelViewModelObservableJavaCastTacxAndroidUiWorkoutAndroidWorkoutsItemViewModelObservable.getLiveParticipantsCount();
                    }
                    // Slot 1 now follows the current count field, or null when any link in the
                    // chain is null.
                    updateRegistration(1, workoutItemViewModelViewModelObservableLiveParticipantsCount);

                    if (workoutItemViewModelViewModelObservableLiveParticipantsCount != null) {
                        // read ...liveParticipantsCount.get()
                        workoutItemViewModelViewModelObservableLiveParticipantsCountGet = workoutItemViewModelViewModelObservableLiveParticipantsCount.get();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                // 0x80 and 0x40 go only on the local copy, never on mDirtyFlags. They record
                // whether a view model exists for this pass.
                workoutItemViewModelJavaLangObjectNull = (workoutItemViewModel) != (null);
                if (workoutItemViewModelJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // the indicator state is only read while a view model is set
        if ((dirtyFlags & 0x80L) != 0) {

                // The chain is read again because on a visibility-only change (0x1) the count
                // block above did not run, so these locals are still null.
                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.viewModelObservable
                    workoutItemViewModelViewModelObservable = workoutItemViewModel.getViewModelObservable();
                }

                if (workoutItemViewModelViewModelObservable != null) {
                    workoutItemViewModelViewModelObservableJavaCastTacxAndroidUiWorkoutAndroidWorkoutsItemViewModelObservable = (AndroidWorkoutsItemViewModelObservable) workoutItemViewModelViewModelObservable;
                }

                if (workoutItemViewModelViewModelObservableJavaCastTacxAndroidUiWorkoutAndroidWorkoutsItemViewModelObservable != null) {
                    // read ...liveParticipantsIndicatorVisible
                    workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = workoutItemViewModelViewModelObservableJavaCastTacxAndroidUiWorkoutAndroidWorkoutsItemViewModelObservable.getLiveParticipantsIndicatorVisible();
                }
                // Slot 0 follows the current visibility flag; this runs only when a view model is
                // present.
                updateRegistration(0, workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible);

                if (workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible != null) {
                    // read ...liveParticipantsIndicatorVisible.get()
                    workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleGet = workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible.get();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Example: with no view model the flag is forced false, giving View.INVISIBLE; with a
            // view model whose flag is true, the result is View.VISIBLE.
            if (!workoutItemViewModelJavaLangObjectNull) {
                workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleGet = false;
            }
            if (workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleGet) {
                    // 0x20 and 0x10 are recorded on the local copy only, and no later mask tests
                    // them.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // INVISIBLE rather than GONE, so the hidden row keeps its space in the layout.
            workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleViewVISIBLEViewINVISIBLE = (workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setVisibility(workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null count, or a null link before it, sets the text to null, which a TextView
            // shows as empty.
            this.mboundView1.setText(workoutItemViewModelViewModelObservableLiveParticipantsCountGet);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x8
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ...liveParticipantsIndicatorVisible
        0x2L: ...liveParticipantsCount
        0x4L: workoutItemViewModel
        0x8L: initial full bind
        0x10L / 0x20L: indicator hidden / visible
        0x40L / 0x80L: workoutItemViewModel null / not null
    flag mapping end*/
}
