/*
 * Signs users in and registers them using the email, name and password found in the extra-info
 * map. retrieveToken sends a password-grant request to the OAuth endpoint and returns the access
 * token. register does not call an endpoint itself: it asks the delegate for consent and passes a
 * callback. That callback's pre-consent step chains account registration, token retrieval and
 * cloud registration, and stores the resulting user info in mLoadedUserInfo. When consent is
 * given, that stored user info is reported as success, so the pre-consent chain must finish first
 * or the result is a failure.
 */
package tacx.unified.training.authentication.tacx;

import java.util.Map;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.account.endpoint.AccountUserEndpoint;
import tacx.unified.training.api.account.endpoint.OAuthEndpoint;
import tacx.unified.training.api.account.request.TokenRequest;
import tacx.unified.training.api.account.request.UserRegistrationRequest;
import tacx.unified.training.api.account.result.TokenResponse;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.AuthenticationMethod;
import tacx.unified.training.authentication.Authenticator;
import tacx.unified.training.authentication.AuthenticatorDelegate;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentException;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Authenticator for regular platform authentication.
 */
public class TacxAuthenticator extends Authenticator {
    /**
     * Keys looked up in extraInfo by getFromExtra; a missing key yields an empty string, not null.
     */
    public static final String EMAIL = "email";
    public static final String NAME = "name";
    public static final String PASSWORD = "password";

    private final OAuthEndpoint oAuthEndpoint;
    private final AccountUserEndpoint accountUserEndpoint;
    private final String clientId;
    private final Map<String, String> extraInfo;
    /**
     * Set only when cloud registration succeeds, then reported and reset to null by
     * handleUserInfoRegisteredWithConsent; null means no registered user is waiting for consent.
     */
    private UserInfo mLoadedUserInfo;

    public TacxAuthenticator(
        final String clientId,
        final Map<String, String> extraInfo
    ) {
        // Takes every endpoint and the feature manager from the TrainingInstanceManager singleton;
        // the other constructor lets callers inject them instead.
        this(
            clientId,
            extraInfo,
            TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint(),
            TrainingInstanceManager.getInstance().trainingFeatureManager(),
            TrainingInstanceManager.getInstance().getApiManager().getAccountUserEndpoint(),
            TrainingInstanceManager.getInstance().getApiManager().getOAuthEndpoint()
        );
    }

    public TacxAuthenticator(
        final String clientId,
        final Map<String, String> extraInfo,
        final CloudUserEndpoint cloudUserEndpoint,
        final TrainingFeatureManager featureManager,
        final AccountUserEndpoint accountUserEndpoint,
        final OAuthEndpoint oAuthEndpoint
    ) {
        // The TACX method supplies the prefix that registerWithToken puts before the raw token.
        super(AuthenticationMethod.TACX, cloudUserEndpoint, featureManager);
        this.clientId = clientId;
        this.extraInfo = extraInfo;
        this.accountUserEndpoint = accountUserEndpoint;
        this.oAuthEndpoint = oAuthEndpoint;
    }

    @Override
    protected void retrieveToken(final FutureCallback<String, AuthenticationException> handler) {
        // Absent credentials become empty strings, so the request is still sent with blank values.
        TokenRequest tokenRequest = new TokenRequest.TokenRequestBuilder(clientId)
            .grantType(TokenRequest.GrantType.PASSWORD)
            .username(getFromExtra(EMAIL))
            .password(getFromExtra(PASSWORD))
            .build();
        oAuthEndpoint.token(tokenRequest, new FutureCallback<TokenResponse, RequestException>() {
            @Override
            public void onSuccess(final TokenResponse result) {
                String token = result.getAccessToken();
                // A null or empty access token counts as failure, reported as an
                // AuthenticationException with no cause.
                if (token != null && !token.isEmpty()) {
                    handler.onSuccess(token);
                } else {
                    handler.onError(new AuthenticationException());
                }
            }

            @Override
            public void onError(final RequestException exception) {
                // The request exception becomes the cause; handleAccountRegistered unwraps it
                // again with getCause.
                handler.onError(new AuthenticationException(exception));
            }
        });
    }

