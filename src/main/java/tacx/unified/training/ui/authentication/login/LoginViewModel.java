/*
 * Drives a login screen: it keeps the typed email and password, validates them, and starts sign-in
 * through one of several authenticators (email and password, Facebook, Google, or an Apple result
 * delivered as dynamic-link info). Each authenticator reports back through an inner delegate that
 * forwards to this view model's success and failure handlers, which update the loading state, show
 * error dialogs or move to the next screen through the navigation interface. When Garmin login is
 * enabled, a successful sign-in first goes through an account-link check on the migration manager,
 * whose callback picks between a linked dialog, an explainer and the home screen. UI state reaches
 * the view only through the observable, which may be absent, so several paths check it for null
 * before use.
 */
package tacx.unified.training.ui.authentication.login;

import java.util.HashMap;
import java.util.Map;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.AuthenticationMethod;
import tacx.unified.training.authentication.Authenticator;
import tacx.unified.training.authentication.AuthenticatorDelegate;
import tacx.unified.training.authentication.apple.AppleAuthenticator;
import tacx.unified.training.authentication.exceptions.AuthenticationCancelledException;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.facebook.FacebookAuthenticator;
import tacx.unified.training.authentication.google.GoogleAuthenticator;
import tacx.unified.training.authentication.tacx.TacxAuthenticator;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.dynamiclink.AppleSigninDynamicLinkInfo;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.authentication.Validators;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentException;
import tacx.unified.training.ui.consent.NoConsentGivenException;
import tacx.unified.training.ui.migration.MigrationStatus;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CheckIfAccountLinkedCallback;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.Optional;

/**
 * Screen state lives in mEmail, mPassword, mShowsPassword and the pending Apple result, and the
 * latest authenticator started is held in mAuthenticator until it reports back.
 */
@SuppressWarnings("WeakerAccess")
public class LoginViewModel extends BaseNavigationViewModel<LoginViewModelNavigation, LoginViewModelObservable> {

    /**
     * Handed to navigation.openAppleSignin; this view model only processes an Apple outcome that
     * arrives as AppleSigninDynamicLinkInfo through the constructor.
     */
    static final String APPLE_SIGN_IN_LINK = "#/apple-sign-in";

    /**
     * Compared for exact equality with a RequestException message in checkRequestException to
     * recognise a wrong email or password.
     */
    private static final String INCORRECT_CREDENTIALS_RESPONSE_MESSAGE = "invalid_grant";

    /**
     * Resource keys looked up through ResourceManager for the dialog texts chosen in
     * checkRequestException and authenticationFailed.
     */
    private static final String CREDENTIALS_ERROR_KEY = "credentials_error";
    private static final String ACCOUNT_DOES_NOT_EXIST_ERROR_KEY = "account_does_not_exist_full";
    private static final String CONNECTION_REQUIRED_ERROR_KEY = "connection_required_text";
    private static final String AUTHENTICATION_FAILED = "authentication_failed";
    private static final String DIALOG_ERROR_TITLE = "login";
    private static final String DIALOG_ERROR_BUTTON_TITLE = "default_dialog_positive_button";

    /**
     * Resource keys for the labels returned by the getters at the end of the class.
     */
    private static final String LEGACY_LOGIN_EMAIL_HINT_ID = "input_email";
    private static final String LEGACY_LOGIN_FORGOT_PASSWORD_ID = "forgot_password";
    private static final String LEGACY_LOGIN_PASSWORD_HINT_ID = "input_password";
    private static final String LEGACY_LOGIN_REGISTER_ID = "create_account";
    private static final String LEGACY_LOGIN_SUBMIT_ID = "login";

    /**
     * One delegate instance is given to every authenticator, so callbacks from any sign-in method
     * reach the same handlers.
     */
    private final AuthenticatorDelegate mAuthenticatorDelegate = new LoginAuthenticatorDelegate(this);

    /**
     * Reused for every account-link check started by handleImprovedMigrationFlow.
     */
    private final CheckIfAccountLinkedCallbackImpl mCheckAccountLinkedCallback = new CheckIfAccountLinkedCallbackImpl(this);

