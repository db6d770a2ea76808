/*
 * Runs the profile settings screen. On construction it reads the current user profile, builds
 * body-weight and FTP input items that write back into that profile, and loads every label through
 * the resource manager. onStart requests the follower and following counts, registers as a
 * user-manager delegate and pushes units and modifier values to the observable. onStop saves the
 * profile only when a profile setter raised isModified, then unregisters. Road feel and slope
 * modifiers bypass that flag and go straight to the training settings manager. Two static
 * callbacks deliver repository results back through getOwner.
 */
package tacx.unified.training.ui.profile.settings;

import static tacx.unified.base.UnitType.ROAD_FEEL_MODIFIER;
import static tacx.unified.base.UnitType.SETTING_BODY_WEIGHT;
import static tacx.unified.base.UnitType.SETTING_FTP;
import static tacx.unified.base.UnitType.SLOPE_MODIFIER;
import static tacx.unified.training.data.user.LegacySubscription.BASIC;
import static tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState.IDLE;
import static tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState.LOADING;

import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.Unit;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.data.user.repository.FollowerRequestParam;
import tacx.unified.training.data.user.repository.ProfileRepositoryItem;
import tacx.unified.training.data.user.repository.ProfileRepositoryList;
import tacx.unified.training.data.user.repository.ProfileRepositoryListCallback;
import tacx.unified.training.dynamiclink.DynamicLinkGenerator;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.user.LogoutHandler;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.TextInputItem;

/**
 * Implements UserManagerDelegate so the user manager can report logins, logouts, session expiry
 * and profile loads; it is registered only between onStart and onStop.
 */
