/*
 * Binds a UserProfileItemViewModel to a layout whose root is the single ImageView. The view
 * model's picture drawable becomes the image and its full name the content description. The view
 * is GONE while no view model is set, and a click calls profileSelected. setProfileViewModel and
 * the two observable-field callbacks set bits in mDirtyFlags under the object lock and call for a
 * rebind. executeBindings then swaps the bits to zero and updates only the affected properties.
 * Observable slots 0 and 1 hold the picture field and the full-name field.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfilePictureLargeBindingImpl extends ProfilePictureLargeBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include or id table, mapBindings collects only the tagged views, here just the
        // root image.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ProfilePictureLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view to map, so bindings[0] is both the root and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfilePictureLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observable slots for updateRegistration, a separate number from the one
        // view passed to mapBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the mapping tag on the image; setRootTag then attaches this binding to the same
        // view as the root.
        this.profilePicture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback35 is assigned, so the first pass installs it; it also resets the
        // all-ones field value to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 already covers every branch, so earlier pending
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 109 is the only variable; other ids return false and change nothing.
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
            // A new view model may bring a new observable, so bit 0x4 forces the picture, name and
            // visibility reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        // requestRebind schedules executeBindings rather than running it here, so the views update
        // on a later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot registered in executeBindings; any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl, int fieldId) {
        // Whole-value changes (field id 0) set bit 0x1, which reaches only the 0xd picture branch
        // among the view writes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName(androidx.databinding.ObservableField<java.lang.String> AndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName, int fieldId) {
        // Bit 0x2 falls only in masks 0xf and 0xe, so a name change rewrites just the content
        // description.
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
            // Copy-and-clear under the lock keeps any bits set by another thread during this pass
            // for the next one.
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

        // Example: a new view model gives 0x4. That bit is in 0xd, 0xe and 0xc, so picture, name
        // and visibility are all recomputed, but it is not in 0x8, so the click listener is not
        // reinstalled.
        if ((dirtyFlags & 0xfL) != 0) {
                // read profileViewModel.userProfileItemObservable
                userProfileItemObservable = (profileViewModel != null) ? profileViewModel.getUserProfileItemObservable() : null;
                // read (AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)
                androidTrainingUserProfileItemObservable = (userProfileItemObservable != null) ? ((tacx.android.ui.profile.AndroidUserProfileItemObservable) (userProfileItemObservable)) : null;

                // The cast above throws ClassCastException unless the observable is an
                // AndroidUserProfileItemObservable; it yields null when the view model or its
                // observable is null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (androidTrainingUserProfileItemObservable != null) {
                            // read ((AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)).userProfilePictureUrl
                            androidTrainingUserProfileItemObservableUserProfilePictureUrl = androidTrainingUserProfileItemObservable.getUserProfilePictureUrl();
                        }
                        // Passing null as well keeps slot 0 pointed at the field read now, so a
                        // replaced field no longer marks bit 0x1.
                        updateRegistration(0, androidTrainingUserProfileItemObservableUserProfilePictureUrl);


                        // If no field exists, the drawable stays null and the image is cleared
                        // below.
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
                        // Slot 1 follows the current full-name field in the same way.
                        updateRegistration(1, androidTrainingUserProfileItemObservableFullName);


                        if (androidTrainingUserProfileItemObservableFullName != null) {
                            // read ((AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)).fullName.get()
                            androidTrainingUserProfileItemObservableFullNameGet = androidTrainingUserProfileItemObservableFullName.get();
                        }
                }
                // Only bits 0x4 and 0x8 affect visibility: VISIBLE with a view model, GONE without
                // one.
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
        if ((dirtyFlags & 0xcL) != 0) {

            this.profilePicture.setVisibility(profileViewModelViewVISIBLEViewGONE);
        }
        // Only bit 0x8 reinstalls mCallback35, which happens after construction and on each
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.profilePicture.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The description is set only when getBuildSdkInt() is 4 or more; a null name clears
            // it.
            if (getBuildSdkInt() >= 4) {
                this.profilePicture.setContentDescription(androidTrainingUserProfileItemObservableFullNameGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable is null when any link from view model to field value is missing.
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
        // A click with no view model set is ignored; neither sourceId nor the view is read.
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
