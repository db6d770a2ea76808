/*
 * Turns each UI or training call into a ParameterBuilder for one AnalyticsEvent, fills in the
 * fields that event needs, and sends it through logEvent. logEvent adds the user's subscription
 * name when one can be found, then hands the event text and parameter map to the current
 * AnalyticsWrapper. Login and training start or stop calls also write a line to the crash
 * reporter. Free-training events and workout-stop events carry the selected brake peripheral as
 * well. The user, peripheral and crash reporter managers can be replaced through setters at any
 * time, and null checks let calls carry on when one of them is absent.
 */
package tacx.unified.training.analytics;

import static tacx.unified.training.analytics.AnalyticsEvent.ACCEPT_PUSH_NOTIFICATION_PERMISSION_REQUEST;
import static tacx.unified.training.analytics.AnalyticsEvent.LOGIN_STARTED;
import static tacx.unified.training.analytics.AnalyticsEvent.REJECT_PUSH_NOTIFICATION_PERMISSION_REQUEST;
import static tacx.unified.training.analytics.AnalyticsEvent.SCREEN_VIEW;
import static tacx.unified.training.analytics.AnalyticsEvent.SELECT_BADGE_FOR_DETAIL;
import static tacx.unified.training.analytics.AnalyticsEvent.SELECT_GARMIN_CHALLENGE;
import static tacx.unified.training.analytics.AnalyticsEvent.SELECT_TACX_CHALLENGE;
import static tacx.unified.training.analytics.AnalyticsEvent.SELECT_TRAINING_ROOM;
import static tacx.unified.training.analytics.AnalyticsEvent.START_FREE_TRAINING;
import static tacx.unified.training.analytics.AnalyticsEvent.START_WORKOUT;
import static tacx.unified.training.analytics.AnalyticsEvent.STOP_FREE_TRAINING;
import static tacx.unified.training.analytics.AnalyticsEvent.STOP_WORKOUT;
import static tacx.unified.training.analytics.AnalyticsEvent.TAP_EDIT_PROFILE;
import static tacx.unified.training.analytics.AnalyticsEvent.TOGGLE_GARMIN_CHALLENGES;
import static tacx.unified.training.analytics.AnalyticsEvent.TOGGLE_TACX_CHALLENGES;
import static tacx.unified.training.analytics.AnalyticsEvent.WORKOUT_SCREEN_LAYOUT_NEXT_PRESSED;
import static tacx.unified.training.analytics.AnalyticsEvent.WORKOUT_SCREEN_LAYOUT_PREVIOUS_PRESSED;
import static tacx.unified.training.analytics.AnalyticsEvent.WORKOUT_SCREEN_LAYOUT_UPDATED_TO_INDEX;
import static tacx.unified.training.analytics.AnalyticsEvent.WORKOUT_SCREEN_TAPPED;
import static tacx.unified.training.analytics.AnalyticsParameter.SCREEN_NAME;
import static tacx.unified.training.analytics.AnalyticsParameter.WORKOUT_PAGE_INDEX;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.custom.LoginFlow;
import tacx.unified.training.arch.domain.model.badge.Badge;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;

public class AnalyticsManagerImpl implements AnalyticsManager {

    /**
     * Starts as DefaultAnalyticsWrapper and setWrapper ignores null, so logEvent and setUserID
     * always have a wrapper to call. Until a real wrapper is set, events go to a wrapper that does
     * nothing.
     */
    private AnalyticsWrapper mAnalyticsWrapper = new DefaultAnalyticsWrapper();

    private UserManager mUserManager;
    private final Map<Object, Long> mTimes = Collections.synchronizedMap(new HashMap<>());
    private PeripheralManager mPeripheralManager;
    private CrashReporterManager mCrashReporterManager;

    /**
     * Stores the three collaborators as given, and later calls use whichever instances are held at
     * that moment.
     */
    public AnalyticsManagerImpl(@Nonnull final UserManager userManager, @Nonnull final PeripheralManager peripheralManager, @Nonnull final CrashReporterManager crashReporterManager) {
        mUserManager = userManager;
        mPeripheralManager = peripheralManager;
        mCrashReporterManager = crashReporterManager;
    }

