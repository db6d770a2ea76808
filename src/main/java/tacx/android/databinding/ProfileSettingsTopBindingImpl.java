/*
 * Binds the profile settings header to a LegacyProfileSettingsViewModel. It fills in the user
 * name, location and best subscription name, and for the followed and following lists it shows a
 * count, a loading spinner, an empty-state label and a list container. Changes come in through
 * setViewModel or through the eight observables registered in executeBindings. Each change ORs one
 * bit into mDirtyFlags through onFieldChange and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose masks match. It finishes by
 * running the included profile picture binding.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.profile.settings.AndroidProfileSettingsObservable;
import tacx.android.ui.profile.settings.LocationBindingAdapter;
import tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsObservable;
import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

/**
 * Bits in mDirtyFlags: 0x1 location, 0x2 followingLoadingState, 0x4 included picture binding, 0x8
 * userName, 0x10 followedCount, 0x20 followedLoadingState, 0x40 bestSubscriptionName, 0x80
 * followingCount, 0x100 view model replaced, 0x200 full invalidation. Bits above 0x200 live only
 * in the local copy inside executeBindings, where they record which side of an IDLE or LOADING
 * test was taken.
 */
public class ProfileSettingsTopBindingImpl extends ProfileSettingsTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots, indices 0 to 15. The profile_picture_xl layout is
        // included inside the view at index 1, and its binding takes slot 15, which the
        // constructor hands to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"profile_picture_xl"},
            new int[] {15},
            new int[] {R.layout.profile_picture_xl});
        // No views are looked up by ID; every bound view is reached through its slot index in the
        // mapped array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ProfileSettingsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns the 16-element array that the
        // private constructor unpacks slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable slots, matching ids 0 to 7 in onFieldChange and
        // in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (tacx.android.databinding.ProfilePictureXlBinding) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags mark bound views for mapBindings, so each one is cleared as soon as its view has
        // been captured into a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the included picture binding as a child, so it follows this binding's rebinds
        // and lifecycle.
        setContainedBinding(this.workoutDetailsAboutProfile);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep whatever the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x200.
                // Every view-update mask in executeBindings includes 0x200, so one pass still
                // refreshes every view.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated separately, because executeBindings only forwards to
        // it at the end.
        workoutDetailsAboutProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has dirty bits or if the included picture
            // binding reports work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (workoutDetailsAboutProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel ViewModel) {
        // The field is written outside the lock; only the dirty-bit update is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x100, so a new view model rereads all labels
            // and moves each observable registration onto the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(115);
        // No view changes here; the views update on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included picture binding uses the same lifecycle owner as this one.
        workoutDetailsAboutProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n. For example, slot 4 (followedCount) sets 0x10 and slot 7 (followingCount) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFollowingLoadingState((androidx.databinding.ObservableField<tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState>) object, fieldId);
            case 2 :
                return onChangeWorkoutDetailsAboutProfile((tacx.android.databinding.ProfilePictureXlBinding) object, fieldId);
            case 3 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFollowedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFollowedLoadingState((androidx.databinding.ObservableField<tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState>) object, fieldId);
            case 6 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableBestSubscriptionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFollowingCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableLocation(androidx.databinding.ObservableField<java.lang.String> AndroidProfileSettingsObservableViewModelViewModelObservableLocation, int fieldId) {
        // Only fieldId 0 marks the location bit; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFollowingLoadingState(androidx.databinding.ObservableField<tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState> AndroidProfileSettingsObservableViewModelViewModelObservableFollowingLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsAboutProfile(tacx.android.databinding.ProfilePictureXlBinding WorkoutDetailsAboutProfile, int fieldId) {
        // Bit 0x4 is not part of any mask in executeBindings; the included binding is refreshed by
        // the executeBindingsOn call at the end of that method.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableUserName(androidx.databinding.ObservableField<java.lang.String> AndroidProfileSettingsObservableViewModelViewModelObservableUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFollowedCount(androidx.databinding.ObservableInt AndroidProfileSettingsObservableViewModelViewModelObservableFollowedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFollowedLoadingState(androidx.databinding.ObservableField<tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState> AndroidProfileSettingsObservableViewModelViewModelObservableFollowedLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableBestSubscriptionName(androidx.databinding.ObservableField<java.lang.String> AndroidProfileSettingsObservableViewModelViewModelObservableBestSubscriptionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableFollowingCount(androidx.databinding.ObservableInt AndroidProfileSettingsObservableViewModelViewModelObservableFollowingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. Any change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegacyProfileSettingsViewModel viewModel = mViewModel;
        // These locals start as null, 0 or false; a value is only replaced when its group's mask
        // matches the dirty bits.
        AndroidProfileSettingsObservable viewModelObservable = null;
        java.lang.String viewModelFollowedNoUsersLabel = null;
        java.lang.String viewModelFollowedLabel = null;
        java.lang.String viewModelFollowingNoUsersLabel = null;
        java.lang.String viewModelFollowingLabel = null;
        UserProfileItemViewModel viewModelUserProfileItemViewModel = null;
        java.lang.String viewModelObservableLocationGet = null;
        java.lang.String viewModelObservableUserNameGet = null;
        java.lang.String viewModelObservableBestSubscriptionNameGet = null;
        ObservableInt viewModelObservableFollowedCount = null;
        int viewModelObservableFollowedCountGet = 0;
        java.lang.String viewModelObservableFollowedCountToString = null;
        ObservableInt viewModelObservableFollowingCount = null;
        int viewModelObservableFollowingCountGet = 0;
        java.lang.String viewModelObservableFollowingCountToString = null;
        boolean viewModelObservableFollowingLoadingStateEqualsIDLE = false;
        boolean viewModelObservableFollowedLoadingStateEqualsIDLE = false;
        int followingLoadingVisibility = 0;
        int followedLoadingVisibility = 0;

        // 0x3FB covers every bit except 0x4, since the included binding needs nothing computed
        // here.
        if ((dirtyFlags & 0x3FBL) != 0) {

            // The static labels and the profile item view model are only reread when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        viewModelFollowedNoUsersLabel = viewModel.getFollowedNoUsersLabel();
                        viewModelFollowingLabel = viewModel.getFollowingLabel();
                        viewModelFollowingNoUsersLabel = viewModel.getFollowingNoUsersLabel();
                        viewModelFollowedLabel = viewModel.getFollowedLabel();
                        viewModelUserProfileItemViewModel = viewModel.getUserProfileItemViewModel();
                    }
            }

            LegacyProfileSettingsObservable legacyViewModelObservable = null;
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                legacyViewModelObservable = viewModel.getViewModelObservable();
            }
            // The observable must be an AndroidProfileSettingsObservable, or this cast throws
            // ClassCastException. A null view model or a null observable leaves
            // viewModelObservable null, so every value below falls back to null, 0 or false.
            if (legacyViewModelObservable != null) {
                viewModelObservable = (AndroidProfileSettingsObservable) legacyViewModelObservable;
            }

            if ((dirtyFlags & 0x301L) != 0) {

                    ObservableField<String> viewModelObservableLocation = null;
                    if (viewModelObservable != null) {
                        // read viewModel.observable.location
                        viewModelObservableLocation = viewModelObservable.getLocation();
                    }
                    // Slot 0 is re-pointed at the current location observable so later changes
                    // reach onFieldChange; a null observable drops the registration.
                    updateRegistration(0, viewModelObservableLocation);

                    if (viewModelObservableLocation != null) {
                        // read viewModel.observable.location.get()
                        viewModelObservableLocationGet = viewModelObservableLocation.get();
                    }
            }
            // 0x382 joins the following loading state (0x2) and the following count (0x80),
            // because the empty and non-empty visibilities depend on both.
            if ((dirtyFlags & 0x382L) != 0) {

                    ObservableField<LegacyHomeViewModelDataLoadingState> viewModelObservableFollowingLoadingState = null;
                    if (viewModelObservable != null) {
                        // read viewModel.observable.followingLoadingState
                        viewModelObservableFollowingLoadingState = viewModelObservable.getFollowingLoadingState();
                    }
                    // Slot 1 follows the following list's loading state; a state change sets 0x2
                    // and reruns this group.
                    updateRegistration(1, viewModelObservableFollowingLoadingState);

                    LegacyHomeViewModelDataLoadingState viewModelObservableFollowingLoadingStateGet = null;
                    if (viewModelObservableFollowingLoadingState != null) {
                        // read viewModel.observable.followingLoadingState.get()
                        viewModelObservableFollowingLoadingStateGet = viewModelObservableFollowingLoadingState.get();
                    }

                    // read viewModel.observable.followingLoadingState.get() == IDLE
                    viewModelObservableFollowingLoadingStateEqualsIDLE = viewModelObservableFollowingLoadingStateGet == LegacyHomeViewModelDataLoadingState.IDLE;
                // Records the outcome of the IDLE test: 0x2000000 and 0x20000000 when idle,
                // 0x1000000 and 0x10000000 otherwise. Only the idle bits open the following-count
                // block further down.
                if((dirtyFlags & 0x382L) != 0) {
                    if(viewModelObservableFollowingLoadingStateEqualsIDLE) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // The spinner depends only on the loading state, so a change to the following
                // count alone skips this. LOADING makes the spinner VISIBLE; IDLE, any other state
                // or null make it INVISIBLE, so it keeps its space.
                if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.observable.followingLoadingState.get() == LOADING
                    boolean viewModelObservableFollowingLoadingStateEqualsLOADING = viewModelObservableFollowingLoadingStateGet == LegacyHomeViewModelDataLoadingState.LOADING;
                    if(viewModelObservableFollowingLoadingStateEqualsLOADING) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }

                    // read viewModel.observable.followingLoadingState.get() == LOADING ? View.VISIBLE : View.INVISIBLE
                    followingLoadingVisibility = viewModelObservableFollowingLoadingStateEqualsLOADING ? View.VISIBLE : View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    ObservableField<String> viewModelObservableUserName = null;
                    if (viewModelObservable != null) {
                        // read viewModel.observable.userName
                        viewModelObservableUserName = viewModelObservable.getUserName();
                    }
                    // Slot 3 follows the user name; a null observable or a null value leaves the
                    // text null.
                    updateRegistration(3, viewModelObservableUserName);

                    if (viewModelObservableUserName != null) {
                        // read viewModel.observable.userName.get()
                        viewModelObservableUserNameGet = viewModelObservableUserName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModelObservable != null) {
                        // read viewModel.observable.followedCount
                        viewModelObservableFollowedCount = viewModelObservable.getFollowedCount();
                    }
                    // Slot 4 follows the followed count, so a count change sets 0x10 and reruns
                    // both this text group and the 0x330 group.
                    updateRegistration(4, viewModelObservableFollowedCount);

                    if (viewModelObservableFollowedCount != null) {
                        // read viewModel.observable.followedCount.get()
                        viewModelObservableFollowedCountGet = viewModelObservableFollowedCount.get();
                    }
                    // With no observable the count stays 0 and the text reads "0", never null.
                    viewModelObservableFollowedCountToString = java.lang.Integer.toString(viewModelObservableFollowedCountGet);
            }
            // 0x330 joins the followed count (0x10) and the followed loading state (0x20),
            // mirroring the following group.
            if ((dirtyFlags & 0x330L) != 0) {

                    ObservableField<LegacyHomeViewModelDataLoadingState> viewModelObservableFollowedLoadingState = null;
                    if (viewModelObservable != null) {
                        // read viewModel.observable.followedLoadingState
                        viewModelObservableFollowedLoadingState = viewModelObservable.getFollowedLoadingState();
                    }
                    // Slot 5 follows the followed list's loading state.
                    updateRegistration(5, viewModelObservableFollowedLoadingState);

                    LegacyHomeViewModelDataLoadingState viewModelObservableFollowedLoadingStateGet = null;
                    if (viewModelObservableFollowedLoadingState != null) {
                        // read viewModel.observable.followedLoadingState.get()
                        viewModelObservableFollowedLoadingStateGet = viewModelObservableFollowedLoadingState.get();
                    }

                    // read viewModel.observable.followedLoadingState.get() == IDLE
                    viewModelObservableFollowedLoadingStateEqualsIDLE = viewModelObservableFollowedLoadingStateGet == LegacyHomeViewModelDataLoadingState.IDLE;
                // Idle sets 0x2000 and 0x800000; any other state sets 0x1000 and 0x400000. Only
                // the idle pair opens the followed-count block below.
                if((dirtyFlags & 0x330L) != 0) {
                    if(viewModelObservableFollowedLoadingStateEqualsIDLE) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                // LOADING makes the followed spinner VISIBLE; anything else makes it INVISIBLE.
                if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.observable.followedLoadingState.get() == LOADING
                    boolean viewModelObservableFollowedLoadingStateEqualsLOADING = viewModelObservableFollowedLoadingStateGet == LegacyHomeViewModelDataLoadingState.LOADING;
                    if(viewModelObservableFollowedLoadingStateEqualsLOADING) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }

                    // read viewModel.observable.followedLoadingState.get() == LOADING ? View.VISIBLE : View.INVISIBLE
                    followedLoadingVisibility = viewModelObservableFollowedLoadingStateEqualsLOADING ? View.VISIBLE : View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    ObservableField<String> viewModelObservableBestSubscriptionName = null;
                    if (viewModelObservable != null) {
                        // read viewModel.observable.bestSubscriptionName
                        viewModelObservableBestSubscriptionName = viewModelObservable.getBestSubscriptionName();
                    }
                    // Slot 6 follows the best subscription name.
                    updateRegistration(6, viewModelObservableBestSubscriptionName);

                    if (viewModelObservableBestSubscriptionName != null) {
                        // read viewModel.observable.bestSubscriptionName.get()
                        viewModelObservableBestSubscriptionNameGet = viewModelObservableBestSubscriptionName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModelObservable != null) {
                        // read viewModel.observable.followingCount
                        viewModelObservableFollowingCount = viewModelObservable.getFollowingCount();
                    }
                    // Slot 7 follows the following count, feeding both the count text and the
                    // 0x382 visibility group.
                    updateRegistration(7, viewModelObservableFollowingCount);

                    if (viewModelObservableFollowingCount != null) {
                        // read viewModel.observable.followingCount.get()
                        viewModelObservableFollowingCountGet = viewModelObservableFollowingCount.get();
                    }
                    viewModelObservableFollowingCountToString = java.lang.Integer.toString(viewModelObservableFollowingCountGet);
            }
        }

        // followed list empty / not empty, only evaluated while the followed list is idle
        boolean followedEmpty = false;
        boolean followedNotEmpty = false;
        // Example: when idle with a count of 0, followedEmpty is true; when idle with a count of
        // 3, followedNotEmpty is true; any negative count leaves both false.
        if ((dirtyFlags & 0x802000L) != 0) {

                    if (viewModelObservable != null) {
                        // read viewModel.observable.followedCount
                        viewModelObservableFollowedCount = viewModelObservable.getFollowedCount();
                    }
                    // This registers slot 4 again with the same observable, so the listener stays
                    // attached while this block runs.
                    updateRegistration(4, viewModelObservableFollowedCount);

                    if (viewModelObservableFollowedCount != null) {
                        // read viewModel.observable.followedCount.get()
                        viewModelObservableFollowedCountGet = viewModelObservableFollowedCount.get();
                    }

                    followedEmpty = ((dirtyFlags & 0x2000L) != 0) && viewModelObservableFollowedCountGet == 0;
                    followedNotEmpty = ((dirtyFlags & 0x800000L) != 0) && viewModelObservableFollowedCountGet > 0;
        }

        // following list empty / not empty, only evaluated while the following list is idle
        boolean followingNotEmpty = false;
        boolean followingEmpty = false;
        // Opened only by the idle bits 0x2000000 and 0x20000000. Example: idle with a count of 0
        // gives followingEmpty; idle with a count of 2 gives followingNotEmpty.
        if ((dirtyFlags & 0x22000000L) != 0) {

                    if (viewModelObservable != null) {
                        // read viewModel.observable.followingCount
                        viewModelObservableFollowingCount = viewModelObservable.getFollowingCount();
                    }
                    updateRegistration(7, viewModelObservableFollowingCount);

                    if (viewModelObservableFollowingCount != null) {
                        // read viewModel.observable.followingCount.get()
                        viewModelObservableFollowingCountGet = viewModelObservableFollowingCount.get();
                    }

                    // Each flag also requires its own idle bit, so a non-idle state leaves both
                    // false even when the count is positive.
                    followingNotEmpty = ((dirtyFlags & 0x20000000L) != 0) && viewModelObservableFollowingCountGet > 0;
                    followingEmpty = ((dirtyFlags & 0x2000000L) != 0) && viewModelObservableFollowingCountGet == 0;
        }

        int followedNoUsersVisibility = 0;
        int followedLayoutVisibility = 0;
        // Example: LOADING with a count of 4 leaves both flags false. The no-users label and the
        // list container become INVISIBLE while the followed spinner is VISIBLE, so at most one of
        // label and list shows at a time.
        if ((dirtyFlags & 0x330L) != 0) {

                // read viewModel.observable.followedLoadingState.get() == IDLE && followedCount == 0 / > 0
                if (!viewModelObservableFollowedLoadingStateEqualsIDLE) {
                    followedEmpty = false;
                }
                if (!viewModelObservableFollowedLoadingStateEqualsIDLE) {
                    followedNotEmpty = false;
                }
                if((dirtyFlags & 0x330L) != 0) {
                    if(followedEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x330L) != 0) {
                    if(followedNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // INVISIBLE rather than GONE keeps the label's and container's space in the
                // layout.
                followedNoUsersVisibility = followedEmpty ? View.VISIBLE : View.INVISIBLE;
                followedLayoutVisibility = followedNotEmpty ? View.VISIBLE : View.INVISIBLE;
        }

        int followingNoUsersVisibility = 0;
        int followingLayoutVisibility = 0;
        // Same rule for the following list: label and container only show while idle, chosen by
        // whether the count is 0 or positive.
        if ((dirtyFlags & 0x382L) != 0) {

                // read viewModel.observable.followingLoadingState.get() == IDLE && followingCount == 0 / > 0
                if (!viewModelObservableFollowingLoadingStateEqualsIDLE) {
                    followingEmpty = false;
                }
                if (!viewModelObservableFollowingLoadingStateEqualsIDLE) {
                    followingNotEmpty = false;
                }
                if((dirtyFlags & 0x382L) != 0) {
                    if(followingEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x382L) != 0) {
                    if(followingNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                followingNoUsersVisibility = followingEmpty ? View.VISIBLE : View.INVISIBLE;
                followingLayoutVisibility = followingNotEmpty ? View.VISIBLE : View.INVISIBLE;
        }

        // Each view is touched only when its group's bits were dirty, so untouched views keep
        // their current state.
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView10.setVisibility(followedLoadingVisibility);
        }
        // mboundView11 and mboundView6 get their text here but their visibility in later blocks,
        // so text and visibility refresh on different masks.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView11.setText(viewModelFollowedNoUsersLabel);
            this.mboundView14.setText(viewModelFollowedLabel);
            this.mboundView6.setText(viewModelFollowingNoUsersLabel);
            this.mboundView9.setText(viewModelFollowingLabel);
            this.workoutDetailsAboutProfile.setProfileViewModel(viewModelUserProfileItemViewModel);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            this.mboundView11.setVisibility(followedNoUsersVisibility);
            this.mboundView12.setVisibility(followedLayoutVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView13.setText(viewModelObservableFollowedCountToString);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView2.setText(viewModelObservableUserNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The location text goes through LocationBindingAdapter instead of a plain setText.
            LocationBindingAdapter.setLocation(this.mboundView3, viewModelObservableLocationGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView4.setText(viewModelObservableBestSubscriptionNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView5.setVisibility(followingLoadingVisibility);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            this.mboundView6.setVisibility(followingNoUsersVisibility);
            this.mboundView7.setVisibility(followingLayoutVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView8.setText(viewModelObservableFollowingCountToString);
        }
        // Runs the included picture binding's pending work, including a profile view model just
        // passed to it.
        executeBindingsOn(workoutDetailsAboutProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
