/*
 * Drives the account settings screen by reading the current user profile from the user manager and
 * pushing its name, email and account ID to the observer. This happens once at construction, and
 * again each time the user manager reports a loaded profile while the screen is started, because
 * the delegate is registered in onStart and removed in onStop. The profile action fetches user
 * info asynchronously, invalidates the cached profile and hands a generated dynamic link to
 * navigation. The Garmin actions fill a localized URL template with the environment's base Garmin
 * URL. Screen titles are looked up by key in the resource manager.
 */
package tacx.unified.training.ui.settings.myprofile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.data.user.repository.ProfileRepositoryItem;
import tacx.unified.training.dynamiclink.DynamicLinkGenerator;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.settings.common.BaseSettingViewModel;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.Optional;

public class MyProfileSettingsViewModel extends BaseSettingViewModel<MyProfileSettingsNavigation> implements HasObserver<MyProfileSettingsObservable> {

    /**
     * Most of these keys are looked up in the resource manager. MANAGE_TACX_ACCOUNT_URL goes to
     * the dynamic link generator instead, and BUTTON_ICON is returned as it is.
     */
    private static final String MANAGE_PROFILE_ACTION_ID = "manage_tacx_account";
    private static final String MANAGE_TACX_ACCOUNT_URL = "own_profile_url";
    private static final String PROFILE_SECTION_TITLE_ID = "account_information";
    private static final String MANAGE_GARMIN_ACCOUNT_ACTION_ID = "manage_garmin_account";
    private static final String MANAGE_GARMIN_ACCOUNT_URL = "manage_garmin_account_url";
    private static final String DELETE_GARMIN_ACCOUNT_ACTION_ID = "delete_garmin_account";
    private static final String DELETE_GARMIN_ACCOUNT_URL = "delete_garmin_account_url";
    private static final String BUTTON_ICON = "icon_log_out";
    /**
     * Placeholder name that getGarminUrl replaces with the environment's base Garmin URL inside
     * the localized template.
     */
    private static final String BASE_GARMIN_URL_PLACEHOLDER = "base_garmin_url";

    private final ObserverHolder<MyProfileSettingsObservable> mObserverHolder;
    /**
     * Created once, so that onStart and onStop add and remove the same instance.
     */
    private final UserManagerDelegate mUserManagerDelegate;
    private final UserManager mUserManager;

    private final UserProfileItemViewModel mUserProfileItemViewModel;

    /**
     * UUID of the last loaded profile, refreshed together with mUserProfile on every profile load.
     */
    private String mAccountID;
    private UserProfile mUserProfile;

    private final DynamicLinkGenerator mDynamicLinkGenerator;
    private final EnvironmentManager mEnvironmentManager;

    /**
     * Default constructor to access all required dependencies.
     *
     * @param navigation navigation interface
     * @param observable view model observer
     */
    public MyProfileSettingsViewModel(@Nonnull final DynamicLinkGenerator dynamicLinkGenerator, @Nonnull final MyProfileSettingsNavigation navigation,
            @Nonnull final MyProfileSettingsObservable observable) {
        // Convenience constructor that takes the environment manager, user manager, resource
        // manager and profile repository from global singletons.
        this(dynamicLinkGenerator, TrainingInstanceManager.getInstance().getEnvironmentManager(), navigation, observable, TrainingInstanceManager.getInstance()
                .getUserManager(), InstanceManager.resourceManager(), DataSources.getInstance().profileRepositoryItem());
    }

    /**
     * Constructor with all dependencies passed in.
     *
     * @param navigation navigation interface
     * @param observable view model observer
     */
    MyProfileSettingsViewModel(@Nonnull final DynamicLinkGenerator dynamicLinkGenerator, @Nonnull final EnvironmentManager environmentManager,
            @Nonnull final MyProfileSettingsNavigation navigation, @Nonnull final MyProfileSettingsObservable observable,
            @Nonnull final UserManager userManager, @Nonnull final ResourceManager resourceManager,
            @Nonnull final ProfileRepositoryItem profileRepositoryItem) {

        super(resourceManager);

        // Navigation and the observer holder must exist before handleUserProfileLoaded runs,
        // because that method reads getViewModelObservable to push the initial values.
        setNavigation(navigation);
        mObserverHolder = new ObserverHolder<>(observable);

        mUserManager = userManager;
        mUserManagerDelegate = new UserManagerDelegateImpl(this);
        // The initial profile is read synchronously and must be non-null, since its UUID is
        // dereferenced here and again two lines down.
        handleUserProfileLoaded(mUserManager.getUserProfile());

        // The item view model is bound to the UUID present at construction, so later profile loads
        // update only this view model's fields, not the child.
        mUserProfileItemViewModel = new UserProfileItemViewModel(mUserProfile.getUuid(), null, mUserManager, resourceManager, profileRepositoryItem);
        append(mUserProfileItemViewModel);

        mDynamicLinkGenerator = dynamicLinkGenerator;
        mEnvironmentManager = environmentManager;
    }

