/*
 * Implements QuotaV2Endpoint by answering start with an immediate onError carrying code -1, so no
 * StartResult is delivered for any user or video.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartResult;

public class DefaultQuotaV2Endpoint implements QuotaV2Endpoint {
    @Override
    public void start(String accessToken, String userId, String videoId, FutureCallback<StartResult, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
