package tacx.unified.training.analytics;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.TrainingType;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.training.analytics.custom.LoginFlow;
import tacx.unified.training.arch.domain.model.badge.Badge;
import tacx.unified.training.user.UserManager;

/**
 * Records user actions and screen views as named events. Each method builds one event with its own
 * parameters; the managers set here only add extra data when present.
 */
public interface AnalyticsManager {

    /**
     * Method to add a logging wrapper.
     *
     * @param analyticsWrapper the wrapper which handles the logging.
     */
    void setWrapper(@Nonnull AnalyticsWrapper analyticsWrapper);

    /**
     * Set the user manager
     *
     * @param userManager the user manager used to look up the user's subscription
     */
    void setUserManager(@Nonnull UserManager userManager);

    /**
     * Set the PeripheralManager
     *
     * @param peripheralManager the manager providing the selected brake peripheral
     */
    void setPeripheralManager(@Nonnull PeripheralManager peripheralManager);

    /**
     * Set the CrashReporterManager
     *
     * @param crashReporterManager the manager that receives log lines
     */
    void setCrashReporterManager(@Nonnull CrashReporterManager crashReporterManager);

    /**
     * Method to log an event via the added {@link AnalyticsWrapper}.
     *
     * @param builder the {@link ParameterBuilder} containing the data for the event.
     */
    void logEvent(@Nonnull ParameterBuilder builder);

    /**
     * Method to log a login
     *
     * @param loginFlow the {@link LoginFlow} which was started.
     */
    void logLogin(@Nonnull LoginFlow loginFlow);

    /**
     * Method to log free training starts
     *
     * @param trainingType the TrainingType that is started
     */
    void startFreeTraining(@Nonnull TrainingType trainingType);

    /**
     * Method to log free training stops
     *
     * @param trainingType the TrainingType that is stopped
     */
    void stopFreeTraining(@Nonnull TrainingType trainingType);

    /**
     * Method to log workout starts
     *
     * @param trainingType the TrainingType that is started
     */
    void startWorkout(@Nonnull TrainingType trainingType);

    /**
     * Method to log workout stops
     *
     * @param trainingType    the TrainingType that is stopped
     * @param workoutFinished whether or not the workout was completed
     */
    void stopWorkout(@Nonnull TrainingType trainingType, boolean workoutFinished);

    /**
     * Method to log when the user viewed a screen.
     *
     * @param analyticsScreen the screen that was viewed
     */
    void viewScreen(@Nonnull AnalyticsScreen analyticsScreen);

    /**
     * Method to set a user ID
     *
     * @param userId the user id of the user that got logged in
     */
    void setUserID(@Nullable String userId);

    /**
     * Logged without event-specific parameters.
     */
    void workoutScreenTapped();

    void workoutScreenLayoutNextPressed();

    void workoutScreenLayoutPreviousPressed();

    /**
     * pageIndex is sent unchanged as the workout page index parameter of the layout-updated event.
     */
    void workoutScreenPageUpdated(int pageIndex);

    /**
     * Recorded as a screen view of the activity detail screen, not as its own event.
     */
    void logActivityDetailOpen();

    /**
     * Method to log when the user tapped on a badge icon
     *
     * @param badge the selected badge
     */
    void badgeSelected(@Nonnull Badge badge);

    /**
     * Method to log when the edit profile button was tapped
     */
    void editProfileTapped();

    /**
     * Recorded as a screen_view event carrying the badge id, unlike badgeSelected, which has its
     * own event.
     */
    void badgeDetailScreenViewed(@Nonnull String badgeId);

    /**
     * Method to log when a training room was selected
     */
    void trainingRoomSelected(@Nonnull String trainingRoomId);

    void tacxChallengeSelected(@Nonnull String challengeId);

    void garminChallengeSelected(@Nonnull String challengeId);

    /**
     * show is recorded as the list's expanded or collapsed state.
     */
    void toggleTacxChallengesShowAll(boolean show);

    void toggleGarminChallengesShowAll(boolean show);

    void challengeDetailScreenViewed(@Nonnull String challengeId);

    /**
     * true logs the gesture dismissal event and false the close-button one; one event per
     * dismissal.
     */
    void notificationBannerDismissed(boolean isDismissedByGesture);

    void notificationBannerTapped();

    /**
     * Method to log when the movie started downloading
     */
    void startDownload(@Nonnull String workoutUuid, @Nonnull String movieQuality, long movieSize);

    /**
     * Method to log when the movie finished downloading
     */
    void finishedDownload(@Nonnull String workoutUuid);

    /**
     * The initiate methods record a button press, separate from startDownload and
     * finishedDownload, which record the download itself.
     */
    void initiateDownloadStart(@Nonnull String workoutUuid);

    void initiateDownloadPause(@Nonnull String workoutUuid);

    void initiateDownloadCancel(@Nonnull String workoutUuid);

    void zoomInPressed(@Nonnull String workoutUuid);

    void zoomOutPressed(@Nonnull String workoutUuid);

    /**
     * Only the subscription parameter added to every event is attached.
     */
    void acceptPushNotificationPermissionRequest();

    void rejectPushNotificationPermissionRequest();
}
