/*
 * Drives a Garmin sign-in screen. On start it logs out any existing Garmin session and then begins
 * a login through the GarminLoginProvider. The provider reports back through
 * LoginResultHandlerImpl. A success turns loading on and asks LoginAndRegistrationManager to
 * create a user, whose result arrives through CreateNewUserHandler. Both handlers forward to
 * private methods of this view model, which update the observable's loading flag, show an error
 * dialog built from resource strings, or navigate back or to the home screen.
 */
package tacx.unified.training.ui.migration.pages;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.authentication.garmin.GarminLoginProvider;
import tacx.unified.training.authentication.garmin.GarminLoginResultHandler;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.authentication.login.GarminLoginViewModelObservable;
import tacx.unified.training.ui.migration.manager.LoginAndRegistrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CreateNewUserCallback;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class GarminLoginViewModel extends BaseNavigationViewModel<GarminLoginViewModelNavigation, GarminLoginViewModelObservable> {

    /**
     * Resource keys that displayError resolves for the error dialog's title, message and button
     * text.
     */
    private static final String DIALOG_ERROR_TITLE_KEY = "login";
    private static final String DIALOG_ERROR_MESSAGE_KEY = "authentication_failed";
    private static final String DIALOG_ERROR_BUTTON_TITLE_KEY = "default_dialog_positive_button";

    private final LoginAndRegistrationManager mLoginAndRegistrationManager;
    private final GarminAuthenticationManager mGarminAuthenticationManager;
    private final ResourceManager mResourceManager;

    /**
     * Handed to the provider's logIn, so that success, cancel and failure reach onLoginSuccess,
     * onLoginCancelled and onLoginFailure.
     */
    private final GarminLoginResultHandler mLoginResultHandler;
    /**
     * Stops onStart from starting a second login while one is running. onLoginCancelled and
     * onLoginFailure clear it.
     */
    private boolean mLoginInProgress;
    private GarminLoginProvider mGarminLoginProvider;

    /**
     * Passed to createNewUserTask after the Garmin login succeeds, so the user-creation result
     * reaches onLoginComplete or onLoginCompletionFailure.
     */
    private final CreateNewUserHandler mCreateNewUserHander;

    /**
     * Takes the managers from TrainingInstanceManager and the resource manager from
     * InstanceManager; the six-argument constructor accepts them explicitly.
     */
    public GarminLoginViewModel(@Nonnull final GarminLoginViewModelNavigation navigation,
                                @Nonnull final GarminLoginViewModelObservable observable,
                                @Nonnull final GarminLoginProvider loginProvider) {
        this(navigation,
             observable,
             TrainingInstanceManager.getInstance().getLoginAndRegistrationManager(),
             TrainingInstanceManager.getInstance().getUserManager().getGarminAuthenticationManager(),
             InstanceManager.resourceManager(),
             loginProvider);
    }

    public GarminLoginViewModel(@Nonnull final GarminLoginViewModelNavigation navigation,
                                @Nonnull final GarminLoginViewModelObservable observable,
                                @Nonnull LoginAndRegistrationManager loginAndRegistrationManager,
                                @Nonnull GarminAuthenticationManager garminAuthenticationManager,
                                @Nonnull final ResourceManager resourceManager,
                                @Nonnull GarminLoginProvider loginProvider) {
        super(navigation, observable);
        mGarminLoginProvider = loginProvider;
        mLoginAndRegistrationManager = loginAndRegistrationManager;
        mGarminAuthenticationManager = garminAuthenticationManager;
        mResourceManager = resourceManager;

        setGarminLoginProvider(loginProvider);

        // The handlers are created after all fields are set, each holding this view model as its
        // owner.
        mLoginResultHandler = new LoginResultHandlerImpl(this);

        mCreateNewUserHander = new CreateNewUserHandler(this);
    }

    @Nonnull
    public GarminLoginProvider getGarminLoginProvider() {
        return mGarminLoginProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading is cleared on every start, whether or not a new login begins.
        notifyObserver(observable1 -> observable1.onLoadingStatusChanged(false));

        if (!mLoginInProgress) {
            // The flag is set before logIn runs, so a cancel or failure reported during that call
            // can clear it without being overwritten afterwards.
            mLoginInProgress = true;

            if (mGarminAuthenticationManager.isLoggedIn()) {
                // Already logged in, so enforce a logout before logging in again.
                mGarminLoginProvider.logOut();
            }

            mGarminLoginProvider.logIn(mLoginResultHandler);
        }
    }

    /**
     * Turns loading on and hands the next step to the user-creation task; loading stays on until
     * CreateNewUserHandler reports back.
     */
    private void onLoginSuccess(final String accessToken) {
        notifyObserver(observable1 -> observable1.onLoadingStatusChanged(true));
        mLoginAndRegistrationManager.createNewUserTask(mCreateNewUserHander);
    }

    /**
     * A cancelled login turns loading off and navigates back without showing an error.
     */
    private void onLoginCancelled() {
        mLoginInProgress = false;
        notifyObserver(observable1 -> observable1.onLoadingStatusChanged(false));
        notifyNavigation(GarminLoginViewModelNavigation::back);
    }

    /**
     * On a Garmin-side failure the screen stays open: the exception goes to the crash reporter and
     * the error dialog is shown. Clearing the flag lets the next onStart try again.
     */
    private void onLoginFailure(final ThirdPartyAuthenticationException exception) {
        mLoginInProgress = false;
        notifyObserver(observable1 -> observable1.onLoadingStatusChanged(false));
        mCrashReporterManager.logException(exception);
        displayError();
    }

    /**
     * Both success outcomes of user creation end here and lead to the home screen.
     */
    private void onLoginComplete() {
        notifyObserver(observable1 -> observable1.onLoadingStatusChanged(false));
        notifyNavigation(GarminLoginViewModelNavigation::openHomeScreen);
    }

    /**
     * User creation failed after the Garmin login succeeded: this reports the error as onError
     * does and then navigates back, unlike onLoginFailure, which stays on the screen.
     */
    private void onLoginCompletionFailure(AuthenticationException error) {
        onError(error);
        notifyNavigation(GarminLoginViewModelNavigation::back);
    }

    private void onError(final AuthenticationException exception) {
        notifyObserver(observable1 -> observable1.onLoadingStatusChanged(false));
        mCrashReporterManager.logException(exception);
        displayError();
    }

    /**
     * All three dialog strings are resolved from their keys each time the dialog is shown.
     */
    private void displayError() {
        notifyObserver(observable1 -> observable1.onNotificationChanged(
                mResourceManager.getStringByKey(DIALOG_ERROR_TITLE_KEY),
                mResourceManager.getStringByKey(DIALOG_ERROR_MESSAGE_KEY),
                mResourceManager.getStringByKey(DIALOG_ERROR_BUTTON_TITLE_KEY)));
    }

    private void setGarminLoginProvider(GarminLoginProvider garminLoginProvider) {
        mGarminLoginProvider = garminLoginProvider;
    }

    /**
     * Receives results from the Garmin login provider and forwards each to the matching private
     * method of the owning view model.
     */
    private static class LoginResultHandlerImpl extends BaseInnerClass<GarminLoginViewModel> implements GarminLoginResultHandler {

        public LoginResultHandlerImpl(final GarminLoginViewModel model) {
            super(model);
        }

        @Override
        public void onSuccess(final String accessToken) {
            notifyOwner(model -> model.onLoginSuccess(accessToken));
        }

        @Override
        public void onCancel() {
            notifyOwner(GarminLoginViewModel::onLoginCancelled);
        }

        @Override
        public void onFailure(final ThirdPartyAuthenticationException exception) {
            notifyOwner(model -> model.onLoginFailure(exception));
        }
    }

    /**
     * Receives the user-creation result. Both success kinds ignore the UserInfo and finish the
     * login the same way.
     */
    public static class CreateNewUserHandler extends BaseInnerClass<GarminLoginViewModel> implements CreateNewUserCallback {

        public CreateNewUserHandler(final GarminLoginViewModel model) {
            super(model);
        }

        @Override
        public void onUserCreated(@Nonnull final UserInfo userInfo) {
            notifyOwner(GarminLoginViewModel::onLoginComplete);
        }

        @Override
        public void onUserLoggedIn(@Nonnull final UserInfo userInfo) {
            notifyOwner(GarminLoginViewModel::onLoginComplete);
        }

        @Override
        public void onError(@Nonnull final AuthenticationException exception) {
            notifyOwner(model -> model.onLoginCompletionFailure(exception));
        }
    }
}
