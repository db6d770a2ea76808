/*
 * Carries the three values a password reset uses: client id, password and reset code. All three
 * are set once in the constructor with no validation, so any of them may be null.
 */
package tacx.unified.training.api.account.request;

public class PasswordResetRequest {
    private final String clientId;
    private final String password;
    private final String resetCode;

    public PasswordResetRequest(String clientId, String password, String resetCode) {
        this.clientId = clientId;
        this.password = password;
        this.resetCode = resetCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPassword() {
        return password;
    }

    public String getResetCode() {
        return resetCode;
    }
}
