/*
 * Implements ConsentTextEndpoint by failing every request at once: requestConsentText reads
 * neither the consent type id nor the locales. It calls onError with code -1, the value of
 * RequestException.CANCELLED.
 */
package tacx.unified.training.api.consenttext.endpoint;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.consent.garmin.ConsentText;

public class DefaultConsentTextEndpoint implements ConsentTextEndpoint {

    @Override
    public void requestConsentText(String consentTypeId, List<String> locales, FutureCallback<ConsentText, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