    private final FacebookAuthenticator.FacebookLoginProvider mFacebookLoginProvider;
    private final GoogleAuthenticator.GoogleLoginProvider mGoogleLoginProvider;
    private final AppleAuthenticator.AppleLoginProvider mAppleLoginProvider;
    /**
     * Factories build a fresh authenticator on each tap; the shorter constructors fill them with
     * constructor references.
     */
    private final FacebookAuthenticatorFactory mFacebookAuthenticatorFactory;
    private final GoogleAuthenticatorFactory mGoogleAuthenticatorFactory;
    private final TacxAuthenticatorFactory mTacxAuthenticatorFactory;
    private final AppleAuthenticatorFactory mAppleAuthenticatorFactory;
    private final EnvironmentManager mEnvironmentManager;
    private final ResourceManager mResourceManager;
    private final UserManager mUserManager;
    private final TrainingFeatureManager mTrainingFeatureManager;

    private final GarminMigrationManager mGarminMigrationManager;

    /**
     * Latest authenticator started by authenticateUser; set back to null when it reports success
     * or failure.
     */
    private Authenticator mAuthenticator;

    /**
     * Start empty so onStart always has a non-null value to push to the view and validate.
     */
    private String mEmail = "";
    private String mPassword = "";
    private boolean mShowsPassword = false;
    /**
     * Pending Apple sign-in result; authenticateAppleIfNeeded consumes it once and then sets it
     * back to null.
     */
    private AppleSigninDynamicLinkInfo mAppleSigninDynamicLinkInfo = null;

    /**
     * Full constructor taking every collaborator; the Apple provider and Apple result may be null,
     * which onSkipTapped and authenticateAppleIfNeeded check for.
     */
    public LoginViewModel(
            LoginViewModelNavigation navigation,
            LoginViewModelObservable observable,
            FacebookAuthenticator.FacebookLoginProvider facebookLoginProvider,
            FacebookAuthenticatorFactory facebookAuthenticatorFactory,
            GoogleAuthenticator.GoogleLoginProvider googleLoginProvider,
            GoogleAuthenticatorFactory googleAuthenticatorFactory,
            TacxAuthenticatorFactory tacxAuthenticatorFactory,
            AppleAuthenticator.AppleLoginProvider appleSignInProvider,
            AppleAuthenticatorFactory appleAuthenticatorFactory,
            EnvironmentManager environmentManager,
            ResourceManager resourceManager,
            UserManager userManager,
            TrainingFeatureManager trainingFeatureManager,
            AppleSigninDynamicLinkInfo appleSigninDynamicLinkInfo,
            GarminMigrationManager garminMigrationManager
    ) {

        super(navigation, observable);

        mFacebookLoginProvider = facebookLoginProvider;
        mGoogleLoginProvider = googleLoginProvider;
        mAppleLoginProvider = appleSignInProvider;
        mFacebookAuthenticatorFactory = facebookAuthenticatorFactory;
        mGoogleAuthenticatorFactory = googleAuthenticatorFactory;
        mTacxAuthenticatorFactory = tacxAuthenticatorFactory;
        mAppleAuthenticatorFactory = appleAuthenticatorFactory;
        mEnvironmentManager = environmentManager;
        mResourceManager = resourceManager;
        mUserManager = userManager;
        mTrainingFeatureManager = trainingFeatureManager;
        mAppleSigninDynamicLinkInfo = appleSigninDynamicLinkInfo;
        mGarminMigrationManager = garminMigrationManager;
    }

    public LoginViewModel(
            final LoginViewModelNavigation navigation,
            final LoginViewModelObservable observable,
            final FacebookAuthenticator.FacebookLoginProvider facebookLoginProvider,
            final GoogleAuthenticator.GoogleLoginProvider googleLoginProvider
    ) {
        // Passes no Apple provider and no Apple result, so no Apple result is processed and the
        // Apple logout on skip is skipped.
        this(navigation, observable, facebookLoginProvider, googleLoginProvider, null, null);
    }

