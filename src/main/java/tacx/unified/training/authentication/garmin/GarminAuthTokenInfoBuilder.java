/*
 * Collects Garmin token fields through chained setters, each returning this, and turns them into a
 * GarminAuthTokenInfo on build.
 */
package tacx.unified.training.authentication.garmin;

public class GarminAuthTokenInfoBuilder {
    private String mCustomerGuid;
    private String mAccessToken;
    private String mRefreshToken;
    private long mTokenExpiration;
    private String mConnectToken;
    private String mConnectSecret;

    public GarminAuthTokenInfoBuilder() {}

    /**
     * Each call makes a new instance from the current values, so the builder can be reused. Fields
     * never set stay null and the expiration stays 0.
     */
    public GarminAuthTokenInfo build() {
        return new GarminAuthTokenInfo(mCustomerGuid, mAccessToken, mRefreshToken, mTokenExpiration, mConnectToken, mConnectSecret);
    }

    /**
     * Sets mCustomerGuid, which build passes as the first constructor argument.
     */
    public GarminAuthTokenInfoBuilder garminCustGuid(String customerGuid) {
        this.mCustomerGuid = customerGuid;
        return this;
    }

    public GarminAuthTokenInfoBuilder accessToken(String token) {
        this.mAccessToken = token;
        return this;
    }

    public GarminAuthTokenInfoBuilder refreshToken(String token) {
        this.mRefreshToken = token;
        return this;
    }

    public GarminAuthTokenInfoBuilder tokenExpiration(long tokenExpiry) {
        this.mTokenExpiration = tokenExpiry;
        return this;
    }

    public GarminAuthTokenInfoBuilder connectToken(String connectToken) {
        this.mConnectToken = connectToken;
        return this;
    }

    public GarminAuthTokenInfoBuilder connectSecret(String connectSecret) {
        this.mConnectSecret = connectSecret;
        return this;
    }
}