    @Override
    protected void onStart() {

        super.onStart();

        // Profile updates reach the observer only between onStart and onStop.
        mUserManager.addDelegate(mUserManagerDelegate);
    }

    @Override
    protected void onStop() {

        super.onStop();

        mUserManager.removeDelegate(mUserManagerDelegate);
    }

    /**
     * Gets the account ID.
     *
     * @return account id of user profile
     */
    @Nonnull
    public String getAccountID() {

        return mAccountID;
    }

    @Override
    public @Nullable MyProfileSettingsObservable getViewModelObservable() {

        return mObserverHolder.getViewModelObservable();
    }

    @Nonnull
    public UserProfileItemViewModel getUserProfileItemViewModel() {

        return mUserProfileItemViewModel;
    }

    /**
     * Method that can be called to when a user wants to open the manage profile web page.
     */
    public void openProfile() {

        // The method reference resolves to the private openProfile(UserInfo) overload, which runs
        // when the user manager delivers the user info.
        mUserManager.retrieveUserInfo(this::openProfile);
    }

    public void openGarminAccount() {

        // The URL is built inside the lambda, so it is computed only when a navigation receives
        // the call.
        notifyNavigation(navigation -> navigation.openGarminAccount(getGarminUrl(MANAGE_GARMIN_ACCOUNT_URL)));
    }

    public void openDeleteGarminAccount() {

        notifyNavigation(navigation -> navigation.openDeleteGarminAccount(getGarminUrl(DELETE_GARMIN_ACCOUNT_URL)));
    }

    @Nonnull
    public String getManageProfileTitle() {

        return mResourceManager.getStringByKey(MANAGE_PROFILE_ACTION_ID);
    }

    @Nonnull
    public String getProfileSectionTitle() {

        return mResourceManager.getStringByKey(PROFILE_SECTION_TITLE_ID);
    }

    @Nonnull
    public String getManageGarminAccountTitle() {

        return mResourceManager.getStringByKey(MANAGE_GARMIN_ACCOUNT_ACTION_ID);
    }

    @Nonnull
    public String getDeleteGarminAccountTitle() {

        return mResourceManager.getStringByKey(DELETE_GARMIN_ACCOUNT_ACTION_ID);
    }

    private void handleUserProfileLoaded(final UserProfile userProfile) {

        // State is stored before the observer check, so getAccountID and mUserProfile stay current
        // even when no observer is attached.
        mAccountID = userProfile.getUuid();
        mUserProfile = userProfile;
        final MyProfileSettingsObservable viewModelObservable = getViewModelObservable();

        if (viewModelObservable == null) {

            return;
        }

        viewModelObservable.onUserNameChanged(userProfile.getFullName());
        viewModelObservable.onEmailChanged(userProfile.getEmail());

        // Name and email are always pushed, but the account ID is pushed only when it is
        // non-empty, so the view keeps its previous value otherwise.
        if (!TextUtils.isEmpty(mAccountID)) {

            viewModelObservable.onAccountIDChanged(mAccountID);
        }
    }

    private String getGarminUrl(final String garminUrl) {

        // Two-step lookup: the key gives a template, then getPhrase substitutes the base Garmin
        // URL for the placeholder. For example, MANAGE_GARMIN_ACCOUNT_URL yields the
        // manage-account template filled with the current environment's base URL.
        final String stringByKey = mResourceManager.getStringByKey(garminUrl);

        return mResourceManager.getPhrase(stringByKey, BASE_GARMIN_URL_PLACEHOLDER, mEnvironmentManager.getBaseGarminUrl());
    }

    private void openProfile(final UserInfo userInfo) {

        // The profile is invalidated before navigating. Nothing opens if there is no navigation or
        // if the generator returns null for this link key.
        mUserManager.invalidateProfile();
        Optional.ofNullable(getNavigation()).ifPresent(navigation -> Optional.ofNullable(mDynamicLinkGenerator.generate(MANAGE_TACX_ACCOUNT_URL, userInfo))
                .ifPresent(navigation::openProfile));
    }

    @Nonnull
    public String getButtonImage() {

        // Returns the icon name itself rather than a looked-up resource string.
        return BUTTON_ICON;
    }

    @Nonnull
    @Override
    protected String getTitleResId() {

        return "manage_account";
    }

    /**
     * Static nested class that reaches the view model only through getOwner, which can return
     * null.
     */
    private static class UserManagerDelegateImpl extends BaseUserManagerDelegate<MyProfileSettingsViewModel> {

        UserManagerDelegateImpl(final MyProfileSettingsViewModel owner) {

            super(owner);
        }

        @Override
        public void userProfileLoaded(final UserProfile userProfile) {

            final MyProfileSettingsViewModel owner = getOwner();

            // A missing owner makes the callback a no-op.
            if (owner == null) {

                return;
            }

            owner.handleUserProfileLoaded(userProfile);
        }
    }
}
