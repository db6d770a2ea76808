/*
 * Concrete plain profile binding. It reads the creation date, creator name, workout type, motion
 * type icon key and user profile item from the ProfileSectionViewModel and writes them to two text
 * views, two icons and a nested profile picture binding. setViewModel and invalidateAll set dirty
 * bits and request a rebind; executeBindings takes those bits under the lock, pushes the values
 * and then runs the nested binding's pending updates. The view model's values are read once per
 * pass and are not observed, so later changes inside the view model appear only after setViewModel
 * or invalidateAll.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityModerndetailsSectionProfilePlainBindingImpl extends ActivityModerndetailsSectionProfilePlainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the profile picture include takes index 6 under the relative layout at
        // index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"profile_picture"},
            new int[] {6},
            new int[] {tacx.android.R.layout.profile_picture});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.ImageView workoutIcon;
    @NonNull
    private final tacx.android.view.ImageView motionTypeIcon;

    public ActivityModerndetailsSectionProfilePlainBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the linear layout, 1 the relative layout, 2 the workout icon, 3 the creator
        // name, 4 the motion type icon, 5 the created-on text and 6 the profile picture binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsSectionProfilePlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the nested profile picture binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (tacx.android.databinding.ProfilePictureBinding) bindings[6]
            );
        this.createdOn.setTag(null);
        this.creatorName.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.workoutIcon = (android.widget.ImageView) bindings[2];
        this.workoutIcon.setTag(null);
        this.motionTypeIcon = (tacx.android.view.ImageView) bindings[4];
        this.motionTypeIcon.setTag(null);
        // Makes this binding the container of the profile picture binding.
        setContainedBinding(this.profilePicture);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x6 mask, so the next pass rewrites every view; the nested
                // binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        profilePicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the profile picture binding also counts as pending here.
        if (profilePicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 130, the id setViewModel passes to notifyPropertyChanged; other ids
        // return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers a full view update on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the profile picture binding shares the same lifecycle.
        profilePicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfilePictureChanged((ProfilePictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onProfilePictureChanged(ProfilePictureBinding ProfilePicture, int fieldId) {
        // Bit 0x1 lies outside 0x6: a profile picture change schedules a pass that only runs the
        // nested binding and leaves the texts and icons untouched.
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
        // Snapshot and clear under the lock so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMotionTypeIconKey = null;
        java.lang.String viewModelCreatedOn = null;
        java.lang.String viewModelCreatorName = null;
        tacx.unified.training.ui.profile.UserProfileItemViewModel viewModelUserProfileViewModel = null;
        tacx.unified.training.data.entity.EntityCategoryType viewModelWorkoutType = null;
        tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every value stays null, so both texts are set to null and
                // the icon setters and nested binding receive null.
                if (viewModel != null) {
                    // read viewModel.motionTypeIconKey
                    viewModelMotionTypeIconKey = viewModel.getMotionTypeIconKey();
                    // read viewModel.createdOn
                    viewModelCreatedOn = viewModel.getCreatedOn();
                    // read viewModel.creatorName
                    viewModelCreatorName = viewModel.getCreatorName();
                    // read viewModel.userProfileViewModel
                    viewModelUserProfileViewModel = viewModel.getUserProfileViewModel();
                    // read viewModel.workoutType
                    viewModelWorkoutType = viewModel.getWorkoutType();
                }
        }
        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x6 is 0x2, so all five
        // targets are written.
        if ((dirtyFlags & 0x6L) != 0) {
            this.createdOn.setText(viewModelCreatedOn);
            this.creatorName.setText(viewModelCreatorName);
            // A shared binding helper picks the workout icon from the workout type.
            tacx.android.ui.workout.list.WorkoutBinding.setModernWorkoutIcon(this.workoutIcon, viewModelWorkoutType);
            // The motion type icon takes a string key rather than a resource, through the custom
            // ImageView's setSrc.
            this.motionTypeIcon.setSrc(viewModelMotionTypeIconKey);
            // Hands the user profile item to the nested binding, whose pending updates the next
            // line runs.
            this.profilePicture.setProfileViewModel(viewModelUserProfileViewModel);
        }
        // Runs even when no bit in 0x6 matched, for example after a profile picture change (bit
        // 0x1), so the nested binding still catches up.
        executeBindingsOn(profilePicture);
    }
    /**
     * The initial all-ones value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
