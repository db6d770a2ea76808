/*
 * Declares one asynchronous call that sends a device id, license key and transaction id and
 * reports a StartResult or a RequestException through the callback.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartResult;

public interface QuotaV2Endpoint {
    void start(String deviceId, String licenseKey, String transactionId, FutureCallback<StartResult, RequestException> deferredCallback);
}
