/*
 * Binds one activity list card to an ActivityItemViewModel. The binding fills an icon, a title, a
 * creation text and an indicator recycler, passes a profile sub-model to the included
 * profile-picture binding, and makes the card clickable. Setting the view model sets dirty bit 0x2
 * and requests a rebind. executeBindings then takes and clears the bits under the object lock and
 * rewrites only the views whose bits are set. Clicks reach _internalCallbackOnClick, which
 * forwards them to whichever view model is current. The included profile binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package tacx.android.databinding;

import android.view.View;

public class ActivityItemListItemBindingImpl extends ActivityItemListItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has room for the 7 slots that mapBindings fills. Slot 1, the RelativeLayout,
        // includes the profile_picture layout, and that layout's binding lands in slot 6, which
        // the constructor hands to the superclass.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"profile_picture"},
            new int[] {6},
            new int[] {tacx.android.R.layout.profile_picture});
        // No extra views with ids are mapped, so only the tagged slots are looked up.
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    // variables
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Dirty bits: 0x1 means the included profile binding reported a change, 0x2 means the view
     * model was set, and 0x4 means a full refresh. The constructor's invalidateAll replaces the
     * initial -1 with 0x4. executeBindings tests only 0x4 and 0x6, so bit 0x1 alone rewrites no
     * view here and only makes hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    public ActivityItemListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 7-element array whose indices match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityItemListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is just the included profile binding
        // at local id 0 (see onFieldChange). Slot 4 holds the indicator recycler.
        super(bindingComponent, root, 1
            , (tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator) bindings[4]
            , (tacx.android.databinding.ProfilePictureBinding) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerIndicators.setTag(null);
        // Links the profile binding as a child so that its changes arrive in onFieldChange with
        // local id 0.
        setContainedBinding(this.workoutDetailsActivityProfile);
        setRootTag(root);
        // listeners
        mCallback106 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed because 0x4 alone satisfies both checks
                // in executeBindings: 0x4 for the listener and 0x6 for the view-model fields.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so that executeBindingsOn refreshes its views in the same
        // pass.
        workoutDetailsActivityProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (workoutDetailsActivityProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the activityItemViewModel variable. Any other id changes nothing and
        // returns false, which signals that the variable is not part of this layout.
        if (6 == variableId) {
            setActivityItemViewModel((tacx.unified.training.ui.activity.ActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityItemViewModel(tacx.unified.training.ui.activity.ActivityItemViewModel activityItemViewModel) {
        // The model is not registered for observation, so changes inside it are not tracked here;
        // only calling this setter again or invalidating marks the fields dirty.
        this.mActivityItemViewModel = activityItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        workoutDetailsActivityProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkoutDetailsActivityProfile((tacx.android.databinding.ProfilePictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkoutDetailsActivityProfile(tacx.android.databinding.ProfilePictureBinding WorkoutDetailsActivityProfile, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false.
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
        synchronized(this) {
            // The bits are read and cleared under the lock. A setter that runs during this pass
            // therefore sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.entity.EntityIndicator> activityItemViewModelIndicators = null;
        tacx.unified.training.data.entity.EntityCategoryType activityItemViewModelType = null;
        java.lang.String activityItemViewModelTitle = null;
        java.lang.String activityItemViewModelCreatedOn = null;
        tacx.unified.training.ui.activity.ActivityItemViewModel activityItemViewModel = mActivityItemViewModel;
        tacx.unified.training.ui.profile.UserProfileItemViewModel activityItemViewModelProfileItemViewModel = null;

        // Example: after only setActivityItemViewModel, dirtyFlags is 0x2. Since 0x2 & 0x6 = 0x2,
        // the getters run, and since 0x2 & 0x4 = 0, the listener is not reattached. With a null
        // model every local stays null, and null goes to every setter below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activityItemViewModel != null) {
                // read activityItemViewModel.type
                activityItemViewModelType = activityItemViewModel.getType();
                // read activityItemViewModel.indicators
                activityItemViewModelIndicators = activityItemViewModel.getIndicators();
                // read activityItemViewModel.profileItemViewModel
                activityItemViewModelProfileItemViewModel = activityItemViewModel.getProfileItemViewModel();
                // read activityItemViewModel.title
                activityItemViewModelTitle = activityItemViewModel.getTitle();
                // read activityItemViewModel.createdOn
                activityItemViewModelCreatedOn = activityItemViewModel.getCreatedOn();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it only needs attaching on the first pass or
            // after invalidateAll.
            this.mboundView0.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            tacx.android.ui.workout.list.WorkoutBinding.setModernWorkoutIcon(this.mboundView2, activityItemViewModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityItemViewModelCreatedOn);
            tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator.setIconIndicators(this.recyclerIndicators, activityItemViewModelIndicators);
            // Hands the profile sub-model to the included binding, which renders it when
            // executeBindingsOn runs below.
            this.workoutDetailsActivityProfile.setProfileViewModel(activityItemViewModelProfileItemViewModel);
        }
        // Runs the included binding's pending work now, so both bindings update in one pass.
        executeBindingsOn(workoutDetailsActivityProfile);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activityItemViewModel != null
        boolean activityItemViewModelJavaLangObjectNull = false;
        // activityItemViewModel
        tacx.unified.training.ui.activity.ActivityItemViewModel activityItemViewModel = mActivityItemViewModel;

        // The field is read at click time, so the model set most recently is the one that gets
        // notified. A click with no model does nothing, and sourceId is ignored.
        activityItemViewModelJavaLangObjectNull = (activityItemViewModel) != (null);
        if (activityItemViewModelJavaLangObjectNull) {
            activityItemViewModel.openActivityDetail();
        }
    }
}