    /**
     * Default constructor
     */
    public AnalyticsManagerImpl() {
        // Looks the collaborators up from the shared instance managers once, at construction.
        // After this, only the setters change which instances are used.
        this(
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.peripheralManager(),
                InstanceManager.crashReporterManager()
        );
    }

    @Override
    public void setWrapper(@Nullable AnalyticsWrapper analyticsWrapper) {
        if (analyticsWrapper != null) {
            mAnalyticsWrapper = analyticsWrapper;
        }
    }

    @Override
    public void setUserManager(@Nonnull UserManager userManager) {
        // Replaces the manager used for the subscription lookup on every later event. Here the
        // manager is not checked for null, but addUserSubscriptionParameter skips the lookup when
        // it is null.
        mUserManager = userManager;
    }

    @Override
    public void setPeripheralManager(@Nonnull PeripheralManager peripheralManager) {
        // Affects only the events that attach a peripheral: the free-training start and stop and
        // the workout stop.
        mPeripheralManager = peripheralManager;
    }

    @Override
    public void setCrashReporterManager(@Nonnull CrashReporterManager crashReporterManager) {
        // A null value here is tolerated, because each crash-reporter call below checks for null
        // first.
        mCrashReporterManager = crashReporterManager;
    }

    @Override
    public void logEvent(@Nonnull final ParameterBuilder builder) {
        // Runs before the parameters are read, so the subscription entry can be part of the map
        // the wrapper receives.
        addUserSubscriptionParameter(builder);
        mAnalyticsWrapper.logEvent(builder.getEvent().toString(), builder.getParameters());
    }

    @Override
    public void logLogin(@Nonnull LoginFlow loginFlow) {
        // The analytics event is sent first and the crash-reporter line second. The line uses
        // name() and not toString, so it contains the LoginFlow constant name.
        final ParameterBuilder builder = new ParameterBuilder(LOGIN_STARTED);
        builder.setLoginFlow(loginFlow);
        logEvent(builder);

        if (mCrashReporterManager != null) {
            mCrashReporterManager.log("user started login " + loginFlow.name());
        }

    }

    @Override
    public void startFreeTraining(@Nonnull TrainingType trainingType) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(START_FREE_TRAINING);
        parameterBuilder.setTraining(trainingType);
        // The peripheral is attached only when a peripheral manager is set. Otherwise the event
        // goes out with the training type alone.
        if (mPeripheralManager != null) {
            parameterBuilder.setPeripheral(mPeripheralManager.selectedBrakePeripheral());
        }
        logEvent(parameterBuilder);