    public LoginViewModel(
            final LoginViewModelNavigation navigation,
            final LoginViewModelObservable observable,
            final FacebookAuthenticator.FacebookLoginProvider facebookLoginProvider,
            final GoogleAuthenticator.GoogleLoginProvider googleLoginProvider,
            final AppleAuthenticator.AppleLoginProvider appleLoginProvider,
            final AppleSigninDynamicLinkInfo appleSigninDynamicLinkInfo
    ) {
        // Wires the authenticators' constructors as factories and takes the managers from the
        // TrainingInstanceManager singleton and InstanceManager.
        this(
                navigation,
                observable,
                facebookLoginProvider,
                FacebookAuthenticator::new,
                googleLoginProvider,
                GoogleAuthenticator::new,
                TacxAuthenticator::new,
                appleLoginProvider,
                AppleAuthenticator::new,
                TrainingInstanceManager.getInstance().getEnvironmentManager(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.getInstance().trainingFeatureManager(),
                appleSigninDynamicLinkInfo,
                TrainingInstanceManager.getInstance().getGarminMigrationManager()
        );
    }

    public FacebookAuthenticator.FacebookLoginProvider getFacebookLoginProvider() {
        return mFacebookLoginProvider;
    }

    public GoogleAuthenticator.GoogleLoginProvider getGoogleLoginProvider() {
        return mGoogleLoginProvider;
    }

    /**
     * Hidden when Garmin login is enabled, the same condition as isRegistrationLinkVisible.
     */
    public boolean isSkipButtonVisible() {
        return !mTrainingFeatureManager.isLoginWithGarminEnabled();
    }

    public boolean isAppleLoginVisible() {
        // Needs both the feature flag and an iOS platform.
        return (mTrainingFeatureManager.isAppleSignInEnabled() && InstanceManager.isIos());
    }

    public boolean isRegistrationLinkVisible() {
        return !mTrainingFeatureManager.isLoginWithGarminEnabled();
    }

    public void onEmailTextChanged(final String email) {
        // Reacts only to real changes; the argument must be non-null because equals is called on
        // it.
        if (!email.equals(mEmail)) {
            mEmail = email;
            getViewModelObservable().onEmailChanged(mEmail);
            // Unforced validation can clear an existing error but never shows a new one while the
            // user types.
            validateEmail(false);
        }
    }

    /**
     * Returns whether mEmail is valid; the error text is pushed when forced, or when valid as null
     * to clear it. Example: an invalid email with forced false leaves any shown error as it is and
     * returns false.
     */
    private boolean validateEmail(final boolean forced) {

        String error = Validators.isValidEmail(mEmail) ? null : mResourceManager.getStringByKey("email_error");

        if (forced || error == null) {
            getViewModelObservable().onEmailErrorChanged(error);
        }

        return error == null;
    }

    public void onPasswordTextChanged(final String password) {
        if (!password.equals(mPassword)) {
            mPassword = password;
            getViewModelObservable().onPasswordChanged(mPassword);
            validatePassword(false);
        }
    }

    /**
     * Same contract as validateEmail, checked with Validators.isValidText and shown with the
     * simple_password_error text.
     */
    private boolean validatePassword(final boolean forced) {

        String error = Validators.isValidText(mPassword) ? null : mResourceManager.getStringByKey("simple_password_error");

        if (error == null || forced) {
            getViewModelObservable().onPasswordErrorChanged(error);
        }

        return error == null;
    }

    public void toggleShowPassword() {
        // XOR with true flips the flag, false to true and back.
        mShowsPassword ^= true;
        // Wrapped in Optional because the observable may be absent.
        Optional.ofNullable(getViewModelObservable()).ifPresent(viewModelObservable -> viewModelObservable.onPasswordVisibilityChanged(mShowsPassword));
    }

    public void onFacebookLoginTapped() {
        // Each tap builds a new authenticator from the stored provider.
        authenticateUser(mFacebookAuthenticatorFactory.create(mFacebookLoginProvider));
    }

    public void onGoogleLoginTapped() {
        authenticateUser(mGoogleAuthenticatorFactory.create(mGoogleLoginProvider));
    }

    public void onAppleLoginTapped() {
        // Apple sign-in leaves this screen; no authenticator starts here until a result arrives as
        // dynamic-link info.
        notifyNavigation(navigation -> navigation.openAppleSignin(APPLE_SIGN_IN_LINK));
    }

    private void authenticateAppleIfNeeded() {

        // Nothing pending, for example when built without an Apple result.
        if (mAppleSigninDynamicLinkInfo == null) {
            return;
        }

        // A success carries the id and access tokens used to build the Apple authenticator; a
        // failure shows its error message in the login dialog.
        if (mAppleSigninDynamicLinkInfo.isSuccess()) {
            authenticateUser(
                    mAppleAuthenticatorFactory.create(
                            mAppleLoginProvider,
                            mAppleSigninDynamicLinkInfo.getIdToken(),
                            mAppleSigninDynamicLinkInfo.getAccessToken()
                    )
            );
        } else {
            notifyNotificationMessage(mAppleSigninDynamicLinkInfo.getErrorMessage());
        }

        // Cleared after handling so a later onStart does not authenticate or show the error again.
        mAppleSigninDynamicLinkInfo = null;
    }

    public void onTacxLoginTapped() {

        // Both validators run with forced true before the check, so each invalid field shows its
        // own error on the same tap.
        boolean emailValid = validateEmail(true);
        boolean passwordValid = validatePassword(true);

        if (emailValid & passwordValid) {

            // The Tacx authenticator receives the credentials under the keys email and password,
            // plus the accounts client id from the environment.
            Map<String, String> credentials = new HashMap<>();
            credentials.put("email", mEmail);
            credentials.put("password", mPassword);

            authenticateUser(mTacxAuthenticatorFactory.create(mEnvironmentManager.getAccountsClientId(), credentials));
        }
    }

    /**
     * Shared entry for every sign-in method: stores the authenticator, attaches the delegate
     * before authenticate so results are routed back, and turns loading on; the result handlers
     * turn it off again.
     */
    private void authenticateUser(Authenticator authenticator) {

        mAuthenticator = authenticator;
        mAuthenticator.setDelegate(mAuthenticatorDelegate);

        LoginViewModelObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onLoadingStatusChanged(true);
        }

        mAuthenticator.authenticate();
    }

