package tacx.unified.training.ui.root;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation actions requested by RootViewModel. Most calls are posted to the main thread through
 * ThreadManager before they arrive here, though some are invoked on the calling thread.
 */
public interface RootViewModelNavigation extends BaseNavigation {

    /**
     * Opens the garmin upload consent screen
     * @param workoutId
     * @param workoutName
     */
    void openGarminUploadConsentScreen(@Nullable String workoutId, @Nullable String workoutName);

    /**
     * Opens the upload activity screen
     * @param workoutId
     */
    void openUploadActivityScreen(@Nonnull String workoutId);

    /**
     * Opens the training screen
     */
    void openTraining();

    /**
     * Opens the onboarding screen
     */
    void openOnboardingScreen();

    /**
     * Closes the training
     */
    void closeTraining();

    /**
     * Called when the session has expired and the user should be relogged in.
     */
    void openReloginDialog();

    /**
     * Opens the workout details
     *
     * @param workoutFilePath
     * @param workoutId
     */
    void openWorkoutDetails(@Nonnull String workoutFilePath, @Nonnull String workoutId);

    /**
     * Open privacy consent
     * @param consentCallback
     */
    void openLoginConsent(@Nonnull AbstractConsentViewModel.ConsentCallback consentCallback);
}
