/*
 * Contract for a JWT: its raw string and an expiry check against a millisecond clock.
 */
package tacx.unified.training.authentication.jwt;

public interface JwtToken {
    String getToken();

    boolean isValid(long currentTimeMillis);
}
