/*
 * Asks the cloud quota service to start a video session for a device and uuid, returning both
 * Photon connection settings and the video URL. startVideo builds an executor whose getRequest
 * sends the device id, the uuid and the provider's name with the user token. Its parseResult
 * splits the VideoInfo response into a PhotonConnectionInfo and a domain VideoInfo. HTTP error
 * responses are reduced by the overridden checkGoogleJsonResponseException to a RequestException
 * carrying the status code and call string.
 */
package tacx.android.api.cloud.endpoint;

import com.appspot.tacx_cloud.quota.Quota;
import com.appspot.tacx_cloud.quota.model.VideoInfo;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import tacx.android.api.AndroidApiConstants;
import tacx.android.api.AndroidApiRequest;
import tacx.android.api.Endpoint;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartVideoResult;
import tacx.unified.training.data.video.VideoProvider;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.live.photon.PhotonConnectionInfo;
import tacx.unified.util.functional.Optional;

public class AndroidQuotaEndpoint extends Endpoint<Quota> implements QuotaEndpoint
{

    /**
     * Built like the other endpoint clients, but with the quota service's builder.
     */
    private static Quota getQuotaApiServiceHandle(String cloudUrl)
    {

        Quota.Builder builder = new Quota.Builder(AndroidApiConstants.HTTP_TRANSPORT, AndroidApiConstants.JSON_FACTORY, null);
        builder.setApplicationName("Tacx Uplink Library");
        builder.setRootUrl(cloudUrl);

        return builder.build();
    }

    public AndroidQuotaEndpoint(EnvironmentManager environmentManager)
    {
        super(getQuotaApiServiceHandle(environmentManager.getCloudApiUrl()), environmentManager);
    }


    @Override
    public void startVideo(final String _deviceId, final String _uuid, final VideoProvider _videoProvider, final String _userToken, FutureCallback<StartVideoResult, RequestException> callback)
    {
        EndpointExecutor<VideoInfo, StartVideoResult> startVideoEndpointExecutor = new EndpointExecutor<VideoInfo, StartVideoResult>(mEnvironmentManager){
            @Override
            protected AbstractGoogleJsonClientRequest<VideoInfo> getRequest() throws Exception
            {
                // The provider is sent by name, so the server sees only the string returned by
                // getName.
                Quota.StartVideo request = mJsonClient.startVideo(_deviceId, _uuid, _videoProvider.getName());
                AndroidApiRequest output = new AndroidApiRequest<>(request);
                initialize(output, Optional.of(_userToken));
                return output;
            }

            @Override
            protected StartVideoResult parseResult(VideoInfo object)
            {
                // The seven hosting and server fields are copied one to one into the builder; the
                // video URL goes separately into the domain VideoInfo.
                PhotonConnectionInfo photonConnectionInfo = new PhotonConnectionInfo.PhotonConnectionInfoBuilder()
                        .hostingType(object.getHosting())
                        .appId(object.getAppId())
                        .masterServerUrl(object.getMasterServer())
                        .masterServerPort(object.getMasterServerPort())
                        .updatesPerSecond(object.getUpdatesPerSecond())
                        .roomName(object.getRoomName())
                        .region(object.getRegion())
                        .build();

                tacx.unified.training.data.video.VideoInfo videoInfo = new tacx.unified.training.data.video.VideoInfo(object.getUrl());
                return new StartVideoResult(photonConnectionInfo, videoInfo);
            }
        };

        execute(startVideoEndpointExecutor, callback);
    }

    /**
     * Maps a Google JSON error response to a RequestException holding only the HTTP status code
     * and the call description; for example, a 403 reply becomes RequestException(403,
     * callString), and the error body is not copied.
     */
    @Override
    protected RequestException checkGoogleJsonResponseException(final GoogleJsonResponseException e, final String callString)
    {
        return new RequestException(e.getStatusCode(), callString);
    }
}
