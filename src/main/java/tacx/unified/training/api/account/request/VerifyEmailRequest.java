/*
 * Pairs a client id with a verification code, both fixed in the constructor and exposed unchanged
 * through getters.
 */
package tacx.unified.training.api.account.request;

public class VerifyEmailRequest {
    private final String clientId;
    private final String code;

    public VerifyEmailRequest(String clientId, String code) {
        this.clientId = clientId;
        this.code = code;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCode() {
        return code;
    }
}
