package tacx.unified.training.ui.workout.details.launcher;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.video.VideoProvider;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

/**
 * Starts a workout through WorkoutLauncher and turns its delegate callbacks into navigation or
 * observer calls. What interrupted a start is remembered so onStart or the course setters can
 * resume it.
 */
public abstract class AbstractWorkoutLauncherViewModel<N extends WorkoutLauncherViewModelNavigation,
    O extends WorkoutLauncherViewModelObserver>
    extends BaseNavigationViewModel<N, O> {

    private final ResourceManager mResourceManager;
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final WorkoutLauncher mWorkoutLauncher;
    private final WorkoutLauncher.Delegate mWorkoutLauncherDelegate;
    private CourseItemViewModel mFullCourseItemViewModel;
    private CourseItemViewModel mSelectedCourseItemViewModel;
    /**
     * Streaming is used unless setVideoProvider is called before startWorkout.
     */
    private VideoProvider mVideoProvider = VideoProvider.STREAM;

    //pending values to be set before a maneuver and reset
    private Capability mPendingCapability;
    private boolean mPendingConsent;
    private boolean mPendingRecovery;

    public AbstractWorkoutLauncherViewModel(N navigation, O observer,
                                            ResourceManager resourceManager,
                                            TrainingAppStateManager trainingAppStateManager,
                                            WorkoutLauncher trainingLauncher) {
        super(navigation, observer);
        mResourceManager = resourceManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mWorkoutLauncher = trainingLauncher;
        // One delegate for the life of this model; it forwards every launcher callback to the
        // matching handle method.
        mWorkoutLauncherDelegate = new WorkoutLauncherDelegateImpl(this);
    }

    /**
     * to be called when one wants to cancel currently pending workout start
     */
    public void cancelWorkoutStart() {
        mWorkoutLauncher.cancel();
    }

    /**
     * @return true if workout is pending to start, false otherwise
     */
    public boolean isWorkoutStarting() {
        return mWorkoutLauncher.isTrainingLoading() || mTrainingAppStateManager.isLoading();
    }

    /**
     * Sets {@link CourseItemViewModel} which represents a full course
     *
     * @param fullCourseItemViewModel the {@link CourseItemViewModel} which represents a full course
     */
    public void setFullCourseItemViewModel(CourseItemViewModel fullCourseItemViewModel) {
        mFullCourseItemViewModel = fullCourseItemViewModel;
        // Together with the other setter, a pending recovery starts the workout as soon as both
        // course models are set, whichever arrives last.
        checkRecovery();
    }

    /**
     * Sets {@link CourseItemViewModel} which represents a selected training to start with
     *
     * @param selectedCourseItemViewModel the {@link CourseItemViewModel} which represents a selected training to start with
     */
    public void setSelectedCourseItemViewModel(CourseItemViewModel selectedCourseItemViewModel) {
        mSelectedCourseItemViewModel = selectedCourseItemViewModel;
        checkRecovery();
    }

    public void setVideoProvider(VideoProvider videoProvider) {
        mVideoProvider = videoProvider;
    }

    /**
     * start the workout with currently set model
     */
    public void startWorkout() {
        // Followup and delegate are attached before the readiness check, so even a rejected
        // attempt leaves the launcher configured.
        mWorkoutLauncher.setFollowup(getWorkoutLauncherFollowup());
        mWorkoutLauncher.setDelegate(mWorkoutLauncherDelegate);
        if (!isReadyToStart()) {
            notifyObserver(observer -> observer.onTrainingStartFailed(mResourceManager.getStringByKey("start_error_not_loaded")));
            return;
        }

        // A start requested while one is already loading is ignored without notifying the
        // observer.
        if (isWorkoutStarting()) {
            return;
        }

        // Cleared right before the checks run, so only an interruption raised by this run can
        // trigger a later resume.
        clearPendingState();

        mWorkoutLauncher.performWorkoutChecks(mSelectedCourseItemViewModel, mFullCourseItemViewModel, mVideoProvider);
    }

    /**
     * check if it makes sense to start training or not
     *
     * @return true if model is ready for training start to begin
     */
    private boolean isReadyToStart() {
        return mFullCourseItemViewModel != null
            && mSelectedCourseItemViewModel != null;
    }

    /**
     * called if training can't start because it requires a capability that hasn't been satisfied
     *
     * @param capability Capability that has to be satisfied in order to start the training
     */
    protected void handleTrainingRequiresConnection(Capability capability) {
        // Kept so that onStart restarts the workout once the training manager reports this
        // capability.
        mPendingCapability = capability;
        notifyNavigation(WorkoutLauncherViewModelNavigation::showConnectionScreen);
    }

    /**
     * called if training can't start because it requires consent upload
     */
    protected void handleTrainingRequiresConsentScreen() {
        // While this flag is set, every onStart calls startWorkout again.
        mPendingConsent = true;
        notifyNavigation(WorkoutLauncherViewModelNavigation::showLiveTrainingConsentScreen);
    }

    /**
     * Marks a training recovery as pending; the workout starts once both course models are set
     */
    protected void handleTrainingRecovery() {
        // Does not navigate or start anything itself; checkRecovery does once both course models
        // exist.
        mPendingRecovery = true;
    }

    /**
     * Called if {@link WorkoutLauncher} detects an issue and asks for user to approve/discard it
     *
     * @param title          title of the warning
     * @param message        message describing the issue
     * @param nextStepAction action to perform in case user approves it
     */
    protected void handleTrainingRequiresWarning(String title, String message, Runnable nextStepAction) {
        notifyNavigation(navigation -> navigation.showWarning(title, message, nextStepAction));
    }

    protected void handleTrainingRequiresTrainingSettingsDialog(Runnable nextStepAction) {
        notifyNavigation(navigation -> navigation.showCloudDeviceSettingsUpdateDialog(nextStepAction));
    }

    /**
     * Called if {@link WorkoutLauncher} could not start the training
     *
     * @param error a {@link String} describing the reason
     */
    protected void handleTrainingStartFailed(String error) {
        notifyObserver(observer -> observer.onTrainingStartFailed(error));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Recovery is not part of the pending state here; it is handled by checkRecovery instead.
        if (isInPendingState()) {
            startWorkout();
        } else {
            checkRecovery();
        }
    }

    protected abstract WorkoutLauncher.Followup getWorkoutLauncherFollowup();

    private void clearPendingState() {
        mPendingCapability = null;
        mPendingConsent = false;
        mPendingRecovery = false;
    }

    private boolean isInPendingState() {
        return isPendingCapabilitySatisfied() || isPendingConsent();
    }

    private boolean isPendingCapabilitySatisfied() {
        return mPendingCapability != null && mTrainingAppStateManager.getTrainingManager().hasCapability(mPendingCapability, true);
    }

    private boolean isPendingConsent() {
        return mPendingConsent;
    }

    private boolean isPendingRecovery() {
        return mPendingRecovery;
    }

    private void checkRecovery() {
        // Both conditions are required; a pending recovery without course models waits for the
        // setters.
        if (isPendingRecovery() && isReadyToStart()) {
            startWorkout();
        }
    }

    /**
     * Static, so it has no implicit reference to the outer instance; the owner is reached only
     * through BaseInnerClass.
     */
    private static class WorkoutLauncherDelegateImpl
        extends BaseInnerClass<AbstractWorkoutLauncherViewModel>
        implements WorkoutLauncher.Delegate {
        WorkoutLauncherDelegateImpl(AbstractWorkoutLauncherViewModel owner) {
            super(owner);
        }

        @Override
        public void onTrainingRequiresConnection(Capability capability) {
            notifyOwner(owner -> owner.handleTrainingRequiresConnection(capability));
        }

        @Override
        public void onTrainingRequiresConsentScreen() {
            notifyOwner(AbstractWorkoutLauncherViewModel::handleTrainingRequiresConsentScreen);
        }

        @Override
        public void onTrainingRequiresWarning(String title, String message, Runnable nextStepAction) {
            notifyOwner(owner -> owner.handleTrainingRequiresWarning(title, message, nextStepAction));
        }

        @Override
        public void onTrainingRequiresTrainingSettingsDialog(Runnable nextStepAction) {
            notifyOwner(owner -> owner.handleTrainingRequiresTrainingSettingsDialog(nextStepAction));
        }

        @Override
        public void onTrainingStartFailed(String error) {
            notifyOwner(owner -> owner.handleTrainingStartFailed(error));
        }
    }
}
