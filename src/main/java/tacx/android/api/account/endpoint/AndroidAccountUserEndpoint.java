/*
 * Adapts the shared account-user endpoint contract to the generated User client for the accounts
 * API. The constructor builds one User handle rooted at the environment's accounts URL and passes
 * it to Endpoint; the operations reach it as mJsonClient. Each operation gives execute an
 * anonymous EqualEndpointExecutor whose getRequest copies fields from the shared request into the
 * matching generated model, gets the call from mJsonClient, wraps it in an AndroidApiRequest and
 * runs initialize with an empty Optional before returning it. Every result type is Void, so a
 * callback receives either success or a RequestException, and a 409 reply is mapped to a named
 * error code.
 */
package tacx.android.api.account.endpoint;

import com.appspot.tacx_account.user.User;
import com.appspot.tacx_account.user.model.ChangeEmailRequest;
import com.appspot.tacx_account.user.model.ChangeOwnEmailRequest;
import com.appspot.tacx_account.user.model.ChangeOwnPasswordRequest;
import com.appspot.tacx_account.user.model.RegisterUserRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpResponseException;

import java.io.IOException;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.training.api.account.endpoint.AccountUserEndpoint;
import tacx.unified.training.api.account.request.ChangePasswordRequest;
import tacx.unified.training.api.account.request.EmailRequest;
import tacx.unified.training.api.account.request.PasswordResetCodeRequest;
import tacx.unified.training.api.account.request.PasswordResetRequest;
import tacx.unified.training.api.account.request.UserRegistrationRequest;
import tacx.unified.training.api.account.request.VerifyEmailCodeRequest;
import tacx.unified.training.api.account.request.VerifyEmailRequest;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

public class AndroidAccountUserEndpoint extends Endpoint<User> implements AccountUserEndpoint {

    /**
     * Gets an API service handle to make calls.
     *
     * @param rootUrl the root URL for the request
     * @return a User service handle
     */
    private static User getUserApiServiceHandle(String rootUrl) {
        // The third builder argument is the request initializer; passing null means the builder
        // installs none of its own, and each request is set up later by the initialize call the
        // operations make.
        final User.Builder builder = new User.Builder(
                AndroidApiConstants.HTTP_TRANSPORT,
                AndroidApiConstants.JSON_FACTORY, null);
        builder.setApplicationName("Tacx Uplink Library");
        // The root URL decides which server every call built from this handle goes to, and it is
        // read only once, when the endpoint is constructed.
        builder.setRootUrl(rootUrl);

        return builder.build();
    }

    /**
     * Constructor.
     *
     * @param environmentManager the environment contract
     */
    public AndroidAccountUserEndpoint(EnvironmentManager environmentManager) {
        // The handle must exist before the base constructor runs, which is why it is built by a
        // static helper inside the super call rather than after it.
        super(getUserApiServiceHandle(environmentManager.getAccountsApiUrl()), environmentManager);
    }

