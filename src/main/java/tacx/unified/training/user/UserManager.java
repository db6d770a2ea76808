/*
 * Tracks the signed-in user's login info, profile and legacy subscriptions, and pushes each change
 * to registered UserManagerDelegate listeners. Login info is read lazily, once, from storage that
 * subclasses supply through loadUserInfoFromMemory and storeUserInfoInMemory, and is then
 * refreshed from the cloud user endpoint. Tokens carrying the Garmin prefix are renewed through
 * the Garmin authentication manager before they are handed out. Profile fetches are deferred and
 * serialized: getUserProfileFromNetwork sets a loading flag and schedules a one-shot callback
 * after loadingDelay, whose tick performs the request and feeds updateProfile, which replaces only
 * a cached, undated or older profile. Subscriptions come from the profile unless a
 * SubscriptionManager is set, in which case that manager's active subscription for the user's uuid
 * is used.
 */
package tacx.unified.training.user;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;

import tacx.unified.InstanceManager;
import tacx.unified.TimeManager;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.data.subscriptions.Subscription;
import tacx.unified.training.data.user.CachedUserProfile;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.subscription.BaseSubscriptionManagerDelegate;
import tacx.unified.training.subscription.SubscriptionManager;
import tacx.unified.training.subscription.SubscriptionManagerDelegate;
import tacx.unified.training.util.LocaleProvider;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.ResultHandler;

/**
 * Global manager for user actions.
 */
public abstract class UserManager
{
    /**
     * Value that invalidateProfile puts into loadingDelay, so the next scheduled profile fetch
     * waits this long; updateProfile sets the delay back to 0.
     */
    private static final long INVALIDATION_DELAY = 1500L;
    /**
     * Minutes for which getUserProfile treats the profile as fresh after lastUpdated; an older
     * profile triggers a network fetch.
     */
    private static final int PROFILE_EXPIRATION_TIME = 5;

    // --------------------------------------------------------------------------------------------
    // Members
    // --------------------------------------------------------------------------------------------

    private boolean mDisableGarminTokenRefresh;

    protected final BasicSettingsManager mBasicSettingsManager;

    protected final GarminAuthenticationManager mGarminAuthenticationManager;

    /**
     * Listeners for login state, profile and subscriptions; every notify loop iterates over a
     * copy, so a delegate may add or remove delegates from inside a callback.
     */
    private final ArrayList<UserManagerDelegate> delegates = new ArrayList<>();

    private final CloudUserEndpoint mCloudUserEndpoint;

    private final LocaleProvider mLocaleProvider;

    private final CrashReporterManager mCrashReporterManager;

    private final TimeManager mTimeManager;

    private final Scheduler mScheduler;

    @Nullable
    private SubscriptionManager mSubscriptionManager = null;

    @Nullable
    private SubscriptionManagerDelegate mSubscriptionManagerDelegate;

    /**
     * Set by setSkipMode and cleared whenever non-null user info is set; while true,
     * handleUnauthorizedRequest ignores 401 responses.
     */
    private boolean isInSkipMode = false;

    /**
     * Records that storage has been consulted, so getUserInfo does not read storage again after a
     * logout leaves mUserInfo null.
     */
    private boolean userInfoLoaded = false;

    /**
     * Decides whether delegates hear sessionExpired or loggedOut; set by clearUserInfo(true) and
     * cleared by setUserInfo.
     */
    private boolean isTokenExpired = false;

    /**
     * Reset to false on every logout notification.
     */
    private boolean userHasNoWorkoutsHint = false;

    /**
     * Last successful login information.
     *
     * @see #loadUserInfoFromMemory()
     * @see #storeUserInfoInMemory(UserInfo)
     */
    private UserInfo mUserInfo;

    /**
     * True from scheduling a profile fetch until its response or the logged-out short-circuit; it
     * keeps fetches from overlapping.
     */
    private boolean mIsLoadingData;

    /**
     * Not null after the first setUserProfile, because a null argument is replaced by the cached
     * profile from the basic settings.
     */
    private UserProfile userProfile;

    /**
     * Time of the last profile set or update; invalidateProfile nulls it so the next
     * getUserProfile fetches.
     */
    private Calendar lastUpdated;

