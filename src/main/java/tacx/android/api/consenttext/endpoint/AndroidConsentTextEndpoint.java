/*
 * Fetches consent text through the generated ConsentTextApi, whose client points at the configured
 * consent-text URL. Each call prepares the OkHttp client and then starts an asynchronous request.
 * ConsentTextMapper turns the response into a ConsentText for the first matching locale. An
 * ApiException thrown while starting the call is passed to the callback as a RequestException.
 */
package tacx.android.api.consenttext.endpoint;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.api.ConsentTextApi;

import java.util.List;

import tacx.android.api.AndroidSwaggerEndpoint;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.consenttext.endpoint.ConsentTextEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.consent.garmin.ConsentText;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

/**
 * Implementation of ConsentTextEndpoint that retrieves consent texts.
 */
public class AndroidConsentTextEndpoint extends AndroidSwaggerEndpoint implements ConsentTextEndpoint
{
    /**
     * Client id sent with every consent-text request.
     */
    private static final String CLIENT_ID = "ANDROID_TACX_TRAINING";
    private static final String DEFAULT_LOCALE = "en-US";

    private final ConsentTextApi mConsentTextApi;
    private final ConsentTextMapper mConsentTextMapper;

    public AndroidConsentTextEndpoint(EnvironmentManager environmentManager)
    {
        super(environmentManager);

        mConsentTextApi = new ConsentTextApi();
        mConsentTextApi.setApiClient(new ApiClient());
        mConsentTextApi.getApiClient().setBasePath(environmentManager.getConsentTextApiUrl());
        mConsentTextMapper = new ConsentTextMapper();
    }

    @Override
    public void requestConsentText(String consentTypeId, List<String> locales, FutureCallback<ConsentText, RequestException> callback)
    {
        // Runs on every request, with no owner key, before the async call is made.
        initializeOkHttp(mConsentTextApi.getApiClient(), Optional.empty());

        try
        {
            // The mapper gets the same locales list the caller supplied, so the result follows the
            // caller's locale preference. It may be null when no locale matches.
            mConsentTextApi.getConsentTextAsync(consentTypeId, locales, CLIENT_ID, new ApiCallbackImpl<>(callback, (response) -> mConsentTextMapper.map(response, locales)));
        }
        catch(ApiException apiException)
        {
            // Covers only failures thrown while starting the call; failures during the async
            // request reach the callback through ApiCallbackImpl.
            callback.onError(new RequestException(apiException.getCode(), apiException.getMessage()));
        }
    }
}