    public void onForgotPasswordTapped() {
        // Fixed reset-password route passed to navigation.
        getNavigation().openForgotPassword("#/resetpassword/request");
    }

    public void onRegisterTapped() {
        getNavigation().openRegistration();
    }

    /**
     * The method reference resolves to the private UserInfo overload below, used as the retrieval
     * callback.
     */
    public void onSkipTapped() {
        // We first check if there is a user, because if there is, we need to log him/her out
        mUserManager.retrieveUserInfo(this::onSkipTapped);
    }

    /**
     * Receives the current user, or null when there is none; provider sessions are signed out
     * before the skip confirmation opens.
     */
    private void onSkipTapped(UserInfo userInfo) {

        // When skip is tapped, and a user is there, it means we have to sign out
        if (userInfo != null) {
            mGoogleLoginProvider.logOut();
            mFacebookLoginProvider.logOut();
            // The Apple provider is null when built through the four-argument constructor.
            if (mAppleLoginProvider != null) {
                mAppleLoginProvider.logOut();
            }
        }

        notifyNavigation(navigation -> navigation.openSkipConfirmationDialog());
    }

    public void onBackTapped() {
        getNavigation().close();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-sends the held field state each time the screen starts, so a recreated view shows the
        // same email, password and visibility.
        LoginViewModelObservable observable = getViewModelObservable();

        if (observable != null) {
            observable.onEmailChanged(mEmail);
            observable.onPasswordChanged(mPassword);
            observable.onPasswordVisibilityChanged(mShowsPassword);
        }

        // Unforced, so this only clears errors for fields that are already valid and shows no new
        // error on first display.
        validateEmail(false);
        validatePassword(false);

        // Runs last so a pending Apple result is handled after the view state is restored.
        authenticateAppleIfNeeded();
    }

    private void requireConsent(AbstractConsentViewModel.ConsentCallback callback) {
        // Hands the authenticator's consent callback to navigation, which opens the consent screen
        // with it.
        getNavigation().openConsent(callback);
    }

    /**************************
     ** AUTHENTICATOR CALLBACK**
     ***************************/

    protected void authenticationSucceeded(UserInfo userInfo) {
        // The finished authenticator is no longer needed.
        mAuthenticator = null;
        // With Garmin login enabled the user info is not stored yet; the account-link check
        // decides whether it is.
        if (mTrainingFeatureManager.isLoginWithGarminEnabled()) {
            handleImprovedMigrationFlow(userInfo);
        } else {
            mUserManager.setUserInfo(userInfo);
            notifyObserver(observable -> observable.onLoadingStatusChanged(false));
            notifyNavigation(navigation -> navigation.openHomeScreen());
        }
    }

