/*
 * Keeps the challenge feed card in step with its ChallengeFeedItemViewModel. Assigning a model or
 * invalidating sets bits in a dirty mask and requests a rebind. executeBindings later reads the
 * model once and pushes the title, description, date range, image, progress and visibility values
 * into the views. Bit 0x1 marks a new model and bit 0x2 marks a full refresh, and only a full
 * refresh re-attaches the card's click listener. The mask is read and cleared under the object
 * lock so that a setter running during a rebind is not lost, and taps on the card come back into
 * this class and go to the model's onSelected.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardChallengeFeedBindingImpl extends CardChallengeFeedBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts non-zero so the binding counts as pending even before the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback186;

    public CardChallengeFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots are collected from the layout: indexes 0, 1 and 6 go to the public card,
        // image and progress bar fields, and the rest go to the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardChallengeFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (tacx.android.view.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Tags are cleared once the views have been collected, which leaves each view's tag free
        // for other uses.
        this.challengeItemCard.setTag(null);
        this.challengeItemImage.setTag(null);
        this.challengeProgressBar.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback186 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Must run after the listener is created, because the first executeBindings with bit 0x2
        // attaches mCallback186 to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is replaced; bit 0x2 alone still
                // passes the 0x3 test in executeBindings, so the model-driven views are refreshed
                // as well as the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same property id this class passes to notifyPropertyChanged. Any other id is
        // reported with false, and an object of the wrong type fails the cast.
        if (28 == variableId) {
            setChallengeFeedItemViewModel((tacx.unified.training.ui.challenges.ChallengeFeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallengeFeedItemViewModel(@Nullable tacx.unified.training.ui.challenges.ChallengeFeedItemViewModel ChallengeFeedItemViewModel) {
        this.mChallengeFeedItemViewModel = ChallengeFeedItemViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a model set right after construction still lets the
            // listener be attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new model before the views are rebound.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so changes inside the model
        // appear only after the model is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means flags set by another thread during the
        // rest of this method stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsJoinedOrCompleted = false;
        boolean viewModelGarminChallengeStateCOMPLETED = false;
        boolean viewModelIsProgressBarVisible = false;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState viewModelGarminChallengeState = null;
        // The field is read once and all later reads use this local, so a model swapped mid-pass
        // cannot mix values from two models.
        tacx.unified.training.ui.challenges.ChallengeFeedItemViewModel viewModel = mChallengeFeedItemViewModel;
        java.lang.String viewModelGarminChallengeDateRange = null;
        java.lang.String viewModelImageUrl = null;
        int viewModelGarminChallengeStateJOINEDViewVISIBLEViewGONE = 0;
        boolean viewModelGarminChallengeStateJOINED = false;
        int viewModelGarminChallengeProgressInt = 0;
        int viewModelIsProgressBarVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsJoinedOrCompletedViewVISIBLEViewGONE = 0;
        int viewModelIsJoinedOrCompletedViewGONEViewVISIBLE = 0;
        int viewModelGarminChallengeStateCOMPLETEDViewVISIBLEViewGONE = 0;

        // A new model (0x1) and a full refresh (0x2) both recompute every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: texts are null, progress is 0
                // and all booleans are false.
                if (viewModel != null) {
                    // read viewModel.garminChallengeState
                    viewModelGarminChallengeState = viewModel.getGarminChallengeState();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.garminChallengeDateRange
                    viewModelGarminChallengeDateRange = viewModel.getGarminChallengeDateRange();
                    // read viewModel.isProgressBarVisible
                    viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.garminChallengeProgressInt
                    viewModelGarminChallengeProgressInt = viewModel.getGarminChallengeProgressInt();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // A null state leaves both JOINED and COMPLETED false, so the card is treated as
                // neither joined nor completed.
                if (viewModelGarminChallengeState != null) {
                    // read viewModel.garminChallengeState == tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.JOINED
                    viewModelGarminChallengeStateJOINED = viewModelGarminChallengeState == tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.JOINED;
                    // read viewModel.garminChallengeState == tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.COMPLETED
                    viewModelGarminChallengeStateCOMPLETED = viewModelGarminChallengeState == tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.COMPLETED;
                }
                // Example: state COMPLETED gives JOINED false and COMPLETED true, so this is true.
                // mboundView4 and mboundView5 become VISIBLE, mboundView7 becomes GONE,
                // mboundView9 becomes VISIBLE and mboundView2 becomes GONE.
                viewModelIsJoinedOrCompleted = viewModelGarminChallengeStateJOINED || viewModelGarminChallengeStateCOMPLETED;
            // These bits go only into the local dirtyFlags copy, after mDirtyFlags was already
            // cleared, and record which side of each condition was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGarminChallengeStateJOINED) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGarminChallengeStateCOMPLETED) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsProgressBarVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsJoinedOrCompleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.garminChallengeState == tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.JOINED ? View.VISIBLE : View.GONE
                viewModelGarminChallengeStateJOINEDViewVISIBLEViewGONE = ((viewModelGarminChallengeStateJOINED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (JOINED || COMPLETED) ? View.VISIBLE : View.GONE
                viewModelIsJoinedOrCompletedViewVISIBLEViewGONE = ((viewModelIsJoinedOrCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (JOINED || COMPLETED) ? View.GONE : View.VISIBLE
                viewModelIsJoinedOrCompletedViewGONEViewVISIBLE = ((viewModelIsJoinedOrCompleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.garminChallengeState == tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState.COMPLETED ? View.VISIBLE : View.GONE
                viewModelGarminChallengeStateCOMPLETEDViewVISIBLEViewGONE = ((viewModelGarminChallengeStateCOMPLETED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isProgressBarVisible ? View.VISIBLE : View.GONE
                viewModelIsProgressBarVisibleViewGONEViewVISIBLE = ((viewModelIsProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full refresh sets this bit, so swapping models keeps the listener already in
        // place; the listener reads the current model when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.challengeItemCard.setOnClickListener(mCallback186);
        }

        // Uses the same 0x3 test as the block above, so every value used here was computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading goes to a project helper with the model's URL, which is null when
            // there is no model.
            tacx.android.arch.presentation.utils.BindingUtils.setImage(this.challengeItemImage, viewModelImageUrl);
            this.challengeProgressBar.setProgress(viewModelGarminChallengeProgressInt);
            // A null model or a false isProgressBarVisible gives View.GONE here, with progress
            // left at 0.
            this.challengeProgressBar.setVisibility(viewModelIsProgressBarVisibleViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelGarminChallengeStateJOINEDViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            this.mboundView4.setVisibility(viewModelIsJoinedOrCompletedViewVISIBLEViewGONE);
            // The description is set on two text views: mboundView5 shows when the card is joined
            // or completed, mboundView7 shows otherwise, so exactly one of them is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescription);
            this.mboundView5.setVisibility(viewModelIsJoinedOrCompletedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDescription);
            this.mboundView7.setVisibility(viewModelIsJoinedOrCompletedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGarminChallengeDateRange);
            // Shown only in the COMPLETED state, independently of the joined check used for
            // mboundView2.
            this.mboundView9.setVisibility(viewModelGarminChallengeStateCOMPLETEDViewVISIBLEViewGONE);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.challenges.ChallengeFeedItemViewModel viewModel = mChallengeFeedItemViewModel;



        // The local copy keeps the field from turning null between this check and the call, so a
        // tap with no model does nothing; sourceId is not checked because callback 1 is the only
        // one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSelected();
        }
    }

}