    /**
     * Keeps the pending one-shot callback referenced until the fetch ends; every completion path
     * clears it.
     */
    private Scheduler.SchedulerCallback mRefreshProfileSchedulerCallback;

    /**
     * Delay passed to the scheduler for the next profile fetch: INVALIDATION_DELAY after
     * invalidateProfile and 0 after each updateProfile.
     */
    protected long loadingDelay;

    /**
     * Optional; while it is null, subscription or consent changes in a new profile invalidate no
     * JWT.
     */
    private JwtTokenController mJwtTokenController;

    // --------------------------------------------------------------------------------------------
    // Construction
    // --------------------------------------------------------------------------------------------

    @SuppressWarnings("WeakerAccess")
    public UserManager()
    {
        // Uses a fresh LocaleProvider and no Garmin authentication manager.
        this(new LocaleProvider(), null);
    }

    /**
     * Takes every collaborator directly instead of resolving them from the global instance
     * managers; Garmin token refresh starts enabled.
     */
    UserManager(final CloudUserEndpoint cloudUserEndpoint,
                final LocaleProvider localeProvider,
                final BasicSettingsManager basicSettingsManager,
                final TimeManager timeManager,
                final Scheduler scheduler,
                final CrashReporterManager crashReporterManager,
                final GarminAuthenticationManager garminAuthenticationManager)
    {
        this.mDisableGarminTokenRefresh = false;
        this.mCloudUserEndpoint = cloudUserEndpoint;
        this.mLocaleProvider = localeProvider;
        this.mBasicSettingsManager = basicSettingsManager;
        this.mTimeManager = timeManager;
        this.mScheduler = scheduler;
        this.mGarminAuthenticationManager = garminAuthenticationManager;
        this.mCrashReporterManager = crashReporterManager;
    }

    @SuppressWarnings("WeakerAccess")
    public UserManager(final LocaleProvider localeProvider, final GarminAuthenticationManager garminAuthenticationManager)
    {
        // Resolves the cloud endpoint, settings, time, scheduler and crash reporter from global
        // singletons, which must be ready before construction.
        this(TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint(),
             localeProvider,
             InstanceManager.settingsManager().getBasicSettingsManager(),
             InstanceManager.timeManager(),
             InstanceManager.sharedInstance().getScheduler(),
             InstanceManager.crashReporterManager(),
             garminAuthenticationManager);
    }

    // --------------------------------------------------------------------------------------------
    // Getters/Setters
    // --------------------------------------------------------------------------------------------

    private CloudUserEndpoint getEndpoint()
    {
        return mCloudUserEndpoint;
    }

    public GarminAuthenticationManager getGarminAuthenticationManager()
    {
        return mGarminAuthenticationManager;
    }

    public void setJwtTokenController(JwtTokenController jwtTokenController)
    {
        mJwtTokenController = jwtTokenController;
    }

    // --------------------------------------------------------------------------------------------
    // Delegation
    // --------------------------------------------------------------------------------------------

    public void addDelegate(final UserManagerDelegate delegate)
    {
        delegates.add(delegate);

        // A new delegate gets the current state at once: loggedIn when user info exists (this may
        // trigger the one-time load), sessionExpired when the last logout was an expiry, and
        // loggedOut otherwise.
        if (getUserInfo() != null)
        {
            delegate.loggedIn();
        }
        else if (isTokenExpired)
        {
            delegate.sessionExpired();
        }
        else
        {
            delegate.loggedOut();
        }
        if (userProfile != null)
        {
            // getUserProfile may also start a network fetch when the profile is cached or older
            // than PROFILE_EXPIRATION_TIME.
            delegate.userProfileLoaded(getUserProfile());
            delegate.userLegacySubscriptionsLoaded(getLegacySubscriptions());
        }
        else
        {
            // With no profile yet this installs the cached profile, which notifies every delegate,
            // this one included, of the profile and subscriptions.
            setUserProfile(null);
        }
    }

    public void removeDelegate(final UserManagerDelegate delegate)
    {
        delegates.remove(delegate);
    }

