/*
 * Runs an ordered list of pre-start checks for a workout, a demo workout or a free training. Each
 * check outcome becomes a call on a weakly held Delegate, or on a weakly held Followup once every
 * check passes. A perform method refuses to start while another run is loading, resets the shared
 * state, and builds the check list around a fresh TrainingAppStateContext. It then hands that list
 * to a ChecksCollection, which reports back through the ChecksCollection.Delegate methods.
 * Warnings and the trainer settings dialog pause the run, and the Runnable given to the delegate
 * resumes it; the cancelled flag makes callbacks from a cancelled run do nothing.
 */
package tacx.unified.training.ui.workout.details.launcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tacx.unified.DeviceIdProvider;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint;
import tacx.unified.training.api.cloud.endpoint.QuotaV2Endpoint;
import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.data.video.VideoProvider;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.start.FreeTrainingType;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.AbstractCheck;
import tacx.unified.training.ui.workout.details.launcher.check.CapabilitiesCheck;
import tacx.unified.training.ui.workout.details.launcher.check.CurrentCourseLoadedCheck;
import tacx.unified.training.ui.workout.details.launcher.check.FreeTrainingTypeValidCheck;
import tacx.unified.training.ui.workout.details.launcher.check.InAppPurchaseCheck;
import tacx.unified.training.ui.workout.details.launcher.check.LegacySubscriptionCheck;
import tacx.unified.training.ui.workout.details.launcher.check.LiveTrainingCheck;
import tacx.unified.training.ui.workout.details.launcher.check.StartQuotaCheck;
import tacx.unified.training.ui.workout.details.launcher.check.TrainingTypeSelectedCheck;
import tacx.unified.training.ui.workout.details.launcher.check.TrainingTypeValidCheck;
import tacx.unified.training.ui.workout.details.launcher.check.UpdatedTrainerSettingsCheck;
import tacx.unified.training.ui.workout.details.launcher.check.error.CheckError;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;
import tacx.unified.training.ui.workout.details.launcher.check.error.SpecialCheckError;
import tacx.unified.training.user.UserManager;
import tacx.unified.util.functional.Optional;

/**
 * Class used to perform checks before starting the workout.
 */
public class WorkoutLauncher implements ChecksCollection.Delegate {

    /**
     * Receives the training type finally used, which a warning answer may have changed from the
     * one the run started with. It also receives the context that this run's checks were built
     * with.
     */
    public interface Followup {
        /**
         * This runnable is executed inside {@link WorkoutLauncher} class
         * when all checks are done.
         */
        void run(TrainingType usedTrainingType, TrainingAppStateContext mContext);
    }

    /**
     * Receives every outcome other than full success. Each method has an empty default, so an
     * implementer overrides only the cases it handles and the rest are ignored.
     */
    public interface Delegate {

        /**
         * Called if check returns non successful result
         *
         * @param message Error message describing reason of failure
         */
        default void onTrainingStartFailed(String message) {
        }

        /**
         * Called if check returns successful result, but the remaining checks should be performed
         * with modified configuration
         *
         * @param title           Title of warning
         * @param message         Message of warning
         * @param checkAndApplyAnswer Runnable responsible for continuing with the remaining checks
         */
        default void onTrainingRequiresWarning(String title, String message, Runnable checkAndApplyAnswer) {
        }

        /**
         * Called if connection is required to proceed with selected Workout/Session/Video
         * because related {@link AbstractCheck} fails.
         *
         * @param notConnectedRequiredCapabilityToResolve Capability which is required at the time
         */
        default void onTrainingRequiresConnection(Capability notConnectedRequiredCapabilityToResolve) {
        }

        /**
         * Called if the trainer settings dialog is required to proceed with selected Workout/Session/Video
         * because related {@link AbstractCheck} found available trainer settings.
         *
         * @param proceedAction action continuing with the remaining checks
         */
        default void onTrainingRequiresTrainingSettingsDialog(Runnable proceedAction) {
        }

        /**
         * Called if user consent is required to proceed with selected Workout/Session/Video
         * because related {@link AbstractCheck} fails.
         */
        default void onTrainingRequiresConsentScreen() {
        }
    }

