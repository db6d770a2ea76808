/*
 * Binds the challenge detail layout to a ChallengeDetailViewModel and sends taps back to it. The
 * constructor maps the inflated views, the included toolbar binding and the optional loading view
 * into fields, then marks everything dirty. Each LiveData the view model exposes has its own
 * observer slot. A change in a slot, or a newly set view model, sets bits in mDirtyFlags and leads
 * to a rebind. executeBindings takes the accumulated bits, re-reads only the affected LiveData
 * values, and pushes text, progress, image and visibility into the views. It then runs the
 * toolbar's own bindings. Four click listeners call _internalCallbackOnClick with a source id, and
 * that method forwards the tap to whichever view model is current at that moment.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor call
 * back into this object with its numeric source id, so one method handles all four taps.
 */
public class FragmentChallengeDetailBindingLandImpl extends FragmentChallengeDetailBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include inside the root view (index 0): the toolbar layout goes into binding
     * slot 14, so mapBindings returns a ToolbarBinding there and the constructor casts
     * bindings[14] to that type.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps loading_layout to slot 13, so mapBindings finds that view by its id rather than by a
     * tag; the constructor then wraps it with ViewLoadingCircleBinding.bind.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {14},
            new int[] {tacx.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.loading_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids are held in fields so the constructor can clear their tags; only
     * mboundView3 is touched again later.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Made visible together with letsDoItBtn only when challengeState is ACCEPTED; otherwise it is
     * GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback71
     * is 1 (toolbar action), mCallback72 is 2 (navigation), mCallback73 is 3 (join button) and
     * mCallback74 is 4 (lets-do-it button).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated tree and fills an array of 15 entries (indices 0 to 14) from
     * view tags, the include table and the id table; a view it cannot find stays null in the
     * array.
     */
    public FragmentChallengeDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the superclass is the number of observer slots, which matches cases 0
        // to 13 in onFieldChange; bindings[13] is null-checked so a layout without the loading
        // view yields a null field instead of a failed bind call.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (bindings[13] != null) ? tacx.android.databinding.ViewLoadingCircleBinding.bind((android.view.View) bindings[13]) : null
            , (tacx.android.databinding.ToolbarBinding) bindings[14]
            );
        // mapBindings locates views through their tags, so the tags are cleared once the views are
        // captured; setTag is then free for other use.
        this.badgeEarnedOn.setTag(null);
        this.challengeAvailableSince.setTag(null);
        this.challengeDateRange.setTag(null);
        this.challengeDetailDescription.setTag(null);
        this.challengeDetailImage.setTag(null);
        this.challengeDetailTitle.setTag(null);
        this.challengeProgressBar.setTag(null);
        this.challengeTargetProgress.setTag(null);
        this.joinChallengeBtn.setTag(null);
        this.letsDoItBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the toolbar as a child binding of this one so it is tracked together with this
        // binding.
        setContainedBinding(this.toolbarLayout);
        // Tags the root view with this binding so the binding can later be found again from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback74 = new tacx.android.generated.callback.OnClickListener(this, 4);
        // Each listener pairs this object with a source id (4 for the one just above, then 1, 2
        // and 3); the ids only reach the view model through the switch in
        // _internalCallbackOnClick.
        mCallback71 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback72 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback73 = new tacx.android.generated.callback.OnClickListener(this, 3);
        // The field initializer has already set mDirtyFlags to all ones before this constructor
        // body runs; invalidateAll replaces that value with 0x8000, so the first executeBindings
        // wires the listeners and fills every view.
        invalidateAll();
    }

    /**
     * mDirtyFlags is assigned here rather than OR-ed, because every mask tested in executeBindings
     * includes 0x8000. This one bit therefore refreshes every view, listener and the navigation
     * icon, which makes any narrower pending bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The toolbar is invalidated as well, so that its bindings rerun when executeBindingsOn
        // reaches it at the end of the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work either here or in the toolbar; only the read of this binding's own
     * flags needs the lock, because the toolbar guards its own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 27, the same id that setChallengeDetailViewModel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing, which tells the
     * caller that the layout has no such variable. A value of the wrong type for id 27 fails on
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setChallengeDetailViewModel((tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored before bit 0x4000 is set. Every per-LiveData mask in executeBindings
     * includes 0x4000, so the next pass re-reads each LiveData of the new model and moves all
     * observer slots onto it. A null model clears every slot and blanks the views. The click
     * listeners are not rewired, because they read mChallengeDetailViewModel at tap time.
     */
    @Override
    public void setChallengeDetailViewModel(@Nullable tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel ChallengeDetailViewModel) {
        this.mChallengeDetailViewModel = ChallengeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anything observing this binding that variable 27 changed; the actual view update
        // waits for the scheduled rebind below.
        notifyPropertyChanged(27);
        // Only schedules a binding pass rather than running one, so several changes made in a row
        // are applied together in one executeBindings.
        super.requestRebind();
    }

    /**
     * The owner is passed on to the toolbar, so that its LiveData bindings run under the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered in an observer slot reports a change; localFieldId is the
     * slot number that executeBindings passed to updateLiveDataRegistration (for example, slot 2
     * holds earnedDate). Returning true marks this binding dirty so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChallengeDetailViewModelChallengeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChallengeDetailViewModelChallengeProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeChallengeDetailViewModelEarnedDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChallengeDetailViewModelChallengeState((androidx.lifecycle.LiveData<tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState>) object, fieldId);
            case 4 :
                return onChangeChallengeDetailViewModelAvailableDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeChallengeDetailViewModelChallengeCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeChallengeDetailViewModelChallengeDateRange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChallengeDetailViewModelLeaveButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeChallengeDetailViewModelBottomButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeToolbarLayout((tacx.android.databinding.ToolbarBinding) object, fieldId);
            case 10 :
                return onChangeChallengeDetailViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeChallengeDetailViewModelChallengeProgressFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeChallengeDetailViewModelDescriptionFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeChallengeDetailViewModelChallengeDetailState((androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.challenge.ChallengeDetail>>) object, fieldId);
        }
        // A slot number outside 0 to 13 marks nothing and causes no rebind.
        return false;
    }
    /**
     * Every handler below follows this pattern: fieldId 0 sets the bit 1 shifted left by the slot
     * number (slot 0 gives 0x1, slot 13 gives 0x2000), and any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeChallengeDetailViewModelChallengeTitle(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelChallengeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelChallengeProgress(androidx.lifecycle.LiveData<java.lang.Integer> ChallengeDetailViewModelChallengeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelEarnedDate(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelEarnedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelChallengeState(androidx.lifecycle.LiveData<tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState> ChallengeDetailViewModelChallengeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelAvailableDate(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelAvailableDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelChallengeCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ChallengeDetailViewModelChallengeCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelChallengeDateRange(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelChallengeDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelLeaveButtonText(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelLeaveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelBottomButtonText(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelBottomButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, a bit that the 0xfdff guard in executeBindings leaves out, so a toolbar
     * change re-reads no view-model values and only reaches the final executeBindingsOn.
     */
    private boolean onChangeToolbarLayout(tacx.android.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelChallengeProgressFormatted(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelChallengeProgressFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelDescriptionFormatted(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelDescriptionFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeDetailViewModelChallengeDetailState(androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.challenge.ChallengeDetail>> ChallengeDetailViewModelChallengeDetailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind and does two phases: it reads the view-model values whose bits are set,
     * then it applies each value to its views under the same mask that was used to read it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; a change that arrives during the
        // pass sets fresh bits, and those are handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a read block runs with a null model or null LiveData values, the results fall back
        // to null text, progress 0 and GONE visibility. The int defaults of 0 are never applied,
        // because each view setter runs under the same mask as the block that computes its value.
        java.lang.Boolean challengeDetailViewModelChallengeCompletedGetValue = null;
        boolean viewModelIsAccepted = false;
        androidx.lifecycle.LiveData<tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState> challengeDetailViewModelChallengeState = null;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelAvailableDate = null;
        java.lang.String challengeDetailViewModelAvailableDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelChallengeDateRange = null;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelLeaveButtonText = null;
        java.lang.String challengeDetailViewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelEarnedDate = null;
        java.lang.String challengeDetailViewModelBottomButtonTextGetValue = null;
        java.lang.Integer challengeDetailViewModelChallengeProgressGetValue2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> challengeDetailViewModelChallengeCompleted = null;
        java.lang.String challengeDetailViewModelChallengeProgressFormattedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> challengeDetailViewModelChallengeProgress = null;
        int viewModelIsAcceptedViewVISIBLEViewGONE = 0;
        tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState challengeDetailViewModelChallengeStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelChallengeProgressFormatted = null;
        int viewModelIsAvailableViewVISIBLEViewGONE = 0;
        boolean challengeDetailViewModelChallengeCompletedGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelChallengeTitle = null;
        androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.challenge.ChallengeDetail>> challengeDetailViewModelChallengeDetailState = null;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelBottomButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> challengeDetailViewModelDescriptionFormatted = null;
        int viewModelIsJoinedViewVISIBLE = 0;
        tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.challenge.ChallengeDetail> challengeDetailViewModelChallengeDetailStateGetValue = null;
        int challengeDetailViewModelChallengeProgressGetValue = 0;
        java.lang.String challengeDetailViewModelChallengeTitleGetValue = null;
        java.lang.String challengeDetailViewModelChallengeDateRangeGetValue = null;
        boolean viewModelIsJoined = false;
        int challengeDetailViewModelChallengeCompletedViewVISIBLEViewGONE = 0;
        tacx.unified.training.arch.domain.model.challenge.ChallengeDetail challengeDetailViewModelChallengeDetailStateChallengeDetail = null;
        boolean viewModelIsAvailable = false;
        java.lang.String challengeDetailViewModelLeaveButtonTextGetValue = null;
        java.lang.String challengeDetailViewModelDescriptionFormattedGetValue = null;
        java.lang.String challengeDetailViewModelImageUrl = null;
        java.lang.String challengeDetailViewModelEarnedDateGetValue = null;
        // The field is read once into a local, so the whole pass works against one model even if
        // the setter runs meanwhile.
        tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel challengeDetailViewModel = mChallengeDetailViewModel;

        // 0xfdff covers bits 0 to 15 except bit 9 (the toolbar), so the read phase is skipped only
        // when the toolbar alone is dirty.
        if ((dirtyFlags & 0xfdffL) != 0) {


                // Each block tests its own slot bit together with 0x4000 (new model) and 0x8000
                // (full refresh); here 0xc001 = 0x8000 | 0x4000 | 0x1, so the block runs when the
                // title changes, the model is replaced, or everything is invalidated.
                if ((dirtyFlags & 0xc001L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.challengeTitle
                            challengeDetailViewModelChallengeTitle = challengeDetailViewModel.getChallengeTitle();
                        }
                        // Points slot 0 at the current LiveData and drops the observer on whatever
                        // it held before; with a null model it receives null and the slot ends up
                        // empty. Every later block does the same for its own slot.
                        updateLiveDataRegistration(0, challengeDetailViewModelChallengeTitle);


                        if (challengeDetailViewModelChallengeTitle != null) {
                            // read challengeDetailViewModel.challengeTitle.getValue()
                            challengeDetailViewModelChallengeTitleGetValue = challengeDetailViewModelChallengeTitle.getValue();
                        }
                }
                // Progress becomes an int for setProgress: a stored 42 binds as 42, while a null
                // LiveData or a null value binds as 0.
                if ((dirtyFlags & 0xc002L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.challengeProgress
                            challengeDetailViewModelChallengeProgress = challengeDetailViewModel.getChallengeProgress();
                        }
                        updateLiveDataRegistration(1, challengeDetailViewModelChallengeProgress);


                        if (challengeDetailViewModelChallengeProgress != null) {
                            // read challengeDetailViewModel.challengeProgress.getValue()
                            challengeDetailViewModelChallengeProgressGetValue2 = challengeDetailViewModelChallengeProgress.getValue();
                        }


                        // unbox challengeDetailViewModel.challengeProgress.getValue(), null becomes 0
                        challengeDetailViewModelChallengeProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(challengeDetailViewModelChallengeProgressGetValue2);
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.earnedDate
                            challengeDetailViewModelEarnedDate = challengeDetailViewModel.getEarnedDate();
                        }
                        updateLiveDataRegistration(2, challengeDetailViewModelEarnedDate);


                        if (challengeDetailViewModelEarnedDate != null) {
                            // read challengeDetailViewModel.earnedDate.getValue()
                            challengeDetailViewModelEarnedDateGetValue = challengeDetailViewModelEarnedDate.getValue();
                        }
                }
                // All three flags compare the same state value, so at most one is true. For
                // example, AVAILABLE shows joinChallengeBtn and hides letsDoItBtn, mboundView3,
                // challengeDateRange and challengeTargetProgress. A null state hides all five
                // views.
                if ((dirtyFlags & 0xc008L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.challengeState
                            challengeDetailViewModelChallengeState = challengeDetailViewModel.getChallengeState();
                        }
                        updateLiveDataRegistration(3, challengeDetailViewModelChallengeState);


                        if (challengeDetailViewModelChallengeState != null) {
                            // read challengeDetailViewModel.challengeState.getValue()
                            challengeDetailViewModelChallengeStateGetValue = challengeDetailViewModelChallengeState.getValue();
                        }


                        // challengeState == ACCEPTED
                        viewModelIsAccepted = (challengeDetailViewModelChallengeStateGetValue) == (tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.ACCEPTED);


                        // challengeState == AVAILABLE
                        viewModelIsAvailable = (challengeDetailViewModelChallengeStateGetValue) == (tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.AVAILABLE);


                        // challengeState == JOINED
                        viewModelIsJoined = (challengeDetailViewModelChallengeStateGetValue) == (tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.JOINED);
                    if((dirtyFlags & 0xc008L) != 0) {
                        if(viewModelIsAccepted) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0xc008L) != 0) {
                        if(viewModelIsAvailable) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xc008L) != 0) {
                        if(viewModelIsJoined) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // challengeState == ACCEPTED ? View.VISIBLE : View.GONE
                        viewModelIsAcceptedViewVISIBLEViewGONE = ((viewModelIsAccepted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // challengeState == AVAILABLE ? View.VISIBLE : View.GONE
                        viewModelIsAvailableViewVISIBLEViewGONE = ((viewModelIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // challengeState == JOINED ? View.VISIBLE : View.GONE
                        viewModelIsJoinedViewVISIBLE = ((viewModelIsJoined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.availableDate
                            challengeDetailViewModelAvailableDate = challengeDetailViewModel.getAvailableDate();
                        }
                        updateLiveDataRegistration(4, challengeDetailViewModelAvailableDate);


                        if (challengeDetailViewModelAvailableDate != null) {
                            // read challengeDetailViewModel.availableDate.getValue()
                            challengeDetailViewModelAvailableDateGetValue = challengeDetailViewModelAvailableDate.getValue();
                        }
                }
                // challengeCompleted controls only the visibility of badgeEarnedOn, while
                // earnedDate (bit 0x4) supplies its text. The two sit on separate bits, so text
                // and visibility update independently.
                if ((dirtyFlags & 0xc020L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.challengeCompleted
                            challengeDetailViewModelChallengeCompleted = challengeDetailViewModel.getChallengeCompleted();
                        }
                        updateLiveDataRegistration(5, challengeDetailViewModelChallengeCompleted);


                        if (challengeDetailViewModelChallengeCompleted != null) {
                            // read challengeDetailViewModel.challengeCompleted.getValue()
                            challengeDetailViewModelChallengeCompletedGetValue = challengeDetailViewModelChallengeCompleted.getValue();
                        }


                        // unbox challengeDetailViewModel.challengeCompleted.getValue(), null becomes false
                        challengeDetailViewModelChallengeCompletedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(challengeDetailViewModelChallengeCompletedGetValue);
                    if((dirtyFlags & 0xc020L) != 0) {
                        if(challengeDetailViewModelChallengeCompletedGetValue1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // challengeCompleted.getValue() ? View.VISIBLE : View.GONE
                        challengeDetailViewModelChallengeCompletedViewVISIBLEViewGONE = ((challengeDetailViewModelChallengeCompletedGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.challengeDateRange
                            challengeDetailViewModelChallengeDateRange = challengeDetailViewModel.getChallengeDateRange();
                        }
                        updateLiveDataRegistration(6, challengeDetailViewModelChallengeDateRange);


                        if (challengeDetailViewModelChallengeDateRange != null) {
                            // read challengeDetailViewModel.challengeDateRange.getValue()
                            challengeDetailViewModelChallengeDateRangeGetValue = challengeDetailViewModelChallengeDateRange.getValue();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.leaveButtonText
                            challengeDetailViewModelLeaveButtonText = challengeDetailViewModel.getLeaveButtonText();
                        }
                        updateLiveDataRegistration(7, challengeDetailViewModelLeaveButtonText);


                        if (challengeDetailViewModelLeaveButtonText != null) {
                            // read challengeDetailViewModel.leaveButtonText.getValue()
                            challengeDetailViewModelLeaveButtonTextGetValue = challengeDetailViewModelLeaveButtonText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.bottomButtonText
                            challengeDetailViewModelBottomButtonText = challengeDetailViewModel.getBottomButtonText();
                        }
                        updateLiveDataRegistration(8, challengeDetailViewModelBottomButtonText);


                        if (challengeDetailViewModelBottomButtonText != null) {
                            // read challengeDetailViewModel.bottomButtonText.getValue()
                            challengeDetailViewModelBottomButtonTextGetValue = challengeDetailViewModelBottomButtonText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.title
                            challengeDetailViewModelTitle = challengeDetailViewModel.getTitle();
                        }
                        updateLiveDataRegistration(10, challengeDetailViewModelTitle);


                        if (challengeDetailViewModelTitle != null) {
                            // read challengeDetailViewModel.title.getValue()
                            challengeDetailViewModelTitleGetValue = challengeDetailViewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.challengeProgressFormatted
                            challengeDetailViewModelChallengeProgressFormatted = challengeDetailViewModel.getChallengeProgressFormatted();
                        }
                        updateLiveDataRegistration(11, challengeDetailViewModelChallengeProgressFormatted);


                        if (challengeDetailViewModelChallengeProgressFormatted != null) {
                            // read challengeDetailViewModel.challengeProgressFormatted.getValue()
                            challengeDetailViewModelChallengeProgressFormattedGetValue = challengeDetailViewModelChallengeProgressFormatted.getValue();
                        }
                }
                // 0xd000 = 0x8000 | 0x4000 | 0x1000, which means the description block has the
                // same trigger rule as the other blocks, only with its own slot bit 12.
                if ((dirtyFlags & 0xd000L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.descriptionFormatted
                            challengeDetailViewModelDescriptionFormatted = challengeDetailViewModel.getDescriptionFormatted();
                        }
                        updateLiveDataRegistration(12, challengeDetailViewModelDescriptionFormatted);


                        if (challengeDetailViewModelDescriptionFormatted != null) {
                            // read challengeDetailViewModel.descriptionFormatted.getValue()
                            challengeDetailViewModelDescriptionFormattedGetValue = challengeDetailViewModelDescriptionFormatted.getValue();
                        }
                }
                // The image URL is reached through three nullable steps (LiveData, its DataState
                // value, and that value's ChallengeDetail); a null at any step leaves the URL
                // null, and the null is still passed to setBadgeImage.
                if ((dirtyFlags & 0xe000L) != 0) {
                        if (challengeDetailViewModel != null) {
                            // read challengeDetailViewModel.challengeDetailState
                            challengeDetailViewModelChallengeDetailState = challengeDetailViewModel.getChallengeDetailState();
                        }
                        updateLiveDataRegistration(13, challengeDetailViewModelChallengeDetailState);


                        if (challengeDetailViewModelChallengeDetailState != null) {
                            // read challengeDetailViewModel.challengeDetailState.getValue()
                            challengeDetailViewModelChallengeDetailStateGetValue = challengeDetailViewModelChallengeDetailState.getValue();
                        }


                        // component2() is the second component of the DataState; that is the only
                        // piece this binding reads from it.
                        if (challengeDetailViewModelChallengeDetailStateGetValue != null) {
                            // read challengeDetailViewModel.challengeDetailState.getValue().component2()
                            challengeDetailViewModelChallengeDetailStateChallengeDetail = (challengeDetailViewModelChallengeDetailStateGetValue).component2();
                        }


                        if (challengeDetailViewModelChallengeDetailStateChallengeDetail != null) {
                            // read challengeDetailViewModel.challengeDetailState.getValue().component2().imageUrl
                            challengeDetailViewModelImageUrl = (challengeDetailViewModelChallengeDetailStateChallengeDetail).getImageUrl();
                        }
                }
        }
        // Apply phase: each view is touched only when its source bit, 0x4000 or 0x8000 is set. For
        // example, an earnedDate change sets only 0x4, so of all the views only the text of
        // badgeEarnedOn is rewritten.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeEarnedOn, challengeDetailViewModelEarnedDateGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.badgeEarnedOn.setVisibility(challengeDetailViewModelChallengeCompletedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeAvailableSince, challengeDetailViewModelAvailableDateGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeDateRange, challengeDetailViewModelChallengeDateRangeGetValue);
        }
        // Rule for the state-driven views: challengeDateRange and challengeTargetProgress show
        // only in JOINED, joinChallengeBtn only in AVAILABLE, and letsDoItBtn and mboundView3 only
        // in ACCEPTED.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.challengeDateRange.setVisibility(viewModelIsJoinedViewVISIBLE);
            this.challengeTargetProgress.setVisibility(viewModelIsJoinedViewVISIBLE);
            this.joinChallengeBtn.setVisibility(viewModelIsAvailableViewVISIBLEViewGONE);
            this.letsDoItBtn.setVisibility(viewModelIsAcceptedViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsAcceptedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeDetailDescription, challengeDetailViewModelDescriptionFormattedGetValue);
        }
        // Runs when challengeDetailState changes or the model is replaced, so a new detail value
        // reloads the badge image even if its URL is unchanged.
        if ((dirtyFlags & 0xe000L) != 0) {

            tacx.android.arch.presentation.utils.BindingUtils.setBadgeImage(this.challengeDetailImage, challengeDetailViewModelImageUrl);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeDetailTitle, challengeDetailViewModelChallengeTitleGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.challengeProgressBar.setProgress(challengeDetailViewModelChallengeProgressGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeTargetProgress, challengeDetailViewModelChallengeProgressFormattedGetValue);
        }
        // Bit 0x8000 is set only by invalidateAll, so the listeners and the navigation icon are
        // installed on the first pass and after explicit invalidation, never on a model swap; the
        // icon is resolved against the root view's context.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.joinChallengeBtn.setOnClickListener(mCallback73);
            this.letsDoItBtn.setOnClickListener(mCallback74);
            this.toolbarLayout.setActionOnClickListener(mCallback71);
            this.toolbarLayout.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.toolbarLayout.setNavigationOnClickListener(mCallback72);
        }
        // Both buttons get the same bottomButtonText; the state-driven visibility above decides
        // which one of them is actually shown.
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinChallengeBtn, challengeDetailViewModelBottomButtonTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letsDoItBtn, challengeDetailViewModelBottomButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.toolbarLayout.setActionTitle(challengeDetailViewModelLeaveButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.toolbarLayout.setTitle(challengeDetailViewModelTitleGetValue);
        }
        // Runs the toolbar's pending bindings after its title, action title and listeners were set
        // above, so those values appear in this same pass.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Every case reads mChallengeDetailViewModel at tap time, so a tap goes to the model current
     * at that moment; a tap that comes while no model is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Toolbar action (mCallback71) leads to tapLeaveChallenge.
            case 1: {
                // challengeDetailViewModel != null
                boolean challengeDetailViewModelJavaLangObjectNull = false;
                // challengeDetailViewModel
                tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel challengeDetailViewModel = mChallengeDetailViewModel;



                challengeDetailViewModelJavaLangObjectNull = (challengeDetailViewModel) != (null);
                if (challengeDetailViewModelJavaLangObjectNull) {


                    challengeDetailViewModel.tapLeaveChallenge();
                }
                break;
            }
            // Toolbar navigation (mCallback72) leads to back.
            case 2: {
                // challengeDetailViewModel != null
                boolean challengeDetailViewModelJavaLangObjectNull = false;
                // challengeDetailViewModel
                tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel challengeDetailViewModel = mChallengeDetailViewModel;



                challengeDetailViewModelJavaLangObjectNull = (challengeDetailViewModel) != (null);
                if (challengeDetailViewModelJavaLangObjectNull) {


                    challengeDetailViewModel.back();
                }
                break;
            }
            // Join button (mCallback73) leads to tapJoinChallenge.
            case 3: {
                // challengeDetailViewModel != null
                boolean challengeDetailViewModelJavaLangObjectNull = false;
                // challengeDetailViewModel
                tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel challengeDetailViewModel = mChallengeDetailViewModel;



                challengeDetailViewModelJavaLangObjectNull = (challengeDetailViewModel) != (null);
                if (challengeDetailViewModelJavaLangObjectNull) {


                    challengeDetailViewModel.tapJoinChallenge();
                }
                break;
            }
            // Lets-do-it button (mCallback74) leads to tapLetsDoIt.
            case 4: {
                // challengeDetailViewModel
                tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel challengeDetailViewModel = mChallengeDetailViewModel;
                // challengeDetailViewModel != null
                boolean challengeDetailViewModelJavaLangObjectNull = false;



                challengeDetailViewModelJavaLangObjectNull = (challengeDetailViewModel) != (null);
                if (challengeDetailViewModelJavaLangObjectNull) {


                    challengeDetailViewModel.tapLetsDoIt();
                }
                break;
            }
        }
    }
    /**
     * Shared between the observer handlers, the setter, invalidateAll and executeBindings; every
     * access goes through synchronized(this). Bits 0 to 13 are observer slots, bit 14 means a new
     * view model and bit 15 means a full refresh. The constructor overwrites this initial value
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeDetailViewModel.challengeTitle
        flag 1 (0x2L): challengeDetailViewModel.challengeProgress
        flag 2 (0x4L): challengeDetailViewModel.earnedDate
        flag 3 (0x8L): challengeDetailViewModel.challengeState
        flag 4 (0x10L): challengeDetailViewModel.availableDate
        flag 5 (0x20L): challengeDetailViewModel.challengeCompleted
        flag 6 (0x40L): challengeDetailViewModel.challengeDateRange
        flag 7 (0x80L): challengeDetailViewModel.leaveButtonText
        flag 8 (0x100L): challengeDetailViewModel.bottomButtonText
        flag 9 (0x200L): toolbarLayout
        flag 10 (0x400L): challengeDetailViewModel.title
        flag 11 (0x800L): challengeDetailViewModel.challengeProgressFormatted
        flag 12 (0x1000L): challengeDetailViewModel.descriptionFormatted
        flag 13 (0x2000L): challengeDetailViewModel.challengeDetailState
        flag 14 (0x4000L): challengeDetailViewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): challengeState == AVAILABLE ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): challengeState == AVAILABLE ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): challengeState == JOINED ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): challengeState == JOINED ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): challengeState == ACCEPTED ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): challengeState == ACCEPTED ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): challengeCompleted.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): challengeCompleted.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
