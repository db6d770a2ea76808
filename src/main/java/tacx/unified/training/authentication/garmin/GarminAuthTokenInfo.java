/*
 * Immutable value holding one Garmin token set: customer guid, access and refresh tokens,
 * expiration, and connect token and secret. Instances come from GarminAuthTokenInfoBuilder, and
 * value equality over all six fields lets GarminAuthenticationManager tell whether a retrieved
 * token differs from its cached one.
 */
package tacx.unified.training.authentication.garmin;

import java.util.Objects;

public class GarminAuthTokenInfo {
    private final String mCustomerGuid;
    private final String mAccessToken;
    private final String mRefreshToken;
    /**
     * Kept as a raw long with no conversion or check here, so its unit comes from whoever builds
     * the instance; a builder that never sets it leaves 0.
     */
    private final long mTokenExpiration;
    private final String mConnectToken;
    private final String mConnectSecret;

    public GarminAuthTokenInfo(String customerGuid, String accessToken, String refreshToken, long tokenExpiration, String connectToken,
                               String connectSecret) {
        this.mCustomerGuid = customerGuid;
        this.mAccessToken = accessToken;
        this.mRefreshToken = refreshToken;
        this.mTokenExpiration = tokenExpiration;
        this.mConnectToken = connectToken;
        this.mConnectSecret = connectSecret;
    }

    public long getTokenExpiration() {
        return mTokenExpiration;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getCustomerGuid() {
        return mCustomerGuid;
    }

    public String getConnectToken() {
        return mConnectToken;
    }

    public String getConnectSecret() {
        return mConnectSecret;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Using getClass rather than instanceof keeps subclasses unequal to this class, which
        // preserves symmetry.
        if (o == null || getClass() != o.getClass()) { return false; }

        GarminAuthTokenInfo that = (GarminAuthTokenInfo) o;

        // Equal only when the expiration and every string field match. Objects.equals treats two
        // nulls as equal, so fields left unset on both sides compare equal.
        return !(
                mTokenExpiration != that.mTokenExpiration
                        || !Objects.equals(mAccessToken, that.mAccessToken)
                        || !Objects.equals(mRefreshToken, that.mRefreshToken)
                        || !Objects.equals(mCustomerGuid, that.mCustomerGuid)
                        || !Objects.equals(mConnectToken, that.mConnectToken)
                        || !Objects.equals(mConnectSecret, that.mConnectSecret)
        );
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances always share a hash.
        return Objects.hash(mAccessToken, mRefreshToken, mTokenExpiration, mCustomerGuid, mConnectToken, mConnectSecret);
    }
}
