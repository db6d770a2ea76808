/*
 * Binds a UserProfileItemViewModel to a LinearLayout root that holds one ImageView. The image
 * shows the view model's picture drawable and uses the full name as its content description. The
 * image is GONE while no view model is set, and a click calls profileSelected. Setters and
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the view properties whose
 * bits were set. The two ObservableFields sit in local slots 0 and 1, and onFieldChange maps each
 * slot back to its flag bit.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfilePictureBindingImpl extends ProfilePictureBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no include or id table and fills the bindings
     * array from the root's tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;

    public ProfilePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the LinearLayout root and index 1 the
        // ImageView, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the number of observable slots used with updateRegistration: slot 0 for the
        // picture field and slot 1 for the full-name field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left from mapping; setRootTag then lets the root be traced back to this
        // binding.
        this.mboundView0.setTag(null);
        this.profilePicture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x8, so the first executeBindings runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone enables every branch, because each mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one from a setter or field change that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (109 == variableId) {
            setProfileViewModel((tacx.unified.training.ui.profile.UserProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable tacx.unified.training.ui.profile.UserProfileItemViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the picture, name and visibility reads, since a new view model may
            // bring a different observable and different fields.
            mDirtyFlags |= 0x4L;
        }
        // The change is reported under the same id that setVariable accepts, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the picture field, 1 for the
        // full-name field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl, int fieldId) {
        // Only field id 0, the whole ObservableField value, marks bit 0x1; returning true signals
        // that the change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName(androidx.databinding.ObservableField<java.lang.String> AndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName, int fieldId) {
        // Same rule as for the picture field, but this sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one synchronized block, so a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidTrainingUserProfileItemObservableUserProfilePictureUrlGet = null;
        int profileViewModelViewVISIBLEViewGONE = 0;
        tacx.unified.training.ui.profile.UserProfileItemViewModel profileViewModel = mProfileViewModel;
        java.lang.String androidTrainingUserProfileItemObservableFullNameGet = null;
        tacx.unified.training.ui.profile.UserProfileItemObservable userProfileItemObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidTrainingUserProfileItemObservableUserProfilePictureUrl = null;
        tacx.android.ui.profile.AndroidUserProfileItemObservable androidTrainingUserProfileItemObservable = null;
        boolean profileViewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> androidTrainingUserProfileItemObservableFullName = null;

        // Example: a full-name change alone gives 0x2. Then 0x2 & 0xf enters this block, 0x2 & 0xd
        // is 0 so the picture is skipped, 0x2 & 0xe reads the name, and 0x2 & 0xc is 0 so
        // visibility is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {
                // read profileViewModel.userProfileItemObservable
                userProfileItemObservable = (profileViewModel != null) ? profileViewModel.getUserProfileItemObservable() : null;
                // read (AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)
                androidTrainingUserProfileItemObservable = (userProfileItemObservable != null) ? ((tacx.android.ui.profile.AndroidUserProfileItemObservable) (userProfileItemObservable)) : null;

                // The cast above needs the view model's observable to be an
                // AndroidUserProfileItemObservable, or it throws ClassCastException. A null view
                // model or observable leaves it null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (androidTrainingUserProfileItemObservable != null) {
                            // read ((AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)).userProfilePictureUrl
                            androidTrainingUserProfileItemObservableUserProfilePictureUrl = androidTrainingUserProfileItemObservable.getUserProfilePictureUrl();
                        }
                        // This runs even when the field is null, so slot 0 always tracks the field
                        // read now and drops any listener on a field that is no longer reached.
                        updateRegistration(0, androidTrainingUserProfileItemObservableUserProfilePictureUrl);


                        // With no field, the drawable stays null and the image is cleared below.
                        if (androidTrainingUserProfileItemObservableUserProfilePictureUrl != null) {
                            // read ((AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)).userProfilePictureUrl.get()
                            androidTrainingUserProfileItemObservableUserProfilePictureUrlGet = androidTrainingUserProfileItemObservableUserProfilePictureUrl.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (androidTrainingUserProfileItemObservable != null) {
                            // read ((AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)).fullName
                            androidTrainingUserProfileItemObservableFullName = androidTrainingUserProfileItemObservable.getFullName();
                        }
                        // Slot 1 is tracked the same way for the name; with no field the name
                        // stays null and the content description is cleared.
                        updateRegistration(1, androidTrainingUserProfileItemObservableFullName);


                        if (androidTrainingUserProfileItemObservableFullName != null) {
                            // read ((AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)).fullName.get()
                            androidTrainingUserProfileItemObservableFullNameGet = androidTrainingUserProfileItemObservableFullName.get();
                        }
                }
                // Visibility depends only on whether a view model is set, so only bits 0x4 and 0x8
                // reach this: VISIBLE when it is non-null, GONE otherwise.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read profileViewModel != null
                    profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                    if(profileViewModelJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // read profileViewModel != null ? View.VISIBLE : View.GONE
                    profileViewModelViewVISIBLEViewGONE = (profileViewModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // The view writes repeat the masks of the reads above, so each property is written only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.profilePicture.setVisibility(profileViewModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, which happens after construction and on each
            // invalidateAll.
            this.profilePicture.setOnClickListener(mCallback188);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The name is written only when getBuildSdkInt() reports 4 or more; a null name clears
            // the description.
            if (getBuildSdkInt() >= 4) {
                this.profilePicture.setContentDescription(androidTrainingUserProfileItemObservableFullNameGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable is null here when the view model, observable or field is missing, or
            // when the field itself holds null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profilePicture, androidTrainingUserProfileItemObservableUserProfilePictureUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileViewModel
        tacx.unified.training.ui.profile.UserProfileItemViewModel profileViewModel = mProfileViewModel;
        // profileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;



        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        // The single read of mProfileViewModel above decides the outcome: a click with no view
        // model does nothing, and sourceId and the clicked view are never read.
        if (profileViewModelJavaLangObjectNull) {



            profileViewModel.profileSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.userProfileItemObservable.userProfilePictureUrl
        flag 1 (0x2L): profileViewModel.userProfileItemObservable.fullName
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): all (invalidateAll)
        flag 4 (0x10L): profileViewModel != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): profileViewModel != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