    /**
     * Loads the stored user info and, when it has a token, refreshes it from the endpoint.
     */
    @Nonnull
    protected UserInfo loadUserInfoFromMemoryAndUpdateIfPossible() {
        final UserInfo storedUserInfo = loadUserInfoFromMemory();
        if (storedUserInfo != null && storedUserInfo.getToken() != null) {
            // setUserInfo notifies login and resets the profile to the cached one before the
            // endpoint answers.
            setUserInfo(storedUserInfo);
            getEndpoint().getInfo(storedUserInfo.getToken(), new FutureCallback<UserInfo, RequestException>() {
                @Override
                public void onSuccess(final UserInfo userInfo) {
                    // A Garmin login keeps only token, uuid, Strava id and a fresh Garmin customer
                    // id and is stored silently; any other response replaces the info and notifies
                    // login again.
                    if (UserManager.this.isAuthenticatedWithGarmin(userInfo)) {
                        UserManager.this.setGarminUserInfo(userInfo);
                    } else {
                        UserManager.this.setUserInfo(userInfo);
                    }
                }

                // Errors are ignored, so the stored info stays in use.
                @Override
                public void onError(final RequestException requestException) {
                }
            });
        }
        return storedUserInfo;
    }
    protected abstract UserInfo loadUserInfoFromMemory();
    protected abstract void storeUserInfoInMemory(final UserInfo userInfo);


    //<editor-fold desc="User logic">

    private UserInfo getUserInfo() {
        // Storage is read at most once: after the first call, or after any set or clear,
        // userInfoLoaded is true and a null mUserInfo stays null.
        if ((mUserInfo == null) && (!userInfoLoaded)) {
            mUserInfo = loadUserInfoFromMemoryAndUpdateIfPossible();
        }

        userInfoLoaded = true;
        return mUserInfo;
    }

    public void setUserInfo(final UserInfo userInfo) {
        isTokenExpired = false;
        // Non-null info logs in and leaves skip mode; null logs out as a normal logout, not an
        // expiry.
        if (userInfo != null) {
            mUserInfo = userInfo;
            isInSkipMode = false;
            notifyLogin();
        } else {
            clearUserInfo(false);
        }
        // On both paths the profile is reset to the cached one (notifying delegates) and the
        // current info is persisted.
        resetUserInfo();
    }

    private void updateUserInfoToken(final String token) {
        // May trigger the one-time load and its endpoint refresh.
        final UserInfo userInfo = getUserInfo();
        // Ensure the token is changed.
        if (userInfo != null && !token.equals(userInfo.getToken())) {
            updateUserInfo(mUserInfo.updateToken(token));
        }
    }

    private void updateUserInfo(final UserInfo userInfo) {
        // Only stores the new info; delegates are not notified.
        mUserInfo = userInfo;
        storeUserInfoInMemory(mUserInfo);
    }

    public void clearUserInfo(final boolean sessionExpired) {
        // Set before notifying, so delegates receive sessionExpired instead of loggedOut when
        // true.
        isTokenExpired = sessionExpired;

        // Delegates are told only when someone was logged in; clearing an empty state still
        // persists null and resets the profile.
        if (mUserInfo != null) {
            notifyLogout();
        }

        mUserInfo = null;
        resetUserInfo();
    }

    private void resetUserInfo() {
        // Notifies delegates of the cached profile and refreshes subscriptions; after a logout
        // storeUserInfoInMemory receives null.
        setUserProfile(null);
        storeUserInfoInMemory(mUserInfo);
        userInfoLoaded = true;
    }

    private void setGarminUserInfo(final UserInfo userInfo) {
        // On success the rebuilt info replaces the current one without notifying anyone; on
        // failure the session ends as expired.
        mGarminAuthenticationManager.getToken(new ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException>() {
            @Override
            public void onSuccess(final GarminAuthTokenInfo result) {
                // The new info holds only the token, uuid, Strava id and the Garmin customer id.
                final UserInfo.UserInfoBuilder userInfoBuilder = new UserInfo.UserInfoBuilder(userInfo.getToken(), userInfo.getUuid());
                userInfoBuilder.garminID(result.getCustomerGuid());
                userInfoBuilder.stravaID(userInfo.getStravaID());
                UserManager.this.updateUserInfo(userInfoBuilder.build());
            }

            @Override
            public void onFailure(final ThirdPartyAuthenticationException error) {
                UserManager.this.clearUserInfo(true);
            }
        });
    }

