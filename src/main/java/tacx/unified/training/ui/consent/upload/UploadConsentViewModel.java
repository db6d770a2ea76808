/*
 * Drives the screen that asks for consent to store workout data before a session is saved. The
 * base class runs the consent flow and reads the requested types, texts and button ids from the
 * overrides here. The outcome goes to an UploadConsentCallback built in the constructor, which
 * holds the name and description to save. It first makes the user manager retrieve user info
 * before consent is requested. Then it either marks the profile as storing data and saves the
 * workout, or discards the workout.
 */
package tacx.unified.training.ui.consent.upload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.consent.ConsentManager;
import tacx.unified.training.data.consent.ConsentManagerImpl;
import tacx.unified.training.data.consent.ConsentType;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentException;
import tacx.unified.training.ui.consent.ConsentViewModelNavigation;
import tacx.unified.training.ui.consent.ConsentViewModelObservable;
import tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel;
import tacx.unified.training.ui.linkinfo.LinkInfo;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.user.UserManager;

/**
 * {@link AbstractConsentViewModel} implementation with specific behavior for the "Consent to Upload Workouts" screen
 */
public class UploadConsentViewModel extends AbstractConsentViewModel {

    /**
     * Resource keys resolved through mResourceManager; the two button keys are returned as ids
     * rather than resolved text.
     */
    private static final String CONSENT_KEY_SCREEN_MESSAGE = "upload_consent_description";
    private static final String CONSENT_KEY_SCREEN_TITLE = "upload_consent_title";
    private static final String CONSENT_KEY_BUTTON_GIVE_TITLE = "upload_consent_proceed";
    private static final String CONSENT_KEY_BUTTON_DECLINE_TITLE = "upload_consent_cancel";

    /**
     * Public entry point that fills in the collaborators from TrainingInstanceManager and
     * InstanceManager singletons and creates a new ConsentManagerImpl for each view model.
     */
    public UploadConsentViewModel(String nameToSave,
                                  String descriptionToSave,
                                  ConsentViewModelNavigation consentViewModelNavigation,
                                  ConsentViewModelObservable consentViewModelObservable) {
        this(nameToSave, descriptionToSave,
                consentViewModelNavigation,
                consentViewModelObservable,
                new ConsentManagerImpl(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.resourceManager());
    }

    /**
     * Package-private so tests in this package can inject every collaborator.
     */
    UploadConsentViewModel(String nameToSave,
                           String descriptionToSave,
                           ConsentViewModelNavigation consentViewModelNavigation,
                           ConsentViewModelObservable consentViewModelObservable,
                           ConsentManager consentManager,
                           TrainingAppStateManager trainingAppStateManager,
                           UserManager userManager,
                           ResourceManager resourceManager) {
        // The callback is built here rather than passed in, because only this class knows the name
        // and description to save.
        super(consentViewModelNavigation,
              consentViewModelObservable,
              consentManager,
              new UploadConsentCallback(nameToSave, descriptionToSave,
                                        trainingAppStateManager,
                                        userManager),
              resourceManager);
    }

    @Override
    protected Set<ConsentType> getRequestedConsentTypes() {
        // STORE_DATA is the only consent requested; the singleton set is immutable.
        return Collections.singleton(ConsentType.STORE_DATA);
    }

    @Override
    protected List<ConsentCheckboxViewModel> createConsentCheckboxViewModels() {
        // No checkboxes on this screen; a new mutable empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    public String getDialogMessage() {
        return mResourceManager.getStringByKey(CONSENT_KEY_SCREEN_MESSAGE);
    }

    @Override
    public String getDialogTitle() {
        return mResourceManager.getStringByKey(CONSENT_KEY_SCREEN_TITLE);
    }

    @Override
    public LinkInfo getScreenMessageLink() {
        // The message has no link attached.
        return null;
    }

    @Override
    public String getConsentButtonId() {
        return CONSENT_KEY_BUTTON_GIVE_TITLE;
    }

    @Override
    public String getDeclineButtonId() {
        return CONSENT_KEY_BUTTON_DECLINE_TITLE;
    }

    @Override
    protected boolean shouldStopOnUpdateRequestFailure() {
        // Returning false means a failed update request does not count as a reason to stop.
        return false;
    }

    /**
     * Declining is allowed; a decline leads to consentNotGiven, which discards the workout.
     */
    @Override
    public boolean canDecline() {
        return true;
    }

    /**
     * Static nested class, so it keeps no reference to the view model; it holds only the values
     * and managers it needs for saving or discarding.
     */
    private static class UploadConsentCallback implements ConsentCallback {

        private final String mNameToSave;
        private final String mDescriptionToSave;

        private final TrainingAppStateManager mTrainingAppStateManager;
        private final UserManager mUserManager;

        UploadConsentCallback(String nameToSave,
                              String descriptionToSave,
                              TrainingAppStateManager trainingAppStateManager,
                              UserManager userManager) {
            this.mNameToSave = nameToSave;
            this.mDescriptionToSave = descriptionToSave;
            this.mTrainingAppStateManager = trainingAppStateManager;
            this.mUserManager = userManager;
        }

        @Override
        public void handlePreConsent(final PreConsentCallback callback) {
            // The pre-consent step completes only when the user manager returns user info, which
            // is then passed on through the method reference.
            mUserManager.retrieveUserInfo(callback::onPreConsentHandled);
        }

        @Override
        public void consentGiven() {
            // The profile flag is set and saved before the workout is saved, so the stored profile
            // already records consent when saving begins.
            mUserManager.getUserProfile().setConsentsStoringData(true);
            mUserManager.saveProfile();

            mTrainingAppStateManager.saveWithConsent(mNameToSave, mDescriptionToSave);
        }

        @Override
        public void consentNotGiven(ConsentException e) {
            // The exception is not inspected; any refusal or failure discards the pending workout.
            mTrainingAppStateManager.discardAfterConfirm();
        }
    }
}
