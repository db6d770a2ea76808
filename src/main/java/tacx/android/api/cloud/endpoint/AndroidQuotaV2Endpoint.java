/*
 * Starts a session through the second version of the quota service and returns the Photon
 * connection settings needed to join it. start builds an executor whose getRequest sends the
 * device id and uuid with the user token. Its parseResult copies the StartInfo hosting, app,
 * master server, update rate, room and region fields into a PhotonConnectionInfo wrapped in a
 * StartResult. Unlike the first version, it takes no video provider and yields no video URL. Error
 * responses become RequestExceptions holding the status code and call string.
 */
package tacx.android.api.cloud.endpoint;

import com.appspot.tacx_cloud.quota.QuotaV2;
import com.appspot.tacx_cloud.quota.model.StartInfo;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.QuotaV2Endpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartResult;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.live.photon.PhotonConnectionInfo;
import tacx.unified.util.functional.Optional;

public class AndroidQuotaV2Endpoint extends Endpoint<QuotaV2> implements QuotaV2Endpoint
{

    /**
     * Built like the other endpoint clients, using the second-version quota builder.
     */
    private static QuotaV2 getQuotaV2ApiServiceHandle(final String cloudUrl)
    {

        QuotaV2.Builder builder = new QuotaV2.Builder(AndroidApiConstants.HTTP_TRANSPORT, AndroidApiConstants.JSON_FACTORY, null);
        builder.setApplicationName("Tacx Uplink Library");
        builder.setRootUrl(cloudUrl);

        return builder.build();
    }

    public AndroidQuotaV2Endpoint(EnvironmentManager environmentManager)
    {
        super(getQuotaV2ApiServiceHandle(environmentManager.getCloudApiUrl()), environmentManager);
    }

    @Override
    public void start(final String _deviceId, final String _uuid, final String _userToken, FutureCallback<StartResult, RequestException> callback)
    {
        EndpointExecutor<StartInfo, StartResult> startVideoEndpointExecutor = new EndpointExecutor<StartInfo, StartResult>(mEnvironmentManager){
            @Override
            protected AbstractGoogleJsonClientRequest<StartInfo> getRequest() throws Exception
            {
                // Only the device id and uuid are sent, with no provider argument, unlike the
                // first version's startVideo.
                QuotaV2.Start request = mJsonClient.start(_deviceId, _uuid);
                AndroidApiRequest output = new AndroidApiRequest<>(request);
                initialize(output, Optional.of(_userToken));
                return output;
            }

            @Override
            protected StartResult parseResult(StartInfo object)
            {
                // The seven connection fields are copied one to one; StartResult holds nothing
                // else.
                PhotonConnectionInfo photonConnectionInfo = new PhotonConnectionInfo.PhotonConnectionInfoBuilder()
                        .hostingType(object.getHosting())
                        .appId(object.getAppId())
                        .masterServerUrl(object.getMasterServer())
                        .masterServerPort(object.getMasterServerPort())
                        .updatesPerSecond(object.getUpdatesPerSecond())
                        .roomName(object.getRoomName())
                        .region(object.getRegion())
                        .build();

                return new StartResult(photonConnectionInfo);
            }
        };

        execute(startVideoEndpointExecutor, callback);
    }

    /**
     * Keeps only the HTTP status code and call description of the error response, e.g. a 404
     * becomes RequestException(404, callString).
     */
    @Override
    protected RequestException checkGoogleJsonResponseException(final GoogleJsonResponseException e, final String callString)
    {
        return new RequestException(e.getStatusCode(), callString);
    }
}
