/*
 * Passes feature-flag callbacks from the shared FeatureObservable interface into Android
 * data-binding state. Each of the fourteen callbacks writes its flag into exactly one
 * ObservableBoolean field, which bound layouts or other code can read and watch. No flag depends
 * on another, so callbacks may arrive in any order and any number of times.
 */
package tacx.android.ui.feature

import androidx.databinding.ObservableBoolean

import tacx.unified.training.ui.feature.FeatureObservable

class AndroidFeatureObservable : FeatureObservable {
    /**
     * ObservableBoolean() starts at false, so every flag reads as off until its callback has run
     * at least once.
     */
    val demoSubscriptionPlaceholderEnabled = ObservableBoolean()
    val followingUsersEnabled = ObservableBoolean()
    val isFTMSEnabled = ObservableBoolean()
    val saveDemoModeEnabled = ObservableBoolean()
    val alwaysOverwriteFirmware = ObservableBoolean()
    val isDemoNeoSmartBikeEnabled = ObservableBoolean()
    val fiveHoleCrankEnabled = ObservableBoolean()
    val videoDownloadEnabled = ObservableBoolean()
    val newFirmwareEndpointsEnabled = ObservableBoolean()
    val edgeNavigationEnabled = ObservableBoolean()
    val garminBadgesEnabled = ObservableBoolean()
    val challengesEnabled = ObservableBoolean()
    val keyboardShortcutsEnabled = ObservableBoolean()
    val subscriptionApiEnabled = ObservableBoolean()

    override fun onDemoSubscriptionPlaceholderEnabled(enabled: Boolean) {
        // ObservableBoolean.set notifies observers only when the stored value actually changes, so
        // repeating the same value causes no rebind.
        demoSubscriptionPlaceholderEnabled.set(enabled)
    }

    override fun onFollowingUsersEnabled(enabled: Boolean) {
        followingUsersEnabled.set(enabled)
    }

    override fun onFTMSEnabled(enabled: Boolean) {
        isFTMSEnabled.set(enabled)
    }

    /**
     * The callback name ends in Changed instead of Enabled, but it stores the flag the same way as
     * the others.
     */
    override fun onAlwaysOverwriteFirmwareChanged(enabled: Boolean) {
        alwaysOverwriteFirmware.set(enabled)
    }

    override fun onSaveDemoModeEnabled(enabled: Boolean) {
        saveDemoModeEnabled.set(enabled)
    }

    override fun onDemoNeoSmartBikeEnabled(enabled: Boolean) {
        isDemoNeoSmartBikeEnabled.set(enabled)
    }

    override fun onFiveHoleCrankEnabled(enabled: Boolean) {
        fiveHoleCrankEnabled.set(enabled)
    }

    override fun onVideoDownloadEnabled(enabled: Boolean) {
        videoDownloadEnabled.set(enabled)
    }

    override fun onNewFirmwareEndpointsEnabled(enabled: Boolean) {
        newFirmwareEndpointsEnabled.set(enabled)
    }

    /**
     * The names differ here: the workout edge-navigation callback writes the field
     * edgeNavigationEnabled.
     */
    override fun onWorkoutEdgeNavigationEnabled(enabled: Boolean) {
        edgeNavigationEnabled.set(enabled)
    }

    override fun onGarminBadgesEnabled(enabled: Boolean) {
        garminBadgesEnabled.set(enabled)
    }

    override fun onChallengesEnabled(enabled: Boolean) {
        challengesEnabled.set(enabled)
    }

    override fun onKeyboardShortcutsEnabled(enabled: Boolean) {
        keyboardShortcutsEnabled.set(enabled)
    }

    override fun onSubscriptionApiEnabled(enabled: Boolean) {
        subscriptionApiEnabled.set(enabled)
    }

}
