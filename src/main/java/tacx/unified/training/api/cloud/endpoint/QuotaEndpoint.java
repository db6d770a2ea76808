/*
 * Contract for starting a video against a quota, reporting a StartVideoResult or a
 * RequestException through the callback.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartVideoResult;
import tacx.unified.training.data.video.VideoProvider;

public interface QuotaEndpoint {

    /**
     * Implementations may rename these parameters, but Java binds them by position, so the order
     * of access token, id, provider and content matters.
     */
    void startVideo(String accessToken, String tacxId, VideoProvider type, String content, FutureCallback<StartVideoResult, RequestException> callback);
}
