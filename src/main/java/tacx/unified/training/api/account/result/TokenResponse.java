package tacx.unified.training.api.account.result;

/**
 * Holds the access token and its lifetime in seconds, stored as given.
 */
public class TokenResponse {

    private final String accessToken;
    private final Integer expiresIn;

    public TokenResponse(String accessToken, Integer expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
