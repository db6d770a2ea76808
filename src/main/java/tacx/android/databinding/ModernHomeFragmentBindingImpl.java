/*
 * Binds the modern home screen layout to a HomeViewModel through Android data binding. The
 * constructor maps the inflated view tree into a 17-slot array, registers each included layout's
 * binding as a child, and ends by invalidating everything. Observable values report changes
 * through onFieldChange, which sets bits in mDirtyFlags. executeBindings takes a snapshot of those
 * bits and clears them under the same lock, reads only the view-model values whose bits are set,
 * pushes them into views and child bindings, and then runs the children. Two Runnable callbacks
 * send "show all" clicks back to the view model through _internalCallbackRun.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

/**
 * Implements Runnable.Listener so that the two Runnable callbacks created in the constructor can
 * call back into _internalCallbackRun with their source id. The flag map at the end of the class
 * names the value that each bit of mDirtyFlags tracks.
 */
public class ModernHomeFragmentBindingImpl extends ModernHomeFragmentBinding implements tacx.android.generated.callback.Runnable.Listener {

    /**
     * For each container view index, this lists the layouts included inside it and the
     * binding-array slots where their bindings land, so that mapBindings can build the child
     * bindings while it walks the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the 17-slot array that mapBindings fills in the public constructor:
        // indices 0 to 6 are bound views, 7 to 15 are included-layout bindings and 16 is the logo
        // image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view at index 1 (mboundView1) hosts the peripheral indicator layout, whose binding
        // goes to slot 7 and is passed to super as peripheralIndicators.
        sIncludes.setIncludes(1, 
            new String[] {"modern_peripheral_indicators"},
            new int[] {7},
            new int[] {tacx.android.R.layout.modern_peripheral_indicators});
        // The container at index 2 holds six includes, and the header layout appears twice (slots
        // 8 and 12). That is why two separate header bindings exist: modernHomeFragmentHeader and
        // mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"modern_home_fragment_header", "challenge_feed_row", "free_training_row", "modern_home_fragment_header", "no_activities", "news_feed_row"},
            new int[] {8, 10, 11, 12, 13, 14},
            new int[] {tacx.android.R.layout.modern_home_fragment_header, tacx.android.R.layout.challenge_feed_row, tacx.android.R.layout.free_training_row, 
            tacx.android.R.layout.modern_home_fragment_header, tacx.android.R.layout.no_activities, tacx.android.R.layout.news_feed_row});
        // The view at index 3 hosts the mouse-controls row, bound in slot 9 and exposed as
        // homeMoviesNavLayout.
        sIncludes.setIncludes(3, 
            new String[] {"view_row_mouse_controls"},
            new int[] {9},
            new int[] {tacx.android.R.layout.view_row_mouse_controls});
        // The view at index 6 hosts the toast layout, whose binding in slot 15 becomes
        // mboundView61.
        sIncludes.setIncludes(6, 
            new String[] {"toast"},
            new int[] {15},
            new int[] {tacx.android.R.layout.toast});
        // Holds views that have an id but no binding expression, so mapBindings still places them
        // in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo view is placed in slot 16, which the private constructor passes to super as an
        // ImageView.
        sViewsWithIds.put(tacx.android.R.id.tacx_logo, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root container at index 0 and the containers at indices 1, 2, 3 and 6 only have their
     * layout tags cleared. No value is ever bound to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Second instance of the header layout (slot 12). executeBindings fills it with the
     * recent-rides labels and the show-all callback with id 2.
     */
    private final ModernHomeFragmentHeaderBinding mboundView21;
    /**
     * No-activities layout (slot 13). It is shown only when the activities list is null or empty.
     */
    private final NoActivitiesBinding mboundView22;
    /**
     * Toast layout (slot 15). It receives the current toast from the home observable.
     */
    private final ToastBinding mboundView61;
    // listeners
    private final tacx.android.generated.callback.Runnable mCallback144;
    /**
     * mCallback144 and mCallback145 carry source ids 1 and 2. _internalCallbackRun maps these ids
     * to the workouts and activities "show all" actions.
     */
    private final tacx.android.generated.callback.Runnable mCallback145;

