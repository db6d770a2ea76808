/*
 * Binds one workout card: a title, favourite and subscription markers, an indicator list, a graph
 * image, and two included layouts that get the same workout view model. The training-room and
 * view-model setters store their value, set dirty bit 0x2 or 0x4, and request a rebind.
 * invalidateAll sets 0x8, and a change to the observable's isDownloading flag sets 0x1.
 * executeBindings later takes all the bits at once, recomputes only the values those bits guard,
 * writes them to the views, and then runs the included bindings. A click on the card calls
 * onItemPressed on the current view model, if one is set.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkoutCategoryItemBindingImpl extends WorkoutCategoryItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the two included layouts take slots 8 and 9, nested inside
        // the containers held in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(6, 
            new String[] {"workout_details_item_live_participants"},
            new int[] {8},
            new int[] {tacx.android.R.layout.workout_details_item_live_participants});
        sIncludes.setIncludes(7, 
            new String[] {"workout_item_downloading_progress"},
            new int[] {9},
            new int[] {tacx.android.R.layout.workout_item_downloading_progress});
        // The background and highlight image views are found by their ids and stored in slots 10
        // and 11, which the super constructor receives as its last two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.workout_background, 10);
        sViewsWithIds.put(tacx.android.R.id.workout_highlight, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final tacx.android.databinding.WorkoutDetailsItemLiveParticipantsBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final tacx.android.databinding.WorkoutItemDownloadingProgressBinding mboundView71;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback179;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array using the include and id
     * tables above; the private constructor then unpacks that array into fields.
     */
    public WorkoutCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WorkoutCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; slot 0 is the
        // isDownloading flag registered in executeBindings. Slots 5, 2, 10 and 11 go to the base
        // class view fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.graphImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links the included participants binding to this one as its container; its own
        // invalidation, pending checks and lifecycle are forwarded explicitly further down.
        this.mboundView61 = (tacx.android.databinding.WorkoutDetailsItemLiveParticipantsBinding) bindings[8];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (tacx.android.databinding.WorkoutItemDownloadingProgressBinding) bindings[9];
        setContainedBinding(this.mboundView71);
        this.recyclerIndicators.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x8, so the first pass binds
        // everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests (0xa, 0xd, 0xc, 0x8), so
                // one bit forces a full recompute, and bits 0x1 to 0x4 can be dropped.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding still has dirty flags.
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 and 137 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing. A wrong object type throws ClassCastException. A null for id
        // 78 throws when the Boolean is unboxed for setIsTrainingRoom.
        if (78 == variableId) {
            setIsTrainingRoom((Boolean) variable);
        }
        else if (137 == variableId) {
            setWorkoutItemViewModel((tacx.unified.training.ui.workout.WorkoutsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTrainingRoom(boolean IsTrainingRoom) {
        // The field is written before the dirty bit, so the pass started by requestRebind reads
        // the new value.
        this.mIsTrainingRoom = IsTrainingRoom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setWorkoutItemViewModel(@Nullable tacx.unified.training.ui.workout.WorkoutsItemViewModel WorkoutItemViewModel) {
        this.mWorkoutItemViewModel = WorkoutItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings share this card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists: the isDownloading ObservableBoolean registered in
        // executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading(androidx.databinding.ObservableBoolean ViewModelObservableIsDownloading, int fieldId) {
        // Only a change reported with field id 0 sets 0x1, which makes the next pass recompute the
        // graph and participants visibility. Other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during binding sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTrainingRoom = mIsTrainingRoom;
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;
        java.util.List<tacx.unified.training.ui.entity.EntityIndicator> workoutItemViewModelIndicators = null;
        boolean workoutItemViewModelFavourite = false;
        boolean workoutItemViewModelRequiresSubscriptionForCurrentUser = false;
        boolean workoutItemViewModelJavaLangObjectNull = false;
        boolean workoutItemViewModelViewModelObservableIsDownloading = false;
        androidx.databinding.ObservableBoolean workoutItemViewModelViewModelObservableIsDownloading1 = null;
        tacx.unified.training.ui.workout.WorkoutsItemViewModelObservable workoutItemViewModelViewModelObservable = null;
        tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable androidWorkoutItemViewModelViewModelObservable = null;
        int workoutItemViewModelRequiresSubscriptionForCurrentUserViewVISIBLEViewGONE = 0;
        int workoutItemViewModelViewModelObservableIsDownloadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.String workoutItemViewModelTitle = null;
        int workoutItemViewModelFavouriteViewVISIBLEViewGONE = 0;
        int isTrainingRoomWorkoutItemWidth = 0;

        // Mask 0xa means the training-room flag changed or a full invalidation happened. Example:
        // isTrainingRoom true gives width -1; false reads the workout_item_width dimension and
        // truncates it to an int.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isTrainingRoom) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

                // read isTrainingRoom ? -1 : @dimen/workout_item_width
                isTrainingRoomWorkoutItemWidth = (isTrainingRoom) ? -1 : (int) mboundView0.getResources().getDimension(tacx.android.R.dimen.workout_item_width);
        }
        // Mask 0xd means a download change, a model change or an invalidation. Mask 0xc (model or
        // invalidation) re-reads title, favourite, subscription and indicators. With a null model
        // these stay null or false, so both markers become GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.getTitle()
                    workoutItemViewModelTitle = workoutItemViewModel.getTitle();
                    // read workoutItemViewModel.isFavourite()
                    workoutItemViewModelFavourite = workoutItemViewModel.isFavourite();
                    // read workoutItemViewModel.requiresSubscriptionForCurrentUser()
                    workoutItemViewModelRequiresSubscriptionForCurrentUser = workoutItemViewModel.requiresSubscriptionForCurrentUser();
                    // read workoutItemViewModel.getIndicators()
                    workoutItemViewModelIndicators = workoutItemViewModel.getIndicators();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(workoutItemViewModelFavourite) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(workoutItemViewModelRequiresSubscriptionForCurrentUser) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read workoutItemViewModel.isFavourite() ? View.VISIBLE : View.GONE
                workoutItemViewModelFavouriteViewVISIBLEViewGONE = ((workoutItemViewModelFavourite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read workoutItemViewModel.requiresSubscriptionForCurrentUser() ? View.VISIBLE : View.GONE
                workoutItemViewModelRequiresSubscriptionForCurrentUserViewVISIBLEViewGONE = ((workoutItemViewModelRequiresSubscriptionForCurrentUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read workoutItemViewModel != null
                workoutItemViewModelJavaLangObjectNull = (workoutItemViewModel) != (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(workoutItemViewModelJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only with a non-null view model. The observable is cast to
        // AndroidWorkoutsItemViewModelObservable, so any other implementation of
        // WorkoutsItemViewModelObservable throws ClassCastException here.
        if ((dirtyFlags & 0x20L) != 0) {

                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.getViewModelObservable()
                    workoutItemViewModelViewModelObservable = workoutItemViewModel.getViewModelObservable();
                }
                if (workoutItemViewModelViewModelObservable != null) {
                    // read (tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable) workoutItemViewModelViewModelObservable
                    androidWorkoutItemViewModelViewModelObservable = ((tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable) workoutItemViewModelViewModelObservable);
                }
                if (androidWorkoutItemViewModelViewModelObservable != null) {
                    // read workoutItemViewModel.getViewModelObservable().isDownloading()
                    workoutItemViewModelViewModelObservableIsDownloading1 = androidWorkoutItemViewModelViewModelObservable.isDownloading();
                }
                // Registers the ObservableBoolean as local field 0 so its later changes reach
                // onFieldChange. The call is made even when the lookup produced null.
                updateRegistration(0, workoutItemViewModelViewModelObservableIsDownloading1);

                if (workoutItemViewModelViewModelObservableIsDownloading1 != null) {
                    // read workoutItemViewModel.getViewModelObservable().isDownloading().get()
                    workoutItemViewModelViewModelObservableIsDownloading = workoutItemViewModelViewModelObservableIsDownloading1.get();
                }
        }

        // Example: with a view model whose isDownloading is true, the graph and participants
        // become INVISIBLE. A null view model forces false, which gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read workoutItemViewModel != null ? workoutItemViewModel.getViewModelObservable().isDownloading().get() : false
                workoutItemViewModelViewModelObservableIsDownloading = ((workoutItemViewModelJavaLangObjectNull) ? (workoutItemViewModelViewModelObservableIsDownloading) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(workoutItemViewModelViewModelObservableIsDownloading) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

                // read isDownloading ? View.INVISIBLE : View.VISIBLE
                workoutItemViewModelViewModelObservableIsDownloadingViewINVISIBLEViewVISIBLE = ((workoutItemViewModelViewModelObservableIsDownloading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE rather than GONE keeps the space these views take in the layout while a
            // download runs.
            this.graphImage.setVisibility(workoutItemViewModelViewModelObservableIsDownloadingViewINVISIBLEViewVISIBLE);
            this.mboundView6.setVisibility(workoutItemViewModelViewModelObservableIsDownloadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            tacx.android.util.ViewUtil.setLayoutWidth(this.mboundView0, isTrainingRoomWorkoutItemWidth);
        }
        // Only a full invalidation installs the click listener; the listener object never changes
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback179);
        }
        // Example: setting a new view model (0x4) refreshes texts, markers, indicators and the
        // included models, but skips the width because 0x4 & 0xa is 0.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, workoutItemViewModelTitle);
            this.mboundView3.setVisibility(workoutItemViewModelFavouriteViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(workoutItemViewModelRequiresSubscriptionForCurrentUserViewVISIBLEViewGONE);
            // The included bindings receive the view model before executeBindingsOn below, so they
            // bind it in this same pass.
            this.mboundView61.setWorkoutItemViewModel(workoutItemViewModel);
            this.mboundView71.setWorkoutItemViewModel(workoutItemViewModel);
            tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator.setIconIndicators(this.recyclerIndicators, workoutItemViewModelIndicators);
        }
        // Included bindings run their pending work after this binding's views are set.
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // workoutItemViewModel
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;
        // workoutItemViewModel != null
        boolean workoutItemViewModelJavaLangObjectNull = false;



        // Clicks that arrive before any view model is set do nothing.
        workoutItemViewModelJavaLangObjectNull = (workoutItemViewModel) != (null);
        if (workoutItemViewModelJavaLangObjectNull) {


            workoutItemViewModel.onItemPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
