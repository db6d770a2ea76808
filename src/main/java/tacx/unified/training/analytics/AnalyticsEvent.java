/*
 * Lists every event kind the analytics code can report, each paired with the text sent as its
 * event name. AnalyticsManagerImpl.logEvent takes the event held by a ParameterBuilder and calls
 * toString on it, so the wrapper receives this text and never the constant name. The texts mix
 * lower_snake_case names with plain sentences, and each is passed on exactly as written.
 */
package tacx.unified.training.analytics;

import javax.annotation.Nonnull;

public enum AnalyticsEvent {

    SCREEN_VIEW("screen_view"),
    LOGIN_STARTED("login_started"),
    START_FREE_TRAINING("start_free_training"),
    STOP_FREE_TRAINING("stop_free_training"),
    START_WORKOUT("start_workout"),
    STOP_WORKOUT("stop_workout"),
    WORKOUT_SCREEN_TAPPED("Workout screen tapped"),
    WORKOUT_SCREEN_LAYOUT_UPDATED_TO_INDEX("workout screen updated to index"),
    WORKOUT_SCREEN_LAYOUT_NEXT_PRESSED("Next workout layout button pressed"),
    WORKOUT_SCREEN_LAYOUT_PREVIOUS_PRESSED("Previous workout layout button pressed"),
    SELECT_TAB("Tab selected"),
    SELECT_BADGE_FOR_DETAIL("Selected a Badge for details"),
    TAP_EDIT_PROFILE("Tapped on Edit Profile"),
    SELECT_TRAINING_ROOM("Select training room"),

    TOGGLE_TACX_CHALLENGES("Toggle Tacx challenges expand/collapse"),
    TOGGLE_GARMIN_CHALLENGES("Toggle Garmin challenges expand/collapse"),
    SELECT_TACX_CHALLENGE("Select a Tacx challenge"),
    SELECT_GARMIN_CHALLENGE("Select a Garmin challenge"),

    DISMISS_NOTIFICATION_CLOSE("Dismissed a notification with close"),
    DISMISS_NOTIFICATION_GESTURE("Dismissed a notification with a gesture"),
    SELECT_NOTIFICATION("Tapped on notification banner"),

    START_DOWNLOAD("Start movie download"),
    FINISHED_DOWNLOAD("Finished movie download"),

    INITIATE_DOWNLOAD_START("Start movie download on button click"),
    INITIATE_DOWNLOAD_PAUSE("Pause movie download on button click"),
    INITIATE_DOWNLOAD_CANCEL("Cancel movie download on button click"),

    ZOOM_IN_PRESSED("ZoomIn button click in GPS ride"),
    ZOOM_OUT_PRESSED("ZoomOut button click in GPS ride"),

    ACCEPT_PUSH_NOTIFICATION_PERMISSION_REQUEST("Consent to receive Push Notifications"),
    REJECT_PUSH_NOTIFICATION_PERMISSION_REQUEST("Rejected to receive Push Notifications");

    /**
     * Set once by the constructor and never changed, so each constant always reports the same
     * text.
     */
    private final String description;

    AnalyticsEvent(@Nonnull final String description) {
        this.description = description;
    }

    /**
     * Returns the stored text, so WORKOUT_SCREEN_TAPPED is reported as "Workout screen tapped".
     * Renaming a constant leaves the reported name unchanged, while editing a string changes what
     * the wrapper receives.
     */
    @Override
    public String toString() {
        return description;
    }
}