    /**
     * Collaborators passed unchanged into the checks; the launcher itself only reads them while
     * building check lists.
     */
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final PeripheralManager mPeripheralManager;
    private final CloudDeviceSettingsUpdateManager mDeviceSettingsUpdateManager;
    private final UserManager mUserManager;
    private final LiveTrainingConsentManager mLiveTrainingConsentManager;
    private final LiveTrainingStorageAuthenticator mLiveTrainingStorageAuthenticator;
    private final QuotaEndpoint mQuotaEndpoint;
    private final QuotaV2Endpoint mQuotaV2Endpoint;
    private final DeviceIdProvider mDeviceIdProvider;
    private final ResourceManager mResourceManager;

    /**
     * Replaced on each new run; cancel() and the resume Runnables act on whichever collection is
     * current when they execute.
     */
    private ChecksCollection mChecksCollection;
    /**
     * Held weakly, so the caller must keep its own reference or callbacks are dropped. Both
     * references are dereferenced without a null test, so setDelegate and setFollowup have to be
     * called before any check reports back.
     */
    private WeakReference<Delegate> mDelegateRef;
    private WeakReference<Followup> mFollowupRef;
    /**
     * Created anew per run and shared by every check of that run and by the Followup.
     */
    private TrainingAppStateContext mContext;

    /**
     * Starts as the type of the model or free training type, and is overwritten when the user
     * answers a warning that carries a type.
     */
    private TrainingType mUsedTrainingType;
    /**
     * mCancelled makes callbacks arriving after cancel() return early. mIsTrainingLoading is true
     * only while checks are running, and false while waiting for a user answer or after the run
     * ends.
     */
    private boolean mCancelled = false;
    private boolean mIsTrainingLoading = false;

    public WorkoutLauncher(TrainingAppStateManager trainingAppStateManager,
                           LiveTrainingConsentManager liveTrainingConsentManager,
                           LiveTrainingStorageAuthenticator liveTrainingStorageAuthenticator,
                           UserManager userManager,
                           ResourceManager resourceManager,
                           PeripheralManager peripheralManager,
                           CloudDeviceSettingsUpdateManager deviceSettingsUpdateManager,
                           QuotaEndpoint quotaEndpoint,
                           QuotaV2Endpoint quotaV2Endpoint,
                           DeviceIdProvider deviceIdProvider) {
        mPeripheralManager = peripheralManager;
        mDeviceSettingsUpdateManager = deviceSettingsUpdateManager;
        mDeviceIdProvider = deviceIdProvider;
        mLiveTrainingConsentManager = liveTrainingConsentManager;
        mLiveTrainingStorageAuthenticator = liveTrainingStorageAuthenticator;
        mQuotaEndpoint = quotaEndpoint;
        mQuotaV2Endpoint = quotaV2Endpoint;
        mResourceManager = resourceManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mUserManager = userManager;
    }

    /**
     * Only acts while checks are running. During a warning or settings dialog the loading flag is
     * already false, so cancel() does nothing then, and the pending Runnable can still resume the
     * run.
     */
    public void cancel() {
        if (isTrainingLoading()) {
            mCancelled = true;
            mIsTrainingLoading = false;
            mChecksCollection.cancel();
        }
    }

    public boolean isTrainingLoading() {
        return mIsTrainingLoading;
    }

    /**
     * A second call while a run is loading is ignored rather than queued.
     */
    public void performFreeTrainingChecks(FreeTrainingType freeTrainingType) {
        if (mIsTrainingLoading) {
            // Workout loading is already in progress.
            return;
        }

        // Must come before the checks are built, because each check is constructed with mContext
        // and would otherwise receive the previous run's context.
        switchToLoadingState(freeTrainingType.getTrainingType(), false);

        mChecksCollection = new ChecksCollection(createFreeTrainingChecks(freeTrainingType), this);
        mChecksCollection.performChecks();
    }

    public void performWorkoutChecks(CourseItemViewModel currentModel,
                                     CourseItemViewModel workoutModel,
                                     VideoProvider videoProvider) {
        performWorkoutChecks(currentModel, workoutModel, videoProvider, false);
    }

    /**
     * Same flow as performWorkoutChecks, but it marks the context as a demo and uses the shorter
     * demo check list.
     */
    public void performDemoWorkoutChecks(CourseItemViewModel currentModel,
                                         CourseItemViewModel workoutModel,
                                         VideoProvider videoProvider) {
        performWorkoutChecks(currentModel, workoutModel, videoProvider, true);
    }

