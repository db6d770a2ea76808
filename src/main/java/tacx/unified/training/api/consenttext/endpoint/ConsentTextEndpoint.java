package tacx.unified.training.api.consenttext.endpoint;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.consent.garmin.ConsentText;

public interface ConsentTextEndpoint {

    /**
     * Neither consentTypeId nor locales carries a nullability annotation. The result is a single
     * ConsentText.
     */
    void requestConsentText(String consentTypeId, List<String> locales,
                            FutureCallback<ConsentText, RequestException> callback);
}