    @Override
    public void changeEmail(final String userId,
                            final EmailRequest content,
                            FutureCallback<Void, RequestException> callback) {
        // The userId argument goes to changeEmail as its own parameter, separate from the body,
        // which carries the client id, client secret, new address and user id taken from content.
        execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
                final ChangeEmailRequest request = new ChangeEmailRequest();
                request.setClientId(content.getClientId());
                request.setClientSecret(content.getClientSecret());
                request.setEmail(content.getEmail());
                request.setUserId(content.getUserId());
                final User.ChangeEmail changeEmail = mJsonClient.changeEmail(userId, request);
                final AndroidApiRequest<Void> apiRequest = new AndroidApiRequest<>(changeEmail);
                // The empty Optional is the second argument to the base class initialize. Every
                // operation in this class makes the same call on its request before returning it.
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }
        }, callback);
    }

    @Override
    public void changeOwnEmail(final String email,
                               FutureCallback<Void, RequestException> callback) {
        // Unlike changeEmail, only the new address is sent here: no user id and no client
        // credentials go into the request.
        execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
                final ChangeOwnEmailRequest request = new ChangeOwnEmailRequest();
                request.setEmail(email);
                final User.ChangeOwnEmail changeOwnEmail = mJsonClient.changeOwnEmail(request);
                final AndroidApiRequest<Void> apiRequest = new AndroidApiRequest<>(changeOwnEmail);
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }
        }, callback);
    }

    @Override
    public void verifyEmailRequest(VerifyEmailCodeRequest request,
                                   FutureCallback<Void, RequestException> callback) {
        //TODO not implemented
    }

    @Override
    public void changePassword(final ChangePasswordRequest content,
                               FutureCallback<Void, RequestException> callback) {
        // Both the old and new password come from content, and no user id is passed to
        // changeOwnPassword.
        execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
                final ChangeOwnPasswordRequest request = new ChangeOwnPasswordRequest();
                request.setNewPassword(content.getNewPassword());
                request.setOldPassword(content.getOldPassword());
                final User.ChangeOwnPassword changeOwnPassword =
                        mJsonClient.changeOwnPassword(request);
                final AndroidApiRequest<Void> apiRequest = new AndroidApiRequest<>
                        (changeOwnPassword);
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }
        }, callback);
    }

    @Override
    public void passwordReset(final PasswordResetRequest content,
                              FutureCallback<Void, RequestException> callback) {
        execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
                // The generated model is written fully qualified because its simple name clashes
                // with the imported shared PasswordResetRequest.
                final com.appspot.tacx_account.user.model.PasswordResetRequest request =
                        new com.appspot.tacx_account.user.model.PasswordResetRequest();
                request.setClientId(content.getClientId());
                request.setPassword(content.getPassword());
                request.setResetCode(content.getResetCode());

                // The reset code, new password and client id are copied unchecked, so null values
                // in content reach the generated model as they are.
                final User.PasswordReset passwordReset = mJsonClient.passwordReset(request);
                final AndroidApiRequest<Void> apiRequest = new AndroidApiRequest<>(passwordReset);
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }
        }, callback);
    }

    @Override
    public void passwordResetRequest(final PasswordResetCodeRequest content,
                                     FutureCallback<Void, RequestException> callback) {
        execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
                // Fully qualified for the same reason as in passwordReset: the shared
                // PasswordResetCodeRequest is imported under the simple name.
                final com.appspot.tacx_account.user.model.PasswordResetCodeRequest request =
                        new com.appspot.tacx_account.user.model.PasswordResetCodeRequest();
                request.setClientId(content.getClientId());
                request.setEmail(content.getEmail());

                final User.PasswordResetRequest passwordResetRequest =
                        mJsonClient.passwordResetRequest(request);
                final AndroidApiRequest<Void> apiRequest =
                        new AndroidApiRequest<>(passwordResetRequest);
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }
        }, callback);
    }

    @Override
    public void registration(final UserRegistrationRequest content,
                             FutureCallback<Void, RequestException> callback) {
        // Registration sends only the client id, email, first name and password. A 409 from this
        // call, or from any other call in this class, becomes the account_already_exists error
        // below.
        execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
                final RegisterUserRequest request = new RegisterUserRequest();
                request.setClientId(content.getClientId());
                request.setEmail(content.getEmail());
                request.setFirstName(content.getFirstName());
                request.setPassword(content.getPassword());

                final User.Registration registration = mJsonClient.registration(request);
                final AndroidApiRequest<Void> apiRequest = new AndroidApiRequest<>(registration);
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }
        }, callback);
    }

    @Override
    public void verifyEmail(final VerifyEmailRequest content,
                            FutureCallback<Void, RequestException> callback) {
        execute(new EqualEndpointExecutor<Void>(mEnvironmentManager) {
            @Override
            public AbstractGoogleJsonClientRequest<Void> getRequest() throws IOException {
                // Fully qualified because the imported shared VerifyEmailRequest takes the simple
                // name.
                final com.appspot.tacx_account.user.model.VerifyEmailRequest request =
                        new com.appspot.tacx_account.user.model.VerifyEmailRequest();
                request.setClientId(content.getClientId());
                request.setClientSecret(content.getCode());

                final User.VerifyEmail email = mJsonClient.verifyEmail(request);
                final AndroidApiRequest<Void> apiRequest = new AndroidApiRequest<>(email);
                initialize(apiRequest, Optional.empty());

                return apiRequest;
            }
        }, callback);
    }

    /**
     * Maps an HTTP error from any call in this class to a RequestException. A 409 status becomes
     * code 409 with the key account_already_exists. Any other status, such as 400 or 500, returns
     * null, so no mapping is made here.
     */
    @Override
    protected RequestException checkHttpResponseException(HttpResponseException responseException) {
        if (responseException.getStatusCode() == 409) {
            return new RequestException(409, "account_already_exists");
        } else {
            return null;
        }
    }
}