    public boolean isInSkipMode() {
        // Forces the one-time load first, so a stored login, which clears skip mode through
        // setUserInfo, is taken into account before the flag is read.
        if (!userInfoLoaded) {
            getUserInfo();
        }
        userInfoLoaded = true;
        return isInSkipMode;
    }

    public boolean isLoadingData() {
        if (mSubscriptionManager != null) {
            // Loading counts as in progress while either a profile fetch or the subscription
            // manager is busy.
            return mIsLoadingData || mSubscriptionManager.isLoadingData();
        }
        return mIsLoadingData;
    }

    /**
     * Stored tokens are then returned as they are, also Garmin tokens (e.g. mocked ones), until
     * enableGarminTokenRefresh is called.
     */
    public void disableGarminTokenRefresh() {
        mDisableGarminTokenRefresh = true;
    }

    public void enableGarminTokenRefresh() {
        mDisableGarminTokenRefresh = false;
    }

    public void setSkipMode(final boolean isInSkipMode) {
        // Entering skip mode logs out as a normal logout first; leaving it keeps any user info.
        if (isInSkipMode) {
            clearUserInfo(false);
        }
        this.isInSkipMode = isInSkipMode;
    }

    public UserProfile getUserProfile() {
        // A missing profile is replaced by the cached one before the freshness check.
        if (userProfile == null) {
            setUserProfile(null);
        }

        // Cutoff is now minus PROFILE_EXPIRATION_TIME minutes: at 12:00 it is 11:55, so a profile
        // updated at 11:54 is refetched and one updated at 11:56 is not.
        final Calendar expiredCalendar = (Calendar) InstanceManager.timeManager().getTime().clone();
        expiredCalendar.add(Calendar.MINUTE, -UserManager.PROFILE_EXPIRATION_TIME);

        // A cached profile with a logged-in user is refetched on every call; the current profile
        // is returned at once and a fetched one reaches callers later through delegates.
        if (((userProfile instanceof CachedUserProfile) && (mUserInfo != null)) || (lastUpdated == null) || lastUpdated.before(expiredCalendar)) {
            getUserProfileFromNetwork();
        }

        return userProfile;
    }

    private void setUserProfile(final UserProfile profile) {
        if (profile == null) {
            // Null falls back to the cached profile; only a real profile passes its uuid to the
            // crash reporter.
            this.userProfile = CachedUserProfile.getInstance(mBasicSettingsManager);
        } else {
            this.userProfile = profile;
            InstanceManager.crashReporterManager().setUserCredentials(profile.getUuid());
        }

        // Uses the global time manager, while updateProfile uses the injected mTimeManager.
        lastUpdated = InstanceManager.timeManager().getTime();
        notifyUserProfile(this.userProfile);

        // Without a subscription manager the profile's subscriptions are pushed now; with one, its
        // cache is dropped and refetched, and delegates hear through onSubscriptionsLoaded.
        if (mSubscriptionManager == null) {
            notifyLegacySubscriptions(getLegacySubscriptions());
        } else {
            mSubscriptionManager.invalidateSubscriptions();
            mSubscriptionManager.getSubscriptionsFromNetwork();
        }
    }

    /**
     * Calls the getProfile endpoint if not already in the process of loading data
     */
    public synchronized void getUserProfileFromNetwork() {
        getUserProfileFromNetwork(null);
    }

    /**
     * Calls the getProfile endpoint if not already in the process of loading data
     */
    public synchronized void getUserProfileFromNetwork(@Nullable final FutureCallback<UserProfile, RequestException> callback) {

        // A logged-out call notifies delegates of logout again and fails the callback with code 0.
        if (mUserInfo == null) {
            notifyLogout();
            if (callback != null) {
                callback.onError(new RequestException(0, "Logged out"));
            }
            return;
        }

        // A second call while a fetch is pending fails its callback at once instead of queuing;
        // the pending fetch keeps only its own callback.
        if (!(mIsLoadingData) && getEndpoint() != null) {
            mIsLoadingData = true;
            // The callback reaches back to this manager through BaseInnerClass when the scheduler
            // ticks.
            mRefreshProfileSchedulerCallback = new RefreshProfileSchedulerCallback(this, callback);
            mScheduler.scheduleOneShot(loadingDelay, mRefreshProfileSchedulerCallback);
        } else {
            if (callback != null) {
                callback.onError(new RequestException(0, "Loading is in progress or endpoint is not prepared"));
            }
        }
    }