        if (mCrashReporterManager != null) {
            // Includes the training type in the log text; the matching stop call below logs a
            // fixed text without it.
            mCrashReporterManager.log("start free training " + trainingType.toString());
        }
    }

    @Override
    public void stopFreeTraining(@Nonnull TrainingType trainingType) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(STOP_FREE_TRAINING);
        parameterBuilder.setTraining(trainingType);
        if (mPeripheralManager != null) {
            parameterBuilder.setPeripheral(mPeripheralManager.selectedBrakePeripheral());
        }
        logEvent(parameterBuilder);

        if (mCrashReporterManager != null) {
            mCrashReporterManager.log("stop free training");
        }
    }

    @Override
    public void startWorkout(@Nonnull TrainingType trainingType) {
        // Unlike the free-training events and the workout stop, no peripheral is attached to this
        // event.
        final ParameterBuilder parameterBuilder = new ParameterBuilder(START_WORKOUT);
        parameterBuilder.setTraining(trainingType);
        logEvent(parameterBuilder);

        if (mCrashReporterManager != null) {
            mCrashReporterManager.log("start workout " + trainingType.toString());
        }
    }

    @Override
    public void stopWorkout(@Nonnull TrainingType trainingType, boolean workoutFinished) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(STOP_WORKOUT);
        parameterBuilder.setTraining(trainingType);
        // Records whether the workout ran to its end, so a stop event can tell a finished workout
        // from an abandoned one.
        parameterBuilder.setWorkoutCompleted(workoutFinished);
        if (mPeripheralManager != null) {
            parameterBuilder.setPeripheral(mPeripheralManager.selectedBrakePeripheral());
        }
        logEvent(parameterBuilder);

        if (mCrashReporterManager != null) {
            mCrashReporterManager.log("stop workout " + trainingType.toString());
        }
    }

    @Override
    public void viewScreen(@Nonnull AnalyticsScreen analyticsScreen) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(SCREEN_VIEW);
        // The screen's description text is sent, so ACTIVITY_DETAIL is reported with screen_name
        // "Activity detail".
        parameterBuilder.addParameter(SCREEN_NAME, analyticsScreen.toString());
        logEvent(parameterBuilder);
    }

    @Override
    public void setUserID(@Nullable String userId) {
        // Goes straight to the wrapper without passing through logEvent, so no subscription lookup
        // happens here. A null id is passed through unchanged.
        mAnalyticsWrapper.setUserID(userId);
    }

    @Override
    public void workoutScreenTapped() {
        logEvent(new ParameterBuilder(WORKOUT_SCREEN_TAPPED));
    }

    @Override
    public void workoutScreenLayoutNextPressed() {
        logEvent(new ParameterBuilder(WORKOUT_SCREEN_LAYOUT_NEXT_PRESSED));
    }

    @Override
    public void workoutScreenLayoutPreviousPressed() {
        logEvent(new ParameterBuilder(WORKOUT_SCREEN_LAYOUT_PREVIOUS_PRESSED));
    }

    @Override
    public void workoutScreenPageUpdated(int pageIndex) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(WORKOUT_SCREEN_LAYOUT_UPDATED_TO_INDEX);
        // The index is added as a plain int exactly as received, with no range check.
        parameterBuilder.addParameter(WORKOUT_PAGE_INDEX, pageIndex);
        logEvent(parameterBuilder);
    }

    @Override
    public void logActivityDetailOpen() {
        // Reuses viewScreen, so this emits a screen_view event whose screen name is "Activity
        // detail".
        viewScreen(AnalyticsScreen.ACTIVITY_DETAIL);
    }

    /**
     * Adds nothing when the user manager, the profile or the best subscription is null, and the
     * event is still logged without it. Otherwise the subscription's name is stored under
     * USER_SUBSCRIPTION, whose text is "subscription".
     */
    private void addUserSubscriptionParameter(@Nonnull ParameterBuilder builder) {
        if (mUserManager == null) {
            return;
        }
        UserProfile userProfile = mUserManager.getUserProfile();

        if (userProfile == null) {
            return;
        }

        LegacySubscription subscription = userProfile.getBestSubscription();

        if (subscription == null) {
            return;
        }

        builder.addParameter(AnalyticsParameter.USER_SUBSCRIPTION, subscription.getName());


    }

    @Override
    public void badgeSelected(@Nonnull Badge badge) {
        final ParameterBuilder builder = new ParameterBuilder(SELECT_BADGE_FOR_DETAIL);
        // Only the badge id is recorded, not the whole badge.
        builder.setBadge(badge.getId());
        logEvent(builder);
    }

    @Override
    public void editProfileTapped() {
        logEvent(new ParameterBuilder(TAP_EDIT_PROFILE));
    }

    @Override
    public void badgeDetailScreenViewed(@Nonnull String badgeId) {
        // Builds the screen_view event directly instead of calling viewScreen, so it can add the
        // badge id next to the BADGE_DETAIL screen.
        final ParameterBuilder builder = new ParameterBuilder(SCREEN_VIEW);
        builder.setBadge(badgeId);
        builder.setScreen(AnalyticsScreen.BADGE_DETAIL);
        logEvent(builder);
    }

    @Override
    public void trainingRoomSelected(@Nonnull String trainingRoomId) {
        final ParameterBuilder builder = new ParameterBuilder(SELECT_TRAINING_ROOM);
        builder.setTrainingRoom(trainingRoomId);
        logEvent(builder);
    }

    @Override
    public void tacxChallengeSelected(@Nonnull String challengeId) {
        final ParameterBuilder builder = new ParameterBuilder(SELECT_TACX_CHALLENGE);
        builder.setChallenge(challengeId);
        logEvent(builder);
    }

    @Override
    public void garminChallengeSelected(@Nonnull String challengeId) {
        final ParameterBuilder builder = new ParameterBuilder(SELECT_GARMIN_CHALLENGE);
        builder.setChallenge(challengeId);
        logEvent(builder);
    }

    @Override
    public void toggleTacxChallengesShowAll(boolean show) {
        final ParameterBuilder builder = new ParameterBuilder(TOGGLE_TACX_CHALLENGES);
        // The boolean is passed to the builder as is; how it is written into the parameters is
        // decided by ParameterBuilder.
        builder.setExpandedCollapsed(show);
        logEvent(builder);
    }

    @Override
    public void toggleGarminChallengesShowAll(boolean show) {
        final ParameterBuilder builder = new ParameterBuilder(TOGGLE_GARMIN_CHALLENGES);
        builder.setExpandedCollapsed(show);
        logEvent(builder);
    }

    @Override
    public void challengeDetailScreenViewed(@Nonnull String challengeId) {
        final ParameterBuilder builder = new ParameterBuilder(SCREEN_VIEW);
        builder.setChallenge(challengeId);
        // The screen text sent is "Garmin Challenge Details" whatever the challenge id belongs to.
        builder.setScreen(AnalyticsScreen.CHALLENGE_DETAIL);
        logEvent(builder);
    }

    @Override
    public void notificationBannerDismissed(boolean isDismissedByGesture) {
        // Picks the event from the flag: true reports "Dismissed a notification with a gesture"
        // and false reports "Dismissed a notification with close".
        logEvent(new ParameterBuilder(isDismissedByGesture ? AnalyticsEvent.DISMISS_NOTIFICATION_GESTURE : AnalyticsEvent.DISMISS_NOTIFICATION_CLOSE));
    }

    @Override
    public void notificationBannerTapped() {
        logEvent(new ParameterBuilder(AnalyticsEvent.SELECT_NOTIFICATION));
    }

    @Override
    public void startDownload(@Nonnull String workoutUuid, @Nonnull String movieQuality, long movieSize) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(AnalyticsEvent.START_DOWNLOAD);
        parameterBuilder.setWorkoutUUID(workoutUuid);
        parameterBuilder.setMovieQuality(movieQuality);
        // The size is passed on as the long received, with no unit conversion.
        parameterBuilder.setMovieSize(movieSize);
        logEvent(parameterBuilder);
    }

    @Override
    public void finishedDownload(@Nonnull String workoutUuid) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(AnalyticsEvent.FINISHED_DOWNLOAD);
        parameterBuilder.setWorkoutUUID(workoutUuid);
        logEvent(parameterBuilder);
    }

    @Override
    public void initiateDownloadStart(@Nonnull String trainingUuid) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(AnalyticsEvent.INITIATE_DOWNLOAD_START);
        // Stores the id with setTrainingUUID, not setWorkoutUUID. The initiate-download and zoom
        // events therefore carry it under "Training UUID", while startDownload and
        // finishedDownload use "Workout UUID".
        parameterBuilder.setTrainingUUID(trainingUuid);
        logEvent(parameterBuilder);
    }

    @Override
    public void initiateDownloadPause(@Nonnull String trainingUuid) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(AnalyticsEvent.INITIATE_DOWNLOAD_PAUSE);
        parameterBuilder.setTrainingUUID(trainingUuid);
        logEvent(parameterBuilder);
    }

    @Override
    public void initiateDownloadCancel(@Nonnull String trainingUuid) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(AnalyticsEvent.INITIATE_DOWNLOAD_CANCEL);
        parameterBuilder.setTrainingUUID(trainingUuid);
        logEvent(parameterBuilder);
    }

    @Override
    public void zoomInPressed(@Nonnull String trainingUuid) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(AnalyticsEvent.ZOOM_IN_PRESSED);
        parameterBuilder.setTrainingUUID(trainingUuid);
        logEvent(parameterBuilder);
    }

    @Override
    public void zoomOutPressed(@Nonnull String trainingUuid) {
        final ParameterBuilder parameterBuilder = new ParameterBuilder(AnalyticsEvent.ZOOM_OUT_PRESSED);
        parameterBuilder.setTrainingUUID(trainingUuid);
        logEvent(parameterBuilder);
    }

    @Override
    public void acceptPushNotificationPermissionRequest() {
        // Carries no parameters of its own, so at most the subscription added by logEvent goes
        // with it.
        logEvent(new ParameterBuilder(ACCEPT_PUSH_NOTIFICATION_PERMISSION_REQUEST));
    }

    @Override
    public void rejectPushNotificationPermissionRequest() {
        logEvent(new ParameterBuilder(REJECT_PUSH_NOTIFICATION_PERMISSION_REQUEST));
    }
}
