/*
 * Contract for storing, removing and fetching the text of user consents, with results delivered
 * through callbacks instead of return values.
 */
package tacx.unified.training.data.consent;

import java.util.List;
import java.util.Set;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.consent.garmin.ConsentText;
import tacx.unified.training.data.user.UserInfo;

public interface ConsentManager {

    void storeConsent(final UserInfo userInfo, Set<ConsentType> consentTypes,
            ConsentStorageCallback callback);
    
    void removeConsent(Set<ConsentType> consentTypes, ConsentStorageCallback callback);

    void retrieveConsentText(
            String consentTypeId,
            List<String> locales,
            ConsentTextCallback callback
    );

    /**
     * Callback for store and remove outcomes, each naming the consent types that the outcome
     * applies to.
     */
    interface ConsentStorageCallback {
        void consentUpdated(Set<ConsentType> consentTypes);

        void consentUpdateFailed(Set<ConsentType> consentTypes);
    }

    interface ConsentTextCallback {
        void consentTextRetrieved(ConsentText consentText);
        void consentTextRetrieveFailed(RequestException exception);
    }
}