    public void setDelegate(Delegate delegate) {
        mDelegateRef = new WeakReference<>(delegate);
    }

    public void setFollowup(Followup followup) {
        mFollowupRef = new WeakReference<>(followup);
    }

    /**
     * Loading is cleared before the cancel test so a cancelled run also ends idle. Special errors
     * are routed to dedicated delegate methods, and common errors pass their message through. Any
     * other CheckError type falls back to the fixed text "Unknown error", and a missing delegate
     * ends the run silently.
     */
    @Override
    public void onCheckFailed(final AbstractCheck check, final CheckError checkError) {
        mIsTrainingLoading = false;

        if (mCancelled) {
            return;
        }

        Delegate currentDelegate = mDelegateRef.get();
        if (currentDelegate == null) {
            return;
        }

        if (checkError instanceof SpecialCheckError) {
            handleSpecialCheckError(currentDelegate, (SpecialCheckError) checkError);
        } else if (checkError instanceof CommonCheckError) {
            currentDelegate.onTrainingStartFailed(((CommonCheckError) checkError).getMessage());
        } else {
            currentDelegate.onTrainingStartFailed("Unknown error");
        }
    }

    /**
     * The run pauses here. The Runnable handed to the delegate sets loading again, adopts the
     * training type passed with the warning, and asks the collection to continue from this check.
     * If the delegate is gone, nothing calls the Runnable and the run stays paused with loading
     * false.
     */
    @Override
    public void onCheckPassedWithWarning(final AbstractCheck check, final String title, final String message, final TrainingType trainingType) {
        mIsTrainingLoading = false;

        if (mCancelled) {
            return;
        }

        final Runnable onAnswerRunnable = () -> {
            mIsTrainingLoading = true;
            mUsedTrainingType = trainingType;
            mChecksCollection.performNextCheck(check);
        };

        Delegate currentDelegate = mDelegateRef.get();
        Optional.ofNullable(currentDelegate)
                .ifPresent(it -> it.onTrainingRequiresWarning(title, message, onAnswerRunnable));
    }

    /**
     * Same as the warning case, but the current training type is kept; the delegate shows the
     * settings dialog and calls the Runnable to continue from this check.
     */
    @Override
    public void onCheckPassedWithAvailableTrainerSettings(final AbstractCheck check) {
        mIsTrainingLoading = false;

        if (mCancelled) {
            return;
        }

        final Runnable onAnswerRunnable = () -> {
            mIsTrainingLoading = true;
            mChecksCollection.performNextCheck(check);
        };

        Delegate currentDelegate = mDelegateRef.get();
        Optional.ofNullable(currentDelegate)
                .ifPresent(it -> it.onTrainingRequiresTrainingSettingsDialog(onAnswerRunnable));
    }

    /**
     * Reached once the collection reports success. Unless the run was cancelled, the Followup
     * receives the type and context and starts the training.
     */
    @Override
    public void onChecksPassed() {
        mIsTrainingLoading = false;

        if (mCancelled) {
            return;
        }

        notifyReadyToStart();
    }

    /**
     * isDemo selects both the context's demo flag and which check list is built.
     */
    private void performWorkoutChecks(CourseItemViewModel currentModel,
                                      CourseItemViewModel workoutModel,
                                      VideoProvider videoProvider,
                                      boolean isDemo) {
        if (mIsTrainingLoading) {
            // Workout loading is already in progress.
            return;
        }

        switchToLoadingState(workoutModel.getUsedTrainingType(), isDemo);

        List<AbstractCheck> checks = isDemo ?
                createDemoWorkoutChecks(currentModel, workoutModel, videoProvider) :
                createWorkoutChecks(currentModel, workoutModel, videoProvider);
        mChecksCollection = new ChecksCollection(checks, this);
        mChecksCollection.performChecks();
    }

    private void switchToLoadingState(final TrainingType usedTrainingType, boolean isDemo) {
        mCancelled = false;
        mContext = new TrainingAppStateContext();
        mContext.setIsDemoWorkout(isDemo);
        mIsTrainingLoading = true;
        mUsedTrainingType = usedTrainingType;
    }

