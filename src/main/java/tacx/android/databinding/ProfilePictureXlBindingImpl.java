/*
 * Binds a UserProfileItemViewModel to a layout whose root is one ImageView. Its drawable comes
 * from the view model's picture field, its content description from the full-name field, and its
 * visibility from whether a view model is set. No click handling is installed. Changes are
 * recorded as bits in mDirtyFlags by setProfileViewModel and by onFieldChange for observable slots
 * 0 and 1. executeBindings consumes the bits and rewrites only the matching properties.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfilePictureXlBindingImpl extends ProfilePictureXlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include or id table is given, so mapBindings fills bindings from tagged views only.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfilePictureXlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: bindings[0] is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfilePictureXlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count: slot 0 for the picture field, slot 1 for the name field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[0]
            );
        // Drops the mapping tag; setRootTag then links this binding to the root.
        this.profilePicture.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with 0x8, so the first pass reads and writes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask executeBindings tests, so nothing else needs to be
                // kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if any bit is still set, whether from invalidation, the setter or a
            // field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 109 binds; any other id returns false without side effects.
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
            // Bit 0x4 reruns every read, since a different view model can mean different
            // observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        // requestRebind schedules the pass, so the views are updated later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the picture field and slot 1 the name field, as registered in executeBindings;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableUserProfilePictureUrl, int fieldId) {
        // A whole-value change (field id 0) sets bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName(androidx.databinding.ObservableField<java.lang.String> AndroidUserProfileItemObservableProfileViewModelUserProfileItemObservableFullName, int fieldId) {
        // Sets bit 0x2 under the same field id 0 rule.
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
            // Swapping the flags to zero under the lock means bits set while this pass runs
            // survive for the next pass.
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

        // Example: a picture change alone gives 0x1. That bit is in 0xf and 0xd but not in 0xe or
        // 0xc, so only the drawable is read and written.
        if ((dirtyFlags & 0xfL) != 0) {
                // read profileViewModel.userProfileItemObservable
                userProfileItemObservable = (profileViewModel != null) ? profileViewModel.getUserProfileItemObservable() : null;
                // read (AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)
                androidTrainingUserProfileItemObservable = (userProfileItemObservable != null) ? ((tacx.android.ui.profile.AndroidUserProfileItemObservable) (userProfileItemObservable)) : null;

                // The cast above requires an AndroidUserProfileItemObservable or throws
                // ClassCastException; it is null when the view model or its observable is null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (androidTrainingUserProfileItemObservable != null) {
                            // read ((AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)).userProfilePictureUrl
                            androidTrainingUserProfileItemObservableUserProfilePictureUrl = androidTrainingUserProfileItemObservable.getUserProfilePictureUrl();
                        }
                        // Registering even a null keeps slot 0 matched to the field read now and
                        // drops a listener on a field no longer reached.
                        updateRegistration(0, androidTrainingUserProfileItemObservableUserProfilePictureUrl);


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
                        // Keeps slot 1 matched to the current name field in the same way.
                        updateRegistration(1, androidTrainingUserProfileItemObservableFullName);


                        if (androidTrainingUserProfileItemObservableFullName != null) {
                            // read ((AndroidUserProfileItemObservable) (profileViewModel.userProfileItemObservable)).fullName.get()
                            androidTrainingUserProfileItemObservableFullNameGet = androidTrainingUserProfileItemObservableFullName.get();
                        }
                }
                // Visibility needs only bits 0x4 or 0x8: VISIBLE with a view model, GONE with
                // none.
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
        if ((dirtyFlags & 0xeL) != 0) {

            // Written only when getBuildSdkInt() is 4 or more; a null name clears the description.
            if (getBuildSdkInt() >= 4) {
                this.profilePicture.setContentDescription(androidTrainingUserProfileItemObservableFullNameGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model, observable, field or value leaves the drawable null here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profilePicture, androidTrainingUserProfileItemObservableUserProfilePictureUrlGet);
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
