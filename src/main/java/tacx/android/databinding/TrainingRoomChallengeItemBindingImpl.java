/*
 * Binds one challenge card to a TrainingRoomChallengeViewModel. It fills the title, description,
 * date range, image and progress bar, and switches badge and text views between VISIBLE and GONE
 * according to the view model's challenge state. setChallengeFeedItemViewModel and invalidateAll
 * record what changed as bits in mDirtyFlags under the object's monitor and then ask for a rebind.
 * executeBindings later takes and clears those bits and pushes fresh values into the views. Clicks
 * on the card go through _internalCallbackOnClick to the current view model. No field is observed,
 * so a new value on the same view model reaches the views only after it is set again or
 * invalidateAll runs.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrainingRoomChallengeItemBindingImpl extends TrainingRoomChallengeItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views located by id, so every view in
     * the 10-slot bindings array is found through the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    /**
     * Shows the view model's title.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only when the challenge state is JOINED or COMPLETED, together with mboundView5.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Holds the description while the state is JOINED or COMPLETED.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Holds the same description in every other state; its visibility is the opposite of
     * mboundView5's, so one copy shows after each binding pass.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the date range and has no visibility binding, so it is shown in every state.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Visible only when the challenge state is COMPLETED.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    /**
     * mapBindings walks root and fills a 10-slot array, one entry per bound view at the index the
     * layout gave it; the private constructor then casts each slot to its expected view type, so a
     * layout change that moves a view to another index breaks these casts.
     */
    public TrainingRoomChallengeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrainingRoomChallengeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 6 become the views exposed by the parent class. The 0 is the count of
        // observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (tacx.android.view.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Each bound view's tag is cleared once mapping has used it; setRootTag then ties root to
        // this binding.
        this.challengeItemCard.setTag(null);
        this.challengeItemImage.setTag(null);
        this.challengeProgressBar.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x2 alone. That bit meets both the 0x2
        // and 0x3 masks in executeBindings, so the first pass sets every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // 0x2 also falls in the 0x3 mask that reloads from the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings takes the bits and
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted, the same id setChallengeFeedItemViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and an object of
        // the wrong type makes the cast throw ClassCastException.
        if (28 == variableId) {
            setChallengeFeedItemViewModel((tacx.unified.training.ui.trainingroom.TrainingRoomChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallengeFeedItemViewModel(@Nullable tacx.unified.training.ui.trainingroom.TrainingRoomChallengeViewModel ChallengeFeedItemViewModel) {
        // Null is accepted: the next pass then binds null texts and hides the state-dependent
        // views, as traced in executeBindings.
        this.mChallengeFeedItemViewModel = ChallengeFeedItemViewModel;
        synchronized(this) {
            // Bit 0x1 reaches the 0x3 mask but not the 0x2 mask, so a new view model refreshes
            // texts and visibilities without reattaching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always returns false and never marks the binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one view model even if the field is
        // replaced meanwhile.
        tacx.unified.training.ui.trainingroom.TrainingRoomChallengeViewModel challengeFeedItemViewModel = mChallengeFeedItemViewModel;
        // These defaults are what the views get when the view model is null: null texts and state,
        // progress 0 and every boolean false.
        tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState challengeFeedItemViewModelGarminChallengeState = null;
        java.lang.String challengeFeedItemViewModelTitle = null;
        java.lang.String challengeFeedItemViewModelDescription = null;
        java.lang.String challengeFeedItemViewModelGarminChallengeDateRange = null;
        java.lang.String challengeFeedItemViewModelImageUrl = null;
        boolean challengeFeedItemViewModelProgressBarVisible = false;
        int challengeFeedItemViewModelGarminChallengeProgressInt = 0;
        boolean challengeFeedItemViewModelGarminChallengeStateJoined = false;
        boolean challengeFeedItemViewModelGarminChallengeStateCompleted = false;
        boolean challengeFeedItemViewModelGarminChallengeStateJoinedOrCompleted = false;
        int mboundView2AndroidVisibility = 0;
        int mboundView9AndroidVisibility = 0;
        int challengeProgressBarAndroidVisibility = 0;
        int joinedOrCompletedVisibleAndroidVisibility = 0;
        int joinedOrCompletedGoneAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the getters are skipped. The null state then equals
                // neither JOINED nor COMPLETED, so the JOINED badge, the COMPLETED frame, the
                // progress bar, mboundView4 and mboundView5 end up GONE, and mboundView7 stays
                // VISIBLE.
                if (challengeFeedItemViewModel != null) {
                    // read challengeFeedItemViewModel.garminChallengeState
                    challengeFeedItemViewModelGarminChallengeState = challengeFeedItemViewModel.getGarminChallengeState();
                    // read challengeFeedItemViewModel.description
                    challengeFeedItemViewModelDescription = challengeFeedItemViewModel.getDescription();
                    // read challengeFeedItemViewModel.garminChallengeDateRange
                    challengeFeedItemViewModelGarminChallengeDateRange = challengeFeedItemViewModel.getGarminChallengeDateRange();
                    // read challengeFeedItemViewModel.progressBarVisible
                    challengeFeedItemViewModelProgressBarVisible = challengeFeedItemViewModel.isProgressBarVisible();
                    // read challengeFeedItemViewModel.imageUrl
                    challengeFeedItemViewModelImageUrl = challengeFeedItemViewModel.getImageUrl();
                    // read challengeFeedItemViewModel.garminChallengeProgressInt
                    challengeFeedItemViewModelGarminChallengeProgressInt = challengeFeedItemViewModel.getGarminChallengeProgressInt();
                    // read challengeFeedItemViewModel.title
                    challengeFeedItemViewModelTitle = challengeFeedItemViewModel.getTitle();
                }


                // read challengeFeedItemViewModel.garminChallengeState == ChallengeState.JOINED
                challengeFeedItemViewModelGarminChallengeStateJoined = (challengeFeedItemViewModelGarminChallengeState) == (tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.JOINED);
                // read challengeFeedItemViewModel.garminChallengeState == ChallengeState.COMPLETED
                challengeFeedItemViewModelGarminChallengeStateCompleted = (challengeFeedItemViewModelGarminChallengeState) == (tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.COMPLETED);
            if((dirtyFlags & 0x3L) != 0) {
                if(challengeFeedItemViewModelGarminChallengeStateJoined) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(challengeFeedItemViewModelGarminChallengeStateCompleted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(challengeFeedItemViewModelProgressBarVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read challengeFeedItemViewModel.garminChallengeState == ChallengeState.JOINED ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibility = ((challengeFeedItemViewModelGarminChallengeStateJoined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read challengeFeedItemViewModel.garminChallengeState == ChallengeState.COMPLETED ? View.VISIBLE : View.GONE
                mboundView9AndroidVisibility = ((challengeFeedItemViewModelGarminChallengeStateCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read challengeFeedItemViewModel.progressBarVisible ? View.VISIBLE : View.GONE
                challengeProgressBarAndroidVisibility = ((challengeFeedItemViewModelProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read joined || completed
                challengeFeedItemViewModelGarminChallengeStateJoinedOrCompleted = challengeFeedItemViewModelGarminChallengeStateJoined || challengeFeedItemViewModelGarminChallengeStateCompleted;
            if((dirtyFlags & 0x3L) != 0) {
                if(challengeFeedItemViewModelGarminChallengeStateJoinedOrCompleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (joined || completed) ? View.GONE : View.VISIBLE
                joinedOrCompletedGoneAndroidVisibility = ((challengeFeedItemViewModelGarminChallengeStateJoinedOrCompleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (joined || completed) ? View.VISIBLE : View.GONE
                joinedOrCompletedVisibleAndroidVisibility = ((challengeFeedItemViewModelGarminChallengeStateJoinedOrCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Gated on 0x2 alone, which only invalidateAll sets, because the listener object never
            // changes after construction.
            this.challengeItemCard.setOnClickListener(mCallback25);
        }
        // Example: state COMPLETED with progressBarVisible true gives joined false, completed true
        // and joinedOrCompleted true. So mboundView2 is GONE, mboundView9, mboundView4 and
        // mboundView5 are VISIBLE, mboundView7 is GONE and the bar is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed as read, including null when there is no view model.
            tacx.android.arch.presentation.utils.BindingUtils.setImage(this.challengeItemImage, challengeFeedItemViewModelImageUrl);
            // Progress is set even while the bar is GONE, so it is current when the bar becomes
            // visible again.
            this.challengeProgressBar.setProgress(challengeFeedItemViewModelGarminChallengeProgressInt);
            this.challengeProgressBar.setVisibility(challengeProgressBarAndroidVisibility);
            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, challengeFeedItemViewModelTitle);
            this.mboundView4.setVisibility(joinedOrCompletedVisibleAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, challengeFeedItemViewModelDescription);
            this.mboundView5.setVisibility(joinedOrCompletedVisibleAndroidVisibility);
            // The description is written to both mboundView5 and mboundView7 on every pass; the
            // visibility settings choose which one the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, challengeFeedItemViewModelDescription);
            this.mboundView7.setVisibility(joinedOrCompletedGoneAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, challengeFeedItemViewModelGarminChallengeDateRange);
            this.mboundView9.setVisibility(mboundView9AndroidVisibility);
        }
    }
    /**
     * Reads mChallengeFeedItemViewModel once into a local, so the null check and the call use the
     * same reference. With no view model the click does nothing, and sourceId and the clicked view
     * are not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // challengeFeedItemViewModel
        tacx.unified.training.ui.trainingroom.TrainingRoomChallengeViewModel challengeFeedItemViewModel = mChallengeFeedItemViewModel;
        // challengeFeedItemViewModel != null
        boolean challengeFeedItemViewModelJavaLangObjectNull = false;



        challengeFeedItemViewModelJavaLangObjectNull = (challengeFeedItemViewModel) != (null);
        if (challengeFeedItemViewModelJavaLangObjectNull) {


            challengeFeedItemViewModel.onOpenPagePressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeFeedItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): garminChallengeState is neither JOINED nor COMPLETED
        flag 3 (0x8L): garminChallengeState is JOINED or COMPLETED
        flag 4 (0x10L): garminChallengeState != ChallengeState.JOINED
        flag 5 (0x20L): garminChallengeState == ChallengeState.JOINED
        flag 6 (0x40L): garminChallengeState != ChallengeState.JOINED
        flag 7 (0x80L): garminChallengeState == ChallengeState.JOINED
        flag 8 (0x100L): !challengeFeedItemViewModel.progressBarVisible
        flag 9 (0x200L): challengeFeedItemViewModel.progressBarVisible
        flag 10 (0x400L): garminChallengeState != ChallengeState.COMPLETED
        flag 11 (0x800L): garminChallengeState == ChallengeState.COMPLETED
        flag 12 (0x1000L): garminChallengeState is neither JOINED nor COMPLETED
        flag 13 (0x2000L): garminChallengeState is JOINED or COMPLETED
    flag mapping end*/
}
