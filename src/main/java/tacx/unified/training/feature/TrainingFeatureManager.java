package tacx.unified.training.feature;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.logging.LogManager;
import tacx.unified.settings.BaseFeatureManager;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.FeatureManagerDelegate;
import tacx.unified.settings.RemoteConfigManager;
import tacx.unified.settings.RemoteConfigWrapperCallback;
import tacx.unified.training.environment.Environment;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * Feature Manager for Modules/Common/Training.<br>
 * This is used to be able to set/enable/disable features and fetch remote settings.<br>
 */
public class TrainingFeatureManager extends BaseFeatureManager {

    /**
     * Forwards developer mode changes from the shared FeatureManager into this manager. The new
     * flag value is ignored, and every delegate gets a full re-push of all feature values.
     */
    private static class FeatureManagerDelegateImpl extends BaseInnerClass<TrainingFeatureManager> implements FeatureManagerDelegate {
        FeatureManagerDelegateImpl(final TrainingFeatureManager owner) {
            super(owner);
        }

        @Override
        public void onDeveloperMode(final boolean developerModeEnabled) {
            // Every setter here is gated on developer mode, so current values are re-sent whenever
            // that mode flips.
            notifyOwner(TrainingFeatureManager::notifyAllDelegates);
        }
    }

    /**
     * Receives the result of the initial fetchAndActivate started in the constructor.
     */
    private static class RemoteConfigWrapperCallbackImpl extends BaseInnerClass<TrainingFeatureManager> implements RemoteConfigWrapperCallback {
        public RemoteConfigWrapperCallbackImpl(final TrainingFeatureManager owner) {
            super(owner);
        }

        @Override
        public void onCompleted(final boolean remoteConfigReady) {
            // The result is passed through as given; onRemoteConfigReady records it for later
            // replay.
            notifyOwner(owner -> owner.onRemoteConfigReady(remoteConfigReady));
        }
    }

    private final WeakReferenceList<TrainingFeatureManagerDelegate> delegates = new WeakReferenceList<>();
    private final Environment mEnvironment;
    private final FeatureManager mFeatureManager;
    private final FeatureManagerDelegateImpl mFeatureManagerDelegate;
    private final RemoteConfigWrapperCallbackImpl mRemoteConfigWrapperCallback;
    private final boolean mIsIos;

    /**
     * Records whether the initial fetch has completed and its result, so addDelegate can replay
     * onReady to delegates registered after the fetch finished.
     */
    private boolean mRemoteConfigReady = false;
    private boolean mRemoteConfigResult = false;

    public TrainingFeatureManager(@Nonnull final BasicSettingsManager basicSettingsManager,
                                  @Nonnull final RemoteConfigManager remoteConfigManager,
                                  @Nonnull final Environment environment,
                                  @Nonnull final FeatureManager featureManager,
                                  @Nonnull final LogManager logManager) {
        // The five-argument form treats the platform as not iOS, so the keyboard shortcuts default
        // is false.
        this(basicSettingsManager, remoteConfigManager, environment, featureManager, logManager, false);
    }

    public TrainingFeatureManager(@Nonnull final BasicSettingsManager basicSettingsManager,
                                  @Nonnull final RemoteConfigManager remoteConfigManager,
                                  @Nonnull final Environment environment,
                                  @Nonnull final FeatureManager featureManager,
                                  @Nonnull final LogManager logManager,
                                  @Nonnull final boolean isIos) {
        super(basicSettingsManager, remoteConfigManager, logManager);
        mFeatureManager = featureManager;
        mFeatureManagerDelegate = new FeatureManagerDelegateImpl(this);
        // This is registered before mEnvironment is assigned. If the FeatureManager calls back at
        // once, notifyAllDelegates runs over the still-empty delegate list, so no
        // environment-based default is read yet.
        mFeatureManager.addDelegate(mFeatureManagerDelegate);
        mEnvironment = environment;
        mIsIos = isIos;

        // The fetch starts last because its callback reads environment- and platform-based
        // defaults. mEnvironment and mIsIos must already be set, because a switch on a null enum
        // throws NullPointerException.
        mRemoteConfigWrapperCallback = new RemoteConfigWrapperCallbackImpl(this);
        mRemoteConfigManager.fetchAndActivate(mRemoteConfigWrapperCallback);
    }