    /**
     * Clears the authenticator and the loading state, signs out Facebook or Google for those
     * methods, then picks which message, if any, to show from the exception's cause.
     */
    private void authenticationFailed(AuthenticationMethod authenticationMethod, AuthenticationException error) {

        // clean the authenticator
        mAuthenticator = null;

        LoginViewModelObservable observable = getViewModelObservable();
        if (observable != null) {
            observable.onLoadingStatusChanged(false);
        }

        switch (authenticationMethod) {
            case FACEBOOK:
                mFacebookLoginProvider.logOut();
                break;
            case GOOGLE:
                mGoogleLoginProvider.logOut();
                break;
            default:
                break;
        }

        // Without a view, or when the user cancelled, nothing is shown.
        if (observable == null) {
            return;
        } else if (error instanceof AuthenticationCancelledException) {
            return;
        }

        final Throwable cause = error.getCause();

        if (cause instanceof RequestException) {

            final RequestException requestException = (RequestException) cause;

            // A 401 is checked only on a direct RequestException cause and opens the
            // already-migrated dialog; other codes go through checkRequestException.
            if (requestException.getCode() == 401) {
                notifyNavigation(navigation -> navigation.openAccountAlreadyMigratedDialog());
            } else {
                checkRequestException(requestException);
            }

            return;

        } else if (cause instanceof ConsentException) {

            final ConsentException exception = (ConsentException) cause;

            // Declined consent ends silently; a consent failure wrapping a request error gets the
            // same message mapping as a direct one, without the 401 case.
            if (exception instanceof NoConsentGivenException) {
                return;
            } else if (exception.getCause() instanceof RequestException) {
                checkRequestException((RequestException) exception.getCause());
                return;
            }
        }

        // Fallback for every other cause, including a ConsentException that wraps something other
        // than a RequestException.
        observable.onNotificationChanged(
                mResourceManager.getStringByKey(DIALOG_ERROR_TITLE),
                mResourceManager.getStringByKey(AUTHENTICATION_FAILED),
                mResourceManager.getStringByKey(DIALOG_ERROR_BUTTON_TITLE)
        );
    }

    private void newAccountRegistrationBlocked() {
        // Turns loading off before showing the blocked-registration dialog.
        notifyObserver(viewModelObservable -> viewModelObservable.onLoadingStatusChanged(false));
        notifyNavigation(navigation -> navigation.openRegistrationsBlockedDialog());
    }

    private void checkRequestException(RequestException requestException) {

        LoginViewModelObservable observable = getViewModelObservable();
        if (observable == null) {
            return;
        }

        // The message is checked before the code, and must be non-null since equals is called on
        // it. Example: invalid_grant gives credentials_error even with code 412; any other message
        // with code 412 gives account_does_not_exist_full; everything else gives
        // connection_required_text.
        final String message = requestException.getMessage().equals(INCORRECT_CREDENTIALS_RESPONSE_MESSAGE) ?
                mResourceManager.getStringByKey(CREDENTIALS_ERROR_KEY) :
                requestException.getCode() == 412 ?
                        mResourceManager.getStringByKey(ACCOUNT_DOES_NOT_EXIST_ERROR_KEY) :
                        mResourceManager.getStringByKey(CONNECTION_REQUIRED_ERROR_KEY);

        notifyNotificationMessage(message);
    }

    private void handleImprovedMigrationFlow(UserInfo userInfo) {
        // Keeps loading on while the migration manager checks whether the account is linked; each
        // callback outcome turns it off.
        notifyObserver(viewModelObservable -> viewModelObservable.onLoadingStatusChanged(true));
        mGarminMigrationManager.checkIfAccountLinkedTask(userInfo, mCheckAccountLinkedCallback);
    }

    /**
     * Only this branch stores the user info; a STARTED migration leads to the Garmin explainer,
     * and any other status to the home screen.
     */
    private void onTacxUserIsNotLinked(final UserInfo userInfo) {
        notifyObserver(viewModelObservable -> viewModelObservable.onLoadingStatusChanged(false));
        mUserManager.setUserInfo(userInfo);

        if (mGarminMigrationManager.getMigrationStatus() == MigrationStatus.STARTED) {
            notifyNavigation(navigation -> navigation.openGarminLoginExplainer());
        } else {
            notifyNavigation(navigation -> navigation.openHomeScreen());
        }
    }

    /**
     * The linked case shows a dialog without storing the user info.
     */
    private void onTacxUserIsLinked(final UserInfo userInfo) {
        notifyObserver(viewModelObservable -> viewModelObservable.onLoadingStatusChanged(false));
        notifyNavigation(navigation -> navigation.openTacxAccountConnectedDialog());
    }

    private void onCheckTacxUserLinkedError(final RequestException exception) {
        // Logs the failure, then shows the same generic authentication-failed dialog as
        // authenticationFailed.
        mCrashReporterManager.logException(exception);
        notifyObserver(viewModelObservable -> viewModelObservable.onLoadingStatusChanged(false));
        notifyObserver(viewModelObservable -> viewModelObservable.onNotificationChanged(
                mResourceManager.getStringByKey(DIALOG_ERROR_TITLE),
                mResourceManager.getStringByKey(AUTHENTICATION_FAILED),
                mResourceManager.getStringByKey(DIALOG_ERROR_BUTTON_TITLE)
        ));
    }

