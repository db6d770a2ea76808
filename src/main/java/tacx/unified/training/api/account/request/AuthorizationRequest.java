/*
 * Holds the parameters of an authorization request as an immutable value built through a nested
 * builder. The builder takes the client id up front and lets redirect URI, response type, state
 * and token be set in any order by chained setters. Calling build copies the current values into a
 * new request, and fields never set stay null.
 */
package tacx.unified.training.api.account.request;

public class AuthorizationRequest {

    private final String clientId;

    private final String redirectUri;

    private final String responseType;

    private final String state;

    private final String token;

    /**
     * Private so that instances come only from build; it copies each builder field, so later
     * builder changes do not reach a request that is already built.
     */
    private AuthorizationRequest(AuthorizationRequestBuilder builder) {
        clientId = builder.clientId;
        redirectUri = builder.redirectUri;
        responseType = builder.responseType;
        state = builder.state;
        token = builder.token;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getResponseType() {
        return responseType;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public static class AuthorizationRequestBuilder {

        private final String clientId;

        private String redirectUri;

        private String responseType;

        private String state;

        private String token;

        /**
         * The client id is the only value fixed at construction; it is not checked, so null is
         * accepted.
         */
        public AuthorizationRequestBuilder(String clientId){

            this.clientId = clientId;
        }

        public AuthorizationRequestBuilder redirectUri(String redirectUri){

            this.redirectUri = redirectUri;
            return this;
        }

        public AuthorizationRequestBuilder responseType(String responseType){

            this.responseType = responseType;
            return this;
        }

        public AuthorizationRequestBuilder state(String state){

            this.state = state;
            return this;
        }

        public AuthorizationRequestBuilder token(String token){

            this.token = token;
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(this);
        }
    }
}
