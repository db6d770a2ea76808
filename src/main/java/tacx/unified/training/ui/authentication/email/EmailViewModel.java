/*
 * Drives the update-email screen: it keeps the typed address, pushes its value, button state and
 * validation error to the observer, and submits it through UpdateEmailService. Typing flows
 * through onEmailChanged into syncObserver and a lenient validation, while updateEmail runs a
 * strict validation, marks an update in progress and hands the request to the service. The
 * service's listener reports back through handleUpdateEmailError or handleUpdateEmailSuccess,
 * which clear the in-progress flag; success also closes the screen, tearing the service down.
 */
package tacx.unified.training.ui.authentication.email;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.authentication.Validators;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.Optional;

public class EmailViewModel extends BaseNavigationViewModel<EmailViewModelNavigation, EmailViewModelObserver> {

    private static final String INPUT_HINT_ID = "update_email_screen_input_hint";
    private static final String INPUT_TITLE_ID = "update_email_screen_input_title";
    private static final String SCREEN_TITLE_ID = "update_email_screen_title";
    private static final String UPDATE_BUTTON_TITLE_ID = "update_email_screen_update_button_title";
    private static final String BACK_BUTTON_ICON_ID = "ic_chevron_left";

    private static final String EMAIL_FORMAT_ERROR_ID = "email_error";

    private String mEmail = "";

    /**
     * Sent as the newsletter choice with every update; it is fixed at true.
     */
    private final boolean mNewsletter = true;

    /**
     * Set when a request is sent and cleared only by the service's error or success result, so
     * update taps in between are ignored.
     */
    private boolean mIsUpdating = false;

    private final ResourceManager mResourceManager;

    private final UpdateEmailService mUpdateEmailService;

    /**
     * Held as a field because UpdateEmailServiceImpl keeps its listener only through a
     * WeakReference; this strong reference keeps the listener reachable for as long as the view
     * model is.
     */
    private final UpdateEmailService.UpdateEmailServiceListener mUpdateEmailServiceListener;

    public EmailViewModel(EmailViewModelNavigation navigation, EmailViewModelObserver emailViewModelObserver) {
        this(navigation,
             emailViewModelObserver,
             InstanceManager.resourceManager(),
             new UpdateEmailServiceImpl(InstanceManager.resourceManager(),
                                        TrainingInstanceManager.getInstance().getUserManager()));
    }

    /**
     * Lets callers supply their own resource manager and service; the public constructor builds
     * the defaults from InstanceManager and TrainingInstanceManager.
     */
    EmailViewModel(EmailViewModelNavigation navigation,
                   EmailViewModelObserver emailViewModelObserver,
                   ResourceManager resourceManager,
                   UpdateEmailService updateEmailService) {
        super(navigation, emailViewModelObserver);
        mResourceManager = resourceManager;
        mUpdateEmailService = updateEmailService;
        mUpdateEmailServiceListener = new UpdateEmailServiceListenerImpl(this);
    }

    public void close() {
        // Unregisters the service from the user manager before leaving, so it stops receiving
        // profile updates.
        mUpdateEmailService.tearDown();

        notifyNavigation(EmailViewModelNavigation::close);
    }

    public String getInputHint() {
        return mResourceManager.getStringByKey(INPUT_HINT_ID);
    }

    public String getInputTitle() {
        return mResourceManager.getStringByKey(INPUT_TITLE_ID);
    }

    public String getScreenTitle() {
        return mResourceManager.getStringByKey(SCREEN_TITLE_ID);
    }

    public String getUpdateButtonTitle() {
        return mResourceManager.getStringByKey(UPDATE_BUTTON_TITLE_ID);
    }

    public void onEmailChanged(String email) {
        // Equal text is ignored, so repeating the same value sends no observer updates.
        if (!this.mEmail.equals(email)) {
            this.mEmail = email;

            syncObserver();
            // Lenient check: while typing, a valid address clears the error, but an invalid one
            // leaves the shown error as it was.
            validateEmail(false);
        }
    }

    @Override
    public void setViewModelObservable(EmailViewModelObserver emailViewModelObserver) {
        super.setViewModelObservable(emailViewModelObserver);

        syncObserver();
    }

    public void updateEmail() {
        if (mIsUpdating) {
            return;
        }

        // Strict check: an invalid address always reports the error, and nothing is sent.
        if (validateEmail(true)) {
            mIsUpdating = true;

            notifyObserver(EmailViewModelObserver::onUpdateStarted);

            mUpdateEmailService.updateEmail(mEmail, mNewsletter, mUpdateEmailServiceListener);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Pushes the current state once started, since syncObserver does nothing before then.
        syncObserver();
    }

    /* package */ void handleUpdateEmailError(String errorMessage) {
        mIsUpdating = false;

        notifyObserver(emailViewModelObserver -> emailViewModelObserver.onUpdateStopped(Optional.of(errorMessage)));
    }

    /* package */ void handleUpdateEmailSuccess() {
        mIsUpdating = false;

        notifyObserver(emailViewModelObserver -> emailViewModelObserver.onUpdateStopped(Optional.empty()));

        close();
    }

    private void syncObserver() {
        if (isStarted()) {
            notifyObserver(emailViewModelObserver -> {
                emailViewModelObserver.onEmailChanged(mEmail);

                // An empty address disables the button; any non-empty text enables it, even if it
                // is not a valid address.
                if (TextUtils.isEmpty(mEmail)) {
                    emailViewModelObserver.onUpdateButtonDisabled();
                } else {
                    emailViewModelObserver.onUpdateButtonEnabled();
                }
            });
        }
    }

    /**
     * Returns true only for a valid address; with forceError false the observer hears only the
     * cleared (null) error, e.g. typing "a" sends nothing while "a@b" sends null.
     */
    private boolean validateEmail(boolean forceError) {
        String emailError;

        if (Validators.isValidEmail(mEmail)) {
            emailError = null;
        } else {
            emailError = mResourceManager.getStringByKey(EMAIL_FORMAT_ERROR_ID);
        }

        if (forceError || emailError == null) {
            notifyObserver(emailViewModelObserver -> emailViewModelObserver.onEmailErrorChanged(emailError));
        }

        return emailError == null;
    }

    public String getBackButtonIconId() {
        return BACK_BUTTON_ICON_ID;
    }

    /**
     * Routes the service's results into handleUpdateEmailError and handleUpdateEmailSuccess on the
     * owning view model.
     */
    private static class UpdateEmailServiceListenerImpl extends BaseInnerClass<EmailViewModel> implements UpdateEmailService.UpdateEmailServiceListener {

        /* package */ UpdateEmailServiceListenerImpl(EmailViewModel owner) {
            super(owner);
        }

        @Override
        public void onError(String errorMessage) {
            notifyOwner(emailViewModel -> emailViewModel.handleUpdateEmailError(errorMessage));
        }

        @Override
        public void onSuccess() {
            notifyOwner(EmailViewModel::handleUpdateEmailSuccess);
        }
    }
}
