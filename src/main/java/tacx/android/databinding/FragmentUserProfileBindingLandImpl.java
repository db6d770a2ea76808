/*
 * Connects a user profile view model to a landscape profile screen. The constructor maps the
 * inflated views, wires the included toolbar binding and two click callbacks, then marks
 * everything dirty. Setting the view model, or a change in one of three observed LiveData values,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for the
 * profile state, badge flag and subscription text, 0x8 for a new view model and 0x10 for a full
 * invalidation.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserProfileBindingLandImpl extends FragmentUserProfileBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: slot 0, the root, contains the toolbar layout, and that layout's
     * binding lands in slot 9 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the loading layout goes to slot 8 and the
     * profile info box to slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 11 is the size of the bindings array, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new java.lang.String[]{"toolbar"}, new int[]{9}, new int[]{tacx.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.loading_layout, 8);
        sViewsWithIds.put(tacx.android.R.id.profile_info_box, 10);
    }

    /**
     * Binding of the included toolbar; executeBindings pushes its title, action title, navigation
     * icon and listeners into it.
     */
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    @SuppressWarnings("unused")
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Click listeners that report back to _internalCallbackOnClick with source ids 1 and 2; they
     * are created once and look up the view model only at click time.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentUserProfileBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 11-slot array of views and include
        // bindings, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, one per LiveData registered in
        // executeBindings. Slot 8 is wrapped in its own loading binding only when it is present;
        // otherwise that field is null.
        super(bindingComponent, root, 3
                , (tacx.android.view.ImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], bindings[8] != null ? tacx.android.databinding.ViewLoadingCircleBinding.bind((android.view.View) bindings[8]) : null, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[10]
        );
        // Clears the tags mapBindings used to find these views, so the views no longer carry the
        // layout's binding markers.
        this.badgesDivider.setTag(null);
        this.badgesList.setTag(null);
        this.badgesListTitle.setTag(null);
        this.labelName.setTag(null);
        this.labelSubscription.setTag(null);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[9];
        // Registers the toolbar binding as contained in this one, so its pending work is tied to
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback18 = new tacx.android.generated.callback.OnClickListener(this, 2);
        // Starts with all bindings dirty, so the first pass fills every view and attaches the
        // toolbar listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            setUserProfileViewModel((tacx.android.arch.presentation.settings.profile.UserProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserProfileViewModel(@Nullable tacx.android.arch.presentation.settings.profile.UserProfileViewModel UserProfileViewModel) {
        this.mUserProfileViewModel = UserProfileViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserProfileViewModelUserProfileState((androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.data.user.UserProfile>>) object, fieldId);
            case 1:
                return onChangeUserProfileViewModelHasBadges((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeUserProfileViewModelLocalizedSubscription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserProfileViewModelUserProfileState(androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.data.user.UserProfile>> UserProfileViewModelUserProfileState, int fieldId) {
        // Field id 0 means the LiveData value itself changed; only then is bit 0x1 set, which the
        // name and image block tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserProfileViewModelHasBadges(androidx.lifecycle.LiveData<java.lang.Boolean> UserProfileViewModelHasBadges, int fieldId) {
        // Sets 0x2, which only the badge visibility mask 0x1a contains, so a badge change
        // refreshes nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserProfileViewModelLocalizedSubscription(androidx.lifecycle.LiveData<java.lang.String> UserProfileViewModelLocalizedSubscription, int fieldId) {
        // Sets 0x4, which only the subscription mask 0x1c reads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets under the lock, so bits set by changes that arrive during this pass
        // stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every block uses the same view model even if the setter runs
        // meanwhile.
        tacx.android.arch.presentation.settings.profile.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
        int userProfileViewModelHasBadgesViewUserProfileViewModelHasBadgesGetValueViewVISIBLEViewGONE = 0;
        java.lang.String userProfileViewModelToolbarActionTitle = null;
        java.lang.String userProfileViewModelLocalizedSubscriptionValue = null;
        java.lang.String userProfileViewModelUserFullName = null;
        tacx.unified.training.data.user.UserProfile userProfile = null;
        java.lang.String userProfileViewModelImageUrl = null;
        java.lang.String userProfileViewModelBadgesListTitle = null;
        java.lang.String userProfileViewModelTitle = null;
        java.lang.Boolean userProfileViewModelHasBadgesGetValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxUserProfileViewModelHasBadgesGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> userProfileViewModelHasBadges = null;
        androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.data.user.UserProfile>> userProfileViewModelUserProfileState = null;
        androidx.lifecycle.LiveData<java.lang.String> userProfileViewModelLocalizedSubscription = null;

        // 0x1f covers all five bits; with none set, no value is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a profile state change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (userProfileViewModel != null) {
                    // read userProfileViewModel.userProfileState
                    userProfileViewModelUserProfileState = userProfileViewModel.getUserProfileState();
                }
                // Registers or swaps the slot 0 observer; passing null when there is no view model
                // drops any earlier observer, so a stale LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, userProfileViewModelUserProfileState);


                // A null anywhere in the chain (LiveData, its value or component2()) leaves
                // userProfile null, so the name and image URL stay null and those views are
                // cleared.
                if (userProfileViewModelUserProfileState != null) {
                    // read userProfileViewModel.userProfileState.getValue()
                    tacx.android.arch.data.utils.DataState<tacx.unified.training.data.user.UserProfile> androidXDatabindingViewDataBindingSafeUnboxUserProfileViewModelUserProfileStateValue = userProfileViewModelUserProfileState.getValue();

                    if (androidXDatabindingViewDataBindingSafeUnboxUserProfileViewModelUserProfileStateValue != null) {
                        // read userProfileViewModel.userProfileState.getValue().component2()
                        userProfile = androidXDatabindingViewDataBindingSafeUnboxUserProfileViewModelUserProfileStateValue.component2();
                    }
                }


                if (userProfile != null) {
                    // read userProfileViewModel.userProfileState.getValue().component2().getFullName()
                    userProfileViewModelUserFullName = userProfile.getFullName();
                    // read userProfileViewModel.userProfileState.getValue().component2().getImageUrl()
                    userProfileViewModelImageUrl = userProfile.getImageUrl();
                }
            }

            // These titles are plain getters, not LiveData, so they refresh only on a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                if (userProfileViewModel != null) {
                    // read userProfileViewModel.toolbarActionTitle
                    userProfileViewModelToolbarActionTitle = userProfileViewModel.getToolbarActionTitle();
                    // read userProfileViewModel.title
                    userProfileViewModelTitle = userProfileViewModel.getTitle();
                    // read userProfileViewModel.badgesListTitle
                    userProfileViewModelBadgesListTitle = userProfileViewModel.getBadgesListTitle();
                }
            }


            // 0x1a means a badge flag change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (userProfileViewModel != null) {
                    // read userProfileViewModel.hasBadges
                    userProfileViewModelHasBadges = userProfileViewModel.getHasBadges();
                }
                updateLiveDataRegistration(1, userProfileViewModelHasBadges);


                // safeUnbox below turns a missing Boolean into false, so a null LiveData or null
                // value hides the badge views with View.GONE instead of throwing.
                if (userProfileViewModelHasBadges != null) {
                    // read userProfileViewModel.hasBadges.getValue()
                    userProfileViewModelHasBadgesGetValue = userProfileViewModelHasBadges.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userProfileViewModel.hasBadges.getValue())
                androidXDatabindingViewDataBindingSafeUnboxUserProfileViewModelHasBadgesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userProfileViewModelHasBadgesGetValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxUserProfileViewModelHasBadgesGetValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userProfileViewModel.hasBadges.getValue()) ? View.VISIBLE : View.GONE
                userProfileViewModelHasBadgesViewUserProfileViewModelHasBadgesGetValueViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxUserProfileViewModelHasBadgesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1c means a subscription change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (userProfileViewModel != null) {
                    // read userProfileViewModel.localizedSubscription
                    userProfileViewModelLocalizedSubscription = userProfileViewModel.getLocalizedSubscription();
                }
                // Slot 2 follows the same replace-or-drop rule as slot 0.
                updateLiveDataRegistration(2, userProfileViewModelLocalizedSubscription);


                if (userProfileViewModelLocalizedSubscription != null) {
                    // read userProfileViewModel.localizedSubscription.getValue()
                    userProfileViewModelLocalizedSubscriptionValue = userProfileViewModelLocalizedSubscription.getValue();
                }
            }
        }
        // Each apply mask matches the mask used to compute its value, so a view is written only
        // when its input was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.badgesDivider.setVisibility(userProfileViewModelHasBadgesViewUserProfileViewModelHasBadgesGetValueViewVISIBLEViewGONE);
            this.badgesList.setVisibility(userProfileViewModelHasBadgesViewUserProfileViewModelHasBadgesGetValueViewVISIBLEViewGONE);
            this.badgesListTitle.setVisibility(userProfileViewModelHasBadgesViewUserProfileViewModelHasBadgesGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The badge list title takes this text here and its visibility from the badge block
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgesListTitle, userProfileViewModelBadgesListTitle);
            this.mboundView0.setActionTitle(userProfileViewModelToolbarActionTitle);
            this.mboundView0.setTitle(userProfileViewModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, userProfileViewModelUserFullName);
            // Image loading for the URL, including a null URL, is left to
            // BindingUtils.setProfileImage.
            tacx.android.arch.presentation.utils.BindingUtils.setProfileImage(this.profileImage, userProfileViewModelImageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSubscription, userProfileViewModelLocalizedSubscriptionValue);
        }
        // Only a full invalidation sets 0x10, so the listeners and the chevron icon are attached
        // after construction or invalidateAll, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setActionOnClickListener(mCallback17);
            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback18);
        }
        // Runs the toolbar binding's pending work right after its values were set, in this same
        // pass.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback17 on the toolbar action and calls
        // onManageAccountClicked. Id 2 comes from mCallback18 on navigation and calls back. A
        // click while the view model is null does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                tacx.android.arch.presentation.settings.profile.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {
                    userProfileViewModel.onManageAccountClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                tacx.android.arch.presentation.settings.profile.UserProfileViewModel userProfileViewModel = mUserProfileViewModel;
                // userProfileViewModel != null
                boolean userProfileViewModelJavaLangObjectNull = (userProfileViewModel) != (null);
                if (userProfileViewModelJavaLangObjectNull) {
                    userProfileViewModel.back();
                }
                break;
            }
        }
    }
}