    /**
     * mapBindings walks the root view and fills a 17-element array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public ModernHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and splits it into typed fields. Every index it reads must match a
     * slot declared in sIncludes or sViewsWithIds.
     */
    private ModernHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable slots (0 to 11) that onFieldChange switches on.
        // The typed arguments are the named views and child bindings, in the order super expects.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[ 4 ]
            , (ChallengeFeedRowBinding) bindings[ 10 ]
            , (FreeTrainingRowBinding) bindings[ 11 ]
            , (ViewRowMouseControlsBinding) bindings[ 9 ]
            , (ModernHomeFragmentHeaderBinding) bindings[ 8 ]
            , (NewsFeedRowBinding) bindings[ 14 ]
            , (ModernPeripheralIndicatorsBinding) bindings[ 7 ]
            , (android.widget.ImageView) bindings[ 16 ]
            , (androidx.recyclerview.widget.RecyclerView) bindings[ 5 ]
            );
        // Clearing the tag removes the marker the binder used to find this view while mapping, so
        // the tag is free for other use.
        this.categoryItemsList.setTag(null);
        // Registers each included layout's binding as a child of this binding so that it takes
        // part in this binding's rebind cycle.
        setContainedBinding(this.challengeFeedRow);
        setContainedBinding(this.freeTrainingRow);
        setContainedBinding(this.homeMoviesNavLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ModernHomeFragmentHeaderBinding) bindings[12];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (NoActivitiesBinding) bindings[13];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (ToastBinding) bindings[15];
        setContainedBinding(this.mboundView61);
        setContainedBinding(this.modernHomeFragmentHeader);
        setContainedBinding(this.newsFeedRow);
        setContainedBinding(this.peripheralIndicators);
        this.workoutDetailsActivitiesList.setTag(null);
        // Marks the root view with this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback144 = new tacx.android.generated.callback.Runnable(this, 1);
        mCallback145 = new tacx.android.generated.callback.Runnable(this, 2);
        // This must come after every child field is assigned, because invalidateAll calls
        // invalidateAll on each child and would fail on a field that is still null.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with flag 14 alone instead of ORing it in. Every mask tested in
     * executeBindings includes 0x4000, so this single bit makes every branch run, including the
     * one-time padding and callback setup. It also invalidates all nine children and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock on this instance guards mDirtyFlags against concurrent writers such as
        // onFieldChange and setHomeViewModel.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        this.peripheralIndicators.invalidateAll();
        this.modernHomeFragmentHeader.invalidateAll();
        this.homeMoviesNavLayout.invalidateAll();
        this.challengeFeedRow.invalidateAll();
        this.freeTrainingRow.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.newsFeedRow.invalidateAll();
        this.mboundView61.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are non-zero or any of the nine child
     * bindings still has pending work. Otherwise it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked. The child checks run outside the lock, so a child may
            // change state between checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peripheralIndicators.hasPendingBindings()) {
            return true;
        }
        if (modernHomeFragmentHeader.hasPendingBindings()) {
            return true;
        }
        if (homeMoviesNavLayout.hasPendingBindings()) {
            return true;
        }
        if (challengeFeedRow.hasPendingBindings()) {
            return true;
        }
        if (freeTrainingRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (newsFeedRow.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 67, the same id that setHomeViewModel notifies with. Any other id
     * returns false and leaves state untouched, which tells the caller that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type passed with id 67 fails the cast and throws
        // ClassCastException.
        if (67 == variableId) {
            setHomeViewModel((tacx.unified.training.ui.home.modern.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and ORs in flag 12 (0x1000). Every view-model-dependent mask in
     * executeBindings contains 0x1000, so all those branches re-read from the new model. The
     * 0x4000-only padding and callback block is not re-run.
     */
    @Override
    public void setHomeViewModel(@Nullable tacx.unified.training.ui.home.modern.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 67 changed. requestRebind then schedules
        // executeBindings to apply the change.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Passes the owner to this binding and to all nine child bindings, so that lifecycle-aware
     * observables in the children follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.peripheralIndicators.setLifecycleOwner(lifecycleOwner);
        this.modernHomeFragmentHeader.setLifecycleOwner(lifecycleOwner);
        this.homeMoviesNavLayout.setLifecycleOwner(lifecycleOwner);
        this.challengeFeedRow.setLifecycleOwner(lifecycleOwner);
        this.freeTrainingRow.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.newsFeedRow.setLifecycleOwner(lifecycleOwner);
        this.mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, or the slot
     * of a child binding. Each handler sets one dirty bit and returns true when it wants a rebind.
     * Unknown slots, and field ids a handler does not watch, return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked. An object of another type registered in a slot would
                // throw here.
                return onChangeAndroidHomeObservableHomeViewModelViewModelObservableToast((androidx.databinding.ObservableField<tacx.unified.training.notifications.Toast>) object, fieldId);
            case 1 :
                return onChangeModernHomeFragmentHeader((ModernHomeFragmentHeaderBinding) object, fieldId);
            case 2 :
                return onChangeChallengeFeedRow((ChallengeFeedRowBinding) object, fieldId);
            case 3 :
                return onChangeAndroidActivitiesListObservableHomeViewModelGetActivitiesListViewModelGetViewModelObservable((tacx.android.ui.activity.list.AndroidActivitiesListObservable) object, fieldId);
            case 4 :
                return onChangeAndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableWorkouts((androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem>) object, fieldId);
            case 5 :
                return onChangeAndroidHomeObservableHomeViewModelViewModelObservable((tacx.android.ui.home.modern.AndroidHomeObservable) object, fieldId);
            case 6 :
                return onChangeAndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeHomeMoviesNavLayout((ViewRowMouseControlsBinding) object, fieldId);
            case 8 :
                return onChangeNewsFeedRow((NewsFeedRowBinding) object, fieldId);
            case 9 :
                return onChangeAndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePeripheralIndicators((ModernPeripheralIndicatorsBinding) object, fieldId);
            case 11 :
                return onChangeFreeTrainingRow((FreeTrainingRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (the toast field) marks flag 0. Mask 0x5021 in executeBindings contains it, so only
     * the toast is re-read and pushed to mboundView61.
     */
    private boolean onChangeAndroidHomeObservableHomeViewModelViewModelObservableToast(androidx.databinding.ObservableField<tacx.unified.training.notifications.Toast> AndroidHomeObservableHomeViewModelViewModelObservableToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and the other child-binding handlers (slots 2, 7, 8, 10 and 11) set bits that no mask
     * in executeBindings tests. Their effect is to make hasPendingBindings true and rerun the
     * child executeBindingsOn calls at the end of the pass.
     */
    private boolean onChangeModernHomeFragmentHeader(ModernHomeFragmentHeaderBinding ModernHomeFragmentHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeFeedRow(ChallengeFeedRowBinding ChallengeFeedRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 reacts to two field ids. Id 0 sets flag 3 and id 5 sets flag 13 (0x2000). Both bits
     * are in mask 0x7008, so either one re-reads the activities list and its size.
     */
    private boolean onChangeAndroidActivitiesListObservableHomeViewModelGetActivitiesListViewModelGetViewModelObservable(tacx.android.ui.activity.list.AndroidActivitiesListObservable AndroidActivitiesListObservableHomeViewModelGetActivitiesListViewModelGetViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (the workouts list) sets flag 4, which triggers the 0x5010 branch and re-feeds the
     * category adapter.
     */
    private boolean onChangeAndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableWorkouts(androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem> AndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableWorkouts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (the home observable itself) sets flag 5. Mask 0x5021 then re-reads the toast field
     * from it.
     */
    private boolean onChangeAndroidHomeObservableHomeViewModelViewModelObservable(tacx.android.ui.home.modern.AndroidHomeObservable AndroidHomeObservableHomeViewModelViewModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets flag 6, which leads only to the 0x5040 branch that updates the start paging
     * indicator.
     */
    private boolean onChangeAndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisible(androidx.databinding.ObservableBoolean AndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the mouse-controls child binding. It sets flag 7, which only marks this binding as
     * pending.
     */
    private boolean onChangeHomeMoviesNavLayout(ViewRowMouseControlsBinding HomeMoviesNavLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the news feed child binding. It sets flag 8, which only marks this binding as
     * pending.
     */
    private boolean onChangeNewsFeedRow(NewsFeedRowBinding NewsFeedRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets flag 9, which leads only to the 0x5200 branch that updates the end paging
     * indicator.
     */
    private boolean onChangeAndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisible(androidx.databinding.ObservableBoolean AndroidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the peripheral indicators child binding. It sets flag 10, which only marks this
     * binding as pending.
     */
    private boolean onChangePeripheralIndicators(ModernPeripheralIndicatorsBinding PeripheralIndicators, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the free-training child binding. It sets flag 11, which only marks this binding
     * as pending.
     */
    private boolean onChangeFreeTrainingRow(FreeTrainingRowBinding FreeTrainingRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads view-model values and applies them to views and child bindings, in three steps: take a
     * snapshot of the dirty bits, read every needed value while guarding against null, then write
     * to the views grouped by mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every local starts as null, false or 0. When the view model or any link in a chain is
        // null, the views receive these defaults.
        androidx.databinding.ObservableList<tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem> androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableWorkouts = null;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModelObservable homeViewModelGetWorkoutLibraryCategoryViewModelGetViewModelObservable = null;
        tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservable = null;
        tacx.unified.training.notifications.Toast androidHomeObservableHomeViewModelViewModelObservableToastGet = null;
        java.util.List<tacx.android.ui.activity.list.ActivityListItem> androidActivitiesListObservableActivitiesList = null;
        androidx.databinding.ObservableBoolean androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisible = null;
        tacx.android.ui.home.modern.AndroidHomeObservable androidHomeObservableHomeViewModelViewModelObservable = null;
        androidx.databinding.ObservableBoolean androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisible = null;
        boolean androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisibleGet = false;
        tacx.unified.training.ui.activity.list.ActivitiesListObservable homeViewModelGetActivitiesListViewModelGetViewModelObservable = null;
        tacx.android.ui.activity.list.AndroidActivitiesListObservable androidActivitiesListObservableHomeViewModelGetActivitiesListViewModelGetViewModelObservable = null;
        java.lang.String homeViewModelGetNewMoviesShowAllLabel = null;
        tacx.unified.training.ui.activity.list.ActivitiesListViewModel androidActivitiesListObservableHomeViewModelGetActivitiesListViewModel = null;
        tacx.unified.training.ui.training.start.FreeTrainingStartViewModel homeViewModelGetFreeTrainingStartViewModel = null;
        java.lang.String homeViewModelGetRecentRidesNoActivities = null;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel homeViewModelGetWorkoutLibraryCategoryViewModel = null;
        tacx.unified.training.ui.challenges.ChallengeFeedViewModel homeViewModelGetChallengeFeedViewModel = null;
        java.lang.String homeViewModelGetRecentRidesRowHeader = null;
        boolean androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisibleGet = false;
        java.lang.Boolean homeViewModelIsSkipMode = null;
        java.lang.String homeViewModelGetRecentRidesShowAllLabel = null;
        tacx.unified.training.ui.home.modern.HomeObserver homeViewModelGetViewModelObservable = null;
        androidx.databinding.ObservableField<tacx.unified.training.notifications.Toast> androidHomeObservableHomeViewModelViewModelObservableToast = null;
        // The view model is read once into a local, so the whole pass works on a single instance
        // even if setHomeViewModel runs at the same time.
        tacx.unified.training.ui.home.modern.HomeViewModel homeViewModel = mHomeViewModel;
        java.lang.String homeViewModelGetName = null;
        tacx.unified.training.ui.newsfeed.NewsFeedViewModel homeViewModelGetNewsFeedViewModel = null;
        tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel homeViewModelGetPeripheralListViewModel = null;

        int androidActivitiesListObservableActivitiesListSize = 0;
        boolean androidActivitiesListObservableActivitiesListSizeEqualsZero = false;
        boolean androidActivitiesListObservableActivitiesListSizeGreaterThanZero = false;
        int androidActivitiesListObservableActivitiesListSizeGreaterThanZeroViewVISIBLEViewGONE = 0;
        // 0x7279 is the union of all the read masks below (bits 0, 3, 4, 5, 6, 9, 12, 13 and 14).
        // When none of these is set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x7279L) != 0) {

            // 0x5000 is flag 12 or flag 14: the view model was replaced, or everything was
            // invalidated. Only then are the plain getters re-read.
            if ((dirtyFlags & 0x5000L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.freeTrainingStartViewModel
                        homeViewModelGetFreeTrainingStartViewModel = homeViewModel.getFreeTrainingStartViewModel();
                        // read homeViewModel.SkipMode
                        homeViewModelIsSkipMode = homeViewModel.isSkipMode();
                        // read homeViewModel.workoutLibraryCategoryViewModel
                        homeViewModelGetWorkoutLibraryCategoryViewModel = homeViewModel.getWorkoutLibraryCategoryViewModel();
                        // read homeViewModel.recentRidesNoActivities
                        homeViewModelGetRecentRidesNoActivities = homeViewModel.getRecentRidesNoActivities();
                        // read homeViewModel.peripheralListViewModel
                        homeViewModelGetPeripheralListViewModel = homeViewModel.getPeripheralListViewModel();
                        // read homeViewModel.newsFeedViewModel
                        homeViewModelGetNewsFeedViewModel = homeViewModel.getNewsFeedViewModel();
                        // read homeViewModel.recentRidesRowHeader
                        homeViewModelGetRecentRidesRowHeader = homeViewModel.getRecentRidesRowHeader();
                        // read homeViewModel.newMoviesShowAllLabel
                        homeViewModelGetNewMoviesShowAllLabel = homeViewModel.getNewMoviesShowAllLabel();
                        // read homeViewModel.recentRidesShowAllLabel
                        homeViewModelGetRecentRidesShowAllLabel = homeViewModel.getRecentRidesShowAllLabel();
                        // read homeViewModel.challengeFeedViewModel
                        homeViewModelGetChallengeFeedViewModel = homeViewModel.getChallengeFeedViewModel();
                    }
                    // The header title comes from the category view model's name. It stays null
                    // when the view model or the category view model is null.
                    if (homeViewModelGetWorkoutLibraryCategoryViewModel != null) {
                        // read homeViewModel.workoutLibraryCategoryViewModel.name
                        homeViewModelGetName = homeViewModelGetWorkoutLibraryCategoryViewModel.getName();
                    }
            }
            // 0x5021 covers flags 0, 5, 12 and 14: the toast field changed, the home observable
            // changed, the view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x5021L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.viewModelObservable
                        homeViewModelGetViewModelObservable = homeViewModel.getViewModelObservable();
                    }

                    if (homeViewModelGetViewModelObservable != null) {
                        // Throws ClassCastException if the observable is some other HomeObserver
                        // implementation.
                        androidHomeObservableHomeViewModelViewModelObservable = (tacx.android.ui.home.modern.AndroidHomeObservable) homeViewModelGetViewModelObservable;
                    }
                    // Moves the listener for slot 5 to the current observable, or removes it when
                    // that is null, so that later changes arrive as localFieldId 5.
                    updateRegistration(5, androidHomeObservableHomeViewModelViewModelObservable);

                    if (androidHomeObservableHomeViewModelViewModelObservable != null) {
                        // read homeViewModel.viewModelObservable.toast
                        androidHomeObservableHomeViewModelViewModelObservableToast = androidHomeObservableHomeViewModelViewModelObservable.getToast();
                    }
                    // Registers the toast field in slot 0. Replacing the observable therefore also
                    // moves the toast listener to the new field.
                    updateRegistration(0, androidHomeObservableHomeViewModelViewModelObservableToast);

                    if (androidHomeObservableHomeViewModelViewModelObservableToast != null) {
                        // read homeViewModel.viewModelObservable.toast.get()
                        androidHomeObservableHomeViewModelViewModelObservableToastGet = androidHomeObservableHomeViewModelViewModelObservableToast.get();
                    }
            }
            // 0x5250 covers flags 4, 6, 9, 12 and 14. The category view model is fetched again
            // here because this branch can run without the 0x5000 branch, for example on flag 6
            // alone.
            if ((dirtyFlags & 0x5250L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.workoutLibraryCategoryViewModel
                        homeViewModelGetWorkoutLibraryCategoryViewModel = homeViewModel.getWorkoutLibraryCategoryViewModel();
                    }

                    if (homeViewModelGetWorkoutLibraryCategoryViewModel != null) {
                        // read homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable
                        homeViewModelGetWorkoutLibraryCategoryViewModelGetViewModelObservable = homeViewModelGetWorkoutLibraryCategoryViewModel.getViewModelObservable();
                    }

                    if (homeViewModelGetWorkoutLibraryCategoryViewModelGetViewModelObservable != null) {
                        // The same cast rule applies here: any other
                        // WorkoutLibraryCategoryViewModelObservable implementation throws.
                        androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservable = (tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable) homeViewModelGetWorkoutLibraryCategoryViewModelGetViewModelObservable;
                    }

                // 0x5010 is flag 4, 12 or 14. Only in those cases is the workouts list re-read and
                // registered in slot 4.
                if ((dirtyFlags & 0x5010L) != 0) {

                        if (androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservable != null) {
                            // read homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable.workouts
                            androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableWorkouts = androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservable.getWorkouts();
                        }
                        updateRegistration(4, androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableWorkouts);
                }
                // 0x5040 is flag 6, 12 or 14. The boolean's value is read with get() only after
                // its listener is registered in slot 6.
                if ((dirtyFlags & 0x5040L) != 0) {

                        if (androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservable != null) {
                            // read homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable.startPagingIndicatorVisible
                            androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisible = androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservable.getStartPagingIndicatorVisible();
                        }
                        updateRegistration(6, androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisible);

                        if (androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisible != null) {
                            // read homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable.startPagingIndicatorVisible.get()
                            androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisibleGet = androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisible.get();
                        }
                }
                // 0x5200 is flag 9, 12 or 14. This mirrors the start indicator branch, using slot
                // 9.
                if ((dirtyFlags & 0x5200L) != 0) {

                        if (androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservable != null) {
                            // read homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable.endPagingIndicatorVisible
                            androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisible = androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservable.getEndPagingIndicatorVisible();
                        }
                        updateRegistration(9, androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisible);

                        if (androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisible != null) {
                            // read homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable.endPagingIndicatorVisible.get()
                            androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisibleGet = androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisible.get();
                        }
                }
            }
            // 0x7008 covers flags 3, 12, 13 and 14, so a change to the activities observable or to
            // its list property re-derives the list and all three values that depend on its size.
            if ((dirtyFlags & 0x7008L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.activitiesListViewModel
                        androidActivitiesListObservableHomeViewModelGetActivitiesListViewModel = homeViewModel.getActivitiesListViewModel();
                    }

                    if (androidActivitiesListObservableHomeViewModelGetActivitiesListViewModel != null) {
                        // read homeViewModel.activitiesListViewModel.viewModelObservable
                        homeViewModelGetActivitiesListViewModelGetViewModelObservable = androidActivitiesListObservableHomeViewModelGetActivitiesListViewModel.getViewModelObservable();
                    }

                    if (homeViewModelGetActivitiesListViewModelGetViewModelObservable != null) {
                        androidActivitiesListObservableHomeViewModelGetActivitiesListViewModelGetViewModelObservable = (tacx.android.ui.activity.list.AndroidActivitiesListObservable) homeViewModelGetActivitiesListViewModelGetViewModelObservable;
                    }
                    // Registers the activities observable in slot 3, whose handler reacts to field
                    // ids 0 and 5.
                    updateRegistration(3, androidActivitiesListObservableHomeViewModelGetActivitiesListViewModelGetViewModelObservable);

                    if (androidActivitiesListObservableHomeViewModelGetActivitiesListViewModelGetViewModelObservable != null) {
                        // read homeViewModel.activitiesListViewModel.viewModelObservable.activitiesList
                        androidActivitiesListObservableActivitiesList = androidActivitiesListObservableHomeViewModelGetActivitiesListViewModelGetViewModelObservable.getActivitiesList();
                    }

                    // A null list leaves the size at 0, so null is treated the same as an empty
                    // list.
                    if (androidActivitiesListObservableActivitiesList != null) {
                        // read homeViewModel.activitiesListViewModel.viewModelObservable.activitiesList.size()
                        androidActivitiesListObservableActivitiesListSize = androidActivitiesListObservableActivitiesList.size();
                    }
                    // With 3 items, equalsZero is false and greaterThanZero is true. With a null
                    // or empty list, equalsZero is true and greaterThanZero is false.
                    androidActivitiesListObservableActivitiesListSizeEqualsZero = androidActivitiesListObservableActivitiesListSize == 0;
                    androidActivitiesListObservableActivitiesListSizeGreaterThanZero = androidActivitiesListObservableActivitiesListSize > 0;
                    // Records which outcome applied in bits 16 and 15 of the local copy only,
                    // matching the flag map. mDirtyFlags itself is not changed.
                    if((dirtyFlags & 0x7008L) != 0) {
                        if(androidActivitiesListObservableActivitiesListSizeGreaterThanZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read activitiesList.size() > 0 ? View.VISIBLE : View.GONE
                    androidActivitiesListObservableActivitiesListSizeGreaterThanZeroViewVISIBLEViewGONE = ((androidActivitiesListObservableActivitiesListSizeGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5010L) != 0) {

                // Hands the workouts list, possibly null, to the adapter's static binding method
                // for the category list view.
                tacx.android.ui.workout.library.page.category.BaseWorkoutLibraryCategoryItemsAdapter.setWorkoutLibraryCategoryItems(this.categoryItemsList, androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableWorkouts);
        }
        // Pushes the plain values read in the 0x5000 branch into the child bindings. The
        // new-movies header gets the category name as its title, and the second header gets the
        // recent-rides labels.
        if ((dirtyFlags & 0x5000L) != 0) {

                this.challengeFeedRow.setChallengeFeedViewModel(homeViewModelGetChallengeFeedViewModel);
                this.challengeFeedRow.setIsSkipMode(homeViewModelIsSkipMode);
                this.freeTrainingRow.setFreeTrainingViewModel(homeViewModelGetFreeTrainingStartViewModel);
                this.mboundView21.setShowAllTitle(homeViewModelGetRecentRidesShowAllLabel);
                this.mboundView21.setTitle(homeViewModelGetRecentRidesRowHeader);
                this.mboundView22.setNoActivitiesText(homeViewModelGetRecentRidesNoActivities);
                this.modernHomeFragmentHeader.setShowAllTitle(homeViewModelGetNewMoviesShowAllLabel);
                this.modernHomeFragmentHeader.setTitle(homeViewModelGetName);
                this.newsFeedRow.setNewsFeedViewModel(homeViewModelGetNewsFeedViewModel);
                this.peripheralIndicators.setModernPeripheralListViewModel(homeViewModelGetPeripheralListViewModel);
        }
        // Runs only on a full invalidation, because these values do not depend on the view model.
        // Padding sizes are resolved from the root view's resources.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.challengeFeedRow.setPadding(getRoot().getResources().getDimension(R.dimen.start_new_workout_header_padding));
                this.freeTrainingRow.setPadding(getRoot().getResources().getDimension(R.dimen.start_new_workout_header_padding));
                // The recent-rides header's "show all" uses callback id 2, which calls
                // onShowAllActivitiesPressed.
                this.mboundView21.setOnShowAllClick(mCallback145);
                this.mboundView21.setPadding(getRoot().getResources().getDimension(R.dimen.recent_rides_header_padding));
                this.modernHomeFragmentHeader.setDisplayShowAll(true);
                // The new-movies header always shows "show all". Its callback id 1 calls
                // onShowAllWorkoutsPressed.
                this.modernHomeFragmentHeader.setOnShowAllClick(mCallback144);
                this.modernHomeFragmentHeader.setPadding(getRoot().getResources().getDimension(R.dimen.home_side_padding));
                this.newsFeedRow.setPadding(getRoot().getResources().getDimension(R.dimen.start_new_workout_header_padding));
        }
        // Applies the end paging indicator value. It is false when any part of the chain is null.
        if ((dirtyFlags & 0x5200L) != 0) {

                this.homeMoviesNavLayout.setEndPagingIndicatorVisible(androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableEndPagingIndicatorVisibleGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

                this.homeMoviesNavLayout.setStartPagingIndicatorVisible(androidWorkoutLibraryCategoryViewModelObservableHomeViewModelGetWorkoutLibraryCategoryViewModelViewModelObservableStartPagingIndicatorVisibleGet);
        }
        // Example: with 3 activities, the second header shows "show all", the no-activities row is
        // hidden and the list view is VISIBLE. With 0 activities or a null list, the list view is
        // GONE and the no-activities row is shown.
        if ((dirtyFlags & 0x7008L) != 0) {

                this.mboundView21.setDisplayShowAll(androidActivitiesListObservableActivitiesListSizeGreaterThanZero);
                this.mboundView22.setIsVisible(androidActivitiesListObservableActivitiesListSizeEqualsZero);
                this.workoutDetailsActivitiesList.setVisibility(androidActivitiesListObservableActivitiesListSizeGreaterThanZeroViewVISIBLEViewGONE);
                // Hands the list, possibly null, to the activities adapter's static binding
                // method.
                tacx.android.ui.activity.list.ActivitiesAdapter.setAttachedActivities(this.workoutDetailsActivitiesList, androidActivitiesListObservableActivitiesList);
        }
        // Pushes the current toast value to the toast layout. It is null when the observable or
        // the field is null.
        if ((dirtyFlags & 0x5021L) != 0) {

                this.mboundView61.setToast(androidHomeObservableHomeViewModelViewModelObservableToastGet);
        }
        // batch finished
        executeBindingsOn(peripheralIndicators);
        // Each child's pending bindings run after this pass has set its variables, so the children
        // show the new values in the same pass.
        executeBindingsOn(modernHomeFragmentHeader);
        executeBindingsOn(homeMoviesNavLayout);
        executeBindingsOn(challengeFeedRow);
        executeBindingsOn(freeTrainingRow);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(newsFeedRow);
        executeBindingsOn(mboundView61);
    }

    /**
     * Called by the two Runnable callbacks. The view model is read into a local once, so a
     * concurrent setHomeViewModel cannot make it null between the null check and the call. Ids
     * other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;
        // homeViewModel
        tacx.unified.training.ui.home.modern.HomeViewModel homeViewModel = mHomeViewModel;

        switch(sourceId) {
            // Source id 1 comes from mCallback144 on the new-movies header. With no view model
            // set, the click is ignored.
            case 1: {
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                // homeViewModel.onShowAllWorkoutsPressed()
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.onShowAllWorkoutsPressed();
                }
                break;
            }
            // Source id 2 comes from mCallback145 on the recent-rides header. With no view model
            // set, the click is ignored.
            case 2: {
                // homeViewModel != null
                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                // homeViewModel.onShowAllActivitiesPressed()
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.onShowAllActivitiesPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.viewModelObservable.toast
        flag 1 (0x2L): modernHomeFragmentHeader
        flag 2 (0x4L): challengeFeedRow
        flag 3 (0x8L): homeViewModel.activitiesListViewModel.viewModelObservable
        flag 4 (0x10L): homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable.workouts
        flag 5 (0x20L): homeViewModel.viewModelObservable
        flag 6 (0x40L): homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable.startPagingIndicatorVisible
        flag 7 (0x80L): homeMoviesNavLayout
        flag 8 (0x100L): newsFeedRow
        flag 9 (0x200L): homeViewModel.workoutLibraryCategoryViewModel.viewModelObservable.endPagingIndicatorVisible
        flag 10 (0x400L): peripheralIndicators
        flag 11 (0x800L): freeTrainingRow
        flag 12 (0x1000L): homeViewModel
        flag 13 (0x2000L): homeViewModel.activitiesListViewModel.viewModelObservable.activitiesList
        flag 14 (0x4000L): null
        flag 15 (0x8000L): activitiesList.size() > 0 is false
        flag 16 (0x10000L): activitiesList.size() > 0 is true
    flag mapping end*/
}
