/*
 * Called by the two delegates of TrainingFeatureViewModel: onFTMSEnabled and
 * onAlwaysOverwriteFirmwareChanged carry the shared feature manager's reports, and the other
 * twelve carry the training feature manager's.
 */
package tacx.unified.training.ui.feature;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Receives the state of each developer feature switch.
 */
public interface FeatureObservable extends BaseViewModelObservable {

    /**
     * Each flag is the value as the manager reported it, passed on unchanged.
     */
    void onDemoSubscriptionPlaceholderEnabled(boolean enabled);

    void onFollowingUsersEnabled(boolean enabled);

    void onFTMSEnabled(boolean enabled);

    /**
     * Receives the shared manager's onAlwaysOverwriteFirmwareEnabled report under this name.
     */
    void onAlwaysOverwriteFirmwareChanged(boolean enabled);

    void onSaveDemoModeEnabled(boolean enabled);

    void onDemoNeoSmartBikeEnabled(boolean enabled);

    void onFiveHoleCrankEnabled(boolean enabled);

    void onVideoDownloadEnabled(boolean enabled);

    void onNewFirmwareEndpointsEnabled(boolean enabled);

    void onWorkoutEdgeNavigationEnabled(boolean enabled);

    void onGarminBadgesEnabled(boolean enabled);

    void onChallengesEnabled(boolean enabled);

    void onKeyboardShortcutsEnabled(boolean enabled);

    void onSubscriptionApiEnabled(boolean enabled);
}
