/*
 * Public entry point for getting, refreshing and dropping the current JWT.
 */
package tacx.unified.training.authentication.jwt;

public interface JwtTokenController {
    void getJwtToken(JwtTokenControllerCallback jwtTokenControllerCallback);
    void invalidateJwtToken();
    void validateJwtToken();
}
