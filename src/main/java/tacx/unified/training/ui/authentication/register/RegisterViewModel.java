/*
 * View model for the register screen. It holds the name, email, password and show-password flag,
 * pushes each change to the observable and re-runs validation silently so the register button can
 * be enabled or disabled. On a register tap it validates with errors shown, builds a
 * TacxAuthenticator through the factory from the accounts client id and a parameter map, and calls
 * register while loading is shown. Results come back through the nested delegate, which forwards
 * consent requests, success and failure to this instance. onStart replays the whole current state
 * to a freshly attached view.
 */
package tacx.unified.training.ui.authentication.register;

import java.util.HashMap;
import java.util.Map;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.AuthenticationMethod;
import tacx.unified.training.authentication.AuthenticatorDelegate;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.tacx.TacxAuthenticator;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.ui.authentication.Validators;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentException;
import tacx.unified.training.ui.consent.NoConsentGivenException;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.Optional;

/**
 * Encapsulates the business logic for the register screen.
 *
 * Although the need for this is minimal it does allow the UI to be tested separately.
 */
public class RegisterViewModel extends BaseNavigationViewModel<RegisterViewModelNavigation, RegisterViewModelObservable> {
    private final EnvironmentManager mEnvironmentManager;
    private final ResourceManager mResourceManager;
    private final UserManager mUserManager;
    private final AuthenticatorFactory mAuthenticatorFactory;

    /**
     * Created once per view model and handed to every authenticator built here. It reaches this
     * instance through getOwner, and each forward is skipped when that returns null.
     */
    private final AuthenticatorDelegate mAuthenticatorDelegate = new TacxAuthenticatorDelegate(this);
    /**
     * Replaced on each register attempt and set back to null when a success or TACX failure
     * arrives.
     */
    private TacxAuthenticator mTacxAuthenticator;

    private String mName = "";
    private String mEmail = "";
    private String mPassword = "";
    /**
     * Starts true, so the password shows as plain text until the first toggle.
     */
    private boolean mShowPassword = true;

    /**
     * Injection constructor; the two-argument constructor fills in the app-wide managers and a
     * factory that calls the TacxAuthenticator constructor.
     */
    public RegisterViewModel(final RegisterViewModelNavigation navigation,
                             final RegisterViewModelObservable viewModelObservable,
                             final EnvironmentManager environmentManager,
                             final ResourceManager resourceManager,
                             final UserManager userManager,
                             final AuthenticatorFactory authenticatorFactory) {
        super(navigation, viewModelObservable);
        mEnvironmentManager = environmentManager;
        mResourceManager = resourceManager;
        mUserManager = userManager;
        mAuthenticatorFactory = authenticatorFactory;
    }

    /**
     * Create the RegisterViewModel.
     *
     * @param navigation
     *         the Navigation.
     * @param viewModelObservable
     *         the ViewModelObservable.
     */
    public RegisterViewModel(final RegisterViewModelNavigation navigation,
                             final RegisterViewModelObservable viewModelObservable) {
        // The method reference fits AuthenticatorFactory, so TacxAuthenticator::new takes the
        // client id and the parameter map.
        this(navigation, viewModelObservable,
            TrainingInstanceManager.getInstance().getEnvironmentManager(),
            InstanceManager.resourceManager(),
            TrainingInstanceManager.getInstance().getUserManager(),
            TacxAuthenticator::new);
    }

    public void onBackTapped() {
        getNavigation().openLoginScreen();
    }

