/*
 * Runs an asynchronous Garmin login that falls back to registration. run requests a Garmin token.
 * On success, the token info and the derived full token are stored in fields that every later step
 * reads, and the cloud user endpoint is asked for the user. If the user is found, they are logged
 * in and the callback gets onUserLoggedIn. A 412 lookup error instead stores identity tokens, then
 * calls registerOrGet, then logs the user in and reports onUserCreated. Any other failure along
 * the chain ends in the callback's onError, wrapped in an AuthenticationException. Each
 * asynchronous reply reaches this task through a small handler that holds it as owner.
 */
package tacx.unified.training.ui.migration.manager.tasks;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.iam.endpoint.IdentityEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.data.user.IdentityInfo;
import tacx.unified.training.data.user.IdentityInfoBuilder;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.migration.manager.LoginAndRegistrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CreateNewUserCallback;
import tacx.unified.training.ui.migration.manager.tasks.handlers.CheckUserHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.ChecksUser;
import tacx.unified.training.ui.migration.manager.tasks.handlers.GetGarminTokenHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.GetsGarminToken;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

public class LoginTaskImpl implements LoginTask, GetsGarminToken, ChecksUser {
    private static final String ERROR_CHECKING_USER_KEY = "error_checking_user";
    /**
     * The token handler and the user-check handler are built with this task as owner; they deliver
     * the results of getToken and getInfo.
     */
    private final GetGarminTokenHandler mGetTokenHandler = new GetGarminTokenHandler(this);
    private final CheckUserHandler mCheckUserHandler = new CheckUserHandler(this);
    private final GarminAuthenticationManager mGarminAuthenticationManager;
    private final UserManager mUserManager;
    private final CloudUserEndpoint mCloudUserEndpoint;
    private final IdentityEndpoint mIdentityEndpoint;
    private final CreateNewUserCallback mCreateNewUserCallback;
    private final ResourceManager mResourceManager;
    /**
     * This field and mFullGarminToken are null until onGarminTokenRetrieved runs, and every later
     * step depends on them being set.
     */
    private GarminAuthTokenInfo mGarminAuthTokenInfo;
    private String mFullGarminToken;

    public LoginTaskImpl(@Nonnull GarminAuthenticationManager authenticationManager,
                         @Nonnull UserManager userManager,
                         @Nonnull ResourceManager resourceManager,
                         @Nonnull CloudUserEndpoint cloudUserEndpoint,
                         @Nonnull IdentityEndpoint identityEndpoint,
                         @Nonnull CreateNewUserCallback createNewUserCallback) {
        mGarminAuthenticationManager = authenticationManager;
        mUserManager = userManager;
        mCloudUserEndpoint = cloudUserEndpoint;
        mIdentityEndpoint = identityEndpoint;
        mCreateNewUserCallback = createNewUserCallback;
        mResourceManager = resourceManager;
    }

    @Override
    public void run() {
        // This only starts the chain; nothing is reported until the token handler answers.
        mGarminAuthenticationManager.getToken(mGetTokenHandler);
    }

    @Override
    public void onGarminTokenRetrieved(@Nonnull GarminAuthTokenInfo tokenInfo) {
        mGarminAuthTokenInfo = tokenInfo;
        // The full token is derived from the access token by the authentication manager. It is the
        // credential passed to getInfo, storeIdentityTokens and registerOrGet.
        mFullGarminToken = mGarminAuthenticationManager.getFullToken(tokenInfo.getAccessToken());
        mCloudUserEndpoint.getInfo(mFullGarminToken, mCheckUserHandler);
    }

    @Override
    public void onGarminTokenRetrieveError(@Nonnull ThirdPartyAuthenticationException exception) {
        mCreateNewUserCallback.onError(new AuthenticationException(exception));
    }

    @Override
    public void onUserLookupSuccess(@Nonnull UserInfo userInfo) {
        logUserIn(userInfo, mGarminAuthTokenInfo);
        // The login and the identity-token store are issued before the callback fires, so
        // onUserLoggedIn does not wait for the store to finish.
        mCreateNewUserCallback.onUserLoggedIn(userInfo);
    }