    //region Overrides for service providers

    /**
     * Replaces the basic settings manager and notifies all delegates.
     */
    public void setBasicSettingsManager(@Nonnull final BasicSettingsManager basicSettingsManager) {
        // Values may now come from a different store, so all delegates are re-sent every flag.
        mBasicSettingsManager = basicSettingsManager;
        notifyAllDelegates();
    }

    //endregion

    //region Local ids

    /** ID for the local boolean that indicates if we can save data in demo mode. */
    private static final String SAVE_DEMO_MODE = "feature_save_demo_mode";

    /** ID for the local boolean that indicates if we show the demo subscription placeholder. */
    private static final String SHOW_DEMO_SUBSCRIPTION_PLACEHOLDER = "feature_show_demo_subscription_placeholder";

    /** ID for the local boolean that indicates if the followed users feature is enabled. */
    private static final String ENABLE_FOLLOWED_USERS = "feature_enable_followed_users";

    /** ID for the local boolean that indicates if we use the demo neo smart bike. */
    private static final String ENABLE_DEMO_NEO_SMART_BIKE = "feature_enable_demo_neo_smart_bike";

    /** ID for the local boolean that indicates if 5 hole crank is enabled. */
    private static final String ENABLE_FIVE_HOLE_CRANK = "feature_enable_five_hole_crank";

    /** ID for the local boolean that indicates if the user is allowed to download videos. */
    private static final String ENABLE_VIDEO_DOWNLOAD = "feature_enabled_video_download";

    /** ID for the local boolean that indicates if we show the testing dashboard. */
    private static final String ENABLE_TESTING_DASHBOARD = "feature_enabled_testing_dashboard";

    /** ID for the local boolean that indicates if we use the new firmware endpoints. */
    private static final String ENABLE_NEW_FIRMWARE_ENDPOINTS = "feature_enable_new_firmware_endpoints";

    /** ID for the local boolean that indicates if the workout edge navigation feature is enabled. */
    private static final String ENABLE_WORKOUT_EDGE_NAVIGATION = "feature_enable_workout_edge_navigation";

    /** ID for the local boolean that indicates if the GARMIN BADGES feature is enabled. */
    private static final String ENABLE_GARMIN_BADGES = "feature_enable_garmin_badges";

    private static final String ENABLE_CHALLENGES = "feature_enable_challenges";

    private static final String ENABLE_KEYBOARD_SHORTCUTS = "feature_enable_keyboard_shortcuts";

    private static final String ENABLE_SUBSCRIPTION_API = "feature_enable_subscription_api";

    private static final String ENABLE_LOGIN_WITH_GARMIN = "feature_enable_login_with_garmin";

    private static final String FORCE_LOGIN_WITH_GARMIN = "feature_force_login_with_garmin";

    private static final String ENABLE_APPLE_SIGN_IN = "feature_enable_apple_sign_in";

    //endregion

    //region Remote ids

    /** ID for the remote boolean that indicates if we can save data in demo mode. */
    private static final String REMOTE_SAVE_DEMO_MODE = "save_in_demo_mode";

    /** ID for the remote boolean that indicates if we show the demo subscription placeholder. */
    private static final String REMOTE_SHOW_DEMO_SUBSCRIPTION_PLACEHOLDER = "show_demo_subscription_placeholder";

    /** ID for the remote boolean that indicates if the followed users feature is enabled. */
    private static final String REMOTE_ENABLE_FOLLOWING_USERS = "enable_following_users";

