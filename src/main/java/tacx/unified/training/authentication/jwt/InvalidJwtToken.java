/*
 * Null-object token that has no string and is never valid; it stands in when decoding fails or a
 * cache is cleared.
 */
package tacx.unified.training.authentication.jwt;

class InvalidJwtToken implements JwtToken {
    @Override
    public String getToken() {
        return null;
    }

    @Override
    public boolean isValid(long currentTimeMillis) {
        return false;
    }
}