    /**
     * Free training only validates the chosen free training type and checks for updated trainer
     * settings; there are no course, purchase, subscription, live training or quota checks.
     */
    private List<AbstractCheck> createFreeTrainingChecks(final FreeTrainingType freeTrainingType) {
        List<AbstractCheck> result = new ArrayList<>();
        result.add(new FreeTrainingTypeValidCheck(freeTrainingType, mTrainingAppStateManager, mContext, mResourceManager));
        result.add(new UpdatedTrainerSettingsCheck(mPeripheralManager, mDeviceSettingsUpdateManager, mContext, mResourceManager));
        return result;
    }

    /**
     * The full workout list has nine checks. It covers course and training type validation,
     * capabilities, purchase, subscription, live training and start quota, and ends with the
     * trainer settings check.
     */
    private List<AbstractCheck> createWorkoutChecks(CourseItemViewModel currentModel,
                                                    CourseItemViewModel workoutModel,
                                                    VideoProvider videoProvider) {
        List<AbstractCheck> result = new ArrayList<>();
        result.add(new CurrentCourseLoadedCheck(workoutModel, currentModel, mContext, mResourceManager));
        result.add(new TrainingTypeSelectedCheck(currentModel, mContext, mResourceManager));
        result.add(new TrainingTypeValidCheck(currentModel, mTrainingAppStateManager, mContext, mResourceManager));
        result.add(new CapabilitiesCheck(mTrainingAppStateManager, mContext, mResourceManager));
        result.add(new InAppPurchaseCheck(workoutModel, mContext, mResourceManager));
        result.add(new LegacySubscriptionCheck(workoutModel, mUserManager, mContext, mResourceManager));
        result.add(new LiveTrainingCheck(workoutModel, mLiveTrainingConsentManager, mLiveTrainingStorageAuthenticator, mContext, mResourceManager));
        result.add(new StartQuotaCheck(mQuotaEndpoint, mQuotaV2Endpoint, mDeviceIdProvider, mUserManager, workoutModel, videoProvider, mContext, mResourceManager));
        result.add(new UpdatedTrainerSettingsCheck(mPeripheralManager, mDeviceSettingsUpdateManager, mContext, mResourceManager));
        return result;
    }

    /**
     * The demo list keeps five checks. It leaves out CapabilitiesCheck, InAppPurchaseCheck,
     * LiveTrainingCheck and UpdatedTrainerSettingsCheck, so a demo run skips those checks.
     */
    private List<AbstractCheck> createDemoWorkoutChecks(CourseItemViewModel currentModel,
                                                        CourseItemViewModel workoutModel,
                                                        VideoProvider videoProvider) {
        List<AbstractCheck> result = new ArrayList<>();
        result.add(new CurrentCourseLoadedCheck(workoutModel, currentModel, mContext, mResourceManager));
        result.add(new TrainingTypeSelectedCheck(currentModel, mContext, mResourceManager));
        result.add(new TrainingTypeValidCheck(currentModel, mTrainingAppStateManager, mContext, mResourceManager));
        result.add(new LegacySubscriptionCheck(workoutModel, mUserManager, mContext, mResourceManager));
        result.add(new StartQuotaCheck(mQuotaEndpoint, mQuotaV2Endpoint, mDeviceIdProvider, mUserManager, workoutModel, videoProvider, mContext, mResourceManager));
        return result;
    }

    /**
     * CONNECTION_REQUIRED asks for a GET_WATT connection, HR_PERIPHERAL_REQUIRED asks for
     * GET_HEART_RATE, and CONSENT_REQUESTED opens the consent screen. There is no default branch,
     * so any other value leaves the delegate uncalled and the run simply ends.
     */
    private void handleSpecialCheckError(Delegate delegate, SpecialCheckError specialCheckError) {
        switch (specialCheckError) {
            case CONNECTION_REQUIRED:
                delegate.onTrainingRequiresConnection(Capability.GET_WATT);
                break;
            case HR_PERIPHERAL_REQUIRED:
                delegate.onTrainingRequiresConnection(Capability.GET_HEART_RATE);
                break;
            case CONSENT_REQUESTED:
                delegate.onTrainingRequiresConsentScreen();
                break;
        }
    }

    /**
     * If the Followup has been collected, a fully passed run has no visible effect.
     */
    private void notifyReadyToStart() {
        Followup currentFollowup = mFollowupRef.get();
        Optional.ofNullable(currentFollowup)
                .ifPresent(it -> it.run(mUsedTrainingType, mContext));
    }
}
