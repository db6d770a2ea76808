/*
 * Receives the decoded token once an asynchronous storage read finishes.
 */
package tacx.unified.training.authentication.jwt;

interface JwtTokenStorageCallback {
    void onJwtTokenRead(JwtToken jwtToken);
}