    /** ID for the remote boolean that indicates if 5 hole crank is enabled. */
    private static final String REMOTE_ENABLE_FIVE_HOLE_CRANK = "enable_five_hole_crank";

    /** ID for the remote boolean that indicates if the user is allowed to download videos. */
    private static final String REMOTE_ENABLE_VIDEO_DOWNLOAD = "enabled_video_download";

    /** ID for the remote boolean that indicates if we show the testing dashboard. */
    private static final String REMOTE_ENABLE_TESTING_DASHBOARD = "enabled_testing_dashboard";

    /** ID for the remote boolean that indicates if we use the new firmware endpoints. */
    private static final String REMOTE_ENABLE_NEW_FIRMWARE_ENDPOINTS = "enable_new_firmware_endpoints";

    /** ID for the remote boolean that indicates if the workout edge navigation feature is enabled. */
    private static final String REMOTE_ENABLE_WORKOUT_EDGE_NAVIGATION = "enable_workout_edge_navigation";

    private static final String REMOTE_ENABLE_GARMIN_BADGES = "enable_garmin_badges";

    private static final String REMOTE_ENABLE_CHALLENGES = "enable_challenges";

    private static final String REMOTE_ENABLE_KEYBOARD_SHORTCUTS = "enable_keyboard_shortcuts";

    private static final String REMOTE_ENABLE_SUBSCRIPTION_API = "feature_enable_subscription_api";

    private static final String REMOTE_ENABLE_LOGIN_WITH_GARMIN = "enable_login_with_garmin";

    private static final String REMOTE_FORCE_LOGIN_WITH_GARMIN = "force_login_with_garmin";

    private static final String REMOTE_ENABLE_APPLE_SIGN_IN = "enable_apple_sign_in";

    //endregion

    //region Settings methods

    public boolean isSaveDemoModeEnabled() {
        // The setters below write the local key, and forceRemoteConfigRefresh clears it. The
        // remote key and the environment default are passed alongside to the base lookup.
        return getRemoteBoolean(SAVE_DEMO_MODE, REMOTE_SAVE_DEMO_MODE, getSaveDemoModeDefault());
    }

    public boolean isDemoSubscriptionPlaceholderEnabled() {
        return getRemoteBoolean(SHOW_DEMO_SUBSCRIPTION_PLACEHOLDER, REMOTE_SHOW_DEMO_SUBSCRIPTION_PLACEHOLDER, getShowDemoSubscriptionPlaceholderDefault());
    }

    public boolean areFollowedUsersEnabled() {
        return getRemoteBoolean(ENABLE_FOLLOWED_USERS, REMOTE_ENABLE_FOLLOWING_USERS, getEnableFollowedUsersDefault());
    }

    public boolean isDemoNeoSmartBikeEnabled() {
        // This is a local-only flag with no remote key and a fixed false default. It is also false
        // while no settings manager is set. It is not cleared by forceRemoteConfigRefresh, so a
        // stored value survives a refresh.
        return mBasicSettingsManager != null && mBasicSettingsManager.getBoolean(ENABLE_DEMO_NEO_SMART_BIKE, false);
    }

    public boolean isFiveHoleCrankEnabled() {
        return getRemoteBoolean(ENABLE_FIVE_HOLE_CRANK, REMOTE_ENABLE_FIVE_HOLE_CRANK, getFiveHoleCrankDefault());
    }

    public boolean isVideoDownloadEnabled() {
        return getRemoteBoolean(ENABLE_VIDEO_DOWNLOAD, REMOTE_ENABLE_VIDEO_DOWNLOAD, getVideoDownloadDefault());
    }

    public boolean isTestingDashboardEnabled() {
        return getRemoteBoolean(ENABLE_TESTING_DASHBOARD, REMOTE_ENABLE_TESTING_DASHBOARD, getTestingDashboardDefault());
    }

