/*
 * Binds the challenge detail screen's views to a ChallengeDetailViewModel. Each LiveData the view
 * model exposes is observed under its own local id, and a change sets one bit in a shared dirty
 * mask. executeBindings later reads that mask, re-reads only the affected LiveData and pushes
 * their values into text, visibility, progress and image views. Clicks on the toolbar action, the
 * toolbar navigation and the two bottom buttons all go through _internalCallbackOnClick to view
 * model methods. Until a view model is set, every pass binds null text, zero progress and GONE for
 * the state-driven views, and lifecycle owner, invalidation and execution are forwarded to the
 * included toolbar binding.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tacx.android.R;
import tacx.android.arch.data.utils.DataState;
import tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel;
import tacx.android.arch.presentation.utils.BindingUtils;
import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;
import tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState;

/**
 * Implementing the Listener interface lets each OnClickListener created with a numeric source id
 * call back into _internalCallbackOnClick with that id.
 */
public class FragmentChallengeDetailBindingImpl extends FragmentChallengeDetailBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the toolbar layout, included in the root at slot 0, is
     * placed into slot 14 of the 15-entry bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag; here only
     * loading_layout, which lands in slot 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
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
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback209;
    /**
     * Each listener carries a source id (206→1, 207→2, 208→3, 209→4) that _internalCallbackOnClick
     * switches on; which view receives which listener is set in the 0x8000 block of
     * executeBindings.
     */
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback208;

    /**
     * mapBindings walks the root view and fills a 15-slot array from the layout tags, sIncludes
     * and sViewsWithIds; the private constructor then picks the typed views out of that array.
     */
    public FragmentChallengeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the count of observable local slots, matching ids 0 through 13 in
        // onFieldChange; slot 13 is wrapped in a loading-circle binding only if the layout
        // actually produced that view, otherwise null is passed.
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
            , bindings[13] != null ? tacx.android.databinding.ViewLoadingCircleBinding.bind((android.view.View) bindings[13]) : null
            , (tacx.android.databinding.ToolbarBinding) bindings[14]
            );
        // Clearing the tags removes the markers the layout used to locate each view, so they are
        // not left on the views for other code to see.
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
        // The root LinearLayout and the FrameLayout only have their tags cleared; mboundView3 also
        // has its visibility driven by the ACCEPTED challenge state.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included toolbar binding to this one, so the toolbar is treated as part of
        // this binding rather than as a standalone one.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback209 = new OnClickListener(this, 4);
        // The final listener fields must be assigned here, before invalidateAll, so the first
        // binding pass, which carries bit 0x8000, has real listeners to attach.
        mCallback206 = new OnClickListener(this, 1);
        mCallback207 = new OnClickListener(this, 2);
        mCallback208 = new OnClickListener(this, 3);
        // Schedules the initial full pass; without it nothing would be bound until a LiveData or
        // the view model changed.
        invalidateAll();
    }

    /**
     * Forces every binding to be recomputed: bit 15 alone is enough because every data mask in
     * executeBindings includes 0xc000, and it is also the only bit that attaches listeners and the
     * navigation icon.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing loses nothing, since 0x8000 already selects every
                // group that any other pending bit would.
                mDirtyFlags = 0x8000L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included toolbar still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the toolbar is queried outside it.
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
     * Only variable id 27 is recognised, the same id that setChallengeDetailViewModel reports
     * through notifyPropertyChanged. Any other id leaves the binding unchanged and returns false,
     * so the caller can tell this layout has no such variable. A non-null object of the wrong type
     * under id 27 fails the cast with ClassCastException.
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
     * The reference is stored before bit 0x4000 is raised, so the next pass reads the new model.
     * Because 0x4000 is in every data mask, every LiveData is fetched again and re-registered,
     * which drops the observers on the old model's LiveData. Passing null unregisters them all and
     * blanks the views.
     */
    @Override
    public void setChallengeDetailViewModel(@Nullable tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel ChallengeDetailViewModel) {
        this.mChallengeDetailViewModel = ChallengeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // The binding is itself observable, so listeners on the binding are told that variable 27
        // changed.
        notifyPropertyChanged(27);
        // The rebind is only requested here; views update when the scheduled pass runs
        // executeBindings.
        super.requestRebind();
    }

    /**
     * LiveData registrations follow this owner's lifecycle, and the toolbar gets the same owner so
     * its own LiveData are observed alongside this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number that executeBindings passes to updateLiveDataRegistration,
     * and each handler sets bit 1 << id; for example, id 3 sets 0x8. Slot 9 is the included
     * toolbar rather than a LiveData. A true result causes a rebind to be scheduled, while an
     * unknown id returns false and is ignored.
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
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, which is how a LiveData emission is
     * reported; any other field id is ignored. Bit 0x1 refreshes the challengeDetailTitle text.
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
    /**
     * Bit 0x2 refreshes challengeProgressBar's progress.
     */
    private boolean onChangeChallengeDetailViewModelChallengeProgress(androidx.lifecycle.LiveData<java.lang.Integer> ChallengeDetailViewModelChallengeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the text of badgeEarnedOn; its visibility follows bit 0x20 instead.
     */
    private boolean onChangeChallengeDetailViewModelEarnedDate(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelEarnedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the visibility of the five views that depend on the challenge state.
     */
    private boolean onChangeChallengeDetailViewModelChallengeState(androidx.lifecycle.LiveData<tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState> ChallengeDetailViewModelChallengeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the challengeAvailableSince text.
     */
    private boolean onChangeChallengeDetailViewModelAvailableDate(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelAvailableDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes badgeEarnedOn's visibility.
     */
    private boolean onChangeChallengeDetailViewModelChallengeCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ChallengeDetailViewModelChallengeCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the challengeDateRange text but not its visibility, which follows bit
     * 0x8.
     */
    private boolean onChangeChallengeDetailViewModelChallengeDateRange(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelChallengeDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the toolbar's action title.
     */
    private boolean onChangeChallengeDetailViewModelLeaveButtonText(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelLeaveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the text shared by both bottom buttons.
     */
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
     * The toolbar's own views are refreshed by executeBindingsOn at the end of executeBindings;
     * this bit only keeps the binding marked pending until that pass clears the mask.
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
    /**
     * Bit 0x400 refreshes the toolbar title; its slot is 10 because slot 9 belongs to the toolbar.
     */
    private boolean onChangeChallengeDetailViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the challengeTargetProgress text.
     */
    private boolean onChangeChallengeDetailViewModelChallengeProgressFormatted(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelChallengeProgressFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the description text, selected by mask 0xd000.
     */
    private boolean onChangeChallengeDetailViewModelDescriptionFormatted(androidx.lifecycle.LiveData<java.lang.String> ChallengeDetailViewModelDescriptionFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the badge image, selected by mask 0xe000.
     */
    private boolean onChangeChallengeDetailViewModelChallengeDetailState(androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.challenge.ChallengeDetail>> ChallengeDetailViewModelChallengeDetailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every group in this pass uses the same
        // instance even if the setter runs meanwhile.
        ChallengeDetailViewModel challengeDetailViewModel = mChallengeDetailViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null. The
        // visibility defaults of 0 (VISIBLE) never reach a view, because each visibility is
        // written only under the same mask that computed it.
        String challengeDetailViewModelChallengeTitleGetValue = null;
        int challengeDetailViewModelChallengeProgress2 = 0;
        String challengeDetailViewModelEarnedDateGetValue = null;
        int challengeDetailViewModelChallengeStateAcceptedVisibility = 0;
        int challengeDetailViewModelChallengeStateAvailableVisibility = 0;
        int challengeDetailViewModelChallengeStateJoinedVisibility = 0;
        String challengeDetailViewModelAvailableDateValue = null;
        int challengeDetailViewModelChallengeCompletedVisibility = 0;
        String challengeDetailViewModelChallengeDateRangeGetValue = null;
        String challengeDetailViewModelLeaveButtonTextGetValue = null;
        String challengeDetailViewModelBottomButtonTextGetValue = null;
        String challengeDetailViewModelTitleGetValue = null;
        String challengeDetailViewModelChallengeProgressFormattedGetValue = null;
        String challengeDetailViewModelDescriptionFormattedGetValue = null;
        String challengeDetailImageUrl = null;

        // 0xfdff is bits 0–15 except bit 9, so a toolbar-only change skips every read below; the
        // 0x8000 listener block further down still runs on its own.
        if ((dirtyFlags & 0xfdffL) != 0) {

            // Each group mask is its own bit plus 0xc000, meaning a new view model or a full
            // invalidation. For example, dirtyFlags 0x1 runs only this title group, while 0x4000
            // runs every group.
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<String> challengeDetailViewModelChallengeTitle = null;
                if (challengeDetailViewModel != null) {
                    // read challengeDetailViewModel.challengeTitle
                    challengeDetailViewModelChallengeTitle = challengeDetailViewModel.getChallengeTitle();
                }
                // Registering before reading moves the slot-0 observer onto whatever LiveData the
                // model now returns, or removes it when null, so a model that hands out a new
                // LiveData instance is still followed.
                updateLiveDataRegistration(0, challengeDetailViewModelChallengeTitle);

                if (challengeDetailViewModelChallengeTitle != null) {
                    // read challengeDetailViewModel.challengeTitle.getValue()
                    challengeDetailViewModelChallengeTitleGetValue = challengeDetailViewModelChallengeTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<Integer> challengeDetailViewModelChallengeProgress = null;
                if (challengeDetailViewModel != null) {
                    // read challengeDetailViewModel.challengeProgress
                    challengeDetailViewModelChallengeProgress = challengeDetailViewModel.getChallengeProgress();
                }
                updateLiveDataRegistration(1, challengeDetailViewModelChallengeProgress);

                // read safeUnbox(challengeDetailViewModel.challengeProgress.getValue())
                challengeDetailViewModelChallengeProgress2 = ViewDataBinding.safeUnbox(challengeDetailViewModelChallengeProgress != null ? challengeDetailViewModelChallengeProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<String> challengeDetailViewModelEarnedDate = null;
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
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<ChallengeState> challengeDetailViewModelChallengeState = null;
                ChallengeState challengeDetailViewModelChallengeStateGetValue = null;
                if (challengeDetailViewModel != null) {
                    // read challengeDetailViewModel.challengeState
                    challengeDetailViewModelChallengeState = challengeDetailViewModel.getChallengeState();
                }
                updateLiveDataRegistration(3, challengeDetailViewModelChallengeState);

                if (challengeDetailViewModelChallengeState != null) {
                    // read challengeDetailViewModel.challengeState.getValue()
                    challengeDetailViewModelChallengeStateGetValue = challengeDetailViewModelChallengeState.getValue();
                }

                // Enum identity checks: a null or unlisted state matches none of the three. For
                // example, AVAILABLE shows only joinChallengeBtn, ACCEPTED shows letsDoItBtn and
                // mboundView3, JOINED shows the date range and target progress, and anything else
                // leaves all five GONE.
                boolean challengeStateAccepted = challengeDetailViewModelChallengeStateGetValue == ChallengeState.ACCEPTED;
                boolean challengeStateAvailable = challengeDetailViewModelChallengeStateGetValue == ChallengeState.AVAILABLE;
                boolean challengeStateJoined = challengeDetailViewModelChallengeStateGetValue == ChallengeState.JOINED;
                if ((dirtyFlags & 0xc008L) != 0) {
                    if (challengeStateAccepted) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                    if (challengeStateAvailable) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                    if (challengeStateJoined) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read challengeDetailViewModel.challengeState.getValue() == ChallengeState.X ? VISIBLE : GONE
                challengeDetailViewModelChallengeStateAcceptedVisibility = challengeStateAccepted ? View.VISIBLE : View.GONE;
                challengeDetailViewModelChallengeStateAvailableVisibility = challengeStateAvailable ? View.VISIBLE : View.GONE;
                challengeDetailViewModelChallengeStateJoinedVisibility = challengeStateJoined ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<String> challengeDetailViewModelAvailableDate = null;
                if (challengeDetailViewModel != null) {
                    // read challengeDetailViewModel.availableDate
                    challengeDetailViewModelAvailableDate = challengeDetailViewModel.getAvailableDate();
                }
                updateLiveDataRegistration(4, challengeDetailViewModelAvailableDate);

                if (challengeDetailViewModelAvailableDate != null) {
                    // read challengeDetailViewModel.availableDate.getValue()
                    challengeDetailViewModelAvailableDateValue = challengeDetailViewModelAvailableDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<Boolean> challengeDetailViewModelChallengeCompleted = null;
                if (challengeDetailViewModel != null) {
                    // read challengeDetailViewModel.challengeCompleted
                    challengeDetailViewModelChallengeCompleted = challengeDetailViewModel.getChallengeCompleted();
                }
                updateLiveDataRegistration(5, challengeDetailViewModelChallengeCompleted);

                // read safeUnbox(challengeDetailViewModel.challengeCompleted.getValue())
                boolean challengeCompleted = ViewDataBinding.safeUnbox(challengeDetailViewModelChallengeCompleted != null ? challengeDetailViewModelChallengeCompleted.getValue() : null);
                if ((dirtyFlags & 0xc020L) != 0) {
                    if (challengeCompleted) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // A null Boolean unboxes to false, so badgeEarnedOn stays GONE unless completion
                // is explicitly true.
                challengeDetailViewModelChallengeCompletedVisibility = challengeCompleted ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData<String> challengeDetailViewModelChallengeDateRange = null;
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
                LiveData<String> challengeDetailViewModelLeaveButtonText = null;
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
                LiveData<String> challengeDetailViewModelBottomButtonText = null;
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
                LiveData<String> title = null;
                if (challengeDetailViewModel != null) {
                    // read challengeDetailViewModel.title
                    title = challengeDetailViewModel.getTitle();
                }
                // The slot is 10 rather than 9 because slot 9 is reserved for the included
                // toolbar.
                updateLiveDataRegistration(10, title);

                if (title != null) {
                    // read challengeDetailViewModel.title.getValue()
                    challengeDetailViewModelTitleGetValue = title.getValue();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData<String> challengeDetailViewModelChallengeProgressFormatted = null;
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
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<String> descriptionFormatted = null;
                if (challengeDetailViewModel != null) {
                    // read challengeDetailViewModel.descriptionFormatted
                    descriptionFormatted = challengeDetailViewModel.getDescriptionFormatted();
                }
                // Registration happens here even though, like every group, it runs only when bit
                // 0x1000 or a view model or full change is pending.
                updateLiveDataRegistration(12, descriptionFormatted);

                if (descriptionFormatted != null) {
                    // read challengeDetailViewModel.descriptionFormatted.getValue()
                    challengeDetailViewModelDescriptionFormattedGetValue = descriptionFormatted.getValue();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<DataState<ChallengeDetail>> challengeDetailViewModelChallengeDetailState = null;
                DataState<ChallengeDetail> dataStateChallengeDetail = null;
                ChallengeDetail challengeDetail = null;
                if (challengeDetailViewModel != null) {
                    // read challengeDetailViewModel.challengeDetailState
                    challengeDetailViewModelChallengeDetailState = challengeDetailViewModel.getChallengeDetailState();
                }
                // The whole DataState is observed, so any emission, including one that leaves the
                // image URL unchanged, reloads the badge image.
                updateLiveDataRegistration(13, challengeDetailViewModelChallengeDetailState);

                if (challengeDetailViewModelChallengeDetailState != null) {
                    // read challengeDetailViewModel.challengeDetailState.getValue()
                    dataStateChallengeDetail = challengeDetailViewModelChallengeDetailState.getValue();
                }

                // component2 is the DataState's second component, typed here as the
                // ChallengeDetail; if any link from view model to detail is null, the URL stays
                // null and setBadgeImage is still called with null.
                if (dataStateChallengeDetail != null) {
                    // read dataStateChallengeDetail.component2()
                    challengeDetail = dataStateChallengeDetail.component2();
                }

                if (challengeDetail != null) {
                    // read dataStateChallengeDetail.component2().imageUrl
                    challengeDetailImageUrl = challengeDetail.getImageUrl();
                }
            }
        }
        // All reads finish before any view is touched; each write is guarded by the same mask as
        // its read, so a view changes only when its source, the view model, or a full invalidation
        // is pending.
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.badgeEarnedOn, challengeDetailViewModelEarnedDateGetValue);
        }
        // badgeEarnedOn's visibility uses its own mask, so an earned-date text change does not
        // recompute it.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.badgeEarnedOn.setVisibility(challengeDetailViewModelChallengeCompletedVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.challengeAvailableSince, challengeDetailViewModelAvailableDateValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.challengeDateRange, challengeDetailViewModelChallengeDateRangeGetValue);
        }
        // The date range and target progress share the JOINED visibility, and letsDoItBtn and
        // mboundView3 share the ACCEPTED visibility.
        if ((dirtyFlags & 0xc008L) != 0) {
            this.challengeDateRange.setVisibility(challengeDetailViewModelChallengeStateJoinedVisibility);
            this.challengeTargetProgress.setVisibility(challengeDetailViewModelChallengeStateJoinedVisibility);
            this.joinChallengeBtn.setVisibility(challengeDetailViewModelChallengeStateAvailableVisibility);
            this.letsDoItBtn.setVisibility(challengeDetailViewModelChallengeStateAcceptedVisibility);
            this.mboundView3.setVisibility(challengeDetailViewModelChallengeStateAcceptedVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.challengeDetailDescription, challengeDetailViewModelDescriptionFormattedGetValue);
        }
        // Mask 0xe000 covers bit 0x2000 and the view model and full-change bits.
        if ((dirtyFlags & 0xe000L) != 0) {
            BindingUtils.setBadgeImage(this.challengeDetailImage, challengeDetailImageUrl);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.challengeDetailTitle, challengeDetailViewModelChallengeTitleGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.challengeProgressBar.setProgress(challengeDetailViewModelChallengeProgress2);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.challengeTargetProgress, challengeDetailViewModelChallengeProgressFormattedGetValue);
        }
        // Only bit 0x8000, set by invalidateAll including the constructor's call, attaches the
        // listeners and icon; a new view model needs no reattachment because clicks read
        // mChallengeDetailViewModel at click time.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.joinChallengeBtn.setOnClickListener(mCallback208);
            this.letsDoItBtn.setOnClickListener(mCallback209);
            this.toolbarLayout.setActionOnClickListener(mCallback206);
            // The drawable is resolved through AppCompatResources using the root view's context.
            this.toolbarLayout.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.toolbarLayout.setNavigationOnClickListener(mCallback207);
        }
        // Both buttons always get the same text; only the ACCEPTED and AVAILABLE visibilities
        // decide which, if either, is shown.
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.joinChallengeBtn, challengeDetailViewModelBottomButtonTextGetValue);
            TextViewBindingAdapter.setText(this.letsDoItBtn, challengeDetailViewModelBottomButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // The included toolbar's setters only record values and mark it dirty; the views
            // change when executeBindingsOn runs below.
            this.toolbarLayout.setActionTitle(challengeDetailViewModelLeaveButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.toolbarLayout.setTitle(challengeDetailViewModelTitleGetValue);
        }
        // Running the toolbar's pending bindings here applies the title, action title and
        // listeners set above in this same pass instead of waiting for a separate rebind.
        executeBindingsOn(this.toolbarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.android.arch.presentation.trainingroom.challenges.detail.ChallengeDetailViewModel challengeDetailViewModel = mChallengeDetailViewModel;
        // challengeDetailViewModel != null
        boolean challengeDetailViewModelJavaLangObjectNull = false;

        // The null check is made on the local copy, so a concurrent setter cannot clear the view
        // model between the check and the call; with no view model the click is ignored.
        challengeDetailViewModelJavaLangObjectNull = (challengeDetailViewModel) != (null);
        if (challengeDetailViewModelJavaLangObjectNull) {

            // Source ids come from the listeners built in the constructor: 1 is the toolbar
            // action, 2 the toolbar navigation, 3 joinChallengeBtn, and 4 letsDoItBtn; any other
            // id does nothing.
            switch(sourceId) {
                case 1: {

                    // Wired to the toolbar action, whose title comes from leaveButtonText.
                    challengeDetailViewModel.tapLeaveChallenge();
                    break;
                }
                case 2: {

                    // Wired to the toolbar navigation icon.
                    challengeDetailViewModel.back();
                    break;
                }
                case 3: {

                    // Wired to joinChallengeBtn, which is visible only in the AVAILABLE state.
                    challengeDetailViewModel.tapJoinChallenge();
                    break;
                }
                case 4: {

                    // Wired to letsDoItBtn, which is visible only in the ACCEPTED state.
                    challengeDetailViewModel.tapLetsDoIt();
                    break;
                }
            }
        }
    }
    // dirty flag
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
    flag mapping end*/
}
