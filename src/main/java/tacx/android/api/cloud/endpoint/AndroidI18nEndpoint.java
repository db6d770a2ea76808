/*
 * Fetches the translation table for one language from the cloud i18n service and delivers it as a
 * plain string map. requestTranslation builds an executor whose getRequest issues a lookup by
 * language id without a user token. Its parseResult copies the returned JSON map into a HashMap,
 * and the inherited execute runs the executor and reports to the callback.
 */
package tacx.android.api.cloud.endpoint;

import com.appspot.tacx_cloud.i18n.I18n;
import com.appspot.tacx_cloud.i18n.model.JsonMap;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.cloud.endpoint.I18nEndpoint;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

public class AndroidI18nEndpoint extends Endpoint<I18n> implements I18nEndpoint
{

    /**
     * Same construction as the other endpoints: shared transport and JSON factory, no initializer,
     * the cloud URL as root and a fixed application name.
     */
    private static I18n getI18nApiService(String cloudUrl)
    {
        I18n.Builder builder = new I18n.Builder(AndroidApiConstants.HTTP_TRANSPORT, AndroidApiConstants.JSON_FACTORY, null);

        builder.setRootUrl(cloudUrl);
        builder.setApplicationName("Tacx Uplink Library");

        return builder.build();
    }

    public AndroidI18nEndpoint(EnvironmentManager environmentManager)
    {
        super(getI18nApiService(environmentManager.getCloudApiUrl()), environmentManager);
    }

    @Override
    public void requestTranslation(final String language, DefaultFutureCallback<Map<String, String>> callback)
    {
        EndpointExecutor<JsonMap, Map<String, String>> getI18nEndPointExecutor = new EndpointExecutor<JsonMap, Map<String, String>>(mEnvironmentManager)
        {
            @Override
            protected AbstractGoogleJsonClientRequest<JsonMap> getRequest() throws IOException
            {
                I18n.GetByID request = mJsonClient.getByID(language);
                AndroidApiRequest<JsonMap> output = new AndroidApiRequest<>(request);
                // An empty Optional is passed, so no user token is supplied for this lookup.
                initialize(output, Optional.ofNullable(null));
                return output;
            }

            @Override
            protected Map<String, String> parseResult(JsonMap object)
            {
                // A null response yields an empty map rather than null.
                Map<String, String> output = new HashMap<>();

                if (object != null)
                {
                    Set<Entry<String, Object>> entries = object.entrySet();

                    for (Entry<String, Object> entry : entries)
                    {
                        // Every value is cast to String; a JSON value of another type, such as a
                        // number or nested object, throws ClassCastException here.
                        output.put(entry.getKey(), (String) entry.getValue());
                    }
                }

                return output;
            }
        };

        execute(getI18nEndPointExecutor, callback);
    }

}
