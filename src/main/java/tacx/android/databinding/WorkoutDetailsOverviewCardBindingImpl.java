/*
 * Implements the card binding. It maps the inflated views, listens to the overview view model's
 * observable and its isMapVisible flag, and pushes state into the card, the title bar, the map and
 * the profile views. Setters and listener callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and recomputes only the groups they
 * touch, so several changes made between passes collapse into one update. The included map and
 * profile bindings receive their view models here and are then flushed with executeBindingsOn.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to these included bindings.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class WorkoutDetailsOverviewCardBindingImpl extends WorkoutDetailsOverviewCardBinding   {

    /**
     * Built once per class in the static block and handed to mapBindings, so the included layouts
     * get their own binding objects instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is located by id alone; every bound view comes from layout tags or from
     * the include table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 binding slots in total. View index 1 hosts workout_details_map, whose
        // binding lands at index 7, and view index 5 hosts profile_picture, whose binding lands at
        // index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"workout_details_map"},
            new int[] {7},
            new int[] {tacx.android.R.layout.workout_details_map});
        sIncludes.setIncludes(5, 
            new String[] {"profile_picture"},
            new int[] {6},
            new int[] {tacx.android.R.layout.profile_picture});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Parent that hosts the included map layout; no binding expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Title row whose background color and start and end padding switch with isMapVisible in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the item detail view model's display name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Parent that hosts the included profile picture layout; no binding expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks root and returns an 8-entry array indexed as in sIncludes. Entries 0 to 5
     * are views of this layout, and entries 6 and 7 are the included profile and map bindings.
     */
    public WorkoutDetailsOverviewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsOverviewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the local field count, matching listener slots 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator) bindings[4]
            , (tacx.android.databinding.WorkoutDetailsMapBinding) bindings[7]
            , (tacx.android.databinding.ProfilePictureBinding) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag removes the marker that mapBindings matched on when it located the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerIndicators.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.workoutDetailMap);
        setContainedBinding(this.workoutDetailsAboutProfile);
        // Stores this binding on root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full bind; without it the views would keep the layout's static values
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 has no source in the flag mapping, but it lies in every mask that
                // executeBindings tests (0x53, 0x60, 0x50), so the next pass recomputes
                // everything.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state apart from mDirtyFlags, so each needs
        // its own full invalidation.
        workoutDetailsAboutProfile.invalidateAll();
        workoutDetailMap.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and callbacks use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because this binding's pass ends by
        // flushing both of them.
        if (workoutDetailsAboutProfile.hasPendingBindings()) {
            return true;
        }
        if (workoutDetailMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 142 and 140 leave variableSet false, telling the caller that this layout
        // has no such variable. For a known id, a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (142 == variableId) {
            setWorkoutsItemDetailViewModel((tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel) variable);
        }
        else if (140 == variableId) {
            setWorkoutOverviewViewModel((tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 selects the block that reads indicators, display name and profile view model.
     * notifyPropertyChanged(142) tells observers of this binding that the variable changed.
     */
    public void setWorkoutsItemDetailViewModel(@Nullable tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel WorkoutsItemDetailViewModel) {
        this.mWorkoutsItemDetailViewModel = WorkoutsItemDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in mask 0x53, which covers the isMapVisible styling, and in mask 0x50, which
     * covers the map view model hand-off, so a new overview view model refreshes both.
     */
    public void setWorkoutOverviewViewModel(@Nullable tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel WorkoutOverviewViewModel) {
        this.mWorkoutOverviewViewModel = WorkoutOverviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        workoutDetailsAboutProfile.setLifecycleOwner(lifecycleOwner);
        workoutDetailMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isMapVisible, 1 is the
        // overview observable, and 2 and 3 are the included profile and map bindings. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable((tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable) object, fieldId);
            case 2 :
                return onChangeWorkoutDetailsAboutProfile((tacx.android.databinding.ProfilePictureBinding) object, fieldId);
            case 3 :
                return onChangeWorkoutDetailMap((tacx.android.databinding.WorkoutDetailsMapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible(androidx.databinding.ObservableBoolean AndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible, int fieldId) {
        // Only field id 0 sets the bit; any other property id from the same object returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable(tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable AndroidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable, int fieldId) {
        // Bit 0x2 lies in mask 0x53, so a change here makes the next pass re-read isMapVisible and
        // restyle the card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsAboutProfile(tacx.android.databinding.ProfilePictureBinding WorkoutDetailsAboutProfile, int fieldId) {
        // Bit 0x4 only makes hasPendingBindings report pending work; the included profile binding
        // applies its own change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutDetailMap(tacx.android.databinding.WorkoutDetailsMapBinding WorkoutDetailMap, int fieldId) {
        // Likewise, bit 0x8 only marks pending work for the included map binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so changes arriving while views are
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value used when a view model or observable is null: false map
        // visibility, and null text, list and view models.
        int androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2AndroidXmlColorTacxGreyMboundView2AndroidXmlColorTransparentDrawableRoot = 0;
        boolean workoutMapViewIsVisibleViewIsGone = false;
        float androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2 = 0f;
        float androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2PaddingStart = 0f;
        float mboundView0AndroidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView0AndroidXmlDimenCardNoCorners = 0f;
        int workoutMapViewIsVisibleViewIsGoneMboundView2DerivedInt0 = 0;
        java.lang.String workoutsItemDetailViewModelDisplayName = null;
        tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable = null;
        tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel workoutOverviewViewModel = mWorkoutOverviewViewModel;
        tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel workoutsItemDetailViewModel = mWorkoutsItemDetailViewModel;
        java.util.List<tacx.unified.training.ui.entity.EntityIndicator> workoutsItemDetailViewModelIndicators = null;
        tacx.unified.training.ui.profile.UserProfileItemViewModel workoutsItemDetailViewModelProfileItemViewModelOwnerProfile = null;
        androidx.databinding.ObservableBoolean androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible = null;
        tacx.unified.training.ui.workout.details.map.WorkoutMapViewModel workoutOverviewViewModelWorkoutMapViewModel = null;
        tacx.unified.training.ui.workout.details.overview.WorkoutOverviewObservable workoutOverviewViewModelViewModelObservable = null;

        // 0x53 combines 0x40 (invalidateAll), 0x10 (overview view model), 0x2 (its observable) and
        // 0x1 (isMapVisible); any one of them re-reads the chain and restyles the card.
        if ((dirtyFlags & 0x53L) != 0) {
                if (workoutOverviewViewModel != null) {
                    // read workoutOverviewViewModel.viewModelObservable
                    workoutOverviewViewModelViewModelObservable = workoutOverviewViewModel.getViewModelObservable();
                }


                // The observable must be the AndroidWorkoutOverviewObservable subtype, because any
                // other implementation throws ClassCastException at this cast.
                if (workoutOverviewViewModelViewModelObservable != null) {
                    // read workoutOverviewViewModel.viewModelObservable
                    androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable = ((tacx.android.ui.workout.details.overview.AndroidWorkoutOverviewObservable) workoutOverviewViewModelViewModelObservable);
                }
                // Moves listener slot 1 to the current observable, so its changes come back
                // through onFieldChange as local field 1. This runs even when the value is null.
                updateRegistration(1, androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable);


                if (androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable != null) {
                    // read workoutOverviewViewModel.viewModelObservable.isMapVisible
                    androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible = androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservable.isMapVisible();
                }
                // Moves listener slot 0 to the current isMapVisible flag in the same way, so
                // toggling it sets bit 0x1.
                updateRegistration(0, androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible);


                // When any link in the chain is null, the flag stays false, which selects the
                // non-map styling below.
                if (androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible != null) {
                    // read workoutOverviewViewModel.viewModelObservable.isMapVisible.get()
                    workoutMapViewIsVisibleViewIsGone = androidWorkoutOverviewObservableWorkoutOverviewViewModelViewModelObservableIsMapVisible.get();
                }
            if((dirtyFlags & 0x53L) != 0) {
                if(workoutMapViewIsVisibleViewIsGone) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // read workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/workout_details_title_padding_end_map : @dimen/workout_details_title_padding_end
                androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2 = mboundView2.getResources().getDimension(workoutMapViewIsVisibleViewIsGone ? R.dimen.workout_details_title_padding_end_map : R.dimen.workout_details_title_padding_end);
                // read workoutOverviewViewModel.viewModelObservable.isMapVisible? @color/tacx_grey:@color/transparent
                androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2AndroidXmlColorTacxGreyMboundView2AndroidXmlColorTransparentDrawableRoot = workoutMapViewIsVisibleViewIsGone ? getColorFromResource(mboundView2, R.color.tacx_grey) : getColorFromResource(mboundView2, R.color.transparent);
                // read workoutOverviewViewModel.viewModelObservable.isMapVisible? VISIBLE:GONE
                workoutMapViewIsVisibleViewIsGoneMboundView2DerivedInt0 = workoutMapViewIsVisibleViewIsGone ? View.VISIBLE : View.GONE;
                // read workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/card_default_corners:@dimen/card_no_corners
                mboundView0AndroidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView0AndroidXmlDimenCardNoCorners = workoutMapViewIsVisibleViewIsGone ? mboundView0.getResources().getDimension(R.dimen.card_default_corners) : mboundView0.getResources().getDimension(R.dimen.card_no_corners);
                // read workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/workout_details_title_padding_start_map : @dimen/workout_details_title_padding_start
                androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2PaddingStart = mboundView2.getResources().getDimension(workoutMapViewIsVisibleViewIsGone ? R.dimen.workout_details_title_padding_start_map : R.dimen.workout_details_title_padding_start);

                // Within the 0x53 block, only mask 0x50 fetches the map view model, that is,
                // invalidateAll or a new overview view model. A change to the observable or to
                // isMapVisible alone leaves the map view model untouched.
                if ((dirtyFlags & 0x50L) != 0) {
                        if (workoutOverviewViewModel != null) {
                            // read workoutOverviewViewModel.workoutMapViewModel
                            workoutOverviewViewModelWorkoutMapViewModel = workoutOverviewViewModel.getWorkoutMapViewModel();
                        }
                }
        }
        // 0x60 combines 0x40 and 0x20: a full invalidate or a new item detail view model. With a
        // null view model, all three values stay null and are pushed as null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (workoutsItemDetailViewModel != null) {
                    // read workoutsItemDetailViewModel.indicators
                    workoutsItemDetailViewModelIndicators = workoutsItemDetailViewModel.getIndicators();
                    // read workoutsItemDetailViewModel.displayName
                    workoutsItemDetailViewModelDisplayName = workoutsItemDetailViewModel.getDisplayName();
                    // read workoutsItemDetailViewModel.profileItemViewModel
                    workoutsItemDetailViewModelProfileItemViewModelOwnerProfile = workoutsItemDetailViewModel.getProfileItemViewModel();
                }
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // Worked case: isMapVisible true gives default card corners, a grey title background,
            // the _map paddings and a VISIBLE map. False or unknown gives no corners, a
            // transparent background, the plain paddings and a GONE map.
            this.mboundView0.setRadius(mboundView0AndroidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView0AndroidXmlDimenCardNoCorners);
            // convertColorToDrawable wraps the color int in a ColorDrawable before it is set as
            // the title row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2AndroidXmlColorTacxGreyMboundView2AndroidXmlColorTransparentDrawableRoot));
            tacx.android.ui.base.SizeBindingAdapter.setPaddingEnd(this.mboundView2, androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2);
            tacx.android.ui.base.SizeBindingAdapter.setPaddingStart(this.mboundView2, androidXmlDimenWorkoutMapViewIsVisibleViewIsGoneMboundView2PaddingStart);
            // Visibility is set on the included map layout's root view, not on a view of this
            // layout.
            this.workoutDetailMap.getRoot().setVisibility(workoutMapViewIsVisibleViewIsGoneMboundView2DerivedInt0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workoutsItemDetailViewModelDisplayName);
            // The indicators go through the recycler's static adapter method, and the profile view
            // model is set on the included binding, which applies it when flushed.
            tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator.setIconIndicators(this.recyclerIndicators, workoutsItemDetailViewModelIndicators);
            this.workoutDetailsAboutProfile.setProfileViewModel(workoutsItemDetailViewModelProfileItemViewModelOwnerProfile);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Hands the map view model to the included binding, which applies it during the flush
            // below.
            this.workoutDetailMap.setWorkoutMapViewModel(workoutOverviewViewModelWorkoutMapViewModel);
        }
        // The included bindings run after their variables are set, so they render in the same pass
        // as this card.
        executeBindingsOn(workoutDetailsAboutProfile);
        executeBindingsOn(workoutDetailMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workoutOverviewViewModel.viewModelObservable.isMapVisible
        flag 1 (0x2L): workoutOverviewViewModel.viewModelObservable
        flag 2 (0x4L): workoutDetailsAboutProfile
        flag 3 (0x8L): workoutDetailMap
        flag 4 (0x10L): workoutOverviewViewModel
        flag 5 (0x20L): workoutsItemDetailViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/workout_details_title_padding_end_map : @dimen/workout_details_title_padding_end
        flag 8 (0x100L): workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/workout_details_title_padding_end_map : @dimen/workout_details_title_padding_end
        flag 9 (0x200L): workoutOverviewViewModel.viewModelObservable.isMapVisible? @color/tacx_grey:@color/transparent
        flag 10 (0x400L): workoutOverviewViewModel.viewModelObservable.isMapVisible? @color/tacx_grey:@color/transparent
        flag 11 (0x800L): workoutOverviewViewModel.viewModelObservable.isMapVisible? VISIBLE:GONE
        flag 12 (0x1000L): workoutOverviewViewModel.viewModelObservable.isMapVisible? VISIBLE:GONE
        flag 13 (0x2000L): workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/card_default_corners:@dimen/card_no_corners
        flag 14 (0x4000L): workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/card_default_corners:@dimen/card_no_corners
        flag 15 (0x8000L): workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/workout_details_title_padding_start_map : @dimen/workout_details_title_padding_start
        flag 16 (0x10000L): workoutOverviewViewModel.viewModelObservable.isMapVisible? @dimen/workout_details_title_padding_start_map : @dimen/workout_details_title_padding_start
    flag mapping end*/
}
