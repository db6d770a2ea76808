/*
 * Binds the workout details screen to a WorkoutDetailsViewModel and its
 * AndroidWorkoutDetailsObservable, copying observable values onto views and sending four kinds of
 * click back to the view model. Setters and observable-change handlers each OR one bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the values whose masks match, re-registers listeners on the observables it
 * reads, and pushes the results to the views. Clicks go through OnClickListener wrappers tagged 1
 * to 4 into _internalCallbackOnClick, which reads the current view model at click time. The
 * constructor ends with invalidateAll so that the first pass sets the click listeners and every
 * bound value.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.android.ui.workout.details.AndroidWorkoutDetailsObservable;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.workout.details.WorkoutDetailsObservable;
import tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel;

/**
 * Implements the click wrapper's Listener so each wrapper can call back into this instance with
 * the small source id it was built with.
 */
public class WorkoutDetailsActivityContentBindingImpl extends WorkoutDetailsActivityContentBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views found by resource id rather than by binding tag; each value is the slot in the
        // bindings array (14 to 16) that the view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.image_bottom, 14);
        sViewsWithIds.put(tacx.android.R.id.workout_details_pager_container, 15);
        sViewsWithIds.put(tacx.android.R.id.workout_details_top_gradient, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView11 is the checkbox that shows and toggles favorite state. mboundView6 follows
     * delete visibility, mboundView7 follows the locked state and mboundView9 follows the
     * delete-running state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView11;
    @NonNull
    private final android.widget.Space mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback221;
    /**
     * The number in each field name does not match its source id: mCallback218 to mCallback221
     * carry ids 1 to 4, and the id decides the action in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback218;
    private final View.OnClickListener mCallback219;
    private final View.OnClickListener mCallback220;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills 17 slots, finding bound views by tag and the
     * three id-only views through sViewsWithIds.
     */
    public WorkoutDetailsActivityContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsActivityContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable slots, matching the cases 0 to 10 in onFieldChange.
        // The views are handed to the base class in a fixed order, so a slot index here must match
        // the field it fills.
        super(bindingComponent, root, 11
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[12]
            , (tacx.android.view.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (tacx.android.ui.workout.details.header.WorkoutDetailsHeaderView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // layout tag values.
        this.back.setTag(null);
        this.delete.setTag(null);
        this.download.setTag(null);
        this.headerImageContainer.setTag(null);
        this.imageName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarTitle.setTag(null);
        this.workoutDetailsHeader.setTag(null);
        this.workoutDetailsTabLayout.setTag(null);
        this.workoutDetailsViewPager.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback221 = new tacx.android.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is back, 2 is download, 3 is the favorite checkbox and 4 is delete, as
        // wired up in executeBindings.
        mCallback218 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback219 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback220 = new tacx.android.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial dirty value with the single full-refresh bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x400 are local observables 0 to 10, 0x800 is closeButton,
     * 0x1000 is hidesStatusBar, 0x2000 is the view model and 0x4000 is a full refresh. Every mask
     * tested in executeBindings contains 0x4000, so this one bit refreshes all views. It is also
     * the only bit that attaches click listeners. Plain assignment drops any other pending bits,
     * which loses nothing because 0x4000 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter. Ids 32, 66 and 136 are the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false to show that this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setCloseButton((android.graphics.drawable.Drawable) variable);
        }
        else if (66 == variableId) {
            // The setter takes a primitive boolean, so passing null for id 66 throws
            // NullPointerException when unboxed.
            setHidesStatusBar((Boolean) variable);
        }
        else if (136 == variableId) {
            setWorkoutDetailsViewModel((tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, marks its bit, notifies observers and schedules a rebind. Bit
     * 0x800 is matched only by mask 0x4800 (the back button icon) and is absent from the outer
     * 0x67ff block, so a new close icon does not re-read the view model.
     */
    @Override
    public void setCloseButton(@Nullable android.graphics.drawable.Drawable CloseButton) {
        this.mCloseButton = CloseButton;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is matched only by mask 0x5000, so changing this value only re-applies
     * fitsSystemWindows on the root and the header.
     */
    @Override
    public void setHidesStatusBar(boolean HidesStatusBar) {
        this.mHidesStatusBar = HidesStatusBar;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 appears in every observable mask and in 0x6000, so a new view model re-reads
     * every value, including the tab texts, and moves each listener registration to the new
     * model's observables.
     */
    @Override
    public void setWorkoutDetailsViewModel(@Nullable tacx.unified.training.ui.workout.details.WorkoutDetailsViewModel WorkoutDetailsViewModel) {
        this.mWorkoutDetailsViewModel = WorkoutDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. A handler
     * returning true tells the base class that the change affects this binding and a rebind is
     * needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservable((tacx.android.ui.workout.details.AndroidWorkoutDetailsObservable) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableIsImageHeaderSupported((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableDeleteOperationRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableWorkoutImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableCanDelete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableFavoriteOperationRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableIsLockedForUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableDownloadButtonIconName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableWorkoutTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableDownloadButton((androidx.databinding.ObservableField<tacx.unified.training.ui.common.MenuActionItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1; any other field id returns false
     * and causes no rebind. Bit 0x1 is in every observable mask in executeBindings but not in
     * 0x6000, so it re-reads all observable fields and leaves the tab texts alone.
     */
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservable(tacx.android.ui.workout.details.AndroidWorkoutDetailsObservable ViewModelObservable, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot and reacts only to BR._all. For example,
     * isImageHeaderSupported is slot 1, which gives 0x2 and hits mask 0x6003 (header container and
     * header expansion).
     */
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableIsImageHeaderSupported(androidx.databinding.ObservableBoolean AndroidWorkoutDetailsObservableIsImageHeaderSupported, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 gives bit 0x4, which hits mask 0x6005 and updates only the checked state of the
     * favorite checkbox.
     */
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableFavorite(androidx.databinding.ObservableBoolean AndroidWorkoutDetailsObservableFavorite, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 gives bit 0x8, which hits mask 0x6009; that one change updates three views: the
     * delete button's enabled state, mboundView9 and the view pager.
     */
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableDeleteOperationRunning(androidx.databinding.ObservableBoolean AndroidWorkoutDetailsObservableDeleteOperationRunning, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableWorkoutImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidWorkoutDetailsObservableWorkoutImage, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableCanDelete(androidx.databinding.ObservableBoolean AndroidWorkoutDetailsObservableCanDelete, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives bit 0x40, which hits mask 0x6041 and changes only whether the favorite checkbox
     * is enabled.
     */
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableFavoriteOperationRunning(androidx.databinding.ObservableBoolean AndroidWorkoutDetailsObservableFavoriteOperationRunning, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableIsLockedForUser(androidx.databinding.ObservableBoolean AndroidWorkoutDetailsObservableIsLockedForUser, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableDownloadButtonIconName(androidx.databinding.ObservableField<java.lang.String> AndroidWorkoutDetailsObservableDownloadButtonIconName, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableWorkoutTitle(androidx.databinding.ObservableField<java.lang.String> AndroidWorkoutDetailsObservableWorkoutTitle, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 gives bit 0x400, which hits mask 0x6401 and drives only download visibility. The
     * click path reads the current button item again when pressed.
     */
    private boolean onChangeAndroidWorkoutDetailsObservableWorkoutDetailsViewModelGetViewModelObservableDownloadButton(androidx.databinding.ObservableField<tacx.unified.training.ui.common.MenuActionItemViewModel> AndroidWorkoutDetailsObservableDownloadButton, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes local values for the matching dirty bits, then it
     * applies them to views under the same masks. A bit not set in this snapshot leaves its views
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals once, so a setter called mid-pass cannot mix old and
        // new values within one pass.
        android.graphics.drawable.Drawable closeButton = mCloseButton;
        boolean hidesStatusBar = mHidesStatusBar;
        WorkoutDetailsViewModel workoutDetailsViewModel = mWorkoutDetailsViewModel;
        String workoutDetailsTabActivities = null;
        String workoutDetailsTabOverview = null;
        WorkoutDetailsObservable viewModelObservable = null;
        AndroidWorkoutDetailsObservable androidWorkoutDetailsObservable = null;
        boolean isImageHeaderSupported = false;
        int headerImageContainerVisibility = 0;
        boolean favorite = false;
        boolean deleteEnabled = false;
        int deleteProgressVisibility = 0;
        int viewPagerVisibility = 0;
        Drawable workoutImage = null;
        int deleteVisibility = 0;
        boolean favoriteEnabled = false;
        int lockedVisibility = 0;
        String downloadButtonIconName = null;
        String workoutTitle = null;
        int downloadVisibility = 0;

        // 0x67ff covers observable bits 0x1 to 0x400 plus 0x2000 and 0x4000, and leaves out 0x800
        // and 0x1000. If only setCloseButton ran, dirtyFlags is 0x800 and this whole block is
        // skipped.
        if ((dirtyFlags & 0x67ffL) != 0) {

            // Tab texts are read only on a new view model or a full refresh. Changes inside the
            // observable never refresh them.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (workoutDetailsViewModel != null) {
                    // read viewModel.workoutDetailsTabActivities
                    workoutDetailsTabActivities = workoutDetailsViewModel.getWorkoutDetailsTabActivities();
                    // read viewModel.workoutDetailsTabOverview
                    workoutDetailsTabOverview = workoutDetailsViewModel.getWorkoutDetailsTabOverview();
                }
            }

            // With a null view model the observable stays null. Each updateRegistration below then
            // gets null, which drops the previous listener, and the views get defaults computed
            // from false and null.
            if (workoutDetailsViewModel != null) {
                // read viewModel.viewModelObservable
                viewModelObservable = workoutDetailsViewModel.getViewModelObservable();
            }
            if (viewModelObservable != null) {
                // The view model's observable must be an AndroidWorkoutDetailsObservable, or this
                // cast throws ClassCastException.
                androidWorkoutDetailsObservable = (AndroidWorkoutDetailsObservable) viewModelObservable;
            }
            // Runs every time the outer block runs, so slot 0 always follows whichever observable
            // the current view model returns.
            updateRegistration(0, androidWorkoutDetailsObservable);

            if ((dirtyFlags & 0x6003L) != 0) {
                ObservableBoolean isImageHeaderSupportedObservable = null;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.isImageHeaderSupported
                    isImageHeaderSupportedObservable = androidWorkoutDetailsObservable.getIsImageHeaderSupported();
                }
                // Registering under the same slot replaces any earlier observable there, so after
                // the view model changes, events from the old ObservableBoolean no longer reach
                // this binding.
                updateRegistration(1, isImageHeaderSupportedObservable);
                // A missing observable leaves the value false, which makes the header container
                // INVISIBLE: hidden but still taking up layout space.
                if (isImageHeaderSupportedObservable != null) {
                    // read viewModel.viewModelObservable.isImageHeaderSupported.get()
                    isImageHeaderSupported = isImageHeaderSupportedObservable.get();
                }
                if ((dirtyFlags & 0x6003L) != 0) {
                    if (isImageHeaderSupported) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.viewModelObservable.isImageHeaderSupported.get() ? View.VISIBLE : View.INVISIBLE
                headerImageContainerVisibility = isImageHeaderSupported ? View.VISIBLE : View.INVISIBLE;
            }

            // Reached by bit 0x4, 0x1, 0x2000 or 0x4000. Without an observable, favorite stays
            // false and the checkbox is shown unchecked.
            if ((dirtyFlags & 0x6005L) != 0) {
                ObservableBoolean favoriteObservable = null;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.favorite
                    favoriteObservable = androidWorkoutDetailsObservable.isFavorite();
                }
                updateRegistration(2, favoriteObservable);
                if (favoriteObservable != null) {
                    // read viewModel.viewModelObservable.favorite.get()
                    favorite = favoriteObservable.get();
                }
            }

            // Example: while a delete runs, deleteEnabled is false, mboundView9 becomes INVISIBLE
            // and the view pager becomes GONE. When the delete ends, all three are restored.
            if ((dirtyFlags & 0x6009L) != 0) {
                ObservableBoolean deleteOperationRunningObservable = null;
                boolean deleteOperationRunning = false;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.deleteOperationRunning
                    deleteOperationRunningObservable = androidWorkoutDetailsObservable.isDeleteOperationRunning();
                }
                updateRegistration(3, deleteOperationRunningObservable);
                if (deleteOperationRunningObservable != null) {
                    // read viewModel.viewModelObservable.deleteOperationRunning.get()
                    deleteOperationRunning = deleteOperationRunningObservable.get();
                }
                if ((dirtyFlags & 0x6009L) != 0) {
                    if (deleteOperationRunning) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.viewModelObservable.deleteOperationRunning.get() ? View.INVISIBLE : View.VISIBLE
                deleteProgressVisibility = deleteOperationRunning ? View.INVISIBLE : View.VISIBLE;
                // read viewModel.viewModelObservable.deleteOperationRunning.get() ? View.GONE : View.VISIBLE
                viewPagerVisibility = deleteOperationRunning ? View.GONE : View.VISIBLE;
                // read !viewModel.viewModelObservable.deleteOperationRunning.get()
                deleteEnabled = !deleteOperationRunning;
            }

            // The drawable may be null, either from the field or because there is no observable.
            // Null is passed through to the header image view as-is.
            if ((dirtyFlags & 0x6011L) != 0) {
                ObservableField<Drawable> workoutImageObservable = null;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.workoutImage
                    workoutImageObservable = androidWorkoutDetailsObservable.getWorkoutImage();
                }
                updateRegistration(4, workoutImageObservable);
                if (workoutImageObservable != null) {
                    // read viewModel.viewModelObservable.workoutImage.get()
                    workoutImage = workoutImageObservable.get();
                }
            }

            // canDelete false gives GONE for both the delete button and the spacer mboundView6, so
            // the toolbar closes the gap that the button would leave.
            if ((dirtyFlags & 0x6021L) != 0) {
                ObservableBoolean canDeleteObservable = null;
                boolean canDelete = false;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.canDelete
                    canDeleteObservable = androidWorkoutDetailsObservable.canDelete();
                }
                updateRegistration(5, canDeleteObservable);
                if (canDeleteObservable != null) {
                    // read viewModel.viewModelObservable.canDelete.get()
                    canDelete = canDeleteObservable.get();
                }
                if ((dirtyFlags & 0x6021L) != 0) {
                    if (canDelete) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.viewModelObservable.canDelete.get() ? View.VISIBLE : View.GONE
                deleteVisibility = canDelete ? View.VISIBLE : View.GONE;
            }

            // The checkbox is disabled while a favorite operation runs, which stops a second
            // toggle before the first one finishes.
            if ((dirtyFlags & 0x6041L) != 0) {
                ObservableBoolean favoriteOperationRunningObservable = null;
                boolean favoriteOperationRunning = false;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.favoriteOperationRunning
                    favoriteOperationRunningObservable = androidWorkoutDetailsObservable.isFavoriteOperationRunning();
                }
                updateRegistration(6, favoriteOperationRunningObservable);
                if (favoriteOperationRunningObservable != null) {
                    // read viewModel.viewModelObservable.favoriteOperationRunning.get()
                    favoriteOperationRunning = favoriteOperationRunningObservable.get();
                }
                // read !viewModel.viewModelObservable.favoriteOperationRunning.get()
                favoriteEnabled = !favoriteOperationRunning;
            }

            // The lock icon mboundView7 is VISIBLE only when the workout is locked for the user;
            // otherwise it is GONE.
            if ((dirtyFlags & 0x6081L) != 0) {
                ObservableBoolean lockedForUserObservable = null;
                boolean lockedForUser = false;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.isLockedForUser
                    lockedForUserObservable = androidWorkoutDetailsObservable.isLockedForUser();
                }
                updateRegistration(7, lockedForUserObservable);
                if (lockedForUserObservable != null) {
                    // read viewModel.viewModelObservable.isLockedForUser.get()
                    lockedForUser = lockedForUserObservable.get();
                }
                if ((dirtyFlags & 0x6081L) != 0) {
                    if (lockedForUser) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.viewModelObservable.isLockedForUser.get() ? View.VISIBLE : View.GONE
                lockedVisibility = lockedForUser ? View.VISIBLE : View.GONE;
            }

            // The icon is given by name rather than as a drawable, and null passes straight
            // through to setSrc.
            if ((dirtyFlags & 0x6101L) != 0) {
                ObservableField<String> downloadButtonIconNameObservable = null;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.downloadButtonIconName
                    downloadButtonIconNameObservable = androidWorkoutDetailsObservable.getDownloadButtonIconName();
                }
                updateRegistration(8, downloadButtonIconNameObservable);
                if (downloadButtonIconNameObservable != null) {
                    // read viewModel.viewModelObservable.downloadButtonIconName.get()
                    downloadButtonIconName = downloadButtonIconNameObservable.get();
                }
            }

            // The title may be null; TextViewBindingAdapter.setText then clears the toolbar title.
            if ((dirtyFlags & 0x6201L) != 0) {
                ObservableField<String> workoutTitleObservable = null;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.workoutTitle
                    workoutTitleObservable = androidWorkoutDetailsObservable.getWorkoutTitle();
                }
                updateRegistration(9, workoutTitleObservable);
                if (workoutTitleObservable != null) {
                    // read viewModel.viewModelObservable.workoutTitle.get()
                    workoutTitle = workoutTitleObservable.get();
                }
            }

            // Download visibility depends only on whether a button item exists, not on its
            // content. A missing observable or a null item gives GONE.
            if ((dirtyFlags & 0x6401L) != 0) {
                ObservableField<MenuActionItemViewModel> downloadButtonObservable = null;
                MenuActionItemViewModel downloadButton = null;
                if (androidWorkoutDetailsObservable != null) {
                    // read viewModel.viewModelObservable.downloadButton
                    downloadButtonObservable = androidWorkoutDetailsObservable.getDownloadButton();
                }
                updateRegistration(10, downloadButtonObservable);
                if (downloadButtonObservable != null) {
                    // read viewModel.viewModelObservable.downloadButton.get()
                    downloadButton = downloadButtonObservable.get();
                }
                boolean hasDownloadButton = downloadButton != null;
                if ((dirtyFlags & 0x6401L) != 0) {
                    if (hasDownloadButton) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read viewModel.viewModelObservable.downloadButton.get() != null ? View.VISIBLE : View.GONE
                downloadVisibility = hasDownloadButton ? View.VISIBLE : View.GONE;
            }
        }
        // Apply phase: each mask repeats the one used to compute its values, so a view is written
        // only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x6009L) != 0) {

            this.delete.setEnabled(deleteEnabled);
            this.mboundView9.setVisibility(deleteProgressVisibility);
            this.workoutDetailsViewPager.setVisibility(viewPagerVisibility);
        }
        // Listeners are attached only on a full refresh. They read mWorkoutDetailsViewModel at
        // click time, so swapping the view model does not require attaching them again.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.back.setOnClickListener(mCallback218);
            this.delete.setOnClickListener(mCallback221);
            this.download.setOnClickListener(mCallback219);
            this.mboundView11.setOnClickListener(mCallback220);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            // The back button's image comes from the closeButton variable, not from the view
            // model.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.back, closeButton);
        }
        if ((dirtyFlags & 0x6021L) != 0) {

            this.delete.setVisibility(deleteVisibility);
            this.mboundView6.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x6401L) != 0) {

            this.download.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x6101L) != 0) {

            // The custom ImageButton takes its source as an icon name string, here the value of
            // the observable field.
            this.download.setSrc(downloadButtonIconName);
        }
        if ((dirtyFlags & 0x6003L) != 0) {

            this.headerImageContainer.setVisibility(headerImageContainerVisibility);
            // The header's expansion support follows the same flag as the image container's
            // visibility, so the two always change together.
            this.workoutDetailsHeader.setExpansionSupported(isImageHeaderSupported);
        }
        if ((dirtyFlags & 0x6011L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageName, workoutImage);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // Both views receive hidesStatusBar as their fitsSystemWindows value. The call is made
            // only when the SDK level is at least 14.
            if (getBuildSdkInt() >= 14) {
                this.mboundView0.setFitsSystemWindows(hidesStatusBar);
                this.workoutDetailsHeader.setFitsSystemWindows(hidesStatusBar);
            }
        }
        if ((dirtyFlags & 0x6005L) != 0) {

            // CompoundButtonBindingAdapter.setChecked writes only when the value differs from the
            // current checked state, which avoids re-firing change callbacks for no change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, favorite);
        }
        if ((dirtyFlags & 0x6041L) != 0) {

            // favoriteEnabled is the inverse of favoriteOperationRunning, computed in the first
            // phase.
            this.mboundView11.setEnabled(favoriteEnabled);
        }
        if ((dirtyFlags & 0x6081L) != 0) {

            this.mboundView7.setVisibility(lockedVisibility);
        }
        if ((dirtyFlags & 0x6201L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, workoutTitle);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The overview text goes to the first tab and the activities text to the second. Both
            // are null when there is no view model.
            tacx.android.binding.TabItemBindingAdapterKt.setTabText1(this.workoutDetailsTabLayout, workoutDetailsTabOverview);
            tacx.android.binding.TabItemBindingAdapterKt.setTabText2(this.workoutDetailsTabLayout, workoutDetailsTabActivities);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the wrapper's source id. Each case copies mWorkoutDetailsViewModel into a
        // local before the null check, so a concurrent setter cannot null it between the check and
        // the call. A null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                WorkoutDetailsViewModel workoutDetailsViewModel = mWorkoutDetailsViewModel;
                if (workoutDetailsViewModel != null) {
                    workoutDetailsViewModel.onClosePressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                WorkoutDetailsViewModel workoutDetailsViewModel = mWorkoutDetailsViewModel;
                if (workoutDetailsViewModel != null) {
                    // Follows the chain from view model to observable, download button field, item
                    // and action. A null at any link makes the click do nothing. The same cast
                    // precondition as in executeBindings applies.
                    AndroidWorkoutDetailsObservable workoutDetailsViewModelViewModelObservable = (AndroidWorkoutDetailsObservable) workoutDetailsViewModel.getViewModelObservable();
                    if (workoutDetailsViewModelViewModelObservable != null) {
                        ObservableField<MenuActionItemViewModel> workoutDetailsViewModelViewModelObservableDownloadButton = workoutDetailsViewModelViewModelObservable.getDownloadButton();
                        if (workoutDetailsViewModelViewModelObservableDownloadButton != null) {
                            MenuActionItemViewModel workoutDetailsViewModelViewModelObservableDownloadButtonGet = workoutDetailsViewModelViewModelObservableDownloadButton.get();
                            if (workoutDetailsViewModelViewModelObservableDownloadButtonGet != null) {
                                ActionItemViewModel workoutDetailsViewModelViewModelObservableDownloadButtonGetActionItemViewModel = workoutDetailsViewModelViewModelObservableDownloadButtonGet.getActionItemViewModel();
                                if (workoutDetailsViewModelViewModelObservableDownloadButtonGetActionItemViewModel != null) {
                                    workoutDetailsViewModelViewModelObservableDownloadButtonGetActionItemViewModel.onPressed();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // The favorite checkbox only asks the view model to toggle. Its displayed checked
            // state then follows the favorite observable through bit 0x4.
            case 3: {
                // localize variables for thread safety
                WorkoutDetailsViewModel workoutDetailsViewModel = mWorkoutDetailsViewModel;
                if (workoutDetailsViewModel != null) {
                    workoutDetailsViewModel.toggleFavorite();
                }
                break;
            }
            // The delete button forwards to onDeletePressed. While deleteOperationRunning is true
            // the button is disabled by executeBindings, so further presses do not reach here.
            case 4: {
                // localize variables for thread safety
                WorkoutDetailsViewModel workoutDetailsViewModel = mWorkoutDetailsViewModel;
                if (workoutDetailsViewModel != null) {
                    workoutDetailsViewModel.onDeletePressed();
                }
                break;
            }
        }
    }
}
// flag 0 androidWorkoutDetailsObservable 
// flag 1 androidWorkoutDetailsObservable.isImageHeaderSupported 
// flag 2 androidWorkoutDetailsObservable.favorite 
// flag 3 androidWorkoutDetailsObservable.deleteOperationRunning 
// flag 4 androidWorkoutDetailsObservable.workoutImage 
// flag 5 androidWorkoutDetailsObservable.canDelete 
// flag 6 androidWorkoutDetailsObservable.favoriteOperationRunning 
// flag 7 androidWorkoutDetailsObservable.isLockedForUser 
// flag 8 androidWorkoutDetailsObservable.downloadButtonIconName 
// flag 9 androidWorkoutDetailsObservable.workoutTitle 
// flag 10 androidWorkoutDetailsObservable.downloadButton 
// flag 11 closeButton 
// flag 12 hidesStatusBar 
// flag 13 workoutDetailsViewModel 
// flag 14 null