    /**
     * Saves the current user profile
     */
    public synchronized void saveProfile() {
        saveProfile(null);
    }

    /**
     * Saves the current user profile
     */
    public synchronized void saveProfile(final FutureCallback<UserProfile, RequestException> onCompleted) {
        // When no profile exists nothing is saved and onCompleted is not called.
        if (userProfile != null) {
            userProfile.saveProfile(mLocaleProvider.getSupportedLanguages(), new FutureCallback<UserProfile, RequestException>() {
                @Override
                public void onSuccess(final UserProfile newUserProfile) {
                    // The saved profile passes through updateProfile, so it replaces the current
                    // one only under its recency rules, before onCompleted is told.
                    updateProfile(newUserProfile);
                    if (onCompleted != null) {
                        onCompleted.onSuccess(newUserProfile);
                    }
                }

                @Override
                public void onError(final RequestException requestException) {
                    if (onCompleted != null) {
                        onCompleted.onError(requestException);
                    }
                }
            });
        }
    }

    synchronized void updateProfile(final UserProfile newUserProfile) {
        //The new profile replaces the current one when there is no current profile, it is cached,
        //it has no modification date, or the new profile was modified more recently
        final boolean newIsMoreRecent;
        // False whenever either date is missing; current dated 10:00 and new dated 10:05 gives
        // true, equal dates give false.
        if (userProfile != null && userProfile.getModificationDate() != null && newUserProfile != null && newUserProfile.getModificationDate() != null) {
            newIsMoreRecent = userProfile.getModificationDate().before(newUserProfile.getModificationDate());
        } else {
            newIsMoreRecent = false;
        }

        if (userProfile == null || userProfile instanceof CachedUserProfile || userProfile.getModificationDate() == null || newIsMoreRecent) {
            // Differing subscriptions or live training consent between old and new profile
            // invalidate the JWT when a controller is set.
            if (newUserProfile != null && checkIfJwtInvalidated(userProfile, newUserProfile)) {
                if (mJwtTokenController != null) {
                    mJwtTokenController.invalidateJwtToken();
                }
            }

            if (newUserProfile != null) {
                // Makes the new profile the cached default, so later fallbacks to the cached
                // profile return it.
                CachedUserProfile.makeDefault(newUserProfile, mBasicSettingsManager);
            }
            setUserProfile(newUserProfile);
        }
        // Runs even when the new profile was rejected, so a rejected response still counts as
        // fresh for PROFILE_EXPIRATION_TIME minutes.
        lastUpdated = mTimeManager.getTime();
        loadingDelay = 0;
    }

    public void invalidateProfile() {
        // A null lastUpdated makes the next getUserProfile fetch, and that fetch waits
        // INVALIDATION_DELAY.
        lastUpdated = null;
        loadingDelay = INVALIDATION_DELAY;
    }

    private boolean checkIfJwtInvalidated(final UserProfile oldUserProfile, final UserProfile newUserProfile) {
        // True when the subscription sets differ by equals or the consent flags differ.
        return (!(oldUserProfile.getSubscriptions().equals(newUserProfile.getSubscriptions()))) ||
                oldUserProfile.hasLiveTrainingConsent() != newUserProfile.hasLiveTrainingConsent();
    }

    private void performGetUserProfileFromNetwork(@Nullable final FutureCallback<UserProfile, RequestException> callback) {

        // Checked again at tick time because a logout may have happened after scheduling; clearing
        // the loading state lets later fetches start.
        if (mUserInfo == null) {
            mIsLoadingData = false;
            mRefreshProfileSchedulerCallback = null;
            if (callback != null) {
                callback.onError(new RequestException(0, "Logged out"));
            }
            return;
        }

        getEndpoint().getProfile(mLocaleProvider.getSupportedLanguages(), mUserInfo, new FutureCallback<UserProfile, RequestException>() {
            @Override
            public void onSuccess(final UserProfile userProfile) {
                mIsLoadingData = false;
                // Applied only if it belongs to the still logged-in user; a profile with another
                // uuid is dropped but still passed to the callback.
                if ((mUserInfo != null) && mUserInfo.getUuid().equals(userProfile.getUuid())) {
                    updateProfile(userProfile);
                }
                mRefreshProfileSchedulerCallback = null;
                if (callback != null) {
                    callback.onSuccess(userProfile);
                }
            }

            @Override
            public void onError(final RequestException requestException) {
                mIsLoadingData = false;
                mRefreshProfileSchedulerCallback = null;
                // Code -2 and 412 end the session as expired, 401 goes to
                // handleUnauthorizedRequest, and other codes keep the login.
                switch (requestException.getCode()) {
                    case -2:
                        clearUserInfo(true);
                        break;
                    case HttpsURLConnection.HTTP_UNAUTHORIZED:
                        handleUnauthorizedRequest();
                        // Returns without calling the callback.
                        return;
                    case HttpsURLConnection.HTTP_PRECON_FAILED:
                        clearUserInfo(true);
                        break;
                    default:
                        break;
                }
                if (callback != null) {
                    callback.onError(requestException);
                }
            }
        });
    }

