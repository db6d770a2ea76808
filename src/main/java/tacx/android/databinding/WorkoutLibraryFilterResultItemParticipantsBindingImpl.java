/*
 * Shows a row's live participant count as text and toggles the row container between VISIBLE and
 * INVISIBLE. Both values come from the model's viewModelObservable, which must be an
 * AndroidWorkoutsItemViewModelObservable. Dirty bits are 0x1 for an indicator change, 0x2 for a
 * count change, 0x4 for a replaced model and 0x8 for a full rebind. Mask 0xe refreshes the text
 * and mask 0xd refreshes the visibility, so each observable change redoes only its own view.
 * executeBindings re-registers listeners on whichever observables the current model supplies.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModelObservable;

public class WorkoutLibraryFilterResultItemParticipantsBindingImpl extends WorkoutLibraryFilterResultItemParticipantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views exist here, so mapping fills just the two bound
        // views, root and text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit flags of pending binding changes
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public WorkoutLibraryFilterResultItemParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkoutLibraryFilterResultItemParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the indicator ObservableBoolean and id 1 is the count
        // ObservableField.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xe and 0xd, so a full invalidation refreshes both the
                // text and the visibility.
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
        // Accepts only variable id 137, the same id the category row uses when it forwards its
        // model.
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
            // 0x4 lies in both masks, so a new or null model redoes the text, the visibility and
            // both listener registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateRegistration in executeBindings; the cast
        // relies on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible(androidx.databinding.ObservableBoolean ViewModelObservableLiveParticipantsIndicatorVisible, int fieldId) {
        // Only fieldId 0, the whole-value change of the observable, counts. Bit 0x1 is in 0xd but
        // not in 0xe, so only the visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableLiveParticipantsCount, int fieldId) {
        // Bit 0x2 is in 0xe but not in 0xd, so a count change updates only the text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;
        WorkoutsItemViewModelObservable workoutItemViewModelViewModelObservable = null;
        AndroidWorkoutsItemViewModelObservable androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = null;
        ObservableField<String> androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount = null;
        ObservableBoolean androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = null;
        boolean workoutItemViewModelJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = false;
        int workoutItemViewModelViewModelObservableLiveParticipantsIncrementVISIBLEViewINVISIBLE = 0;
        java.lang.String workoutItemViewModelViewModelObservableLiveParticipantsCount = null;

        // 0xf covers every own input bit; a pass with none set skips reading the model entirely.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.viewModelObservable
                    workoutItemViewModelViewModelObservable = workoutItemViewModel.getViewModelObservable();
                }

                // The cast is unconditional, so a viewModelObservable of any other type throws
                // ClassCastException here; a null value passes through as null.
                androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = (AndroidWorkoutsItemViewModelObservable) workoutItemViewModelViewModelObservable;

                if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable != null) {
                    // read workoutItemViewModel.viewModelObservable.liveParticipantsCount
                    androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getLiveParticipantsCount();
                }
                // Moves the listener for local field 1 onto the current count field, so its later
                // changes reach onFieldChange(1). With null there is nothing left to listen to.
                updateRegistration(1, androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount);

                if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount != null) {
                    // read workoutItemViewModel.viewModelObservable.liveParticipantsCount.get()
                    workoutItemViewModelViewModelObservableLiveParticipantsCount = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount.get();
                }
            }
            // Records whether a model exists as bit 0x80 or 0x40 in the local copy; the block that
            // follows reads the indicator only when 0x80 is set.
            if ((dirtyFlags & 0xdL) != 0) {

                // read workoutItemViewModel != null
                workoutItemViewModelJavaLangObjectNull = workoutItemViewModel != null;
                if(workoutItemViewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the indicator is only read while a view model is set
        if ((dirtyFlags & 0x80L) != 0) {

                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.viewModelObservable
                    workoutItemViewModelViewModelObservable = workoutItemViewModel.getViewModelObservable();
                }
                if (workoutItemViewModelViewModelObservable != null) {
                    androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = (AndroidWorkoutsItemViewModelObservable) workoutItemViewModelViewModelObservable;
                }

                if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable != null) {
                    // read workoutItemViewModel.viewModelObservable.liveParticipantsIndicatorVisible
                    androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getLiveParticipantsIndicatorVisible();
                }
                // Listens to the current indicator observable as local field 0, replacing any
                // earlier one.
                updateRegistration(0, androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible);

                if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible != null) {
                    // read workoutItemViewModel.viewModelObservable.liveParticipantsIndicatorVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // With no model the indicator is forced to false. The container then becomes
                // INVISIBLE rather than GONE, so it still takes up its layout space.
                if (!workoutItemViewModelJavaLangObjectNull) {
                    androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = false;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read liveParticipantsIndicatorVisible ? View.VISIBLE : View.INVISIBLE
                workoutItemViewModelViewModelObservableLiveParticipantsIncrementVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a model is set and the indicator holds true, giving VISIBLE. If the model
            // is cleared, the row turns INVISIBLE on the next pass.
            this.mboundView0.setVisibility(workoutItemViewModelViewModelObservableLiveParticipantsIncrementVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text becomes null, and the TextView is emptied, when the model, its observable
            // or the count field is absent.
            this.mboundView1.setText(workoutItemViewModelViewModelObservableLiveParticipantsCount);
        }
    }
}
