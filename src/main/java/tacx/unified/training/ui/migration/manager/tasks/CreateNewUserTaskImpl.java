/*
 * Signs in or registers a user from a Garmin login through chained asynchronous calls. run()
 * fetches the Garmin token, and the full Garmin token built from it is used to look up the cloud
 * user; a match logs that user in at once. A 412 lookup error instead leads to storing the Garmin
 * identity data and then registering the user with the same full token, after which the new user
 * is logged in. Both login paths set Garmin user info on the user manager before notifying the
 * callback. Every other failure goes to onError wrapped in an AuthenticationException.
 */
package tacx.unified.training.ui.migration.manager.tasks;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.iam.endpoint.IdentityEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.AuthenticationMethod;
import tacx.unified.training.authentication.Authenticator;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.data.user.IdentityInfo;
import tacx.unified.training.data.user.IdentityInfoBuilder;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CreateNewUserCallback;
import tacx.unified.training.ui.migration.manager.tasks.handlers.CheckUserHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.ChecksUser;
import tacx.unified.training.ui.migration.manager.tasks.handlers.GetGarminTokenHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.GetsGarminToken;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

public class CreateNewUserTaskImpl implements MigrationTask, GetsGarminToken, ChecksUser {

    /**
     * Resource key for the localized message used when the lookup fails with anything other than
     * 412.
     */
    private static final String ERROR_CHECKING_USER_KEY = "error_checking_user";

    private final GarminAuthenticationManager mGarminAuthenticationManager;
    private final UserManager mUserManager;
    /**
     * Both handlers are created once with the task, so each run sends its token and lookup results
     * back to this instance.
     */
    private final GetGarminTokenHandler mGetTokenHandler = new GetGarminTokenHandler(this);
    private final CheckUserHandler mCheckUserHandler = new CheckUserHandler(this);
    private final CloudUserEndpoint mCloudUserEndpoint;
    private final IdentityEndpoint mIdentityEndpoint;
    private final CreateNewUserCallback mCreateNewUserCallback;
    private final ResourceManager mResourceManager;
    /**
     * Kept because the lookup, the identity store and the registration all send this same full
     * token.
     */
    private String mFullGarminToken;
    /**
     * Kept for the identity record and for the customer GUID set on the stored user info.
     */
    private GarminAuthTokenInfo mGarminAuthTokenInfo;

    public CreateNewUserTaskImpl(GarminAuthenticationManager garminAuthenticationManager,
                                 UserManager userManager, ResourceManager resourceManager,
                                 CloudUserEndpoint cloudUserEndpoint,
                                 IdentityEndpoint identityEndpoint,
                                 CreateNewUserCallback createNewUserCallback) {
        this.mGarminAuthenticationManager = garminAuthenticationManager;
        this.mUserManager = userManager;
        this.mCloudUserEndpoint = cloudUserEndpoint;
        this.mIdentityEndpoint = identityEndpoint;
        this.mCreateNewUserCallback = createNewUserCallback;
        this.mResourceManager = resourceManager;
    }

    @Override
    public void run() {
        mGarminAuthenticationManager.getToken(mGetTokenHandler);
    }

    @Override
    public void onGarminTokenRetrieved(GarminAuthTokenInfo garminAuthTokenInfo) {
        mGarminAuthTokenInfo = garminAuthTokenInfo;
        // Must be set before the lookup starts, since onUserNotFound and onIdentityInfoStored
        // reuse it after the lookup answers.
        mFullGarminToken =
                Authenticator
                        .getFullToken(garminAuthTokenInfo.getAccessToken(), AuthenticationMethod.GARMIN);
        mCloudUserEndpoint.getInfo(mFullGarminToken, mCheckUserHandler);
    }

    @Override
    public void onGarminTokenRetrieveError(ThirdPartyAuthenticationException error) {
        mCreateNewUserCallback.onError(new AuthenticationException(error));
    }

    @Override
    public void onUserLookupSuccess(UserInfo userInfo) {
        // user has logged in w/Garmin AND the Cloud backend found a match for the Garmin token.
        // We're done -- store the Garmin user info and call back
        logUserIn(userInfo, mGarminAuthTokenInfo);
        // setUserInfo has already been called in logUserIn by the time onUserLoggedIn runs.
        mCreateNewUserCallback.onUserLoggedIn(userInfo);
    }