    @Override
    public void onUserLookupError(@Nonnull RequestException exception) {
        // For example, a code of 412 leads to registration, while a code of 500 produces an error
        // whose message is looked up under error_checking_user.
        if (exception.getCode() == LoginAndRegistrationManager.ERROR_CODE_USER_NOT_FOUND) {
            onUserNotFound();
        } else {
            mCreateNewUserCallback.onError(
                    new AuthenticationException(
                            mResourceManager.getStringByKey(ERROR_CHECKING_USER_KEY),
                            exception));
        }
    }

    /**
     * Registration first stores the Garmin identity tokens; the user is only registered once that
     * store succeeds.
     */
    private void onUserNotFound() {
        mIdentityEndpoint.storeIdentityTokens(mFullGarminToken,
                createIdentityInfo(mGarminAuthTokenInfo),
                new CreationStoreIdentifyInfoHandler(this));
    }

    /**
     * Maps the Garmin connect token, connect secret and customer GUID onto the OAuth token, OAuth
     * token secret and provider user id.
     */
    private IdentityInfo createIdentityInfo(GarminAuthTokenInfo tokenInfo) {
        final IdentityInfoBuilder builder = new IdentityInfoBuilder();

        builder.oAuthToken(tokenInfo.getConnectToken());
        builder.oAuthTokenSecret(tokenInfo.getConnectSecret());
        builder.providerUserId(tokenInfo.getCustomerGuid());

        return builder.build();
    }

    private void onCreationIdentityInfoStored(IdentityInfo identityInfo) {
        // The stored IdentityInfo result is not used; registration needs only the full token.
        mCloudUserEndpoint.registerOrGet(mFullGarminToken, new CreateUserHandler(this));
    }

    private void onCreationIdentityInfoError(RequestException exception) {
        mCreateNewUserCallback.onError(new AuthenticationException(exception));
    }

    private void onCreateUserSuccess(UserInfo userInfo) {
        logUserIn(userInfo, mGarminAuthTokenInfo);
        // As with login, the callback fires right after logUserIn has issued its store request.
        mCreateNewUserCallback.onUserCreated(userInfo);
    }

    private void onCreateUserError(RequestException exception) {
        mCreateNewUserCallback.onError(new AuthenticationException(exception));
    }

    private void logUserIn(UserInfo userInfo, GarminAuthTokenInfo tokenInfo) {
        // The token and uuid come from the cloud UserInfo, and the Garmin id comes from the token
        // info's customer GUID.
        UserInfo info = LoginAndRegistrationManager.createUserInfo(
                userInfo.getToken(),
                userInfo.getUuid(),
                tokenInfo.getCustomerGuid());

        mUserManager.setUserInfo(info);
        // This runs on both the login and the creation path. On creation it is the second time the
        // same identity info is stored, and its outcome is ignored.
        mIdentityEndpoint.storeIdentityTokens(mFullGarminToken,
                createIdentityInfo(mGarminAuthTokenInfo),
                new LoginStoreIdentifyInfoHandler(this));
    }

    /**
     * Forwards the registerOrGet outcome to the owning task's private success and error methods.
     */
    private static class CreateUserHandler extends BaseInnerClass<LoginTaskImpl> implements FutureCallback<UserInfo, RequestException> {
        public CreateUserHandler(LoginTaskImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(UserInfo result) {
            notifyOwner(loginTask -> loginTask.onCreateUserSuccess(result));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(loginTask -> loginTask.onCreateUserError(exception));
        }
    }

    /**
     * Forwards the outcome of the pre-registration identity store, so success continues to
     * registration and failure ends with onError.
     */
    private static class CreationStoreIdentifyInfoHandler extends BaseInnerClass<LoginTaskImpl> implements FutureCallback<IdentityInfo, RequestException> {
        public CreationStoreIdentifyInfoHandler(LoginTaskImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(IdentityInfo result) {
            notifyOwner(loginTask -> loginTask.onCreationIdentityInfoStored(result));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(loginTask -> loginTask.onCreationIdentityInfoError(exception));
        }
    }

    /**
     * Drops both outcomes, so a failed store during logUserIn never reaches the callback.
     */
    private static class LoginStoreIdentifyInfoHandler extends BaseInnerClass<LoginTaskImpl> implements FutureCallback<IdentityInfo, RequestException> {
        public LoginStoreIdentifyInfoHandler(LoginTaskImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(IdentityInfo result) {
            // ignore result
        }

        @Override
        public void onError(RequestException exception) {
            // ignore exception
        }
    }
}
