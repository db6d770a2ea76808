/*
 * Wraps the URI delivered by OAuthEndpoint.authorize, stored once and returned unchanged.
 */
package tacx.unified.training.api.account.result;

public class AuthorizationResponse {

    private final String uri;

    public AuthorizationResponse(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
