package tacx.unified.training.ui.profile;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.data.user.repository.ProfileRepositoryItem;
import tacx.unified.training.data.user.repository.ProfileRepositoryItemCallback;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * ViewModel for item within the UserProfile custom view.
 */
public class UserProfileItemViewModel extends BaseNavigationViewModel<UserProfileItemNavigation, BaseViewModelObservable>
{
    private final String mUuid;

    private final UserManager mUserManager;

    private final ResourceManager mResourceManager;

    private final ProfileRepositoryItem mProfileRepositoryItem;

    /**
     * Set only while a request is in flight. onStart creates it, and it is cleared once a result
     * or error is delivered.
     */
    private UserProfileRepositoryItemCallback mCallback;

    /**
     * Starts as an empty reference, so get() returns null rather than failing before an observable
     * is set.
     */
    private WeakReference<UserProfileItemObservable> mProfileItemObservable = new WeakReference<>(null);

    /**
     * Static, so it reaches the view model only through getOwner(). Results that arrive once the
     * owner is gone are dropped.
     */
    private static class UserProfileRepositoryItemCallback extends BaseInnerClass<UserProfileItemViewModel>
            implements ProfileRepositoryItemCallback
    {
        UserProfileRepositoryItemCallback(@Nonnull final UserProfileItemViewModel owner)
        {
            super(owner);
        }

        @Override
        public void onError()
        {
            // An error reaches the observable as a null profile.
            onUserProfileLoaded(null);
        }

        @Override
        public void onUserProfileLoaded(final UserProfile userProfile)
        {
            final UserProfileItemViewModel vm = getOwner();
            if (vm == null)
            {
                return;
            }

            // The observable is held weakly and may be gone by the time the result arrives. In
            // that case the profile is not delivered.
            final UserProfileItemObservable observable = vm.mProfileItemObservable.get();
            if (observable != null)
            {
                observable.onUserProfileChanged(userProfile);
            }

            // Drops the view model's reference to this one-shot callback after delivery.
            vm.mCallback = null;
        }
    }


    /**
     * Default Constructor
     *
     * @param      uuid                      Uuid of the profile
     * @param      navigation                Reference to the UserProfileItemNavigation
     * @param      userManager               Reference to a UserManager
     * @param      resourceManager           Reference to a ResourceManager
     * @param      profileRepositoryItem     Reference to a ProfileRepositoryItem
     */
    public UserProfileItemViewModel(final String uuid,
            @Nonnull final UserProfileItemNavigation navigation,
            @Nonnull final UserManager userManager,
            @Nonnull final ResourceManager resourceManager,
            @Nonnull final ProfileRepositoryItem profileRepositoryItem)
    {
        super(navigation);

        mUuid = uuid;
        mUserManager = userManager;
        mResourceManager = resourceManager;
        mProfileRepositoryItem = profileRepositoryItem;
    }

    /**
     * Default Constructor
     *
     * @param      uuid                      Uuid of the profile
     * @param      navigation                Reference to the UserProfileItemNavigation
     */
    public UserProfileItemViewModel(final String uuid,
            @Nonnull final UserProfileItemNavigation navigation)
    {
        this(uuid,
                navigation,
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.resourceManager(),
                DataSources.profileRepositoryItem());
    }

    public String getUuid()
    {
        return mUuid;
    }

    public void profileSelected()
    {
        // The private overload builds and opens the profile URL once the user info with its token
        // is returned.
        mUserManager.retrieveUserInfo(this::profileSelected);
    }

    private void profileSelected(final UserInfo userInfo)
    {
        // Nothing opens when the navigation is gone or no user info was returned.
        if ( (getNavigation() != null) && (userInfo != null) )
        {
            // Fill the uuid and token into the localized profile url template
            final String redirectTemplate = mResourceManager.getStringByKey("user_profile_url");
            final String url = mResourceManager.getPhrase(redirectTemplate,
                    "uuid", mUuid,
                    "token", userInfo.getToken());
            getNavigation().openProfile(url);
        }
    }

    public void setProfileObservable(final UserProfileItemObservable observable)
    {
        // Setting an observable does not load anything by itself. The profile is requested only in
        // onStart.
        mProfileItemObservable = new WeakReference<>(observable);
    }

    public UserProfileItemObservable getUserProfileItemObservable()
    {
        return mProfileItemObservable.get();
    }

    /**
     * Whenever the view model has entered the started state and an observable is set, it will load a userProfile
     * from the {@link ProfileRepositoryItem} with the UUID that was injected during the creation of this model
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        // Load the user profile
        if (mProfileItemObservable.get() != null)
        {
            mCallback = new UserProfileRepositoryItemCallback(this);
            // Every start issues a new request and replaces any pending callback.
            mProfileRepositoryItem.requestProfile(mUuid, mCallback);
        }
    }
}
