/*
 * Routes consent changes to three places: live opponent consent goes to the live training consent
 * manager, age consent is reported at once, and every other type goes to the cloud user endpoint.
 * Consent text lookups pass straight to the consent text endpoint, and their results are relayed
 * to the caller's callback. Because these paths report separately, one store or remove call can
 * invoke the caller's callback several times, each time naming only its own subset. The default
 * constructor takes its collaborators from the shared training instance manager, while the package
 * constructor accepts them directly.
 */
package tacx.unified.training.data.consent;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.consenttext.endpoint.ConsentTextEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.consent.garmin.ConsentText;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;

public class ConsentManagerImpl implements ConsentManager {

    private final CloudUserEndpoint mCloudUserEndpoint;
    private final LiveTrainingConsentManager mLiveConsentManager;
    private final ConsentTextEndpoint mConsentTextEndpoint;
    /**
     * The last live callback installed, replaced each time a store or remove includes live
     * opponent consent.
     */
    private LiveTrainingConsentManager.Callback mLiveConsentCallback;

    public ConsentManagerImpl() {
        this(
                TrainingInstanceManager
                        .getInstance()
                        .getApiManager()
                        .getCloudUserEndpoint(),
                TrainingInstanceManager
                        .getInstance()
                        .getApiManager()
                        .getConsentTextEndpoint(),
                TrainingInstanceManager
                        .liveManager()
                        .getLiveTrainingConsentManager()
        );
    }

    /* package */ ConsentManagerImpl(
            CloudUserEndpoint cloudUserEndpoint,
            ConsentTextEndpoint consentTextEndpoint,
            LiveTrainingConsentManager liveTrainingConsentManager
    ) {
        mCloudUserEndpoint = cloudUserEndpoint;
        mLiveConsentManager = liveTrainingConsentManager;
        mConsentTextEndpoint = consentTextEndpoint;
    }

    @Override
    public void storeConsent(final UserInfo userInfo, Set<ConsentType> consentTypes,
            final ConsentStorageCallback callback) {
        // Without a user or a token nothing is sent, and the whole requested set is reported as
        // failed.
        if (userInfo != null && userInfo.getToken() != null) {
            // Working on a copy leaves the caller's set untouched while types are removed below.
            final Set<ConsentType> finalConsentTypes = new HashSet<>();
            finalConsentTypes.addAll(consentTypes);
            if (finalConsentTypes.contains(ConsentType.LIVE_OPPONENTS)) {
                finalConsentTypes.remove(ConsentType.LIVE_OPPONENTS);
                LiveTrainingConsentManager.Callback liveConsentCallback =
                        new LiveConsentManagerCallback(callback, false);
                mLiveConsentCallback = liveConsentCallback;
                // The callback is installed before the consent action starts, so it is in place
                // when the live manager reports.
                mLiveConsentManager.setLiveTrainingConsentManagerCallback(liveConsentCallback);
                mLiveConsentManager.giveLiveTrainingConsent();
            }
            /* age consent is not sent to the cloud, it is reported as updated right away */
            if (finalConsentTypes.contains(ConsentType.AGE)) {
                finalConsentTypes.remove(ConsentType.AGE);
                callback.consentUpdated(Collections.singleton(ConsentType.AGE));
            }
            
            // The cloud receives only the remaining types. For example, storing TERMS, AGE and
            // LIVE_OPPONENTS starts the live flow, reports AGE as updated at once and sends only
            // TERMS here, and the outcome for TERMS arrives later as a third report.
            mCloudUserEndpoint.giveConsent(userInfo.getUuid(), userInfo.getToken(), finalConsentTypes,
                    new FutureCallback<Void, RequestException>() {
                        @Override
                        public void onSuccess(final Void response) {
                            callback.consentUpdated(finalConsentTypes);
                        }
    
                        @Override
                        public void onError(final RequestException exception) {
                            callback.consentUpdateFailed(finalConsentTypes);
                        }
                    }
            );
        } else {
            callback.consentUpdateFailed(consentTypes);
        }
    }

    @Override
    public void removeConsent(Set<ConsentType> consentTypes, final ConsentStorageCallback callback) {
        // Unlike storing, removal needs no user info and makes no cloud call.
        Set<ConsentType> finalConsentTypes = new HashSet<>();
        finalConsentTypes.addAll(consentTypes);
        if (finalConsentTypes.contains(ConsentType.LIVE_OPPONENTS)) {
            finalConsentTypes.remove(ConsentType.LIVE_OPPONENTS);
            LiveTrainingConsentManager.Callback liveConsentCallback =
                    new LiveConsentManagerCallback(callback, true);
            mLiveConsentCallback = liveConsentCallback;
            mLiveConsentManager.setLiveTrainingConsentManagerCallback(liveConsentCallback);
            mLiveConsentManager.declineLiveTrainingConsent();
        }
        // Every type other than live opponent consent is reported as updated immediately. For a
        // set holding only LIVE_OPPONENTS this report is an empty set, and the live result follows
        // separately.
        callback.consentUpdated(finalConsentTypes);
    }

    @Override
    public void retrieveConsentText(
            final String consentTypeId,
            final List<String> locales,
            final ConsentTextCallback callback
    ) throws IllegalArgumentException 
    {
        mConsentTextEndpoint.requestConsentText(consentTypeId, locales, new RetrieveConsentTextCallback(callback));
    }

    /**
     * Relays the endpoint's success and error results to the caller's consent text callback
     * unchanged.
     */
    public static class RetrieveConsentTextCallback implements FutureCallback<ConsentText, RequestException> {

        private final ConsentTextCallback mConsentTextCallback;

        RetrieveConsentTextCallback(ConsentTextCallback consentTextCallback) {
            mConsentTextCallback = consentTextCallback;
        }

        @Override
        public void onSuccess(ConsentText response) {
            mConsentTextCallback.consentTextRetrieved(response);
        }

        @Override
        public void onError(RequestException exception) {
            mConsentTextCallback.consentTextRetrieveFailed(exception);
        }
    }

    /**
     * Turns live manager events into storage reports for the live opponent type alone, and judges
     * success by whether the event matches the requested direction.
     */
    private static class LiveConsentManagerCallback implements LiveTrainingConsentManager.Callback {

        private final ConsentStorageCallback mCallback;
        private final Set<ConsentType> mConsentType = Collections.singleton(ConsentType.LIVE_OPPONENTS);
        private final boolean mIsRemoving;

        public LiveConsentManagerCallback(ConsentStorageCallback callback, boolean isRemoving) {
            mCallback = callback;
            mIsRemoving = isRemoving;
        }

        @Override
        public void onLiveTrainingConsentDeclined() {
            if (mIsRemoving) {
                mCallback.consentUpdated(mConsentType);
            } else {
                mCallback.consentUpdateFailed(mConsentType);
            }
        }

        @Override
        public void onLiveTrainingConsentGiven() {
            if (mIsRemoving) {
                mCallback.consentUpdateFailed(mConsentType);
            } else {
                mCallback.consentUpdated(mConsentType);
            }
        }

        @Override
        public void onConsentStorageFailed() {
            // A storage failure counts as a failure for both a store and a removal.
            mCallback.consentUpdateFailed(mConsentType);
        }
    }
}