    /**
     * Shows message under the login title with the default button text.
     */
    private void notifyNotificationMessage(String message) {
        notifyObserver(viewModelObservable -> viewModelObservable.onNotificationChanged(
                mResourceManager.getStringByKey(DIALOG_ERROR_TITLE),
                message,
                mResourceManager.getStringByKey(DIALOG_ERROR_BUTTON_TITLE)
        ));
    }

    /**
     * Creation functions so the main constructor can take an authenticator's constructor, such as
     * FacebookAuthenticator::new.
     */
    interface FacebookAuthenticatorFactory {
        FacebookAuthenticator create(FacebookAuthenticator.FacebookLoginProvider facebookLoginProvider);
    }

    interface GoogleAuthenticatorFactory {
        GoogleAuthenticator create(GoogleAuthenticator.GoogleLoginProvider googleLoginProvider);
    }

    interface TacxAuthenticatorFactory {
        TacxAuthenticator create(String clientId, Map<String, String> credentials);
    }

    interface AppleAuthenticatorFactory {
        AppleAuthenticator create(AppleAuthenticator.AppleLoginProvider appleLoginProvider, String idToken, String accessToken);
    }

    /**
     * Forwards each authenticator callback to the matching handler on the owning view model
     * through notifyOwner.
     */
    private static class LoginAuthenticatorDelegate extends BaseInnerClass<LoginViewModel> implements AuthenticatorDelegate {

        public LoginAuthenticatorDelegate(LoginViewModel owner) {
            super(owner);
        }

        @Override
        public void requireConsent(AbstractConsentViewModel.ConsentCallback callback) {
            notifyOwner(owner -> owner.requireConsent(callback));
        }

        @Override
        public void authenticationSucceeded(UserInfo userInfo) {
            notifyOwner(owner -> owner.authenticationSucceeded(userInfo));
        }

        @Override
        public void authenticationFailed(AuthenticationMethod authenticationMethod, AuthenticationException error) {
            notifyOwner(owner -> owner.authenticationFailed(authenticationMethod, error));
        }

        @Override
        public void newAccountRegistrationBlocked() {
            notifyOwner(LoginViewModel::newAccountRegistrationBlocked);
        }
    }

    /**
     * Maps the three account-link outcomes to the view model's linked, not-linked and error
     * handlers.
     */
    private static class CheckIfAccountLinkedCallbackImpl extends BaseInnerClass<LoginViewModel> implements CheckIfAccountLinkedCallback {

        public CheckIfAccountLinkedCallbackImpl(LoginViewModel owner) {
            super(owner);
        }

        @Override
        public void onUserLinked(UserInfo userInfo) {
            notifyOwner(owner -> owner.onTacxUserIsLinked(userInfo));
        }

        @Override
        public void onUserNotLinked(UserInfo userInfo) {
            notifyOwner(owner -> owner.onTacxUserIsNotLinked(userInfo));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(owner -> owner.onCheckTacxUserLinkedError(exception));
        }
    }

    //region For the mocked garmin flow
    public boolean getIsMockGarminMigration() {
        // Reports whether the migration manager runs a mocked migration flow.
        return mGarminMigrationManager.isMigrationFlowMocked();
    }

    public void onMockLoginButtonPressed() {
        // Skips every authenticator and feeds mocked Tacx user info straight into the success
        // path, so the account-link check still runs when Garmin login is enabled.
        authenticationSucceeded(GarminMigrationManager.getMockedTacxUserInfo());
    }

    public String mockTacxLoginTitle() {
        // FIXME move to resource manager
        return "Fake Tacx Login";
    }

    public String mockTacxLoginButtonText() {
        // FIXME move to resource manager
        return "Sign in";
    }
    //endregion

    public String getEmailHint() {
        // Label getters read fixed resource keys on each call.
        return mResourceManager.getStringByKey(LEGACY_LOGIN_EMAIL_HINT_ID);
    }

    public String getPasswordHint() {
        return mResourceManager.getStringByKey(LEGACY_LOGIN_PASSWORD_HINT_ID);
    }

    public String getForgotPasswordText() {
        return mResourceManager.getStringByKey(LEGACY_LOGIN_FORGOT_PASSWORD_ID);
    }

    public String getLoginActionText() {
        return mResourceManager.getStringByKey(LEGACY_LOGIN_SUBMIT_ID);
    }

    public String getRegisterActionText() {
        return mResourceManager.getStringByKey(LEGACY_LOGIN_REGISTER_ID);
    }
}
