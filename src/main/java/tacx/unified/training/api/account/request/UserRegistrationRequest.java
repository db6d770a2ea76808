package tacx.unified.training.api.account.request;

/**
 * Plain value holder for a new account. The four strings are stored as given, with no checks.
 */
public class UserRegistrationRequest {
    private final String clientId;
    private final String email;
    private final String firstName;
    private final String password;

    public UserRegistrationRequest(String clientId, String email, String firstName, String password) {
        this.clientId = clientId;
        this.email = email;
        this.firstName = firstName;
        this.password = password;
    }

    public String getClientId() {
        return clientId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPassword() {
        return password;
    }
}
