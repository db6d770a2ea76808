package tacx.unified.training.ui.consent.upload;

import java.util.Collections;
import java.util.Set;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.consent.ConsentManager;
import tacx.unified.training.data.consent.ConsentManagerImpl;
import tacx.unified.training.data.consent.ConsentType;
import tacx.unified.training.data.consent.garmin.GarminConsentType;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.ui.consent.AbstractGarminConsentViewModel;
import tacx.unified.training.ui.consent.ConsentViewModelNavigation;
import tacx.unified.training.ui.consent.GarminConsentViewModelObservable;
import tacx.unified.training.ui.dialog.DialogConfirmationAction;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * ViewModel for the upload consent screen shown to Garmin users when a workout (session) is being saved.
 * <p>
 * Giving consent saves the workout; declining discards it after a confirmation dialog.
 */
public class GarminUploadConsentViewModel extends AbstractGarminConsentViewModel implements DialogConfirmationAction {

    private static final String LOG_TAG = GarminUploadConsentViewModel.class.getSimpleName();

    /**
     * Dialog id passed to openDialog when declining. This view model is also the confirm action
     * for that dialog.
     */
    public static final String DISAGREE_CONFIRMATION_DIALOG = "disagree_confirmation_dialog";

    /**
     * These keys serve both as resource keys for the button text and as button ids, so renaming
     * one changes both.
     */
    private static final String CONSENT_KEY_BUTTON_GIVE_TITLE = "upload_consent_proceed_garmin";
    private static final String CONSENT_KEY_BUTTON_DECLINE_TITLE = "upload_consent_cancel_garmin";

    private final UserManager mUserManager;
    private final TrainingAppStateManager mTrainingAppStateManager;

    /**
     * Kept until consent is stored, then passed unchanged to saveWithConsent.
     */
    private final String mNameToSave;
    private final String mDescriptionToSave;

    public GarminUploadConsentViewModel(ConsentViewModelNavigation navigation,
                                        GarminConsentViewModelObservable observable,
                                        String nameToSave,
                                        String descriptionToSave) {
        // Takes its collaborators from the shared instance managers and creates a new
        // ConsentManagerImpl for each view model.
        this(navigation, observable,
                TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                InstanceManager.resourceManager(),
                new ConsentManagerImpl(),
                TrainingInstanceManager.getInstance().getLocalizationManager(),
                nameToSave, descriptionToSave);
    }

    public GarminUploadConsentViewModel(ConsentViewModelNavigation navigation,
                                         GarminConsentViewModelObservable observable,
                                         UserManager userManager,
                                         TrainingAppStateManager trainingAppStateManager,
                                         ResourceManager resourceManager,
                                         ConsentManager consentManager,
                                         LocalizationManager localizationManager,
                                         String nameToSave,
                                         String descriptionToSave) {
        // The consent type is fixed to STORE_DATA. storeConsent requests the same type.
        super(GarminConsentType.STORE_DATA, navigation, observable, resourceManager, consentManager, localizationManager);

        this.mUserManager = userManager;
        this.mTrainingAppStateManager = trainingAppStateManager;

        this.mNameToSave = nameToSave;
        this.mDescriptionToSave = descriptionToSave;
    }

    /**
     * @return The text for the button that accepts consent requested
     */
    public String getConsentButtonText() {
        return mResourceManager.getStringByKey(CONSENT_KEY_BUTTON_GIVE_TITLE);
    }

    /**
     * @return The text for the button that declines the consent requested
     */
    public String getDeclineButtonText() {
        return mResourceManager.getStringByKey(CONSENT_KEY_BUTTON_DECLINE_TITLE);
    }

    @Override
    public String getConsentButtonId() {
        return CONSENT_KEY_BUTTON_GIVE_TITLE;
    }

    @Override
    public String getDeclineButtonId() {
        return CONSENT_KEY_BUTTON_DECLINE_TITLE;
    }

    /**
     * Method called when the "Give Consent" button is pressed by the user.
     */
    @Override
    public void onConsentButtonPressed() {
        //First call super, which notifies the UI Thread about loading
        super.onConsentButtonPressed();

        //Then retrieve the user info and store the consent for it
        mUserManager.retrieveUserInfo(this::storeConsent);
    }

    /**
     * Method called when the "Decline Consent" button is pressed by the user.
     */
    @Override
    public void onDeclineButtonPressed() {
        // ask user to confirm consent decline
        ConsentViewModelNavigation navigation = getNavigation();
        // If no navigation is attached, pressing decline does nothing: no dialog is shown and the
        // workout is neither saved nor discarded.
        if (navigation != null) {
            navigation.openDialog(DISAGREE_CONFIRMATION_DIALOG, this);
        }
    }

    /**
     * Stores the STORE_DATA consent for the given user.
     *
     * @param userInfo UserInfo object for the current user.
     */
    private void storeConsent(final UserInfo userInfo) {
        // Only STORE_DATA is requested, matching the GarminConsentType given to the constructor.
        Set<ConsentType> consentsRequested = Collections.singleton(ConsentType.STORE_DATA);

        // The result comes back through ConsentStorageCallbackImpl into onConsentUpdateSucceeded
        // or onConsentUpdateFailed.
        mConsentManager.storeConsent(userInfo, consentsRequested, new ConsentStorageCallbackImpl(this));
    }

    /**
     * Order matters here. The profile flag is set first, then the loading indicator is cleared and
     * the screen closed, and only then is the workout saved.
     */
    private void onConsentUpdateSucceeded() {
        mUserManager.getUserProfile().setConsentsStoringData(true);

        notifyLoading(false);

        //discard the 'consent screen'
        discard();

        mTrainingAppStateManager.saveWithConsent(mNameToSave, mDescriptionToSave);
    }

    /**
     * A failed update is handled like a confirmed decline. The workout is discarded without
     * showing the confirmation dialog.
     */
    private void onConsentUpdateFailed() {
        mCrashReporterManager.log(LOG_TAG, "Error updating Upload Consent for Garmin User.");

        // Just discard the view model, assume no consent granted so saving workout is not allowed
        onDialogConfirm();
    }

    // ------------------------------------------------------
    //region Disagree Dialog Confirmation Listener implementation
    // ------------------------------------------------------

    @Override
    public void onDialogConfirm() {
        // Reached both from the dialog and from a failed consent update. The workout is discarded,
        // the screen is closed and loading is cleared.
        mTrainingAppStateManager.discardAfterConfirm();

        discard();
        notifyLoading(false);
    }

    //endregion

    // ------------------------------------------------------
    //region Inner Classes
    // ------------------------------------------------------

    protected static class ConsentStorageCallbackImpl extends BaseInnerClass<GarminUploadConsentViewModel>
            implements ConsentManager.ConsentStorageCallback {

        public ConsentStorageCallbackImpl(GarminUploadConsentViewModel instance) {
            super(instance);
        }

        @Override
        public void consentUpdated(Set<ConsentType> updatedConsentTypes) {
            // The set of updated types is ignored; any success maps to the single success handler.
            notifyOwner(GarminUploadConsentViewModel::onConsentUpdateSucceeded);
        }

        @Override
        public void consentUpdateFailed(Set<ConsentType> failedUpdates) {
            // The failed types are ignored; any failure discards the workout.
            notifyOwner(GarminUploadConsentViewModel::onConsentUpdateFailed);
        }
    }

    //endregion
}
