/*
 * Callback for a Garmin login attempt, keeping success with a token string, failure, and
 * cancellation as separate outcomes.
 */
package tacx.unified.training.authentication.garmin;

import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;

public interface GarminLoginResultHandler {

    void onSuccess(String token);

    void onFailure(ThirdPartyAuthenticationException e);

    void onCancel();
}
