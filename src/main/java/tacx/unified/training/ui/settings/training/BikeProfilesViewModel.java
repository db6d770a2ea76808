/*
 * Drives the bike profile picker: it exposes localized titles and style resource ids for the
 * custom-profile banner, sends the profile list and the active profile to the observer whenever
 * the user profile loads or a profile is chosen, and routes close and link presses to navigation.
 * The link URL arrives asynchronously. When a link generator is supplied, the constructor asks the
 * user manager for user info, and the nested handler passes the result back so the generator can
 * build the URL. Until then the URL is null and pressing the link does nothing.
 */
package tacx.unified.training.ui.settings.training;

import java.util.Date;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.dynamiclink.DynamicLinkGenerator;
import tacx.unified.training.ui.linkinfo.LinkInfo;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.functional.Optional;

public class BikeProfilesViewModel extends UserProfileDependentViewModel implements HasObserver<BikeProfilesObserver>,
        HasNavigation<BikeProfilesNavigation> {
    private static final String CUSTOM_BIKE_PROFILE_TITLE_RES_ID = "custom_bike_profile_title";
    /**
     * Colour ids like this one are handed to SpannableString together with the text; they are not
     * resolved into colours here.
     */
    private static final String CUSTOM_BIKE_PROFILE_TITLE_COLOR_RES_ID = "white_100";
    private static final String CUSTOM_BIKE_PROFILE_SCREEN_TITLE_RES_ID = "custom_bike_profile_screen_title";
    private static final String CUSTOM_BIKE_PROFILE_SCREEN_TITLE_COLOR_RES_ID = "white_100";
    private static final String CUSTOM_BIKE_PROFILE_LIST_TITLE_RES_ID = "custom_bike_profile_list_title";
    private static final String CUSTOM_BIKE_PROFILE_LIST_TITLE_COLOR_RES_ID = "white_100";
    private static final String CUSTOM_BIKE_PROFILE_MESSAGE_RES_ID = "custom_bike_profile_message";
    /**
     * Placeholder key inside the message string that is replaced by the link title.
     */
    private static final String CUSTOM_BIKE_PROFILE_MESSAGE_KEY_LINK_TITLE = "link_title";
    private static final String CUSTOM_BIKE_PROFILE_LINK_RES_ID = "custom_bike_profile_link_title";


    /**
     * These five ids are returned unchanged by the style getters at the end of the class, so the
     * view resolves them itself.
     */
    private static final String CUSTOM_BIKE_PROFILE_BACKGROUND_COLOR_RES_ID = "tacx_blue_grey_20";
    private static final String CUSTOM_BIKE_PROFILE_BORDER_COLOR_RES_ID = "tacx_grey";
    private static final String CUSTOM_BIKE_PROFILE_MESSAGE_ICON_RES_ID = "ic_light_bulb";
    private static final String CUSTOM_BIKE_PROFILE_LINK_COLOR_RES_ID = "tacx_blue";
    private static final String CUSTOM_BIKE_PROFILE_MESSAGE_COLOR_RES_ID = "iceBlue";
    /**
     * Key passed to the link generator along with the user info to build the website URL.
     */
    private static final String CUSTOM_BIKE_PROFILE_URL_RES_ID = "own_profile_url";

    private final ObserverHolder<BikeProfilesObserver> mObserver;
    private final NavigationHolder<BikeProfilesNavigation> mNavigation;
    private final BasicSettingsManager mBasicSettingsManager;
    private final DynamicLinkGenerator mDynamicLinkGenerator;
    private final UserManager.UserInfoResultHandler mUserInfoResultHandler;
    /**
     * Resolved once and used twice: substituted into the message text and carried as the title of
     * the LinkInfo.
     */
    private final String mCustomBikeProfileLinkTitle;
    private final SpannableString mCustomBikeProfileListTitle;
    private final String mCustomBikeProfileMessage;
    private final SpannableString mCustomBikeProfileTitle;
    private final SpannableString mScreenTitle;
    /**
     * The only non-final state; null until user info is retrieved, and stays null if the generator
     * is absent or the info is null.
     */
    private String mCustomBikeProfileLinkUrl;

    /**
     * @param observer The view model observer
     */
    public BikeProfilesViewModel(@Nullable BikeProfilesObserver observer) {
        // Goes through the private two-argument constructor to the public one with a null
        // generator, so no user info is requested and the link URL never gets set.
        this(null, observer);
    }

    public BikeProfilesViewModel(DynamicLinkGenerator dynamicLinkGenerator, @Nullable BikeProfilesNavigation navigation,
                          @Nullable BikeProfilesObserver observer) {
        // Pulls the resource, user and settings managers from the global instance managers; the
        // package-private constructor below takes them as arguments.
        this(navigation, observer, InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.settingsManager().getBasicSettingsManager(), dynamicLinkGenerator);
    }

    /**
     * Internal constructor
     *
     * @param navigation           The view model navigation
     * @param observer             The view model observer
     * @param resourceManager      The resource manager
     * @param userManager          The user manager
     * @param basicSettingsManager The basic settings manager
     */
    BikeProfilesViewModel(BikeProfilesNavigation navigation, BikeProfilesObserver observer,
                          ResourceManager resourceManager, UserManager userManager,
                          BasicSettingsManager basicSettingsManager, DynamicLinkGenerator dynamicLinkGenerator) {
        // mResourceManager used below comes from the superclass, so this call must come before any
        // string lookups.
        super(resourceManager, userManager);

        mObserver = new ObserverHolder<>(observer);
        mNavigation = new NavigationHolder<>(navigation);

        mBasicSettingsManager = basicSettingsManager;

        mDynamicLinkGenerator = dynamicLinkGenerator;
        // Created before retrieveUserInfo so the callback already has a target when it is handed
        // to the user manager.
        mUserInfoResultHandler = new UserInfoResultHandlerImpl(this);

        mCustomBikeProfileLinkTitle = mResourceManager.getStringByKey(CUSTOM_BIKE_PROFILE_LINK_RES_ID);
        final String listTitleResId = mResourceManager.getStringByKey(BikeProfilesViewModel.CUSTOM_BIKE_PROFILE_LIST_TITLE_RES_ID);
        mCustomBikeProfileListTitle = new SpannableString().appendSpan(listTitleResId,
                BikeProfilesViewModel.CUSTOM_BIKE_PROFILE_LIST_TITLE_COLOR_RES_ID);
        final String messageResId = mResourceManager.getStringByKey(BikeProfilesViewModel.CUSTOM_BIKE_PROFILE_MESSAGE_RES_ID);
        // Fills the link_title placeholder of the message with the link title; for example, a
        // message with that placeholder ends up containing the same text that
        // getCustomBikeProfileLinkTitle returns.
        mCustomBikeProfileMessage = mResourceManager.getPhrase(messageResId, CUSTOM_BIKE_PROFILE_MESSAGE_KEY_LINK_TITLE,
                mCustomBikeProfileLinkTitle);
        final String titleResId = mResourceManager.getStringByKey(BikeProfilesViewModel.CUSTOM_BIKE_PROFILE_TITLE_RES_ID);
        mCustomBikeProfileTitle = new SpannableString().appendSpan(titleResId, CUSTOM_BIKE_PROFILE_TITLE_COLOR_RES_ID);
        final String screenTitleResId = mResourceManager.getStringByKey(BikeProfilesViewModel.CUSTOM_BIKE_PROFILE_SCREEN_TITLE_RES_ID);
        mScreenTitle = new SpannableString().appendSpan(screenTitleResId, CUSTOM_BIKE_PROFILE_SCREEN_TITLE_COLOR_RES_ID);
        // onUserInfoRetrieved calls the generator, so user info is only requested when a generator
        // exists.
        if (dynamicLinkGenerator != null) {
            userManager.retrieveUserInfo(mUserInfoResultHandler);
        }
    }

    /**
     * Reached only from the observer-only constructor, which passes a null navigation.
     */
    private BikeProfilesViewModel(BikeProfilesNavigation navigation, BikeProfilesObserver observer) {
        this(null, navigation, observer);
    }

    @Nullable
    @Override
    public BikeProfilesObserver getViewModelObservable() {
        return mObserver.getViewModelObservable();
    }

    @Override
    protected void handleUserProfileLoaded(UserProfile userProfile) {
        super.handleUserProfileLoaded(userProfile);
        // Every profile load pushes the current bike profile list and the active profile to the
        // observer.
        notifyBikeProfilesChanged(userProfile);
    }

    /**
     * Called to make a bike profile active
     *
     * @param bikeProfile The bike profile that should become active
     */
    public void chooseBikeProfile(BikeProfile bikeProfile) {
        // Does nothing until a user profile is loaded. Otherwise the chosen profile becomes the
        // only active one and the observer gets the refreshed list.
        Optional.ofNullable(mUserProfile).ifPresent(userProfile -> {
            userProfile.setAsUniqueActiveBikeProfile(bikeProfile);
            notifyBikeProfilesChanged(userProfile);
        });
    }

    public SpannableString getScreenTitle() {
        return mScreenTitle;
    }

    public SpannableString getCustomBikeProfileTitle() {
        return mCustomBikeProfileTitle;
    }

    public String getCustomBikeProfileMessage() {
        return mCustomBikeProfileMessage;
    }

    public String getCustomBikeProfileLinkTitle() {
        return mCustomBikeProfileLinkTitle;
    }

    public SpannableString getCustomBikeProfileListTitle() {
        return mCustomBikeProfileListTitle;
    }

    /**
     * Called to finish editing the bike profiles
     */
    public void onClosePressed() {
        notifyNavigation(BikeProfilesNavigation::close);
    }

    /**
     * Called to open the website for custom bike profiles
     */
    public void onLinkPressed() {
        // A null URL means user info has not arrived yet, so the press is ignored.
        Optional.ofNullable(mCustomBikeProfileLinkUrl).ifPresent(url -> {
            invalidateUserProfile();
            // The profile's modification date is set to time zero, the epoch, before the website
            // is opened.
            mUserProfile.setModificationDate(new Date(0));
            notifyNavigation(bikeProfilesNavigation -> bikeProfilesNavigation.openTacxCloudWebsite(url));
        });
    }

    @Override
    public BikeProfilesNavigation getNavigation() {
        return mNavigation.getNavigation();
    }

    /**
     * A null user info leaves the URL unchanged.
     */
    void onUserInfoRetrieved(UserInfo userInfo) {
        Optional.ofNullable(userInfo).ifPresent(ui ->
                mCustomBikeProfileLinkUrl = mDynamicLinkGenerator.generate(CUSTOM_BIKE_PROFILE_URL_RES_ID, ui));
    }

    /**
     * Notify the observer that the bike profiles have been changed
     *
     * @param userProfile The user profile containing the bike profiles
     */
    private void notifyBikeProfilesChanged(UserProfile userProfile) {
        // The active profile is looked up through the basic settings manager, not read directly
        // from a field.
        notifyObserver(bikeProfilesObserver -> bikeProfilesObserver.onBikeProfilesChanged(userProfile.getBikeProfiles(),
                userProfile.getActiveBikeProfile(mBasicSettingsManager)));
    }

    public LinkInfo getCustomBikeProfileLink() {
        // Built on each call, so the URL is null if it is called before user info has arrived.
        return new LinkInfo(mCustomBikeProfileLinkTitle, mCustomBikeProfileLinkUrl);
    }

    public String getCustomBikeProfileBackgroundColor() {
        return CUSTOM_BIKE_PROFILE_BACKGROUND_COLOR_RES_ID;
    }

    public String getCustomBikeProfileBorderColor() {
        return CUSTOM_BIKE_PROFILE_BORDER_COLOR_RES_ID;
    }

    public String getCustomBikeProfileIconResourcedId() {
        return CUSTOM_BIKE_PROFILE_MESSAGE_ICON_RES_ID;
    }

    public String getCustomBikeProfileLinkColor() {
        return CUSTOM_BIKE_PROFILE_LINK_COLOR_RES_ID;
    }

    public String getCustomBikeProfileMessageColor() {
        return CUSTOM_BIKE_PROFILE_MESSAGE_COLOR_RES_ID;
    }

    /**
     * A static nested class has no hidden reference to the outer instance; it reaches the view
     * model only through BaseInnerClass and notifyOwner.
     */
    private static class UserInfoResultHandlerImpl extends BaseInnerClass<BikeProfilesViewModel>
            implements UserManager.UserInfoResultHandler {
        private UserInfoResultHandlerImpl(BikeProfilesViewModel model) {
            super(model);
        }

        @Override
        public void onUserInfoRetrieved(UserInfo userInfo) {
            // Forwards the result to the owning view model, which then builds the link URL.
            notifyOwner(model -> model.onUserInfoRetrieved(userInfo));
        }
    }
}