    public boolean isNewFirmwareEndpointEnabled() {
        return getRemoteBoolean(ENABLE_NEW_FIRMWARE_ENDPOINTS, REMOTE_ENABLE_NEW_FIRMWARE_ENDPOINTS, getNewFirmwareEndpointsDefault());
    }

    public boolean isWorkoutEdgeNavigationEnabled() {
        return getRemoteBoolean(ENABLE_WORKOUT_EDGE_NAVIGATION, REMOTE_ENABLE_WORKOUT_EDGE_NAVIGATION, getWorkoutEdgeNavigationDefault());
    }

    public boolean isGarminBadgesEnabled() {
        return getRemoteBoolean(ENABLE_GARMIN_BADGES, REMOTE_ENABLE_GARMIN_BADGES, getGarminBadgesDefault());
    }

    public boolean isChallengesEnabled() {
        return getRemoteBoolean(ENABLE_CHALLENGES, REMOTE_ENABLE_CHALLENGES, getChallengesDefault());
    }

    public boolean isKeyboardShortcutsEnabled() {
        return getRemoteBoolean(ENABLE_KEYBOARD_SHORTCUTS, REMOTE_ENABLE_KEYBOARD_SHORTCUTS, getKeyboardShortcutsDefault());
    }

    public boolean isSubscriptionApiEnabled() {
        return getRemoteBoolean(ENABLE_SUBSCRIPTION_API, REMOTE_ENABLE_SUBSCRIPTION_API, getSubscriptionApiDefault());
    }

    /**
     * The next three switches have no developer setter and default to off.
     */
    public boolean isLoginWithGarminEnabled() {
        return getRemoteBoolean(ENABLE_LOGIN_WITH_GARMIN, REMOTE_ENABLE_LOGIN_WITH_GARMIN, false);
    }

    public boolean isForceLoginWithGarminEnabled() {
        return getRemoteBoolean(FORCE_LOGIN_WITH_GARMIN, REMOTE_FORCE_LOGIN_WITH_GARMIN, false);
    }

    public boolean isAppleSignInEnabled() {
        return getRemoteBoolean(ENABLE_APPLE_SIGN_IN, REMOTE_ENABLE_APPLE_SIGN_IN, false);
    }

    private boolean getFiveHoleCrankDefault() {
        return false;
    }

    private boolean getSaveDemoModeDefault() {
        // Unlisted environments fall through to default and get false, the same as BETA and
        // PRODUCTION. The other environment switches below that return true only for STAGING and
        // DEV follow this same rule.
        switch(mEnvironment) {
            case STAGING:
            case DEV:
                return true;
            case BETA:
            case PRODUCTION:
            default:
                return false;
        }
    }

    private boolean getShowDemoSubscriptionPlaceholderDefault() {
        // All four named environments return true, so false is reached only for an environment not
        // listed here.
        switch(mEnvironment) {
            case STAGING:
            case DEV:
            case BETA:
            case PRODUCTION:
                return true;
            default:
                return false;
        }
    }

    private boolean getEnableFollowedUsersDefault() {
        // This is the reverse of most defaults here: off in STAGING, DEV and BETA, and on in
        // PRODUCTION and any unlisted environment.
        switch(mEnvironment) {
            case STAGING:
            case DEV:
            case BETA:
                return false;
            case PRODUCTION:
            default:
                return true;
        }
    }

    private boolean getVideoDownloadDefault() {
        switch(mEnvironment) {
            case STAGING:
            case DEV:
                return true;
            case BETA:
            case PRODUCTION:
            default:
                return false;
        }
    }

    private boolean getTestingDashboardDefault() {
        // This default is true in every environment.
        return true;
    }

    private boolean getNewFirmwareEndpointsDefault() {
        switch(mEnvironment) {
            case STAGING:
            case DEV:
                return true;
            case BETA:
            case PRODUCTION:
            default:
                return false;
        }
    }

