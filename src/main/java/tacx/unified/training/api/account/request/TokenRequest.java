/*
 * Describes a token request as an immutable set of a required client id plus eight optional
 * values, assembled by a nested builder. Callers create the builder with the client id, chain
 * setters for only the values their grant needs, and call build, which snapshots the builder into
 * a new TokenRequest. Fields never set stay null. The nested GrantType enum maps each grant
 * constant to the string that getName returns for it.
 */
package tacx.unified.training.api.account.request;

public class TokenRequest {
    /**
     * Has a single constant, PASSWORD, whose stored name is password. getName returns that stored
     * string, not the constant's Java name.
     */
    public enum GrantType {
        PASSWORD("password");

        private final String mName;

        GrantType(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    private final String clientId;

    private final String clientSecret;

    private final String code;

    private final GrantType grantType;

    private final String password;

    private final String redirectUri;

    private final String refreshToken;

    private final String scope;

    private final String username;

    /**
     * Reads all nine builder fields at once, so the order in which setters were called does not
     * matter. Reusing the builder for a second build gives an independent request.
     */
    private TokenRequest(TokenRequestBuilder builder) {
        clientId = builder.clientId;
        clientSecret = builder.clientSecret;
        code = builder.code;
        grantType = builder.grantType;
        password = builder.password;
        redirectUri = builder.redirectUri;
        refreshToken = builder.refreshToken;
        scope = builder.scope;
        username = builder.username;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getCode() {
        return code;
    }

    public GrantType getGrantType() {
        return grantType;
    }

    public String getPassword() {
        return password;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getUsername() {
        return username;
    }

    public static class TokenRequestBuilder {

        private final String clientId;

        private String clientSecret;

        private String code;

        private GrantType grantType;

        private String password;

        private String redirectUri;

        private String refreshToken;

        private String scope;

        private String username;

        /**
         * Only the client id is set at construction. No setter checks its argument or the
         * combination of values, so build accepts any mix, including nulls.
         */
        public TokenRequestBuilder(String clientId){

            this.clientId = clientId;
        }

        public TokenRequestBuilder clientSecret(String clientSecret){

            this.clientSecret = clientSecret;
            return this;
        }

        public TokenRequestBuilder code(String code){

            this.code = code;
            return this;
        }

        public TokenRequestBuilder grantType(GrantType grantType){

            this.grantType = grantType;
            return this;
        }

        public TokenRequestBuilder password(String password){

            this.password = password;
            return this;
        }

        public TokenRequestBuilder redirectUri(String redirectUri){

            this.redirectUri = redirectUri;
            return this;
        }

        public TokenRequestBuilder refreshToken(String refreshToken){

            this.refreshToken = refreshToken;
            return this;
        }

        public TokenRequestBuilder scope(String scope){

            this.scope = scope;
            return this;
        }

        public TokenRequestBuilder username(String username){

            this.username = username;
            return this;
        }

        public TokenRequest build() {
            return new TokenRequest(this);
        }
    }
}