    public void onNameTextChanged(final String name) {
        // Unchanged text returns early, with no echo to the view and no revalidation; a null name
        // would throw here.
        if (name.equals(mName)) {
            return;
        }
        mName = name;
        final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onNameChanged(mName);
        }
        // Validates silently, so typing never shows a field error but can still toggle the
        // register button.
        notifyCanRegister();
    }

    private boolean validateName(final boolean triggeredByUser) {
        final String error = Validators.isValidText(mName) ? null
            : mResourceManager.getStringByKey("name_error");
        // A failing check is pushed only when the user asked for it, but a passing check always
        // clears the error. Example: mName is empty, validateName(false) from notifyCanRegister
        // leaves any shown error alone and returns false; after valid text, the error is cleared
        // at once.
        if (triggeredByUser || error == null) {
            final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
            if (viewModelObservable != null) {
                viewModelObservable.onNameErrorChanged(error);
            }
        }
        return error == null;
    }

    public void onEmailTextChanged(final String email) {
        if (email.equals(mEmail)) {
            return;
        }
        mEmail = email;
        final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onEmailChanged(mEmail);
        }
        notifyCanRegister();
    }

    private boolean validateEmail(final boolean triggeredByUser) {
        final String error = Validators.isValidEmail(mEmail) ? null
            : mResourceManager.getStringByKey("email_error");
        if (triggeredByUser || error == null) {
            final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
            if (viewModelObservable != null) {
                viewModelObservable.onEmailErrorChanged(error);
            }
        }
        return error == null;
    }

    public void onPasswordTextChanged(final String password) {
        if (password.equals(mPassword)) {
            return;
        }
        mPassword = password;
        final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onPasswordChanged(mPassword);
        }
        notifyCanRegister();
    }

    private boolean validatePassword(final boolean triggeredByUser) {
        // Unlike name and email, the password validator returns the message itself, with null
        // meaning valid.
        final String error = Validators.isValidPassword(mPassword, mResourceManager);
        if (error == null || triggeredByUser) {
            final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
            if (viewModelObservable != null) {
                viewModelObservable.onPasswordErrorChanged(error);
            }
        }
        return error == null;
    }

    public void toggleShowPassword() {
        mShowPassword = !mShowPassword;
        final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onShowPasswordChanged(mShowPassword);
        }
    }

    public void onRegisterTapped() {
        // Passing true makes every failing field show its error when the tap is rejected.
        if (canRegister(true)) {
            final Map<String, String> parameters = new HashMap<>();
            parameters.put("name", mName);
            parameters.put("email", mEmail);
            parameters.put("password", mPassword);
            // The map keys are name, email and password; the factory gets a new map and new
            // authenticator on every tap that passes validation.
            mTacxAuthenticator = mAuthenticatorFactory.create(mEnvironmentManager.getAccountsClientId(), parameters);
            // The delegate is attached before register() so that any callback from the request
            // reaches this view model.
            mTacxAuthenticator.setDelegate(mAuthenticatorDelegate);
            final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
            if (viewModelObservable != null) {
                // The loading state set here is cleared only in authenticationSucceeded or
                // authenticationFailed.
                viewModelObservable.onLoadingStatusChanged(true);
            }
            mTacxAuthenticator.register();
        }
    }

    private boolean canRegister(final boolean triggeredByUser) {
        // note that we have to do this separately because the method calls order has to be guaranteed!
        final boolean nameAndEmail = validateName(triggeredByUser) & validateEmail(triggeredByUser);
        return validatePassword(triggeredByUser) & nameAndEmail;
    }

    private void notifyCanRegister() {
        final boolean canRegister = canRegister(false);
        // The flag is computed before the observable check, so the validators run even with no
        // view attached.
        Optional.ofNullable(getViewModelObservable()).ifPresent(observable -> observable.onCanRegisterChanged(canRegister));
    }

    @Override
    protected void onStart() {
        super.onStart();
        final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onNameChanged(mName);
            viewModelObservable.onEmailChanged(mEmail);
            viewModelObservable.onPasswordChanged(mPassword);
            viewModelObservable.onShowPasswordChanged(mShowPassword);
            // Loading is reset to false whenever the screen starts, whatever a pending request is
            // doing.
            viewModelObservable.onLoadingStatusChanged(false);
        }
        notifyCanRegister();
    }

    private void requireConsent(final AbstractConsentViewModel.ConsentCallback consentCallback) {
        // The consent screen gets the authenticator's callback unchanged, so the result of consent
        // flows straight back to the authenticator.
        getNavigation().openConsent(consentCallback);
    }

    private void authenticationSucceeded(final UserInfo userInfo) {
        mTacxAuthenticator = null;
        final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable != null) {
            viewModelObservable.onLoadingStatusChanged(false);
        }
        // The user is stored before navigation so the home screen can read it; loading is cleared
        // even if no view is attached.
        mUserManager.setUserInfo(userInfo);
        final RegisterViewModelNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.openHomeScreen();
        }
    }

    private void authenticationFailed(final AuthenticationException exception) {
        mTacxAuthenticator = null;
        final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
        // The authenticator reference is already dropped, so with no view the failure is simply
        // lost.
        if (viewModelObservable == null) {
            return;
        }
        viewModelObservable.onLoadingStatusChanged(false);
        // Example mapping: a RequestException cause, or a ConsentException wrapping one, goes to
        // checkRequestException; NoConsentGivenException shows nothing; any other cause shows the
        // generic connection text.
        final Throwable cause = exception.getCause();
        if (cause instanceof RequestException) {
            checkRequestException((RequestException) cause);
            return;
        }
        if (cause instanceof ConsentException) {
            final ConsentException consentException = (ConsentException) cause;
            if (consentException instanceof NoConsentGivenException) {
                // Don't show error message
                return;
            }
            if (consentException.getCause() instanceof RequestException) {
                checkRequestException((RequestException) consentException.getCause());
                return;
            }
        }
        viewModelObservable.onNotificationChanged(mResourceManager.getStringByKey("connection_required_text"));
    }

    private void checkRequestException(final RequestException cause) {
        final RegisterViewModelObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable == null) {
            return;
        }
        // HTTP 409 Conflict means the email is taken and gets its own message; every other code
        // gets the generic connection text.
        if (cause.getCode() == 409) {
            viewModelObservable.onNotificationChanged(mResourceManager.getStringByKey("account_already_exists_full"));
        } else {
            viewModelObservable.onNotificationChanged(mResourceManager.getStringByKey("connection_required_text"));
        }
    }

    /**
     * Seam for building the authenticator, letting tests supply their own instance.
     */
    interface AuthenticatorFactory {
        TacxAuthenticator create(String appId, Map<String, String> parameters);
    }

    /**
     * A static nested class holds no implicit reference to the view model; it reaches it only
     * through BaseInnerClass.
     */
    private static class TacxAuthenticatorDelegate extends BaseInnerClass<RegisterViewModel> implements AuthenticatorDelegate {

        public TacxAuthenticatorDelegate(final RegisterViewModel outerRef) {
            super(outerRef);
        }

        @Override
        public void requireConsent(final AbstractConsentViewModel.ConsentCallback consentCallback) {
            Optional.ofNullable(getOwner()).ifPresent(owner -> owner.requireConsent(consentCallback));
        }

        @Override
        public void newAccountRegistrationBlocked() {

        }

        @Override
        public void authenticationSucceeded(final UserInfo userInfo) {
            Optional.ofNullable(getOwner()).ifPresent(owner -> owner.authenticationSucceeded(userInfo));
        }

        @Override
        public void authenticationFailed(final AuthenticationMethod authenticationMethod, final AuthenticationException exception) {
            // Failures from any other authentication method are dropped and never reach the view
            // model.
            if (authenticationMethod == AuthenticationMethod.TACX) {
                Optional.ofNullable(getOwner()).ifPresent(owner -> owner.authenticationFailed(exception));
            }
        }
    }
}
