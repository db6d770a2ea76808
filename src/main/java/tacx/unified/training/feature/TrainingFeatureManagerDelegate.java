/*
 * Callbacks for feature switch changes, each a no-op by default so implementers override only what
 * they need; the manager holds delegates weakly, reports any exception they throw, and sends every
 * switch value on registration and after each remote fetch.
 */
package tacx.unified.training.feature;

/**
 * Delegate to notify owner on changes in {@link TrainingFeatureManager}.
 */
public interface TrainingFeatureManagerDelegate {

    /**
     * Called after the first fetch finishes, or at once on registration if it already has, with
     * the fetch result.
     */
    default void onReady(boolean remoteConfigResult){}

    default void onSaveDemoModeEnabled(boolean enabled){}

    default void onDemoSubscriptionPlaceholderEnabled(boolean enabled){}

    default void onFollowingUsersEnabled(boolean enabled){}

    default void onDemoNeoSmartBikeEnabled(boolean enabled){}

    default void onFiveHoleCrankEnabled(boolean enabled){}

    default void onVideoDownloadEnabled(boolean enabled){}

    default void onTestingDashboardEnabled(boolean enabled){}

    default void onNewFirmwareEndpointsEnabled(boolean enabled){}

    default void onWorkoutEdgeNavigationEnabled(boolean enabled) {}

    default void onGarminBadgesEnabled(boolean enabled) {}

    default void onChallengesEnabled(boolean enabled) {}

    default void onKeyboardShortcutsEnabled(boolean enabled) {}

    default void onSubscriptionApiEnabled(boolean enabled) {}
}