    public void register() {
        UserRegistrationRequest userRegistrationRequest = new UserRegistrationRequest(
            clientId,
            getFromExtra(EMAIL),
            getFromExtra(NAME),
            getFromExtra(PASSWORD)
        );
        // With no delegate, nothing happens and no failure is reported.
        final AuthenticatorDelegate delegate = this.delegate.get();
        if (delegate != null) {
            delegate.requireConsent(new RegisterConsentCallback(this, userRegistrationRequest));
        }
    }

    /**
     * Never returns null, but extraInfo itself must be non-null.
     */
    private String getFromExtra(final String key) {
        final String extra = extraInfo.get(key);
        if (extra != null) {
            return extra;
        }
        return "";
    }

    private void registerWithConsent(
        final UserRegistrationRequest request,
        final AbstractConsentViewModel.PreConsentCallback preConsentCallback
    ) {
        // First step of the pre-consent chain; a failure stops the chain and goes straight to the
        // consent view model.
        accountUserEndpoint.registration(request, new FutureCallback<Void, RequestException>() {
            @Override
            public void onSuccess(final Void result) {
                handleAccountRegistered(preConsentCallback);
            }

            @Override
            public void onError(final RequestException exception) {
                preConsentCallback.onPreConsentFailed(new ConsentException(exception));
            }
        });
    }

    private void handleAccountRegistered(final AbstractConsentViewModel.PreConsentCallback preConsentCallback) {
        retrieveToken(new FutureCallback<String, AuthenticationException>() {
            @Override
            public void onSuccess(final String result) {
                registerWithToken(result, preConsentCallback);
            }

            @Override
            public void onError(final AuthenticationException exception) {
                // The cause is the original RequestException, or null when the token came back
                // empty.
                preConsentCallback.onPreConsentFailed(new ConsentException(exception.getCause()));
            }
        });
    }

    private void registerWithToken(
        final String token,
        final AbstractConsentViewModel.PreConsentCallback preConsentCallback
    ) {
        // The prefix is joined directly to the token; no separator is added here.
        String authToken = mAuthenticationMethod.getPrefix() + token;
        cloudUserEndpoint.register(authToken, new FutureCallback<UserInfo, RequestException>() {
            @Override
            public void onSuccess(final UserInfo result) {
                // Kept so consentGiven can report this user after the user accepts.
                mLoadedUserInfo = result;
                preConsentCallback.onPreConsentHandled(result);
            }

            @Override
            public void onError(final RequestException exception) {
                preConsentCallback.onPreConsentFailed(new ConsentException(exception));
            }
        });
    }

    /**
     * Runs after consent is given; clearing the field makes a second call report failure.
     */
    private void handleUserInfoRegisteredWithConsent() {
        if (mLoadedUserInfo != null) {
            notifyAuthenticationSucceeded(mLoadedUserInfo);
            mLoadedUserInfo = null;
        } else {
            notifyAuthenticationFailed(new AuthenticationException());
        }
    }

    /**
     * Consent callback that reaches its authenticator through getOwner. If getOwner returns null,
     * handlePreConsent reports a failure and the other two methods do nothing.
     */
    private static class RegisterConsentCallback extends BaseInnerClass<TacxAuthenticator>
        implements AbstractConsentViewModel.ConsentCallback {
        private final UserRegistrationRequest mUserRegistrationRequest;

        public RegisterConsentCallback(
            final TacxAuthenticator tacxAuthenticator,
            final UserRegistrationRequest userRegistrationRequest
        ) {
            super(tacxAuthenticator);
            mUserRegistrationRequest = userRegistrationRequest;
        }

        @Override
        public void handlePreConsent(final AbstractConsentViewModel.PreConsentCallback preConsentCallback) {
            final TacxAuthenticator owner = getOwner();
            if (owner == null) {
                // Reports the failure so the consent flow is not left waiting for a result.
                preConsentCallback.onPreConsentFailed(new ConsentException());
                return;
            }

            owner.registerWithConsent(mUserRegistrationRequest, preConsentCallback);
        }

        @Override
        public void consentGiven() {
            final TacxAuthenticator owner = getOwner();
            if (owner == null) {
                return;
            }

            owner.handleUserInfoRegisteredWithConsent();
        }

        @Override
        public void consentNotGiven(final ConsentException exception) {
            final TacxAuthenticator owner = getOwner();
            if (owner == null) {
                return;
            }

            owner.notifyAuthenticationFailed(new AuthenticationException(exception));
        }
    }
}
