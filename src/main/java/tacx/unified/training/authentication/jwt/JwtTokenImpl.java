/*
 * Holds a raw JWT string and its expiry, converted from seconds to milliseconds to compare against
 * a millisecond clock.
 */
package tacx.unified.training.authentication.jwt;

import java.util.concurrent.TimeUnit;

class JwtTokenImpl implements JwtToken {
    private final String mJwtToken;

    private long mJwtTokenExpTimeMillis;

    JwtTokenImpl(String jwtToken, long jwtTokenExpTimeSeconds) {
        mJwtToken = jwtToken;

        mJwtTokenExpTimeMillis = TimeUnit.SECONDS.toMillis(jwtTokenExpTimeSeconds);
    }

    @Override
    public String getToken() {
        return mJwtToken;
    }

    @Override
    public boolean isValid(long currentTimeMillis) {
        // Strict comparison: exp 1000 s is 1_000_000 ms, so at exactly 1_000_000 ms the token is
        // already invalid.
        return currentTimeMillis < mJwtTokenExpTimeMillis;
    }

    void setJwtTokenExpTimeMillis(long jwtTokenExpTimeMillis) {
        mJwtTokenExpTimeMillis = jwtTokenExpTimeMillis;
    }
}
