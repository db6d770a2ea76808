/*
 * Shows a live-training participant's full name, race state and indicator list, taken from the
 * AndroidLiveTrainingParticipantObservable that the model's getViewModelObservable returns. Unlike
 * the item bindings, it listens to three observables in that holder: the fullname and raceState
 * ObservableFields and the simplifiedIndicators ObservableArrayList, in slots 0, 1 and 2. A change
 * in one of them sets its own dirty bit through onFieldChange, so the next executeBindings pass
 * rereads and rewrites only the matching view. A new model or a full invalidation rereads all
 * three and moves the listeners.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ParticipantInfoWindowBindingImpl extends ParticipantInfoWindowBinding    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in fullname, simplifiedIndicators and raceState; 0x8
     * marks a new model and 0x10 a full invalidation. The value -1 keeps the binding pending until
     * the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): androidLiveTrainingParticipantObservableViewModelObservableFullname
        flag 1 (0x2L): androidLiveTrainingParticipantObservableViewModelObservableSimplifiedIndicators
        flag 2 (0x4L): androidLiveTrainingParticipantObservableViewModelObservableRaceState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public ParticipantInfoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root ConstraintLayout at 0, the two text views at 1 and 2, and the
        // RecyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParticipantInfoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, the slots 0, 1 and 2 used by updateRegistration and
        // onFieldChange. Only the root and the RecyclerView go to the base class fields; the
        // guidelines and the profile picture are passed as null.
        super(bindingComponent, root, 3
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings (0x1f, 0x19,
                // 0x1a, 0x1c) includes, so every view is refreshed and every observable
                // re-registered.
                mDirtyFlags = 0x10L;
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
        // 130 is the viewModel variable id; other ids return false and change nothing.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.live.LiveTrainingParticipantViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.live.LiveTrainingParticipantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model rereads all three observables and
            // moves the listeners to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered in by updateRegistration; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableSimplifiedIndicators((androidx.databinding.ObservableArrayList<tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel>) object, fieldId);
            case 2 :
                return onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname(androidx.databinding.ObservableField<java.lang.String> androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname, int fieldId) {
        // Only field id 0 counts here. Returning true tells ViewDataBinding to schedule a rebind,
        // in which the 0x1 bit refreshes just the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableSimplifiedIndicators(androidx.databinding.ObservableArrayList<tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel> androidLiveTrainingParticipantObservableViewModelGetViewModelObservableSimplifiedIndicators, int fieldId) {
        // A list change also arrives as field id 0 and sets 0x2, so only the RecyclerView is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState(androidx.databinding.ObservableField<java.lang.String> androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState, int fieldId) {
        // Sets 0x4 so the next pass refreshes only the race-state text.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change reported during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullnameGet = null;
        java.lang.String androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceStateGet = null;
        tacx.unified.training.ui.live.LiveTrainingParticipantViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname = null;
        androidx.databinding.ObservableArrayList<tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel> androidLiveTrainingParticipantObservableViewModelGetViewModelObservableSimplifiedIndicators = null;
        tacx.android.ui.live.AndroidLiveTrainingParticipantObservable androidLiveTrainingParticipantObservableViewModelGetViewModelObservable = null;
        androidx.databinding.ObservableField<java.lang.String> androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState = null;

        // 0x1f covers all five bits, so any pending change first fetches the observable holder.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With a null model the holder stays null and so does every observable.
                // updateRegistration with null then drops any listener left from an earlier model.
                if (viewModel != null) {
                    // read viewModel.getViewModelObservable()
                    androidLiveTrainingParticipantObservableViewModelGetViewModelObservable = (tacx.android.ui.live.AndroidLiveTrainingParticipantObservable) viewModel.getViewModelObservable();
                }

                // 0x19 combines fullname (0x1), new model (0x8) and full invalidation (0x10).
                // Example: flags 0x4 from a race-state change give 0x4 & 0x19 = 0, so the name is
                // neither reread nor re-registered.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (androidLiveTrainingParticipantObservableViewModelGetViewModelObservable != null) {
                            // read androidLiveTrainingParticipantObservableViewModelGetViewModelObservable.getFullname()
                            androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname = androidLiveTrainingParticipantObservableViewModelGetViewModelObservable.getFullname();
                        }
                        // Registers slot 0 on the current fullname field, moving the listener off
                        // any earlier one; the value is read only after this.
                        updateRegistration(0, androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname);

                        if (androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname != null) {
                            // read androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname.get()
                            androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullnameGet = androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname.get();
                        }
                }
                // 0x1a combines simplifiedIndicators (0x2), new model and full invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (androidLiveTrainingParticipantObservableViewModelGetViewModelObservable != null) {
                            // read androidLiveTrainingParticipantObservableViewModelGetViewModelObservable.getSimplifiedIndicators()
                            androidLiveTrainingParticipantObservableViewModelGetViewModelObservableSimplifiedIndicators = androidLiveTrainingParticipantObservableViewModelGetViewModelObservable.getSimplifiedIndicators();
                        }
                        // The list itself is passed on whole; its elements are not read here.
                        updateRegistration(1, androidLiveTrainingParticipantObservableViewModelGetViewModelObservableSimplifiedIndicators);
                }
                // 0x1c combines raceState (0x4), new model and full invalidation.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (androidLiveTrainingParticipantObservableViewModelGetViewModelObservable != null) {
                            // read androidLiveTrainingParticipantObservableViewModelGetViewModelObservable.getRaceState()
                            androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState = androidLiveTrainingParticipantObservableViewModelGetViewModelObservable.getRaceState();
                        }
                        updateRegistration(2, androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState);

                        if (androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState != null) {
                            // read androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState.get()
                            androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceStateGet = androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState.get();
                        }
                }
        }
        // Each view is written under the same mask that read its value, so a field change touches
        // one view: flags 0x1 update only mboundView1.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullnameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when there is no model or no holder, and the live list otherwise.
            tacx.android.ui.live.ParticipantIndicatorsAdapter.setParticipantIndicators(this.recyclerView, androidLiveTrainingParticipantObservableViewModelGetViewModelObservableSimplifiedIndicators);
        }
    }
}
