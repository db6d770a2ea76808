/*
 * Implements every AccountUserEndpoint operation the same way: each method ignores its request
 * arguments and immediately calls the supplied callback's onError with a RequestException built
 * from code -1 and a fixed message. Delivery happens synchronously on the caller's thread before
 * the method returns, and onSuccess is never invoked, so callers that chain further work on
 * success only ever see the error path. A null callback makes each method throw
 * NullPointerException.
 */
package tacx.unified.training.api.account.endpoint;

import tacx.unified.training.api.account.request.ChangePasswordRequest;
import tacx.unified.training.api.account.request.EmailRequest;
import tacx.unified.training.api.account.request.PasswordResetCodeRequest;
import tacx.unified.training.api.account.request.PasswordResetRequest;
import tacx.unified.training.api.account.request.UserRegistrationRequest;
import tacx.unified.training.api.account.request.VerifyEmailCodeRequest;
import tacx.unified.training.api.account.request.VerifyEmailRequest;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;

public class DefaultAccountUserEndpoint implements AccountUserEndpoint {
    @Override
    public void changeEmail(
            String uuid,
            EmailRequest emailRequest,
            FutureCallback<Void, RequestException> callback
    ) {
        // Creates a fresh exception for each call rather than sharing one instance, so a receiver
        // that keeps or alters it cannot affect later calls.
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }

    @Override
    public void changeOwnEmail(String emailRequest, FutureCallback<Void, RequestException> callback) {
        // The String argument is passed nowhere; the result is the same -1 error as in the other
        // methods.
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }

    @Override
    public void changePassword(
            ChangePasswordRequest passwordRequest,
            FutureCallback<Void, RequestException> callback
    ) {
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }

    @Override
    public void passwordReset(
            PasswordResetRequest resetRequest,
            FutureCallback<Void, RequestException> callback
    ) {
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }

    @Override
    public void passwordResetRequest(
            PasswordResetCodeRequest resetCodeRequest,
            FutureCallback<Void, RequestException> callback
    ) {
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }

    @Override
    public void registration(
            UserRegistrationRequest registrationRequest,
            FutureCallback<Void, RequestException> callback
    ) {
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }

    @Override
    public void verifyEmail(
            VerifyEmailRequest verifyEmailRequest,
            FutureCallback<Void, RequestException> callback
    ) {
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }

    @Override
    public void verifyEmailRequest(
            VerifyEmailCodeRequest request,
            FutureCallback<Void, RequestException> callback
    ) {
        // As in every method here, the request argument may be null without effect, because it is
        // never read.
        callback.onError(
                new RequestException(-1, "Request Not Implemented")
        );
    }
}
