/*
 * Implements QuotaEndpoint by failing startVideo at once with a RequestException of code -1. No
 * StartVideoResult is produced, and neither the ids nor the provider are read.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartVideoResult;
import tacx.unified.training.data.video.VideoProvider;

public class DefaultQuotaEndpoint implements QuotaEndpoint {
    @Override
    public void startVideo(String accessToken, String providerId, VideoProvider provider, String videoId, FutureCallback<StartVideoResult, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
