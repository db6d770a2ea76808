/*
 * Runs an asynchronous chain that decides whether a Garmin-linked cloud user already exists for
 * the current Tacx user. If none exists, it stores the Garmin identity so the migration can start.
 * Control passes from the user manager's user info to the Garmin token fetch, then to a cloud user
 * lookup, and on a 412 response to storing identity tokens. Each step starts from the previous
 * step's callback. Fields keep the Tacx token, the Garmin token info and the built Garmin user
 * info so later callbacks can use them.
 */
package tacx.unified.training.ui.migration.manager.tasks;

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
import tacx.unified.training.ui.migration.manager.tasks.callbacks.StartMigrationCallback;
import tacx.unified.training.ui.migration.manager.tasks.handlers.CheckUserHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.ChecksUser;
import tacx.unified.training.ui.migration.manager.tasks.handlers.GetGarminTokenHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.GetsGarminToken;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Queries the Tacx and Garmin APIs to check the status of the current user
 */
public class StartMigrationTaskImpl implements MigrationTask, GetsGarminToken, ChecksUser {

    private static final String NO_TOKEN_ERROR = "Tacx token is null";
    /**
     * These handlers wrap this task and route results back through the GetsGarminToken and
     * ChecksUser methods it implements.
     */
    private final GetGarminTokenHandler mGetTokenHandler = new GetGarminTokenHandler(this);
    private final CheckUserHandler mCheckUserHandler = new CheckUserHandler(this);
    private final GarminAuthenticationManager mGarminAuthenticationManager;
    private final UserManager mUserManager;
    private final CloudUserEndpoint mCloudUserEndpoint;
    private final IdentityEndpoint mIdentityEndpoint;
    private final StartMigrationCallback mStartMigrationCallback;

    /**
     * Set in onUserInfoRetrieved and passed on only at the end, in onMigrationReadyToStart.
     */
    private String mTacxToken;
    /**
     * Kept from onGarminTokenRetrieved because onUserNotFound needs the access token and Connect
     * credentials after the lookup returns.
     */
    private GarminAuthTokenInfo mAuthTokenInfo;
    private UserInfo mGarminUserInfo;

    public StartMigrationTaskImpl(GarminAuthenticationManager garminAuthenticationManager,
                                  UserManager userManager,
                                  CloudUserEndpoint cloudUserEndpoint,
                                  IdentityEndpoint identityEndpoint,
                                  StartMigrationCallback startMigrationCallback) {
        mGarminAuthenticationManager = garminAuthenticationManager;
        mUserManager = userManager;
        mCloudUserEndpoint = cloudUserEndpoint;
        mIdentityEndpoint = identityEndpoint;
        mStartMigrationCallback = startMigrationCallback;
    }

    @Override
    public void run() {
        // This starts the chain, and nothing else runs until the user manager calls back.
        mUserManager.retrieveUserInfo(this::onUserInfoRetrieved);
    }

    private void onUserInfoRetrieved(final UserInfo info) {
        // A null user info leaves no Tacx token to carry into the migration, so the flow stops
        // with an error before any Garmin call.
        if (info == null) {
            mStartMigrationCallback.onError(new AuthenticationException(NO_TOKEN_ERROR));
            return;
        }

        mTacxToken = info.getToken();
        mGarminAuthenticationManager.getToken(mGetTokenHandler);
    }

    @Override
    public void onGarminTokenRetrieved(final GarminAuthTokenInfo authTokenInfo) {
        mAuthTokenInfo = authTokenInfo;
        final String fullToken = Authenticator.getFullToken(authTokenInfo.getAccessToken(), AuthenticationMethod.GARMIN);
        mCloudUserEndpoint.getInfo(fullToken, mCheckUserHandler);
    }

    @Override
    public void onGarminTokenRetrieveError(final ThirdPartyAuthenticationException exception) {
        mStartMigrationCallback.onError(new AuthenticationException(exception));
    }

    @Override
    public void onUserLookupSuccess(UserInfo info) {
        // A found cloud user means no identity is stored and no migration data is sent.
        mStartMigrationCallback.onGarminUserAlreadyExists();
    }

    @Override
    public void onUserLookupError(RequestException exception) {
        // Status 412 is treated as user not found, the only lookup error that continues the flow;
        // any other code, such as 500, ends it with an error.
        if (exception.getCode() == 412) {
            onUserNotFound();
        } else {
            mStartMigrationCallback.onError(new AuthenticationException(exception));
        }
    }

    private void onUserNotFound() {
        // The full token is rebuilt the same way as in onGarminTokenRetrieved. It serves both as
        // the Garmin user's token and as the credential for storing identity tokens.
        final String fullToken = Authenticator.getFullToken(mAuthTokenInfo.getAccessToken(), AuthenticationMethod.GARMIN);
        mGarminUserInfo = new UserInfo.UserInfoBuilder(fullToken, null).build();

        mIdentityEndpoint.storeIdentityTokens(
                fullToken,
                createIdentityInfo(mAuthTokenInfo),
                new StoreIdentifyInfoHandler(this));
    }

    /**
     * Maps the Garmin Connect token, secret and customer GUID onto the identity fields sent to the
     * identity endpoint.
     */
    private IdentityInfo createIdentityInfo(final GarminAuthTokenInfo authTokenInfo) {
        final IdentityInfoBuilder builder = new IdentityInfoBuilder();
        builder.oAuthToken(authTokenInfo.getConnectToken());
        builder.oAuthTokenSecret(authTokenInfo.getConnectSecret());
        builder.providerUserId(authTokenInfo.getCustomerGuid());
        return builder.build();
    }

    /**
     * The stored identity result is not used; readiness is reported with the fields saved earlier
     * in the chain.
     */
    private void onIdentityInfoStored(IdentityInfo identityInfo) {
        mStartMigrationCallback.onMigrationReadyToStart(mGarminUserInfo, mTacxToken);
    }

    private void onStoreIdentityInfoError(RequestException exception) {
        mStartMigrationCallback.onError(new AuthenticationException(exception));
    }

    /**
     * Forwards the identity store result to the owning task through notifyOwner, as the other
     * handlers do for their steps.
     */
    private static class StoreIdentifyInfoHandler extends BaseInnerClass<StartMigrationTaskImpl> implements FutureCallback<IdentityInfo, RequestException> {

        public StoreIdentifyInfoHandler(StartMigrationTaskImpl impl) {
            super(impl);
        }

        @Override
        public void onSuccess(IdentityInfo result) {
            notifyOwner(impl -> impl.onIdentityInfoStored(result));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(impl -> impl.onStoreIdentityInfoError(exception));
        }
    }
}
