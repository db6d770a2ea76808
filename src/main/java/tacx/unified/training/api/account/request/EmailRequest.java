package tacx.unified.training.api.account.request;

/**
 * Plain value holder for an e-mail change of a user. The strings are stored as given.
 */
public class EmailRequest {
    private final String clientId;
    private final String clientSecret;
    private final String email;
    private final String userId;

    public EmailRequest(String clientId, String clientSecret, String email, String userId) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.email = email;
        this.userId = userId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }
}
