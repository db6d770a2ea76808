/*
 * Declares the asynchronous account operations: email change, password change and reset,
 * registration and email verification. Each method takes a request value and a callback whose
 * result type is Void, so completion carries no payload: it arrives either as onSuccess or as
 * onError with a RequestException. The methods themselves return nothing.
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

public interface AccountUserEndpoint {
    /**
     * Targets an account identified by uuid, unlike changeOwnEmail, which takes the new address as
     * a plain String.
     */
    void changeEmail(
            String uuid,
            EmailRequest emailRequest,
            FutureCallback<Void, RequestException> callback
    );

    void changeOwnEmail(
            String emailRequest,
            FutureCallback<Void, RequestException> callback);

    void changePassword(
            ChangePasswordRequest passwordRequest,
            FutureCallback<Void, RequestException> callback
    );

    void passwordReset(
            PasswordResetRequest resetRequest,
            FutureCallback<Void, RequestException> callback
    );

    /**
     * Pairs with passwordReset: that method's request carries a resetCode, while this one takes a
     * PasswordResetCodeRequest.
     */
    void passwordResetRequest(
            PasswordResetCodeRequest resetCodeRequest,
            FutureCallback<Void, RequestException> callback
    );

    void registration(
            UserRegistrationRequest registrationRequest,
            FutureCallback<Void, RequestException> callback
    );

    void verifyEmail(
            VerifyEmailRequest verifyEmailRequest,
            FutureCallback<Void, RequestException> callback
    );

    void verifyEmailRequest(
            VerifyEmailCodeRequest request,
            FutureCallback<Void, RequestException> callback
    );
}
