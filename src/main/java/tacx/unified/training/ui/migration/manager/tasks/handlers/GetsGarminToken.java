/*
 * Receives the outcome of fetching a Garmin auth token: the token info on success, or a
 * ThirdPartyAuthenticationException on failure.
 */
package tacx.unified.training.ui.migration.manager.tasks.handlers;

import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;

public interface GetsGarminToken {

    void onGarminTokenRetrieved(GarminAuthTokenInfo authToken);

    void onGarminTokenRetrieveError(ThirdPartyAuthenticationException error);
}