    /*
        CheckUserCallback methods
     */
    @Override
    public void onUserLookupError(RequestException error) {
        // 412 is the only lookup error that continues the flow; it is read as no account existing
        // for this Garmin token.
        if (error.getCode() == 412) {
            onUserNotFound();
        } else {
            // Other errors get the localized message, with the request error passed alongside it.
            String errorMessage = mResourceManager.getStringByKey(ERROR_CHECKING_USER_KEY);
            mCreateNewUserCallback.onError(
                    new AuthenticationException(
                            errorMessage, error));
        }
    }

    private void onUserNotFound() {
        // User is not found in system -- store the Garmin Identity info so that the user
        // can subsequently be registered
        mIdentityEndpoint.storeIdentityTokens(mFullGarminToken,
                createIdentityInfo(mGarminAuthTokenInfo), new StoreIdentifyInfoHandler(this));
    }

    /**
     * Holds the same fields as the identity record of the login task: the Connect token, its
     * secret, and the customer GUID as provider user id.
     */
    private IdentityInfo createIdentityInfo(GarminAuthTokenInfo tokenInfo) {
        IdentityInfoBuilder builder = new IdentityInfoBuilder();

        builder.oAuthToken(tokenInfo.getConnectToken());
        builder.oAuthTokenSecret(tokenInfo.getConnectSecret());
        builder.providerUserId(tokenInfo.getCustomerGuid());

        return builder.build();
    }

    /*
       StoreIdentityInfoCallback methods
     */
    private static class StoreIdentifyInfoHandler extends BaseInnerClass<CreateNewUserTaskImpl>
            implements FutureCallback<IdentityInfo, RequestException> {

        public StoreIdentifyInfoHandler(CreateNewUserTaskImpl impl) {
            super(impl);
        }

        @Override
        public void onSuccess(IdentityInfo result) {
            notifyOwner(impl -> impl.onIdentityInfoStored(result));
        }

        @Override
        public void onError(RequestException error) {
            notifyOwner(impl -> impl.onStoreIdentityInfoError(error));
        }
    }

    private void onIdentityInfoStored(IdentityInfo info) {
        // Identity info is stored in cloud. Now, we register the user
        mCloudUserEndpoint.registerOrGet(mFullGarminToken, new CreateUserHandler(this));
    }

    private void onStoreIdentityInfoError(RequestException error) {
        mCreateNewUserCallback.onError(new AuthenticationException(error));
    }

    /*
        CreateUserCallback methods
     */
    private static class CreateUserHandler extends BaseInnerClass<CreateNewUserTaskImpl> implements
            FutureCallback<UserInfo, RequestException> {

        public CreateUserHandler(CreateNewUserTaskImpl impl) {
            super(impl);
        }

        @Override
        public void onSuccess(UserInfo result) {
            notifyOwner(impl -> impl.onCreateUserSuccess(result));
        }

        @Override
        public void onError(RequestException error) {
            notifyOwner(impl -> impl.onCreateUserError(error));
        }
    }

    /**
     * Runs after registration: it sets Garmin user info built from the returned token and uuid
     * plus the stored customer GUID, then reports onUserCreated.
     */
    private void onCreateUserSuccess(UserInfo userInfo) {
        // store the Garmin user info
        logUserIn(userInfo, mGarminAuthTokenInfo);

        // notify user is created
        mCreateNewUserCallback.onUserCreated(userInfo);
    }

    private void onCreateUserError(RequestException error) {
        mCreateNewUserCallback.onError(new AuthenticationException(error));
    }

    /**
     * Builds user info from the cloud token and uuid plus the Garmin customer GUID and hands it to
     * the user manager; both login paths share this step.
     */
    private void logUserIn(UserInfo userInfo, GarminAuthTokenInfo garminTokenInfo) {
        UserInfo userInfoToStore = GarminMigrationManager
                .createGarminUserInfo(userInfo.getToken(), userInfo.getUuid(),
                        garminTokenInfo.getCustomerGuid());
        mUserManager.setUserInfo(userInfoToStore);

    }

}
