/*
 * Binds one workout view model to a result row and forwards the same model to the included
 * participants binding. It reads the title, subscription requirement, favourite flag, graph-image
 * flag and indicator list, then pushes them into the row's views. Three dirty bits drive updates:
 * setting the model sets 0x2, invalidateAll sets 0x4, and a change notice from the participants
 * child sets 0x1. executeBindings takes a snapshot of these bits, clears them under the lock, and
 * applies only the groups they select. A tap on the root layout goes through mCallback34 to
 * _internalCallbackOnClick, which calls onItemPressed on the current model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public class WorkoutLibraryFilterResultCategoryItemBindingImpl extends WorkoutLibraryFilterResultCategoryItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the ten binding slots. The included participants layout sits inside
        // the view at index 4 (textLayout), and its binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"workout_library_filter_result_item_participants"},
            new int[] {7},
            new int[] { R.layout.workout_library_filter_result_item_participants});
        // Views that have an id but no bound expression get their own slots: background goes to
        // slot 8 and highlight to slot 9, which the constructor passes on as ImageViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workout_background, 8);
        sViewsWithIds.put(R.id.workout_highlight, 9);
    }
    // bit flags of pending binding changes
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Walks the inflated tree once, using sIncludes and sViewsWithIds, to fill a 10-entry array of
     * views and child bindings, then hands that array to the private constructor.
     */
    public WorkoutLibraryFilterResultCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkoutLibraryFilterResultCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, and its only entry (local id 0) is the
        // participants child. Slots 3 to 9 become the typed views held by the superclass.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (tacx.android.databinding.WorkoutLibraryFilterResultItemParticipantsBinding) bindings[7]
            , (tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Bound views have their tags cleared after mapping, and setRootTag then marks the root
        // with this binding.
        this.graphImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers participants as a contained child, so its property changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.participants);
        this.recyclerIndicators.setTag(null);
        this.textLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback34 exists, so the first binding pass can attach the click listener
        // along with every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is covered by both masks that executeBindings
                // tests (0x4 and 0x6). Setting it alone therefore re-applies the click listener
                // and all model-derived views.
                mDirtyFlags = 0x4L;
        }
        // The child's pending values are refreshed in the same pass through executeBindingsOn.
        participants.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has any own bit set or the participants
            // child has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (participants.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the variable id for workoutItemViewModel. Any other id returns false and changes
        // nothing.
        if (137 == variableId) {
            setWorkoutItemViewModel((WorkoutsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, marks bit 0x2 and schedules a rebind; the views change later in
     * executeBindings. A null model is accepted and later blanks the row.
     */
    public void setWorkoutItemViewModel(@Nullable WorkoutsItemViewModel WorkoutItemViewModel) {
        this.mWorkoutItemViewModel = WorkoutItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The participants child gets the same lifecycle owner, so both bindings observe under the
        // same lifecycle.
        this.participants.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the participants child, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeParticipants((tacx.android.databinding.WorkoutLibraryFilterResultItemParticipantsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParticipants(tacx.android.databinding.WorkoutLibraryFilterResultItemParticipantsBinding Participants, int fieldId) {
        // Sets bit 0x1, which neither mask in executeBindings tests. So a child change only
        // triggers a pass that reaches executeBindingsOn(participants), and this row's own views
        // stay as they are.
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
        // Copying and then zeroing the flags under the lock means any change arriving while views
        // are being set marks fresh bits for the next pass rather than getting lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workoutItemViewModelTitle = null;
        boolean workoutItemViewModelRequiresSubscriptionForCurrentUser = false;
        java.util.List<tacx.unified.training.ui.entity.EntityIndicator> androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelIndicators = null;
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelFavourite = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelShouldUseGraphImage = false;
        int workoutItemViewModelVisibilityVOD = 0;
        int workoutItemViewModelVisibilitiyFavourietenViewVISIBLEViewGONE = 0;
        int workoutItemViewModelVisibilityPREMIUMViewVISIBLEViewGONE = 0;

        // The mask 0x6 matches a replaced model (0x2) or a full rebind (0x4). With a null model
        // the defaults stay: the title is null, the indicators are null, and all three
        // boolean-driven views become GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (workoutItemViewModel != null) {
                    // read workoutItemViewModel.title
                    workoutItemViewModelTitle = workoutItemViewModel.getTitle();
                    // read workoutItemViewModel.requiresSubscriptionForCurrentUser()
                    workoutItemViewModelRequiresSubscriptionForCurrentUser = workoutItemViewModel.requiresSubscriptionForCurrentUser();
                    // read workoutItemViewModel.indicators
                    androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelIndicators = workoutItemViewModel.getIndicators();
                    // read workoutItemViewModel.isFavourite()
                    androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelFavourite = workoutItemViewModel.isFavourite();
                    // read workoutItemViewModel.shouldUseGraphImage()
                    androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelShouldUseGraphImage = workoutItemViewModel.shouldUseGraphImage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(workoutItemViewModelRequiresSubscriptionForCurrentUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelShouldUseGraphImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read workoutItemViewModel.requiresSubscriptionForCurrentUser() ? View.VISIBLE : View.GONE
                workoutItemViewModelVisibilitiyFavourietenViewVISIBLEViewGONE = ((workoutItemViewModelRequiresSubscriptionForCurrentUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read workoutItemViewModel.isFavourite() ? View.VISIBLE : View.GONE
                workoutItemViewModelVisibilityPREMIUMViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelFavourite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read workoutItemViewModel.shouldUseGraphImage() ? View.VISIBLE : View.GONE
                workoutItemViewModelVisibilityVOD = ((androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelShouldUseGraphImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // graphImage follows shouldUseGraphImage, mboundView1 follows
            // requiresSubscriptionForCurrentUser, and mboundView2 follows isFavourite. For
            // example, a favourite workout that needs no subscription leaves mboundView1 GONE and
            // mboundView2 VISIBLE.
            this.graphImage.setVisibility(workoutItemViewModelVisibilityVOD);
            this.mboundView1.setVisibility(workoutItemViewModelVisibilitiyFavourietenViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(workoutItemViewModelVisibilityPREMIUMViewVISIBLEViewGONE);
            // The child receives the same model reference, null included, and marks itself dirty
            // through its own setter.
            this.participants.setWorkoutItemViewModel(workoutItemViewModel);
            RecyclerViewWorkoutInfoIndicator.setIconIndicators(this.recyclerIndicators, androidxDatabindingViewDataBindingSafeUnboxWorkoutItemViewModelIndicators);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, workoutItemViewModelTitle);
        }
        // Flushes the child's pending bindings within this same pass, so the row and its
        // participants part update together.
        executeBindingsOn(participants);
    }
    /**
     * Handles the only click source, so sourceId is not consulted. The field is read once into a
     * local so the null check and the call use the same reference, and a tap with no model set
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // workoutItemViewModel != null
        boolean workoutItemViewModelJavaLangObjectNull = false;
        // workoutItemViewModel
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;



        workoutItemViewModelJavaLangObjectNull = (workoutItemViewModel) != (null);
        if (workoutItemViewModelJavaLangObjectNull) {


            workoutItemViewModel.onItemPressed();
        }
    }
}
