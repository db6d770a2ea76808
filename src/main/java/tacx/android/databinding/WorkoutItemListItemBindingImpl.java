/*
 * Renders one workout list row from a WorkoutsItemViewModel: the type icon, favourite and
 * subscription markers, title, creation time and indicator list, plus two included layouts (live
 * participants and creator profile). Setting the model or invalidating raises bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the model once and pushes values into the views. It then runs the included bindings in the same
 * pass. A click on the card goes through a numbered callback that reads the current model only
 * when the click happens.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.BR;
import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public class WorkoutItemListItemBindingImpl extends WorkoutItemListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots are reserved. View 1 holds the included live-participants layout,
        // stored in slot 9. View 7 holds the included profile picture, stored in slot 10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"workout_item_live_participants"}, new int[] {9}, new int[] {R.layout.workout_item_live_participants});
        sIncludes.setIncludes(7, new String[] {"profile_picture"}, new int[] {10}, new int[] {R.layout.profile_picture});
        sViewsWithIds= null;
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final WorkoutItemLiveParticipantsBinding mboundView11;
    // listeners
    @Nullable
    private final OnClickListener mCallback134;

    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkoutItemListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by slot. Slots 8, 6 and 10 feed the base-class fields, and the 1 is the
     * single observed local field, the creator profile, which uses local id 0.
     */
    private WorkoutItemListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tacx.android.ui.workout.indicators.RecyclerViewWorkoutIndicator) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (tacx.android.databinding.ProfilePictureBinding) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the include as a contained binding lets its lifecycle owner and
        // pending-state checks follow this row.
        this.mboundView11 = (tacx.android.databinding.WorkoutItemLiveParticipantsBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Clearing each tag removes the marker mapBindings used to find the view, so the view can
        // carry ordinary tags afterward.
        this.recyclerIndicators.setTag(null);
        this.workoutCreationTime.setTag(null);
        setContainedBinding(this.workoutCreatorProfile);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        // mDirtyFlags starts as -1, with every bit set, so the binding counts as pending until
        // this call replaces the flags with the full-refresh bit.
        invalidateAll();
    }

    /**
     * Bit 0x4 means full refresh, bit 0x2 means a new view model and bit 0x1 means the profile
     * include changed. This method assigns 0x4 rather than OR-ing it, dropping older bits because
     * a full refresh covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so their own views are redrawn when the
        // executeBindingsOn calls run at the end of executeBindings.
        mboundView11.invalidateAll();
        workoutCreatorProfile.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either include counts, so a caller that waits for this row also waits for
     * its nested layouts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (workoutCreatorProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137, the view model, is accepted. Any other id returns false so the
        // caller can tell the variable was not set here.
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
            // Bit 0x2 selects every model-driven view in executeBindings. notifyPropertyChanged
            // then informs observers of property 137 before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both includes so that any LiveData they bind follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        workoutCreatorProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the creator-profile include, the only observed field. Any other id
            // reports no change.
            case 0 :
                return onChangeWorkoutCreatorProfile((tacx.android.databinding.ProfilePictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkoutCreatorProfile(tacx.android.databinding.ProfilePictureBinding WorkoutCreatorProfile, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. Changes to single properties
        // of the include are left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits and the model once each, then writes only the views whose inputs those
     * bits cover. Bit 0x2 and bit 0x4 both select the model-driven block, which is what the 0x6
     * mask tests.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass; the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean workoutItemViewModelRequiresSubscription = false;
        java.lang.String workoutItemViewModelCreatedOn = null;
        java.util.List<tacx.unified.training.ui.entity.EntityIndicator> workoutItemViewModelIndicators = null;
        int workoutItemViewModelRequiresSubscriptionViewVISIBLEViewINVISIBLE = 0;
        boolean workoutItemViewModelIsFavourite = false;
        int workoutItemViewModelIsFavouriteViewVISIBLEViewINVISIBLE = 0;
        java.lang.String workoutItemViewModelTitle = null;
        tacx.unified.training.ui.profile.UserProfileItemViewModel workoutItemViewModelProfileItemViewModel = null;
        tacx.unified.training.data.entity.EntityCategoryType workoutItemViewModelType = null;
        // The field is copied into a local so every read below sees the same model, even if the
        // setter replaces it meanwhile.
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;

        // 0x6 is 0x2 | 0x4, so this block runs after a setter call or a full invalidate. For
        // example, a setter call alone leaves 0x2, and 0x2 & 0x6 is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every value keeps its default: null text, a null indicator
                // list, a null profile model and INVISIBLE for both markers.
                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.requiresSubscription
                    workoutItemViewModelRequiresSubscription = workoutItemViewModel.requiresSubscription();
                    // read workoutItemViewModel.createdOn
                    workoutItemViewModelCreatedOn = workoutItemViewModel.getCreatedOn();
                    // read workoutItemViewModel.indicators
                    workoutItemViewModelIndicators = workoutItemViewModel.getIndicators();
                    // read workoutItemViewModel.isFavourite
                    workoutItemViewModelIsFavourite = workoutItemViewModel.isFavourite();
                    // read workoutItemViewModel.title
                    workoutItemViewModelTitle = workoutItemViewModel.getTitle();
                    // read workoutItemViewModel.profileItemViewModel
                    workoutItemViewModelProfileItemViewModel = workoutItemViewModel.getProfileItemViewModel();
                    // read workoutItemViewModel.type
                    workoutItemViewModelType = workoutItemViewModel.getType();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(workoutItemViewModelRequiresSubscription) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(workoutItemViewModelIsFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read workoutItemViewModel.requiresSubscription ? View.VISIBLE : View.INVISIBLE
            workoutItemViewModelRequiresSubscriptionViewVISIBLEViewINVISIBLE = ((workoutItemViewModelRequiresSubscription) ? (View.VISIBLE) : (View.INVISIBLE));
            // read workoutItemViewModel.isFavourite ? View.VISIBLE : View.INVISIBLE
            workoutItemViewModelIsFavouriteViewVISIBLEViewINVISIBLE = ((workoutItemViewModelIsFavourite) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The listener is attached only on a full refresh. It reads the current model at click
        // time, so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback134);
        }
        // The same 0x6 test as above guards every view that depends on the model, so these writes
        // happen only when the values were actually recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // The live-participants include receives the same model object, so both layouts always
            // show the same workout.
            this.mboundView11.setWorkoutItemViewModel(workoutItemViewModel);
            tacx.android.ui.workout.list.WorkoutBinding.setWorkoutIcon(this.mboundView2, workoutItemViewModelType);
            this.mboundView3.setVisibility(workoutItemViewModelIsFavouriteViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(workoutItemViewModelRequiresSubscriptionViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, workoutItemViewModelTitle);
            tacx.android.ui.workout.list.WorkoutBinding.setIconIndicators(this.recyclerIndicators, workoutItemViewModelIndicators);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutCreationTime, workoutItemViewModelCreatedOn);
            this.workoutCreatorProfile.setProfileViewModel(workoutItemViewModelProfileItemViewModel);
        }
        // The includes run after their variables are set above, so a single pass also updates the
        // nested layouts.
        executeBindingsOn(mboundView11);
        executeBindingsOn(workoutCreatorProfile);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;
        // workoutItemViewModel != null
        boolean workoutItemViewModelJavaLangObjectNull = false;



        // A null model makes the click do nothing. Because this row creates just one callback,
        // with id 1, sourceId is not needed to tell callbacks apart.
        workoutItemViewModelJavaLangObjectNull = (workoutItemViewModel) != (null);
        if (workoutItemViewModelJavaLangObjectNull) {


            workoutItemViewModel.onItemPressed();
        }
    }
}