    public void handleUnauthorizedRequest() {
        // In skip mode there is no login to expire, so 401 responses are ignored.
        if (isInSkipMode()) {
            return;
        }

        clearUserInfo(true);
    }

    void notifyLogin() {
        notifyDelegatesOfLogIn();
    }

    private void notifyDelegatesOfLogIn() {
        for (final UserManagerDelegate delegate : new ArrayList<>(delegates)) {
            delegate.loggedIn();
        }
    }

    void notifyLogout() {
        // Every logout notification, expired or not, clears the no-workouts hint.
        userHasNoWorkoutsHint = false;
        notifyDelegatesOfLogOut();
    }

    private void notifyDelegatesOfLogOut() {
        for (final UserManagerDelegate delegate : new ArrayList<>(delegates)) {
            // Each delegate gets sessionExpired or loggedOut according to isTokenExpired at call
            // time.
            if (isTokenExpired) {
                delegate.sessionExpired();
            }
            else {
                delegate.loggedOut();
            }
        }
    }

    public void notifyUserProfile(final UserProfile userProfile) {
        for (final UserManagerDelegate delegate : new ArrayList<>(delegates)) {
            delegate.userProfileLoaded(userProfile);
        }
    }

    public boolean getUserHasNoWorkoutsHint() {
        return userHasNoWorkoutsHint;
    }

    public void setUserHasNoWorkoutsHint(boolean userHasNoWorkoutsHint) {
        this.userHasNoWorkoutsHint = userHasNoWorkoutsHint;
    }

    @Nullable
    public String getUserUuid() {
        // May trigger the one-time load and its endpoint refresh.
        final UserInfo userInfo = getUserInfo();
        if (userInfo == null){
            return null;
        } else {
            return userInfo.getUuid();
        }
    }

    /**
     * Returns the Strava id of the signed-in user as the cloud last reported it, or null.
     */
    @Nullable
    public String getStravaID() {
        final UserInfo userInfo = getUserInfo();
        if (userInfo == null){
            return null;
        } else {
            return userInfo.getStravaID();
        }
    }

    public void retrieveUserInfo(final UserInfoResultHandler resultHandler) {
        // A null handler returns before any user info is loaded.
        if (resultHandler == null) {
            return;
        }

        final UserInfo userInfo = getUserInfo();
        // A missing user or token yields null. Garmin tokens are refreshed first unless
        // disableGarminTokenRefresh was called (and not undone by enableGarminTokenRefresh), and
        // other tokens are returned as stored.
        if ((userInfo == null) || (userInfo.getToken() == null)) {
            resultHandler.onUserInfoRetrieved(null);
        } else if (!mDisableGarminTokenRefresh && isAuthenticatedWithGarmin(userInfo)) {
            // Asynchronous: the handler is called later through GetGarminTokenHandler.
            retrieveGarminToken(resultHandler);
        } else {
            resultHandler.onUserInfoRetrieved(userInfo);
        }
    }

    private boolean isAuthenticatedWithGarmin(final UserInfo userInfo) {
        // A token counts as Garmin when it contains the prefix anywhere, not only at its start.
        return userInfo.getToken().contains(mGarminAuthenticationManager.getGarminPrefix());
    }

    private void retrieveGarminToken(final UserInfoResultHandler resultHandler) {
        mGarminAuthenticationManager.getToken(new UserManager.GetGarminTokenHandler(this, resultHandler));
    }