public class LegacyProfileSettingsViewModel extends
        BaseNavigationViewModel<LegacyProfileSettingsNavigation, LegacyProfileSettingsObservable>
        implements UserManagerDelegate {
    private final UserManager mUserManager;
    private final LogoutHandler mLogoutHandler;
    private final ProfileRepositoryList mProfileRepositoryList;
    private final ResourceManager mResourceManager;

    private final TrainingSettingsManager mTrainingSettingsManager;
    private final DynamicLinkGenerator mDynamicLinkGenerator;
    /**
     * Replaced on every userProfileLoaded call; each input item writes into whichever profile
     * instance was current when that item was built.
     */
    private UserProfile mUserProfile;
    /**
     * Rebuilt whenever a profile is loaded and again when the display unit changes, so callers
     * must re-read it after those events.
     */
    private TextInputItem mBodyWeight;
    private TextInputItem mFtpWatt;
    /**
     * Holds the callback of the in-flight following request; the callback sets it back to null on
     * success or error.
     */
    private ProfileRepositoryListCallback mFollowingCallback;
    private ProfileRepositoryListCallback mFollowedCallback;
    /**
     * Guards against duplicate requests: while a state is LOADING, the matching request method
     * returns without issuing another call; the callbacks reset it to IDLE.
     */
    private LegacyHomeViewModelDataLoadingState mFollowingLoadingState = IDLE;
    private LegacyHomeViewModelDataLoadingState mFollowedLoadingState = IDLE;
    private final UserProfileItemViewModel mUserProfileItemViewModel;
    private final String mButtonLabelManageAccount;
    private final String mButtonLabelSignOut;
    private final String mEmailTcxSettingIcon;
    private final String mEmailTcxSettingLabel;
    private final String mFollowedLabel;
    private final String mFollowedNoUsersLabel;
    private final String mFollowingLabel;
    private final String mFollowingNoUsersLabel;
    private final String mRoadFeelEnabledIcon;
    private final String mRoadFeelEnabledLabel;
    private final String mRoadFeelIntensityLabel;
    private final String mScreenTitle;
    private final String mSectionDataSharingTitle;
    private final String mSectionProfileSettingsTitle;
    private final String mSectionRoadFeelTitle;
    private final String mStravaSettingIcon;
    private final String mStravaSettingLabel;
    private final String mUnitsSettingsIconName;
    private final String mUnitsSettingsLabel;
    private final String mSlopeModifierIcon;
    private final String mSlopeModifierLabel;
    private final String mSectionSlopeModifierTitle;

    /**
     * Formats the road feel modifier for display and supplies the slider bounds, which are cast to
     * int before being sent to the observable.
     */
    private final UnitInfo mRoadFeelUnitInfo = UnitInfo.infoForUnitType(ROAD_FEEL_MODIFIER);
    private final UnitInfo mSlopeModifierUnitInfo = UnitInfo.infoForUnitType(SLOPE_MODIFIER);

    /**
     * Raised by changes to units, email TCX, Strava, body weight or FTP; onStop saves once and
     * clears it, so several edits cost one save.
     */
    private boolean isModified = false;

    /**
     * Resolves the user manager, repositories, resources and training settings from the global
     * instance managers, then delegates to the full constructor.
     */
    public LegacyProfileSettingsViewModel(
            @Nonnull DynamicLinkGenerator generator,
            @Nonnull LogoutHandler handler,
            @Nonnull LegacyProfileSettingsNavigation navigation,
            @Nonnull LegacyProfileSettingsObservable observable
    ) {
        this(
                generator,
                handler,
                navigation,
                observable,
                TrainingInstanceManager.getInstance().getUserManager(),
                DataSources.profileRepositoryList(),
                DataSources.profileRepositoryItem(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.trainingSettingsManager()
        );
    }

    /**
     * Takes every dependency explicitly; the public constructor fills most of them from global
     * singletons.
     */
    LegacyProfileSettingsViewModel(
            @Nonnull DynamicLinkGenerator dynamicLinkGenerator,
            @Nonnull LogoutHandler logoutHandler,
            @Nonnull LegacyProfileSettingsNavigation navigation,
            @Nonnull LegacyProfileSettingsObservable observable,
            @Nonnull UserManager userManager,
            @Nonnull ProfileRepositoryList profileRepositoryList,
            @Nonnull ProfileRepositoryItem profileRepositoryItem,
            @Nonnull ResourceManager resourceManager,
            @Nonnull TrainingSettingsManager trainingSettingsManager
    ) {
        super(navigation, observable);
        mUserManager = userManager;
        mLogoutHandler = logoutHandler;
        mProfileRepositoryList = profileRepositoryList;
        mResourceManager = resourceManager;
        mTrainingSettingsManager = trainingSettingsManager;

        // Must run after mResourceManager is assigned, because the input items it builds fetch
        // their labels from it; it also sets mUserProfile, which the item view model below reads.
        handleUserProfileLoaded(mUserManager.getUserProfile());

        mButtonLabelManageAccount = mResourceManager.getStringByKey("profile_settings_button_manage_account");
        mButtonLabelSignOut = mResourceManager.getStringByKey("profile_settings_button_sign_out");
        mDynamicLinkGenerator = dynamicLinkGenerator;

        mEmailTcxSettingIcon = "ic_email";
        mEmailTcxSettingLabel = mResourceManager.getStringByKey("profile_settings_item_email_tcx");

        mFollowedLabel = mResourceManager.getStringByKey("profile_settings_followed_label");
        mFollowedNoUsersLabel = mResourceManager.getStringByKey("profile_settings_followed_empty");
        mFollowingLabel = mResourceManager.getStringByKey("profile_settings_following_label");
        mFollowingNoUsersLabel = mResourceManager.getStringByKey("profile_settings_following_empty");
        mRoadFeelEnabledIcon = "ic_road_feel_white";
        mRoadFeelEnabledLabel = mResourceManager.getStringByKey("profile_settings_item_road_feel_enabled");
        mRoadFeelIntensityLabel = mResourceManager.getStringByKey("profile_settings_item_road_feel_intensity");
        mSlopeModifierIcon = "ic_landscape_24dp";
        mSlopeModifierLabel = mResourceManager.getStringByKey("profile_settings_item_slope_modifier");
        mScreenTitle = mResourceManager.getStringByKey("profile_settings_title");
        mSectionDataSharingTitle = mResourceManager.getStringByKey("profile_settings_section_title_data_sharing");
        mSectionProfileSettingsTitle = mResourceManager.getStringByKey("profile_settings_section_title_settings");
        mSectionRoadFeelTitle = mResourceManager.getStringByKey("profile_settings_section_road_feel");
        mSectionSlopeModifierTitle = mResourceManager.getStringByKey("profile_settings_section_slope_modifier");
        mStravaSettingIcon = "ic_strava";
        mStravaSettingLabel = mResourceManager.getStringByKey("profile_settings_item_strava");
        mUnitsSettingsIconName = "ic_ruler";
        mUnitsSettingsLabel = mResourceManager.getStringByKey("profile_settings_item_units");

        // Built once from the profile present at construction; later profile loads do not replace
        // it.
        mUserProfileItemViewModel = new UserProfileItemViewModel(mUserProfile.getUuid(), null, mUserManager, mResourceManager, profileRepositoryItem);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Follower counts are requested before the delegate is registered, so callback results and
        // profile events arrive through separate paths.
        reloadData();
        mUserManager.addDelegate(this);

        LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            // If no observable is attached, none of these initial values are pushed, but the user
            // profile item view model is still started.
            observable.onSupportedUnitChanged(Unit.getUnits());

            // The observable receives the raw modifier, its formatted text and the slider minimum
            // and maximum, in that order; setDefaultRoadFeelIntensityModifier sends the same set.
            observable.onDefaultRoadFeelIntensityModifierChanged(
                    mTrainingSettingsManager.getDefaultRoadFeelModifier(),
                    mRoadFeelUnitInfo.displayExtendedValue(mTrainingSettingsManager.getDefaultRoadFeelModifier()),
                    (int) mRoadFeelUnitInfo.getMinValue(),
                    (int) mRoadFeelUnitInfo.getMaxValue());

            observable.onDefaultSlopeModifierChanged(
                    mTrainingSettingsManager.getDefaultSlopeModifier(),
                    mSlopeModifierUnitInfo.displayExtendedValue(mTrainingSettingsManager.getDefaultSlopeModifier()),
                    (int) mSlopeModifierUnitInfo.getMinValue(),
                    (int) mSlopeModifierUnitInfo.getMaxValue());
        }
        mUserProfileItemViewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Saving here rather than in each setter batches all edits made while the screen was
        // visible into a single saveProfile call.
        if(isModified) {
            mUserManager.saveProfile();
        }
        isModified = false;
        mUserManager.removeDelegate(this);
    }

    public void reloadData() {
        requestFollowed();
        requestFollowing();
    }

    /**
     * Starts at BASIC and keeps whichever subscription has the highest enum ordinal, so
     * declaration order in LegacySubscription defines the ranking. An empty set yields BASIC, and
     * nothing declared before BASIC can win.
     */
    private LegacySubscription getBestSubscription() {
        Set<LegacySubscription> subscriptions = mUserProfile.getSubscriptions();
        LegacySubscription currentHighest = BASIC;
        for (LegacySubscription subscription : subscriptions) {
            if (currentHighest.ordinal() < subscription.ordinal()) {
                currentHighest = subscription;
            }
        }
        return currentHighest;
    }

    private @Nonnull
    String getBestSubscriptionName() {
        LegacySubscription subscription = getBestSubscription();
        // Underscores in the string form become spaces and the result is upper-cased; for example,
        // a form "a_b" would become "A B".
        String displayName = subscription.toString().replaceAll("_", " ");
        return displayName.toUpperCase();
    }

    public void setMeasurementsUnits(@Nonnull Unit unit) {
        // Choosing the unit already in use returns early, so it neither marks the profile modified
        // nor rebuilds the body-weight item.
        if (unit == mUserProfile.getMeasurementUnitsForDisplay()) return;

        mUserProfile.setMeasurementUnitsForDisplay(unit);
        isModified = true;

        // The body-weight item is recreated after the unit changes and then sent to the
        // observable; the FTP item is left as it is.
        mBodyWeight = createBodyWeightItem();

        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onMeasurementsUnitChange(unit);
            observable.onBodyWeightChange(mBodyWeight);
        }
    }

    @Nonnull
    public TextInputItem getFtpWatt() {
        return mFtpWatt;
    }

    @Nonnull
    public TextInputItem getBodyWeight() {
        return mBodyWeight;
    }

    public boolean isEmailTcxEnabled() {
        return mUserProfile.emailTcxForScore();
    }

    public void setEmailTcxEnabled(boolean enabled) {
        // Compares against the profile's current flag, so repeating the same value causes no save
        // and no notification.
        if (enabled == isEmailTcxEnabled()) return;

        isModified = true;
        mUserProfile.setEmailTcxForScore(enabled);

        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onEmailTcxChange(enabled);
        }
    }

    public boolean isStravaEnabled() {
        // Strava counts as enabled only when the user manager has a Strava ID; the profile's
        // export flag alone is not enough.
        return isStravaAccountAvailable() && mUserProfile.getStravaExportForScore();
    }

    public void setStravaEnabled(boolean enabled) {
        // The comparison uses the combined value. Without a linked account, this reads false, so
        // enabling goes ahead even if the profile flag was already true.
        if (enabled == isStravaEnabled()) return;

        isModified = true;
        mUserProfile.setStravaExportForScore(enabled);

        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onStravaChange(enabled);
        }

        // The flag is already set and shown as on. When no Strava ID exists yet, the user info is
        // fetched and passed to the private overload, which opens the connect link.
        if (enabled && !isStravaAccountAvailable()) {
            mUserManager.retrieveUserInfo(this::setStravaEnabled);
        }
    }

    /**
     * Invalidates the cached profile, then builds a dynamic link for the "connect_strava_url" key
     * from the user info; navigation happens only when both the navigation and the URL are
     * non-null.
     */
    private void setStravaEnabled(UserInfo userInfo) {
        mUserManager.invalidateProfile();

        final LegacyProfileSettingsNavigation navigation = getNavigation();
        final String url = mDynamicLinkGenerator.generate("connect_strava_url", userInfo);
        if (navigation != null && url != null) {
            navigation.connectWithStrava(url);
        }
    }

    private boolean isStravaAccountAvailable() {
        return mUserManager.getStravaID() != null;
    }

    public void onCloseTap() {
        // Unlike the other navigation paths, this one does not check getNavigation for null.
        getNavigation().close();
    }

    public void onSignoutTap() {
        mUserManager.clearUserInfo(false);
    }

    public void onManageAccountTap() {
        // Follows the same pattern as the Strava connect flow: fetch user info, invalidate the
        // profile, build the "own_profile_url" link, then navigate only if the navigation and URL
        // exist.
        mUserManager.retrieveUserInfo(userInfo -> {
            mUserManager.invalidateProfile();

            final LegacyProfileSettingsNavigation navigation = getNavigation();
            final String url = mDynamicLinkGenerator.generate("own_profile_url", userInfo);

            if (navigation != null && url != null) {
                navigation.manageAccount(url);
            }
        });
    }

    private void setFollowingCount(int count) {
        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onFollowingCountChanged(count);
        }
    }

    private void setFollowedCount(int count) {
        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onFollowedCountChanged(count);
        }
    }

    /**
     * Stores the state before notifying, so the observable and the duplicate-request guard in
     * requestFollowing see the same value.
     */
    private void setFollowingLoadingState(LegacyHomeViewModelDataLoadingState loadingState) {
        mFollowingLoadingState = loadingState;

        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onFollowingLoadingStateChanged(loadingState);
        }
    }

    private void setFollowedLoadingState(LegacyHomeViewModelDataLoadingState loadingState) {
        mFollowedLoadingState = loadingState;

        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onFollowedLoadingStateChanged(loadingState);
        }
    }

    @Override
    public void loggedIn() {}

    @Override
    public void loggedOut() {
        handleLoggedOut();
    }

    /**
     * Logout and session expiry share this path: the logout handler runs first, then the screen
     * closes if navigation is still attached.
     */
    private void handleLoggedOut() {
        mLogoutHandler.logOut();

        final LegacyProfileSettingsNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.close();
        }
    }

    @Override
    public void sessionExpired() {
        handleLoggedOut();
    }

    @Override
    public void userProfileLoaded(UserProfile userProfile) {
        handleUserProfileLoaded(userProfile);

        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onUserNameChanged(userProfile.getFullName());
            observable.onLocationChanged(userProfile.getLocation());
            observable.onBodyWeightChange(mBodyWeight);
            observable.onFtpWattChange(mFtpWatt);
            observable.onMeasurementsUnitChange(userProfile.getMeasurementUnitsForDisplay());
            observable.onEmailTcxChange(userProfile.emailTcxForScore());
            observable.onStravaChange(isStravaEnabled());
            observable.onBestSubscriptionNameChanged(getBestSubscriptionName());
        }
    }

    private void requestFollowing() {
        // A second reloadData during an outstanding request is ignored for this list instead of
        // starting a parallel request.
        if (mFollowingLoadingState == LOADING) return;

        setFollowingLoadingState(LOADING);
        // A new callback object is created for each request, and the field points at it until it
        // reports back.
        mFollowingCallback = new ProfileSettingsFollowingUserCallback(this);
        mProfileRepositoryList.requestFollowingList(
                new FollowerRequestParam(null), mFollowingCallback);
    }

    private void requestFollowed() {
        if (mFollowedLoadingState == LOADING) return;

        setFollowedLoadingState(LOADING);
        // Mirrors requestFollowing for the followed list and uses its own loading state, so the
        // two requests never block each other.
        mFollowedCallback = new ProfileSettingsFollowedByUserCallback(this);
        mProfileRepositoryList.requestFollowedList(
                new FollowerRequestParam(null), mFollowedCallback);
    }

    public String getButtonLabelManageAccount() {
        return mButtonLabelManageAccount;
    }

    public String getButtonLabelSignOut() {
        return mButtonLabelSignOut;
    }

    public String getEmailTcxSettingIcon() {
        return mEmailTcxSettingIcon;
    }

    public String getEmailTcxSettingLabel() {
        return mEmailTcxSettingLabel;
    }

    public String getFollowedLabel() {
        return mFollowedLabel;
    }

    public String getFollowedNoUsersLabel() {
        return mFollowedNoUsersLabel;
    }

    public String getFollowingLabel() {
        return mFollowingLabel;
    }

    public String getFollowingNoUsersLabel() {
        return mFollowingNoUsersLabel;
    }

    public String getRoadFeelEnabledIcon() {
        return mRoadFeelEnabledIcon;
    }

    public String getRoadFeelEnabledLabel() {
        return mRoadFeelEnabledLabel;
    }

    public String getRoadFeelIntensityLabel() {
        return mRoadFeelIntensityLabel;
    }

    public String getScreenTitle() {
        return mScreenTitle;
    }

    public String getSectionDataSharingTitle() {
        return mSectionDataSharingTitle;
    }

    public String getSectionProfileSettingsTitle() {
        return mSectionProfileSettingsTitle;
    }

    public String getSectionRoadFeelTitle() {
        return mSectionRoadFeelTitle;
    }

    public String getStravaSettingIcon() {
        return mStravaSettingIcon;
    }

    public String getStravaSettingLabel() {
        return mStravaSettingLabel;
    }

    /**
     * Returns the same list that onStart sends to the observable through onSupportedUnitChanged.
     */
    public List<Unit> getUnits() {
        return Unit.getUnits();
    }

    public String getUnitsSettingsIconName() {
        return mUnitsSettingsIconName;
    }

    public String getUnitsSettingsLabel() {
        return mUnitsSettingsLabel;
    }

    public String getSlopeModifierIcon() {
        return mSlopeModifierIcon;
    }

    public String getSlopeModifierLabel() {
        return mSlopeModifierLabel;
    }

    public String getSectionSlopeModifierTitle() {
        return mSectionSlopeModifierTitle;
    }

    public UserProfileItemViewModel getUserProfileItemViewModel() {
        return mUserProfileItemViewModel;
    }

    public LogoutHandler getLogoutHandler() {
        return mLogoutHandler;
    }

    public void onBodyWeightChanged(String newValue) {
        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        // The change is flagged and pushed only when update returns true and an observable is
        // attached; update itself runs either way.
        if (mBodyWeight.update(newValue) && observable != null) {
            isModified = true;
            observable.onBodyWeightChange(mBodyWeight);
        }
    }

    public void onFtpValueChanged(String newValue) {
        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        // Uses the same rule as body weight: isModified is set only when update accepts the value
        // and an observable is present.
        if (mFtpWatt.update(newValue) && observable != null) {
            isModified = true;
            observable.onFtpWattChange(mFtpWatt);
        }
    }

    private TextInputItem createBodyWeightItem() {
        // The setter method reference binds the item to the mUserProfile instance current at
        // creation, so accepted input is written into that profile object.
        return new TextInputItem(mResourceManager.getStringByKey("profile_settings_item_body_weight"),
                true,
                mUserProfile.getPersonWeight(),
                mUserProfile::setPersonWeight, mResourceManager, UnitInfo.infoForUnitType(SETTING_BODY_WEIGHT));
    }

    /**
     * mUserProfile must be assigned first, because createBodyWeightItem and the FTP item read
     * their initial values and setters from it.
     */
    private void handleUserProfileLoaded(UserProfile userProfile) {
        mUserProfile = userProfile;
        mBodyWeight = createBodyWeightItem();
        // The FTP item is built like the body-weight item, but it takes the threshold power and
        // the FTP unit info.
        mFtpWatt = new TextInputItem(mResourceManager.getStringByKey("profile_settings_item_ftp"),
                true,
                mUserProfile.getThresholdPower(),
                mUserProfile::setThresholdPower, mResourceManager, UnitInfo.infoForUnitType(SETTING_FTP));
    }

    public void setDefaultRoadFeelIntensityModifier(int modifier) {
        // Setting the current value returns early, so it causes no write and no notification.
        if (modifier == mTrainingSettingsManager.getDefaultRoadFeelModifier()) return;

        // Stored through the training settings manager and not the profile, so it is neither
        // tracked by isModified nor saved in onStop.
        mTrainingSettingsManager.setDefaultRoadFeelModifier(modifier);

        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            // Reads the value back from the manager instead of using the argument, so the display
            // shows whatever the manager actually stored.
            observable.onDefaultRoadFeelIntensityModifierChanged(
                    mTrainingSettingsManager.getDefaultRoadFeelModifier(),
                    mRoadFeelUnitInfo.displayExtendedValue(mTrainingSettingsManager.getDefaultRoadFeelModifier()),
                    (int) mRoadFeelUnitInfo.getMinValue(),
                    (int) mRoadFeelUnitInfo.getMaxValue());
        }
    }

    /**
     * Formats the stored value, so it matches the text last pushed through
     * onDefaultRoadFeelIntensityModifierChanged.
     */
    public String getRoadFeelIntensityModifierText() {
        return mRoadFeelUnitInfo.displayExtendedValue(mTrainingSettingsManager.getDefaultRoadFeelModifier());
    }

    public void setDefaultSlopeModifier(int modifier) {
        // Setting the current slope modifier returns early, so it causes no write and no
        // notification.
        if (modifier == mTrainingSettingsManager.getDefaultSlopeModifier()) return;

        mTrainingSettingsManager.setDefaultSlopeModifier(modifier);

        final LegacyProfileSettingsObservable observable = getViewModelObservable();
        if (observable != null) {
            // Sends the same four values as for road feel: the stored value, its extended text and
            // the slider bounds cast to int.
            observable.onDefaultSlopeModifierChanged(
                    mTrainingSettingsManager.getDefaultSlopeModifier(),
                    mSlopeModifierUnitInfo.displayExtendedValue(mTrainingSettingsManager.getDefaultSlopeModifier()),
                    (int) mSlopeModifierUnitInfo.getMinValue(),
                    (int) mSlopeModifierUnitInfo.getMaxValue());
        }
    }

    public String getDefaultSlopeModifierText() {
        return mSlopeModifierUnitInfo.displayExtendedValue(mTrainingSettingsManager.getDefaultSlopeModifier());
    }

    /**
     * Reaches the view model only through getOwner; when that returns null, the result is dropped
     * and no state changes.
     */
    static class ProfileSettingsFollowingUserCallback extends
            BaseInnerClass<LegacyProfileSettingsViewModel> implements
            ProfileRepositoryListCallback {
        public ProfileSettingsFollowingUserCallback(LegacyProfileSettingsViewModel outerClass) {
            super(outerClass);
        }

        @Override
        public void onError() {
            LegacyProfileSettingsViewModel outerClass = getOwner();
            if (outerClass == null) return;

            // Resetting to IDLE lets a later reloadData retry; the count shown before is left
            // untouched, and only an error event is sent.
            outerClass.setFollowingLoadingState(IDLE);
            outerClass.mFollowingCallback = null;

            LegacyProfileSettingsObservable observable = outerClass.getViewModelObservable();
            if (observable != null) {
                observable.onFollowingCountError();
            }
        }

        @Override
        public void onProfileListLoaded(PaginatedResults<UserProfile> results) {
            LegacyProfileSettingsViewModel outerClass = getOwner();
            if (outerClass == null) return;

            // Shows the total count reported by the paginated results rather than the size of one
            // page, and sets it before the loading state returns to IDLE.
            outerClass.setFollowingCount(results.getTotalCount());
            outerClass.setFollowingLoadingState(IDLE);
            outerClass.mFollowingCallback = null;
        }
    }

    /**
     * Counterpart for the followed list; it updates only the followed count, the followed loading
     * state and mFollowedCallback.
     */
    static class ProfileSettingsFollowedByUserCallback extends
            BaseInnerClass<LegacyProfileSettingsViewModel> implements
            ProfileRepositoryListCallback {
        public ProfileSettingsFollowedByUserCallback(LegacyProfileSettingsViewModel outerClass) {
            super(outerClass);
        }

        @Override
        public void onError() {
            LegacyProfileSettingsViewModel outerClass = getOwner();
            if (outerClass == null) return;

            // On error the state returns to IDLE so the next reloadData can request the followed
            // list again.
            outerClass.setFollowedLoadingState(IDLE);
            outerClass.mFollowedCallback = null;

            LegacyProfileSettingsObservable observable = outerClass.getViewModelObservable();
            if (observable != null) {
                observable.onFollowedCountError();
            }
        }

        @Override
        public void onProfileListLoaded(PaginatedResults<UserProfile> results) {
            LegacyProfileSettingsViewModel outerClass = getOwner();
            if (outerClass == null) return;

            // Uses the total count from the results, as the following callback does, then clears
            // the loading state and the stored callback.
            outerClass.setFollowedCount(results.getTotalCount());
            outerClass.setFollowedLoadingState(IDLE);
            outerClass.mFollowedCallback = null;
        }
    }
}
