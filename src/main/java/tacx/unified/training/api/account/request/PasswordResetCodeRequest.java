package tacx.unified.training.api.account.request;

/**
 * Asks for a password reset code to be sent to the given address. Stored as given.
 */
public class PasswordResetCodeRequest {
    private final String clientId;
    private final String email;

    public PasswordResetCodeRequest(String clientId, String email) {
        this.clientId = clientId;
        this.email = email;
    }

    public String getClientId() {
        return clientId;
    }

    public String getEmail() {
        return email;
    }
}