    private void onGarminTokenRetrieved(final GarminAuthTokenInfo tokenInfo,
                                        final UserInfoResultHandler resultHandler){
        // Checked again because the user may have logged out while the token request ran; this
        // case is reported and yields null.
        if (getUserInfo() == null) {
            mCrashReporterManager.report("UserManager: User is logged in with Garmin but for some reason UserInfo is null.");
            resultHandler.onUserInfoRetrieved(null);
        } else {
            // Builds prefix plus access token and stores it silently only when it differs from the
            // current token; the handler then gets the current info.
            updateUserInfoToken(mGarminAuthenticationManager.getGarminPrefix() + tokenInfo.getAccessToken());
            resultHandler.onUserInfoRetrieved(getUserInfo());
        }
    }

    private void onGarminTokenRetrievalError(final ThirdPartyAuthenticationException error,
                                             final UserInfoResultHandler resultHandler){
        // Any token failure is reported, ends the session as expired and yields null.
        mCrashReporterManager.report(error);
        clearUserInfo(true);
        resultHandler.onUserInfoRetrieved(null);
    }

    //</editor-fold>

    //<editor-fold desc="Subscription Logic">

    public void setSubscriptionManager(@Nullable final SubscriptionManager manager) {
        this.mSubscriptionManager = manager;
        if (manager == null) {
            this.mSubscriptionManagerDelegate = null;
        } else {
            // Registers a delegate so the manager's loads reach onSubscriptionsLoaded; from now on
            // subscriptions come from the manager instead of the profile.
            this.mSubscriptionManagerDelegate = new SubscriptionManagerDelegateImpl(this);
            manager.addDelegate(mSubscriptionManagerDelegate);
        }
    }

    /**
     * Returns the legacy subscriptions of the active subscription that belongs to the current user.
     */
    @Nonnull
    public Set<LegacySubscription> getLegacySubscriptions() {
        // With no manager and no profile, falls through to the empty set.
        if ((mSubscriptionManager == null) && (userProfile != null)) {
            // If a subscriptionManager is present, let it do the subscription parsing
            // otherwise just let the userProfile do the parsing
            return userProfile.getSubscriptions();
        }

        if ((mSubscriptionManager != null) && (mUserInfo != null)) {
            final List<Subscription> subscriptions = mSubscriptionManager.getSubscriptions();
            // Returns the legacy subscriptions of the first active subscription whose user id
            // matches the uuid; with none, a new empty HashSet.
            for (final Subscription subscription : subscriptions) {
                if (subscription.getIsActive() && subscription.getUserID().equals(mUserInfo.getUuid())) {
                    return subscription.getLegacySubscriptions();
                }
            }
        }
        return new HashSet<>();
    }

    @Nonnull
    public LegacySubscription getBestLegacySubscription() {
        // Picks one subscription from getLegacySubscriptions, which may be empty.
        return LegacySubscription.getBestSubscription(getLegacySubscriptions());
    }

    public void requestSubscriptions() {
        // Without a manager delegates get the profile's subscriptions synchronously; with one, the
        // manager fetches and results arrive through subscriptionsLoaded.
        if (mSubscriptionManager == null) {
            // If a subscriptionManager is present, let it do the subscription parsing and the
            // calling of the notify* methods. otherwise just let the userProfile do the parsing
            notifyLegacySubscriptions(getLegacySubscriptions());
        } else {
            mSubscriptionManager.getSubscriptionsFromNetwork();
        }
    }


