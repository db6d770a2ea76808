/*
 * Shows a workout's live-participant count and toggles the visibility of the badge that holds it.
 * Both values come from observable fields on the model's view-model observable, which is cast to
 * its Android type. The binding registers listeners on those two fields, so a change in either one
 * marks a dirty bit and triggers a rebind without the model being set again. executeBindings uses
 * separate masks, so the count text and the badge visibility update independently of each other.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.BR;
import tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModelObservable;

public class WorkoutItemLiveParticipantsBindingImpl extends WorkoutItemLiveParticipantsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views, so mapBindings finds both views through
        // their binding markers alone.
        sIncludes = null;
        sViewsWithIds= null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkoutItemLiveParticipantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkoutItemLiveParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the observed indicator flag, with id 0, and the observed count,
        // with id 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for an indicator change, 0x2 for a count change, 0x4 for a new
                // model and 0x8 for a full refresh. Assigning 0x8 here replaces any bits that are
                // still pending.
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
        // Only id 137 is handled, and any other id returns false. This matches the id the
        // including row passes when it forwards its model.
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
            // Bit 0x4 is part of both the count mask 0xe and the visibility mask 0xd, so a new
            // model refreshes the text and the badge together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateRegistration in executeBindings: 0 for the
        // indicator flag and 1 for the count.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible(androidx.databinding.ObservableBoolean AndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible, int fieldId) {
        // Whole-object changes to the observed boolean set 0x1. That bit is covered by 0xd but not
        // by 0xe, so only the visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount(androidx.databinding.ObservableField<java.lang.String> AndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableLiveParticipantsCount, int fieldId) {
        // A change to the count field sets 0x2. That bit is covered by 0xe but not by 0xd, so only
        // the text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean workoutItemViewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = null;
        boolean workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> workoutItemViewModelViewModelObservableLiveParticipantsCount = null;
        java.lang.String workoutItemViewModelViewModelObservableLiveParticipantsCountGet = null;
        AndroidWorkoutsItemViewModelObservable workoutItemViewModelViewModelObservable = null;
        WorkoutsItemViewModelObservable workoutItemViewModelViewModelObservable1 = null;
        boolean workoutItemViewModelJavaLangObjectNullLiveParticipantsIndicatorVisibleGet = false;
        int workoutItemViewModelLiveParticipantsIndicatorVisibleViewVISIBLEViewINVISIBLE = 0;
        WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;

        // 0xf covers all four incoming bits. Bits 0x40 and 0x80 are set below only on this local
        // copy and choose which reads follow.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe is 0x2 | 0x4 | 0x8. For example, a count change alone gives 0x2 & 0xe = 0x2, so
            // the count is read again while the visibility is left as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.viewModelObservable
                    workoutItemViewModelViewModelObservable1 = workoutItemViewModel.getViewModelObservable();
                }


                // The cast requires an AndroidWorkoutsItemViewModelObservable, because only that
                // type offers the observable count and indicator fields.
                if (workoutItemViewModelViewModelObservable1 != null) {
                    workoutItemViewModelViewModelObservable = (AndroidWorkoutsItemViewModelObservable) workoutItemViewModelViewModelObservable1;
                }


                if (workoutItemViewModelViewModelObservable != null) {
                    // read ((AndroidWorkoutsItemViewModelObservable) workoutItemViewModel.viewModelObservable).liveParticipantsCount
                    workoutItemViewModelViewModelObservableLiveParticipantsCount = workoutItemViewModelViewModelObservable.getLiveParticipantsCount();
                }
                // Registering under local id 1 makes onFieldChange hear later count changes. A
                // null field drops the old registration, so a replaced model no longer drives this
                // view.
                updateRegistration(1, workoutItemViewModelViewModelObservableLiveParticipantsCount);


                // A missing model, observable or field leaves the text null, so the TextView is
                // cleared.
                if (workoutItemViewModelViewModelObservableLiveParticipantsCount != null) {
                    // read ((AndroidWorkoutsItemViewModelObservable) workoutItemViewModel.viewModelObservable).liveParticipantsCount.get()
                    workoutItemViewModelViewModelObservableLiveParticipantsCountGet = workoutItemViewModelViewModelObservableLiveParticipantsCount.get();
                }
            }
            // 0xd is 0x1 | 0x4 | 0x8. Only when one of these bits is set does the null check run,
            // and it decides whether the indicator is read at all.
            if ((dirtyFlags & 0xdL) != 0) {

                // read workoutItemViewModel != null
                workoutItemViewModelJavaLangObjectNull = (workoutItemViewModel) != (null);
            // A model that is present sets local bit 0x80, which opens the indicator read below. A
            // null model sets 0x40 instead, and the badge falls back to INVISIBLE.
            if((dirtyFlags & 0xdL) != 0) {
                if(workoutItemViewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
        }
        // the indicator flag is only read when a view model is present
        if ((dirtyFlags & 0x80L) != 0) {

                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.viewModelObservable
                    workoutItemViewModelViewModelObservable1 = workoutItemViewModel.getViewModelObservable();
                }


                if (workoutItemViewModelViewModelObservable1 != null) {
                    workoutItemViewModelViewModelObservable = (AndroidWorkoutsItemViewModelObservable) workoutItemViewModelViewModelObservable1;
                }


                if (workoutItemViewModelViewModelObservable != null) {
                    // read ((AndroidWorkoutsItemViewModelObservable) workoutItemViewModel.viewModelObservable).liveParticipantsIndicatorVisible
                    workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible = workoutItemViewModelViewModelObservable.getLiveParticipantsIndicatorVisible();
                }
            // Registering under local id 0 makes changes to the indicator flag set 0x1 through
            // onFieldChange.
            updateRegistration(0, workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible);


                if (workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible != null) {
                    // read ((AndroidWorkoutsItemViewModelObservable) workoutItemViewModel.viewModelObservable).liveParticipantsIndicatorVisible.get()
                    workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleGet = workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisible.get();
                }
        }

        // With a null model the result is false regardless of the indicator. For example, a null
        // model gives false and therefore INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read workoutItemViewModel != null ? liveParticipantsIndicatorVisible.get() : false
                workoutItemViewModelJavaLangObjectNullLiveParticipantsIndicatorVisibleGet = ((workoutItemViewModelJavaLangObjectNull) ? (workoutItemViewModelViewModelObservableLiveParticipantsIndicatorVisibleGet) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(workoutItemViewModelJavaLangObjectNullLiveParticipantsIndicatorVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (workoutItemViewModel != null ? liveParticipantsIndicatorVisible.get() : false) ? View.VISIBLE : View.INVISIBLE
                workoutItemViewModelLiveParticipantsIndicatorVisibleViewVISIBLEViewINVISIBLE = ((workoutItemViewModelJavaLangObjectNullLiveParticipantsIndicatorVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Visibility is written only for the visibility bits. A count-only pass, with bit 0x2,
        // leaves the badge's visibility unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(workoutItemViewModelLiveParticipantsIndicatorVisibleViewVISIBLEViewINVISIBLE);
        }
        // The text is written only for bits 0x2, 0x4 or 0x8, so a change to the indicator alone
        // never touches the count text.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setText(workoutItemViewModelViewModelObservableLiveParticipantsCountGet);
        }
    }
}
