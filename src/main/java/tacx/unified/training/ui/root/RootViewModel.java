/*
 * Root view model that listens to the training app state manager and the user manager between
 * onStart and onStop, and turns their callbacks into calls on RootViewModelNavigation. Most
 * navigation calls are posted to the main thread through ThreadManager; showUploadConsentScreen
 * goes through notifyNavigation, and showWorkoutDetails and checkforOnboarding call navigation on
 * the calling thread. When a freshly loaded user profile reports a new privacy policy or new
 * terms, login consent is opened first, and the consent callback then runs the onboarding check
 * whether or not consent was given. Navigation may be null, and each path checks for that before
 * using it.
 */
package tacx.unified.training.ui.root;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.data.onboarding.IOnboardingManager;
import tacx.unified.training.data.user.CachedUserProfile;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentException;
import tacx.unified.training.ui.training.TrainingAppScreen;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.util.functional.Optional;

public class RootViewModel
        extends BaseNavigationViewModel<RootViewModelNavigation, BaseViewModelObservable>
        implements TrainingAppStateManagerDelegate, UserManagerDelegate {

    //region member variables

    private final TrainingAppStateManager mTrainingAppStateManager;
    private final UserManager             mUserManager;
    private final ThreadManager           mThreadManager;
    private final IOnboardingManager      mOnboardingManager;
    private final TrainingFeatureManager  mTrainingFeatureManager;
    private final TrainingManager         mTrainingManager;

    /**
     * Built once and reused on every openLoginConsent call; it reaches back to this view model
     * through BaseInnerClass's owner.
     */
    private final AbstractConsentViewModel.ConsentCallback mOnboardingConsentCallback = new OnboardingConsentCallback(this);

    //endregion

    //region initialization

    public RootViewModel(@Nullable RootViewModelNavigation navigation,
                         @Nonnull TrainingAppStateManager trainingAppStateManager,
                         @Nonnull UserManager userManager,
                         @Nonnull ThreadManager threadManager,
                         @Nonnull IOnboardingManager onboardingManager,
                         @Nonnull TrainingFeatureManager trainingFeatureManager,
                         @Nonnull TrainingManager trainingManager)
    {
        super(navigation);

        mTrainingAppStateManager = trainingAppStateManager;
        mUserManager = userManager;
        mThreadManager = threadManager;
        mOnboardingManager = onboardingManager;
        mTrainingFeatureManager = trainingFeatureManager;
        mTrainingManager = trainingManager;
    }

    public RootViewModel(@Nullable RootViewModelNavigation navigation) {
        // Convenience constructor that pulls every dependency from the shared instance managers,
        // taking the training manager from the training app state manager.
        this(navigation, TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.threadManager(),
                TrainingInstanceManager.getInstance().getOnboardingManager(),
                TrainingInstanceManager.getInstance().trainingFeatureManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager().getTrainingManager()
        );
    }

    //endregion

    //region base view model

    @Override
    protected void onStart() {
        super.onStart();

        // Listen for changes to the training app state
        mTrainingAppStateManager.addDelegate(this);
        
        // Registered only in onStart and removed in onStop, so user and training state callbacks
        // reach this view model only while it is started.
        mUserManager.addDelegate(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Pairs with the registration in onStart, so a stopped view model gets no more callbacks.
        mTrainingAppStateManager.removeDelegate(this);
        
        mUserManager.removeDelegate(this);
    }

    //endregion

    //region utility functions

    public void checkforOnboarding() {
        // Opens onboarding only when a navigation is attached and the onboarding manager asks for
        // it; the call is not posted to the main thread, so it runs on whatever thread invoked
        // this method.
        final RootViewModelNavigation navigation = getNavigation();
        if (navigation != null && mOnboardingManager.shouldShowOnboarding()) {
            navigation.openOnboardingScreen();
        }
    }

    //endregion

    //region training app state manager delegate

    @Override
    public void newState(@Nonnull TrainingAppStateHolder stateHolder) {

    }

    @Override
    public void showTrainingScreen(@Nonnull TrainingAppScreen screenState) {
        final RootViewModelNavigation navigation = getNavigation();
        // The screen state decides whether a training screen should open; when it returns false,
        // nothing happens.
        final boolean shouldOpenTrainingScreen = screenState.shouldOpenTrainingScreen();
        if (navigation != null && shouldOpenTrainingScreen) {
            mThreadManager.runOnMain(navigation::openTraining);
        }
    }

    @Override
    public void showUploadConsentScreen(@Nonnull String workoutId, @Nonnull String workoutName) {
        // Uses the base class's notifyNavigation helper instead of reading the navigation and
        // posting to the main thread.
        notifyNavigation(navigation -> navigation.openGarminUploadConsentScreen(workoutId, workoutName));
    }

    @Override
    public void sessionExpired() {
        // An expired session is ignored while training is active, and it is not stored, so no
        // relogin dialog appears later for it.
        if (mTrainingManager.isTrainingActive()) {
            return;
        }

        showReloginDialog();
    }

    @Override
    public void closeTrainingScreen() {
        final RootViewModelNavigation navigation = getNavigation();
        if (navigation != null) {
            mThreadManager.runOnMain(navigation::closeTraining);
        }
    }

    @Override
    public void showUploadActivityScreen(@Nonnull String workoutId) {
        final RootViewModelNavigation navigation = getNavigation();
        if (navigation != null) {
            // The navigation and workoutId captured here are the ones used when the posted task
            // runs on the main thread.
            mThreadManager.runOnMain(() -> navigation.openUploadActivityScreen(workoutId));
        }
    }

    private void showReloginDialog() {
        // The navigation is read on the calling thread, and only that reference is used by the
        // task posted to the main thread.
        final RootViewModelNavigation navigation = getNavigation();
        if (navigation == null) {
            return;
        }

        mThreadManager.runOnMain(() -> navigation.openReloginDialog());
    }

    @Override
    public void showInfoboxText(@Nonnull String text, int titleRes) {

    }

    @Override
    public void showWorkoutDetails(@Nonnull String workoutFilePath, @Nonnull String workoutId) {
        // Runs the navigation call directly on the calling thread; when there is no navigation,
        // Optional skips it.
        Optional.ofNullable(getNavigation())
            .ifPresent(navigation -> navigation.openWorkoutDetails(workoutFilePath, workoutId));

    }

    @Override
    public void workoutCompleted() {

    }

    @Override
    public void trainingTypeChanged(@Nonnull TrainingType trainingType) {

    }

    @Override
    public void trainingEventOccurred(@Nonnull BaseEvent event) {

    }

    //endregion

    //region Garmin User Manager Delegate

    @Override
    public void loggedIn() {

    }

    @Override
    public void loggedOut() {

    }

    @Override
    public void userProfileLoaded(UserProfile userProfile) {
        // A cached profile triggers neither consent nor onboarding, so only a profile loaded fresh
        // drives these checks.
        if (userProfile instanceof CachedUserProfile) {
            return;
        }

        // If either flag is true, consent comes first and the onboarding check waits for the
        // consent callback; if both are false, onboarding is checked at once.
        if (userProfile.isNewPrivacyPolicy() || userProfile.isNewTerms()) {
            requestUserConsent();
        } else {
            checkforOnboarding();
        }
    }

    private void requestUserConsent() {
        final RootViewModelNavigation navigation = getNavigation();
        if (navigation != null) {
            // Passes the shared callback so the consent screen's result returns to
            // checkforOnboarding.
            mThreadManager.runOnMain(() -> navigation.openLoginConsent(mOnboardingConsentCallback));
        }
    }

    //endregion

    //region Consent callbacks
    private static class OnboardingConsentCallback extends BaseInnerClass<RootViewModel> implements AbstractConsentViewModel.ConsentCallback {
        public OnboardingConsentCallback(RootViewModel owner) {
            super(owner);
        }

        @Override
        public void consentGiven() {
            // getOwner can return null, in which case Optional skips the onboarding check.
            Optional.ofNullable(getOwner()).ifPresent(RootViewModel::checkforOnboarding);
        }

        @Override
        public void consentNotGiven(ConsentException exception) {
            // A refusal leads to the same onboarding check as an accepted consent.
            Optional.ofNullable(getOwner()).ifPresent(RootViewModel::checkforOnboarding);
        }

        @Override
        public void handlePreConsent(AbstractConsentViewModel.PreConsentCallback preConsentCallback) {

        }
    }
    //endregion
}
