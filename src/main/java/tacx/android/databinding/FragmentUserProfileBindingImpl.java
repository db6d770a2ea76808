/*
 * Binds UserProfileViewModel data to the profile screen and its included toolbar. Setting the view
 * model, a change in any of its three observed LiveData values, or invalidateAll each sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits under a lock, reads
 * only the values the set bits make necessary, and writes them to the views. The included toolbar
 * binding receives the title, action title, navigation icon and the two click callbacks, and it is
 * rebound at the end of each pass. Clicks arrive through _internalCallbackOnClick, which uses the
 * source ID to decide between back() and onManageAccountClicked() on the current view model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tree holds 11 bound slots; slot 0 is the root, and the toolbar layout included in it
        // goes into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {tacx.android.R.layout.toolbar});
        // Maps views that have IDs but no binding expressions to fixed slots, loading_layout to 8
        // and profile_info_box to 10, so the constructor can read them from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.loading_layout, 8);
        sViewsWithIds.put(tacx.android.R.id.profile_info_box, 10);
    }
    // views
    @NonNull
    private final ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array indexed by the slot
        // numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of LiveData observer slots (0 to 2) used by
        // updateLiveDataRegistration and onFieldChange. The array indexes here must match the
        // slots assigned by mapBindings.
        super(bindingComponent, root, 3
            , (tacx.android.view.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindings[8] != null ? ViewLoadingCircleBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Resets the tag of each view that mapBindings located, once the lookup is finished.
        this.badgesDivider.setTag(null);
        this.badgesList.setTag(null);
        this.badgesListTitle.setTag(null);
        this.labelName.setTag(null);
        this.labelSubscription.setTag(null);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[9];
        // Registers the toolbar as a child binding so the library can treat it as part of this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x10, so the first executeBindings runs every block, because each
        // block's mask includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because the invalidateAll bit alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar too, since its bindings are run from this binding's
        // executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the included toolbar still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable ID shared with notifyPropertyChanged below is accepted; any other ID
        // leaves state untouched and returns false.
        if (129 == variableId) {
            setUserProfileViewModel((tacx.android.arch.presentation.settings.profile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserProfileViewModel(@Nullable tacx.android.arch.presentation.settings.profile.UserProfileViewModel UserProfileViewModel) {
        this.mUserProfileViewModel = UserProfileViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model reference as changed. Every mask used in
            // executeBindings includes it, so a new model refreshes all data-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's own LiveData observation follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for userProfileState, 1
        // for hasBadges and 2 for localizedSubscription. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileViewModelUserProfileState((androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.data.user.UserProfile>>) object, fieldId);
            case 1 :
                return onChangeUserProfileViewModelHasBadges((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUserProfileViewModelLocalizedSubscription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelUserProfileState(androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.data.user.UserProfile>> UserProfileViewModelUserProfileState, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true asks the library to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelHasBadges(androidx.lifecycle.LiveData<java.lang.Boolean> UserProfileViewModelHasBadges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileViewModelLocalizedSubscription(androidx.lifecycle.LiveData<java.lang.String> UserProfileViewModelLocalizedSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int badgesDividerVisibilityAndroidViewViewVISIBLENoneInt = 0;
        java.lang.String userProfileViewModelUserProfileStateDataValueFullName = null;
        java.lang.String userProfileViewModelUserProfileStateDataValueImageUrl = null;
        java.lang.String userProfileViewModelToolbarActionTitle = null;
        java.lang.String userProfileViewModelLocalizedSubscriptionValue = null;
        java.lang.String userProfileViewModelBadgesListTitle = null;
        java.lang.String userProfileViewModelTitle = null;
        tacx.unified.training.data.user.UserProfile userProfileViewModelUserProfileStateDataValue = null;
        tacx.android.arch.presentation.settings.profile.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
        androidx.lifecycle.LiveData<java.lang.String> userProfileViewModelLocalizedSubscription = null;
        boolean userProfileViewModelHasBadgesValueInt0 = false;
        androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.data.user.UserProfile>> userProfileViewModelUserProfileState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> userProfileViewModelHasBadges = null;
        tacx.android.arch.data.utils.DataState<tacx.unified.training.data.user.UserProfile> userProfileViewModelUserProfileStateValue = null;

        // 0x1f covers the three LiveData bits, the view model bit and the invalidateAll bit. If
        // only the branch bits 0x20 or 0x40 were set, nothing would need to be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means userProfileState changed, the view model changed or everything was
            // invalidated. For example, if only hasBadges emits (0x2), this block is skipped and
            // the name and image stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (userProfileViewModel != null) {
                        // read userProfileViewModel.userProfileState
                        userProfileViewModelUserProfileState = userProfileViewModel.getUserProfileState();
                    }
                    // Called even when the LiveData is null, so observer slot 0 always follows the
                    // current view model's LiveData and is not left on an old one.
                    updateLiveDataRegistration(0, userProfileViewModelUserProfileState);


                    if (userProfileViewModelUserProfileState != null) {
                        // read userProfileViewModel.userProfileState.getValue()
                        userProfileViewModelUserProfileStateValue = userProfileViewModelUserProfileState.getValue();
                    }


                    // Each step of the chain is null-checked, so a missing model, state, value or
                    // profile leaves the name and image URL null rather than throwing.
                    if (userProfileViewModelUserProfileStateValue != null) {
                        // read userProfileViewModel.userProfileState.getValue().component2()
                        userProfileViewModelUserProfileStateDataValue = userProfileViewModelUserProfileStateValue.component2();
                    }


                    if (userProfileViewModelUserProfileStateDataValue != null) {
                        // read userProfileViewModel.userProfileState.getValue().component2().getFullName()
                        userProfileViewModelUserProfileStateDataValueFullName = userProfileViewModelUserProfileStateDataValue.getFullName();
                        // read userProfileViewModel.userProfileState.getValue().component2().getImageUrl()
                        userProfileViewModelUserProfileStateDataValueImageUrl = userProfileViewModelUserProfileStateDataValue.getImageUrl();
                    }
            }
            // These are plain getters with no observer, so they are re-read only when the model is
            // replaced or everything is invalidated (0x18).
            if (((dirtyFlags & 0x18L) != 0)
                        && (userProfileViewModel != null)) {
                    // read userProfileViewModel.toolbarActionTitle
                    userProfileViewModelToolbarActionTitle = userProfileViewModel.getToolbarActionTitle();
                    // read userProfileViewModel.title
                    userProfileViewModelTitle = userProfileViewModel.getTitle();
                    // read userProfileViewModel.badgesListTitle
                    userProfileViewModelBadgesListTitle = userProfileViewModel.getBadgesListTitle();
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (userProfileViewModel != null) {
                        // read userProfileViewModel.hasBadges
                        userProfileViewModelHasBadges = userProfileViewModel.getHasBadges();
                    }
                    updateLiveDataRegistration(1, userProfileViewModelHasBadges);


                    // safeUnbox turns a null Boolean into false, so an unset hasBadges hides the
                    // badge views.
                    if (userProfileViewModelHasBadges != null) {
                        // read userProfileViewModel.hasBadges.getValue()
                        userProfileViewModelHasBadgesValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(userProfileViewModelHasBadges.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(userProfileViewModelHasBadgesValueInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read userProfileViewModel.hasBadges.getValue() ? View.VISIBLE : View.GONE
                    badgesDividerVisibilityAndroidViewViewVISIBLENoneInt = ((userProfileViewModelHasBadgesValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (userProfileViewModel != null) {
                        // read userProfileViewModel.localizedSubscription
                        userProfileViewModelLocalizedSubscription = userProfileViewModel.getLocalizedSubscription();
                    }
                    // Keeps observer slot 2 pointed at the current model's localizedSubscription
                    // LiveData.
                    updateLiveDataRegistration(2, userProfileViewModelLocalizedSubscription);


                    if (userProfileViewModelLocalizedSubscription != null) {
                        // read userProfileViewModel.localizedSubscription.getValue()
                        userProfileViewModelLocalizedSubscriptionValue = userProfileViewModelLocalizedSubscription.getValue();
                    }
            }
        }
        // Each write block below uses the same mask as the block that computed its value, so a
        // view is written only when its input may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.badgesDivider.setVisibility(badgesDividerVisibilityAndroidViewViewVISIBLENoneInt);
            this.badgesList.setVisibility(badgesDividerVisibilityAndroidViewViewVISIBLENoneInt);
            this.badgesListTitle.setVisibility(badgesDividerVisibilityAndroidViewViewVISIBLENoneInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgesListTitle, userProfileViewModelBadgesListTitle);
            this.mboundView0.setActionTitle(userProfileViewModelToolbarActionTitle);
            this.mboundView0.setTitle(userProfileViewModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, userProfileViewModelUserProfileStateDataValueFullName);
            tacx.android.arch.presentation.utils.BindingUtils.setProfileImage(this.profileImage, userProfileViewModelUserProfileStateDataValueImageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSubscription, userProfileViewModelLocalizedSubscriptionValue);
        }
        // The click listeners and the navigation icon depend on no data, so they are set only on a
        // full invalidate. The callbacks read the current view model when clicked, so they stay
        // valid after the model is replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setActionOnClickListener(mCallback7);
            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback8);
        }
        // Runs the toolbar's pending bindings right away, so the values set on it above show up in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                tacx.android.arch.presentation.settings.profile.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;



                // A click with no view model set does nothing.
                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {

                    userProfileViewModel.back();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = false;
                // userProfileViewModel
                tacx.android.arch.presentation.settings.profile.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;



                userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {

                    userProfileViewModel.onManageAccountClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileViewModel.userProfileState
        flag 1 (0x2L): userProfileViewModel.hasBadges
        flag 2 (0x4L): userProfileViewModel.localizedSubscription
        flag 3 (0x8L): userProfileViewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): userProfileViewModel.hasBadges.getValue() is false (View.GONE)
        flag 6 (0x40L): userProfileViewModel.hasBadges.getValue() is true (View.VISIBLE)
    flag mapping end*/
}
