/*
 * Asynchronous persistence for one JWT: reads answer via callback, writes and clears return
 * nothing.
 */
package tacx.unified.training.authentication.jwt;

public interface JwtTokenStorage {
    void clearJwtToken();

    void getJwtToken(JwtTokenStorageCallback jwtTokenStorageCallback);

    void setJwtToken(JwtToken jwtToken);
}
