package tacx.unified.training.authentication;

/**
 * A long-lived token of the cloud, given in exchange for a provider's access token: its type and
 * value, stored as given.
 */
public class LongLivedToken {

    private final String type;
    private final String value;

    public LongLivedToken(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
