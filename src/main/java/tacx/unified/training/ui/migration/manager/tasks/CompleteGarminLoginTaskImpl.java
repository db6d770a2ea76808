/*
 * Completes a Garmin login as a chain of asynchronous steps: fetch the Garmin token, look up the
 * cloud user with it, store the Garmin identity data in the cloud, then set the user info on the
 * user manager. Each step's result arrives on a handler that calls back into this task. The task
 * carries the token info and the built user info between steps in its two mutable fields. A later
 * step that finds its field still null reports a login error. Each failure ends in one call on the
 * completion callback, and a 412 lookup error is reported as an unknown Garmin user rather than as
 * an error.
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
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.ui.migration.manager.tasks.callbacks.CompleteLoginCallback;
import tacx.unified.training.ui.migration.manager.tasks.handlers.CheckUserHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.ChecksUser;
import tacx.unified.training.ui.migration.manager.tasks.handlers.GetGarminTokenHandler;
import tacx.unified.training.ui.migration.manager.tasks.handlers.GetsGarminToken;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

public class CompleteGarminLoginTaskImpl implements MigrationTask, GetsGarminToken, ChecksUser {

    private final GarminAuthenticationManager mGarminAuthenticationManager;
    private final UserManager mUserManager;
    private final CloudUserEndpoint mCloudUserEndpoint;
    private final IdentityEndpoint mIdentityEndpoint;
    /**
     * Created once with the task and reused for the identity store step; it forwards success and
     * error to the private handlers below.
     */
    private final StoreIdentifyInfoCallback mStoreIdentifyInfoCallback = new StoreIdentifyInfoCallback(this);
    private final CompleteLoginCallback mLoginCompleteCallback;
    /**
     * Set when the token arrives and read by the lookup step; null until then.
     */
    private GarminAuthTokenInfo mGarminAuthTokenInfo;
    /**
     * Built during the lookup step and applied to the user manager only after the identity data
     * has been stored.
     */
    private UserInfo mGarminUserInfo;

    public CompleteGarminLoginTaskImpl(GarminAuthenticationManager garminAuthenticationManager,
                                       UserManager userManager, CloudUserEndpoint cloudUserEndpoint, IdentityEndpoint identityEndpoint,
                                       CompleteLoginCallback loginCompleteCallback) {
        this.mGarminAuthenticationManager = garminAuthenticationManager;
        this.mUserManager = userManager;
        this.mCloudUserEndpoint = cloudUserEndpoint;
        this.mIdentityEndpoint = identityEndpoint;
        this.mLoginCompleteCallback = loginCompleteCallback;
    }

    @Override
    public void run() {
        // Starts the chain; the handler routes the token result to onGarminTokenRetrieved or
        // onGarminTokenRetrieveError.
        mGarminAuthenticationManager.getToken(new GetGarminTokenHandler(this));
    }

    @Override
    public void onGarminTokenRetrieved(GarminAuthTokenInfo garminAuthTokenInfo) {
        mGarminAuthTokenInfo = garminAuthTokenInfo;
        // The lookup sends the access token in the full form Authenticator builds for the GARMIN
        // method, not the bare access token.
        String fullGarminToken = Authenticator.getFullToken(garminAuthTokenInfo.getAccessToken(),
                AuthenticationMethod.GARMIN);
        mCloudUserEndpoint.getInfo(fullGarminToken, new CheckUserHandler(this));
    }

    @Override
    public void onGarminTokenRetrieveError(ThirdPartyAuthenticationException error) {
        mLoginCompleteCallback.onLoginError(new AuthenticationException(error));
    }

    @Override
    public void onUserLookupSuccess(UserInfo userInfo) {
        // Guards against a lookup result arriving without token info, since the customer GUID and
        // the identity fields below all come from it.
        if (mGarminAuthTokenInfo == null) {
            mLoginCompleteCallback
                    .onLoginError(
                            new AuthenticationException("An unexpected error occured during login - invalid token info"));
            return;
        }

        // store Garmin user info -- will set once related Identity data is saved
        mGarminUserInfo = GarminMigrationManager.createGarminUserInfo(userInfo.getToken(),
                userInfo.getUuid(),
                mGarminAuthTokenInfo.getCustomerGuid());

        // store the relevant Garmin Identity data in the cloud
        mIdentityEndpoint.storeIdentityTokens(userInfo.getToken(),
                createIdentityInfo(mGarminAuthTokenInfo),
                mStoreIdentifyInfoCallback);
    }

    @Override
    public void onUserLookupError(RequestException error) {
        // A 412 status from the lookup is treated as no cloud user matching the Garmin token, so
        // the caller gets onUnknownGarminUser instead of an error.
        if (error.getCode() == 412) {
            mLoginCompleteCallback.onUnknownGarminUser();
        } else {
            mLoginCompleteCallback.onLoginError(new AuthenticationException(error));
        }
    }

    /*
         FutureCallback<IdentityInfo, RequestException> code
     */
    private static class StoreIdentifyInfoCallback extends BaseInnerClass<CompleteGarminLoginTaskImpl> implements
            FutureCallback<IdentityInfo, RequestException> {
        public StoreIdentifyInfoCallback(CompleteGarminLoginTaskImpl impl) {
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
        // now we restore the stored Garmin UserInfo
        UserInfo userInfoToStore = mGarminUserInfo;
        // Null here means the lookup step did not build user info on this instance before the
        // store succeeded, so nothing is written to the user manager.
        if (userInfoToStore == null) {
            mLoginCompleteCallback
                    .onLoginError(
                            new AuthenticationException(
                                    "An unexpected error occurred during login - invalid user info"));
            return;
        }

        // set the user info
        mUserManager.setUserInfo(userInfoToStore);

        // notify caller of success
        mLoginCompleteCallback.onLoginSuccess();
    }

    private void onStoreIdentityInfoError(RequestException error) {
        mLoginCompleteCallback.onLoginError(new AuthenticationException(error));
    }

    /**
     * Copies the Garmin Connect token, its secret and the customer GUID, as provider user id, into
     * the identity record sent to the cloud; the access token used for the lookup is not included.
     */
    private IdentityInfo createIdentityInfo(GarminAuthTokenInfo tokenInfo) {
        IdentityInfoBuilder builder = new IdentityInfoBuilder();

        builder.oAuthToken(tokenInfo.getConnectToken());
        builder.oAuthTokenSecret(tokenInfo.getConnectSecret());
        builder.providerUserId(tokenInfo.getCustomerGuid());

        return builder.build();
    }
}
