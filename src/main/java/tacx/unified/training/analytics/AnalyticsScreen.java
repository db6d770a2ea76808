/*
 * Lists the screens that can be reported, each with a text returned by toString.
 * AnalyticsManagerImpl.viewScreen sends that text as the screen_name parameter, so DASHBOARD is
 * reported as "Dashboard".
 */
package tacx.unified.training.analytics;

import javax.annotation.Nonnull;

public enum AnalyticsScreen {

    ACTIVITY_DETAIL("Activity detail"),
    WORKOUT("Workout"),
    DASHBOARD("Dashboard"),
    CONNECTION_MANAGER("Connection manager"),
    NEW_RIDE("NewRide"),
    FILTER_MOVIES("Filter movies"),
    FILTER_RESULTS("Movies filtering results"),
    SEARCH("Search"),
    TRAINING_VIDEO("Video Workout"),
    TRAINING_GPS("GPS Workout"),
    WARMUP("Warmup"),
    COOLDOWN("Cooldown"),
    TRAINING_MENU("Training Menu Sheet"),
    PROFILE_BADGES("Profile with badges"),
    BADGE_DETAIL("Badge detail screen"),
    TRAINING_ROOMS("Training room"),
    CHALLENGE_DETAIL("Garmin Challenge Details");

    private final String description;

    AnalyticsScreen(@Nonnull final String screenName) {
        // The constructor argument is called screenName but is stored as the description that
        // toString returns.
        this.description = screenName;
    }

    @Override
    public String toString() {
        return description;
    }
}