    public void performGetLegacySubscriptionsFromNetwork(@Nullable final FutureCallback<Set<LegacySubscription>, RequestException> callback) {
        if (mSubscriptionManager == null) {
            // If a subscriptionManager is present, let it do the subscription parsing and calling
            // of the requestSubscriptionCallback
            // otherwise just let the userProfile do the parsing
            if (callback != null) {
                // Without a manager the callback succeeds synchronously with the profile's
                // subscriptions.
                callback.onSuccess(getLegacySubscriptions());
            }

        } else {
            String token = null;

            if (mUserInfo != null) {
                token = mUserInfo.getToken();
            }

            // A logged-out or tokenless user fails with code 0 and no request is made.
            if (token == null) {
                if (callback != null) {
                    callback.onError(new RequestException(0, "Logged out"));
                }
            } else {
                mSubscriptionManager.performGetSubscriptionsFromNetwork(token, new FutureCallback<List<Subscription>, RequestException>() {
                    @Override
                    public void onSuccess(final List<Subscription> subscriptions) {
                        // With no callback the response is discarded.
                        if (callback != null) {
                            Set<LegacySubscription> legacySubscriptions = new HashSet<>();
                            // Only the first returned entry is checked, so an inactive or foreign
                            // first entry yields an empty set even when a later entry matches.
                            if (subscriptions.size() > 0) {
                                final Subscription subscription = subscriptions.get(0);
                                if (subscription.getIsActive() && mUserInfo != null && subscription.getUserID().equals(mUserInfo.getUuid())) {
                                    // only return the first subscription
                                    legacySubscriptions = subscription.getLegacySubscriptions();
                                }
                            }
                            callback.onSuccess(legacySubscriptions);

                        }
                    }

                    @Override
                    public void onError(final RequestException requestException) {
                        if (callback != null) {
                            callback.onError(requestException);
                        }
                    }
                });
            }

        }

    }

    /**
     * The passed list is not read; getLegacySubscriptions reads the manager's subscriptions again.
     */
    private void onSubscriptionsLoaded(@Nonnull final List<Subscription> subscriptions) {
        // If a subscriptionManager is present, let it do the subscription parsing and the
        // calling of the notify* methods. otherwise just let the userProfile do the parsing
        final Set<LegacySubscription> legacySubscriptions = getLegacySubscriptions();
        notifyLegacySubscriptions(legacySubscriptions);
    }


    private void notifyLegacySubscriptions(@Nonnull final Set<LegacySubscription> legacySubscriptions) {
        for (final UserManagerDelegate delegate : new ArrayList<>(delegates)) {
            delegate.userLegacySubscriptionsLoaded(legacySubscriptions);
        }
    }

    //</editor-fold>

    //<editor-fold desc="Inner classes">

    public interface UserInfoResultHandler {
        /**
         * Receives null when logged out, when the info has no token, or when the Garmin token
         * refresh failed.
         */
        void onUserInfoRetrieved(@Nullable final UserInfo userInfo);
    }

    /**
     * Runs the deferred profile fetch on its owner when the scheduler ticks, carrying the caller's
     * callback.
     */
    private static class RefreshProfileSchedulerCallback extends BaseInnerClass<UserManager> implements Scheduler.SchedulerCallback {

        private final FutureCallback<UserProfile, RequestException> mCallback;

        RefreshProfileSchedulerCallback(final UserManager owner, final FutureCallback<UserProfile, RequestException> callback) {
            super(owner);
            this.mCallback = callback;
        }

        @Override
        public void onTick() {
            notifyOwner(owner -> owner.performGetUserProfileFromNetwork(mCallback));
        }
    }

    /**
     * Passes the Garmin token result or failure to the owner, together with the original result
     * handler.
     */
    private static class GetGarminTokenHandler extends BaseInnerClass<UserManager> implements ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException>{

        private final UserInfoResultHandler mResultHandler;

        GetGarminTokenHandler(final UserManager owner, final UserInfoResultHandler resultHandler) {
            super(owner);
            mResultHandler = resultHandler;
        }

        @Override
        public void onSuccess(final GarminAuthTokenInfo result) {
            notifyOwner(owner -> owner.onGarminTokenRetrieved(result, mResultHandler));
        }

        @Override
        public void onFailure(final ThirdPartyAuthenticationException error) {
            notifyOwner(owner -> owner.onGarminTokenRetrievalError(error, mResultHandler));
        }
    }

    /**
     * Passes subscription loads from the subscription manager to the owner's
     * onSubscriptionsLoaded.
     */
    private static class SubscriptionManagerDelegateImpl extends BaseSubscriptionManagerDelegate<UserManager> {

        SubscriptionManagerDelegateImpl(@Nonnull final UserManager owner) {
            super(owner);
        }

        @Override
        public void subscriptionsLoaded(@Nonnull final List<Subscription> subscriptions) {
            notifyOwner(owner -> owner.onSubscriptionsLoaded(subscriptions));
        }
    }

    //</editor-fold>

}