    private boolean getWorkoutEdgeNavigationDefault() {
        switch(mEnvironment) {
            case STAGING:
            case DEV:
                return true;
            case BETA:
            case PRODUCTION:
            default:
                return false;
        }
    }

    private boolean getGarminBadgesDefault() {
        switch(mEnvironment) {
            case STAGING:
            case DEV:
                return true;
            case BETA:
            case PRODUCTION:
            default:
                return false;
        }
    }

    private boolean getChallengesDefault() {
        switch(mEnvironment) {
            case STAGING:
            case DEV:
                return true;
            case BETA:
            case PRODUCTION:
            default:
                return false;
        }
    }

    private boolean getKeyboardShortcutsDefault() {
        // This depends on the platform flag, not the environment. It is false unless the
        // six-argument constructor was given true.
        return mIsIos;
    }

    private boolean getSubscriptionApiDefault() {
        switch(mEnvironment) {
            case STAGING:
            case DEV:
                return true;
            case BETA:
            case PRODUCTION:
            default:
                return false;
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     * 
     * If the value changes, a notification will be sent out.
     */
    public void setTestingDashboardEnabled(final boolean enabled) {
        // Every developer setter is a no-op outside developer mode or with no settings manager.
        // Nothing is stored and nothing is sent then.
        if (mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            // The comparison uses the effective value, which may come from remote config or the
            // default. Asking for that same value writes nothing, so no local override is stored.
            // On a change only this one flag is sent to delegates, not the full set.
            final boolean old = isTestingDashboardEnabled();
            if (enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_TESTING_DASHBOARD, enabled);
                delegates(delegate -> delegate.onTestingDashboardEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setSaveDemoEnabled(final boolean enabled) {
        if (mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isSaveDemoModeEnabled();

            if (enabled != old) {
                mBasicSettingsManager.putBoolean(SAVE_DEMO_MODE, enabled);
                delegates(delegate -> delegate.onSaveDemoModeEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setDemoSubscriptionPlaceholder(final boolean enabled) {
        if (mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isDemoSubscriptionPlaceholderEnabled();

            if (enabled != old) {
                mBasicSettingsManager.putBoolean(SHOW_DEMO_SUBSCRIPTION_PLACEHOLDER, enabled);
                delegates(delegate -> delegate.onDemoSubscriptionPlaceholderEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setFollowingUsersEnabled(final boolean enabled) {
        if(mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = areFollowedUsersEnabled();

            if(enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_FOLLOWED_USERS, enabled);
                delegates(delegate -> delegate.onFollowingUsersEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setDemoNeoSmartBikeEnabled(final boolean enabled) {
        if(mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isDemoNeoSmartBikeEnabled();

            if(enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_DEMO_NEO_SMART_BIKE, enabled);
                delegates(delegate -> delegate.onDemoNeoSmartBikeEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setFiveHoleCrankEnabled(final boolean enabled) {
        if(mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isFiveHoleCrankEnabled();

            if(enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_FIVE_HOLE_CRANK, enabled);
                delegates(delegate -> delegate.onFiveHoleCrankEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setVideoDownloadEnabled(final boolean enabled) {
        if(mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isVideoDownloadEnabled();

            if(enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_VIDEO_DOWNLOAD, enabled);
                delegates(delegate -> delegate.onVideoDownloadEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setNewFirmwareEndpointsEnabled(final boolean enabled) {
        if(mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isNewFirmwareEndpointEnabled();

            if(enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_NEW_FIRMWARE_ENDPOINTS, enabled);
                delegates(delegate -> delegate.onNewFirmwareEndpointsEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setWorkoutEdgeNavigationEnabled(final boolean enabled) {
        if(mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isWorkoutEdgeNavigationEnabled();

            if(enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_WORKOUT_EDGE_NAVIGATION, enabled);
                delegates(delegate -> delegate.onWorkoutEdgeNavigationEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setGarminBadgesEnabled(final boolean enabled) {
        if(mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isGarminBadgesEnabled();

            if(enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_GARMIN_BADGES, enabled);
                delegates(delegate -> delegate.onGarminBadgesEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setChallengesEnabled(final boolean enabled) {
        if (mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isChallengesEnabled();

            if (enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_CHALLENGES, enabled);
                delegates(delegate -> delegate.onChallengesEnabled(enabled));
            }
        }
    }

    /**
     * This allows the value to be changed at runtime.
     * Note: this will only be saved locally, it's a dev only mode anyway.
     *
     * If the value changes, a notification will be sent out.
     */
    public void setKeyboardShortcutsEnabled(final boolean enabled) {
        if (mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isKeyboardShortcutsEnabled();

            if (enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_KEYBOARD_SHORTCUTS, enabled);
                delegates(delegate -> delegate.onKeyboardShortcutsEnabled(enabled));
            }
        }
    }

    /**
     * This follows the same contract as the other developer setters: stored locally only in
     * developer mode and announced only when the effective value changes.
     */
    public void setSubscriptionApiEnabled(final boolean enabled) {
        if(mBasicSettingsManager != null && isDeveloperModeEnabled()) {
            final boolean old = isSubscriptionApiEnabled();

            if (enabled != old) {
                mBasicSettingsManager.putBoolean(ENABLE_SUBSCRIPTION_API, enabled);
                delegates(delegate -> delegate.onSubscriptionApiEnabled(enabled));
            }
        }
    }

    /**
     * Forces a refresh of the remote config.<br>
     * <br>
     * Note: this does not wait for "completion" semantics, it's a fire and forget method.<br>
     */
    public void forceRemoteConfigRefresh() {
        // Without a settings manager the whole refresh is skipped, including both remote fetches.
        if(mBasicSettingsManager != null) {
            // Clearing the locally stored keys drops developer overrides, so lookups fall back to
            // remote values or defaults. ENABLE_DEMO_NEO_SMART_BIKE is not in this list.
            mBasicSettingsManager.remove(SAVE_DEMO_MODE);
            mBasicSettingsManager.remove(ENABLE_FIVE_HOLE_CRANK);
            mBasicSettingsManager.remove(ENABLE_FOLLOWED_USERS);
            mBasicSettingsManager.remove(SHOW_DEMO_SUBSCRIPTION_PLACEHOLDER);
            mBasicSettingsManager.remove(ENABLE_VIDEO_DOWNLOAD);
            mBasicSettingsManager.remove(ENABLE_TESTING_DASHBOARD);
            mBasicSettingsManager.remove(ENABLE_NEW_FIRMWARE_ENDPOINTS);
            mBasicSettingsManager.remove(ENABLE_WORKOUT_EDGE_NAVIGATION);
            mBasicSettingsManager.remove(ENABLE_GARMIN_BADGES);
            mBasicSettingsManager.remove(ENABLE_CHALLENGES);
            mBasicSettingsManager.remove(ENABLE_KEYBOARD_SHORTCUTS);
            mBasicSettingsManager.remove(ENABLE_SUBSCRIPTION_API);

            mFeatureManager.forceRemoteConfigRefresh();
            // The completion flag is ignored: delegates are re-sent every value whether or not the
            // fetch succeeded. onReady is not sent again, and the recorded ready state is left
            // unchanged.
            mRemoteConfigManager.forceFetchAndActivate(completed -> notifyAllDelegates());
        }
    }

    @Override
    public boolean isDeveloperModeEnabled() {
        // Developer mode is owned by the shared FeatureManager, and its changes arrive through
        // FeatureManagerDelegateImpl.
        return mFeatureManager.isDeveloperModeEnabled();
    }

    private void notifyAllDelegates() {
        delegates(this::notifyDelegate);
    }

    /**
     * This broadcast form runs once the initial fetch completes. The per-delegate overload below
     * replays it for late registrations.
     */
    private void notifyReady(final boolean remoteConfigReady) {
        delegates(delegate -> delegate.onReady(remoteConfigReady));
    }

    private void notifyReady(final TrainingFeatureManagerDelegate delegate, final boolean remoteConfigReady) {
        delegate.onReady(remoteConfigReady);
    }

    /**
     * This sends all thirteen flags in a fixed order, changed or not, so receivers must tolerate
     * repeated identical values. When run through delegates(), an exception in one callback skips
     * the remaining flags for that delegate only.
     */
    private void notifyDelegate(final TrainingFeatureManagerDelegate delegate) {
        delegate.onSaveDemoModeEnabled(isSaveDemoModeEnabled());
        delegate.onDemoSubscriptionPlaceholderEnabled(isDemoSubscriptionPlaceholderEnabled());
        delegate.onFollowingUsersEnabled(areFollowedUsersEnabled());
        delegate.onDemoNeoSmartBikeEnabled(isDemoNeoSmartBikeEnabled());
        delegate.onFiveHoleCrankEnabled(isFiveHoleCrankEnabled());
        delegate.onVideoDownloadEnabled(isVideoDownloadEnabled());
        delegate.onTestingDashboardEnabled(isTestingDashboardEnabled());
        delegate.onNewFirmwareEndpointsEnabled(isNewFirmwareEndpointEnabled());
        delegate.onWorkoutEdgeNavigationEnabled(isWorkoutEdgeNavigationEnabled());
        delegate.onGarminBadgesEnabled(isGarminBadgesEnabled());
        delegate.onChallengesEnabled(isChallengesEnabled());
        delegate.onKeyboardShortcutsEnabled(isKeyboardShortcutsEnabled());
        delegate.onSubscriptionApiEnabled(isSubscriptionApiEnabled());
    }

    private void onRemoteConfigReady(final boolean remoteConfigResult) {
        // State is recorded before notifying, so a delegate added from inside a callback still
        // gets onReady replayed. Here onReady goes out before the flag values.
        mRemoteConfigReady = true;
        mRemoteConfigResult = remoteConfigResult;
        notifyReady(remoteConfigResult);
        notifyAllDelegates();
    }

    //endregion

    //region TrainingFeatureManagerDelegate

    /**
     * Adds a delegate to receive notifications.
     */
    public void addDelegate(@Nonnull final TrainingFeatureManagerDelegate delegate) {
        // The new delegate gets the current values at once rather than waiting for the next
        // change.
        delegates.add(delegate);
        // This is called directly, not through delegates(), so an exception thrown by this
        // delegate propagates to the caller of addDelegate.
        notifyDelegate(delegate);
        // onReady is replayed only if the initial fetch already finished; otherwise the delegate
        // gets it from onRemoteConfigReady. Here values arrive before onReady, the reverse of the
        // order in onRemoteConfigReady.
        if(mRemoteConfigReady) {
            notifyReady(delegate, mRemoteConfigResult);
        }
    }

    /**
     * Removes a delegate (if you want to explicitly instead of weak ref to be GC'ed).
     */
    public void removeDelegate(@Nonnull final TrainingFeatureManagerDelegate delegate) {
        delegates.remove(delegate);
    }

    /**
     * Each delegate is called inside its own try block, so one failing delegate is reported and
     * the rest are still notified.
     */
    private void delegates(Consumer<TrainingFeatureManagerDelegate> consumer) {
        delegates.notify(delegate -> notifyDelegate(delegate, consumer));
    }

    private void notifyDelegate(final TrainingFeatureManagerDelegate delegate, Consumer<TrainingFeatureManagerDelegate> consumer) {
        try {
            consumer.accept(delegate);
        }
        catch(Exception e) {
            InstanceManager.crashReporterManager().report(e);
        }
    }

    //endregion
}
