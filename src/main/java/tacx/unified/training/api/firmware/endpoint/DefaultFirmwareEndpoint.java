/*
 * Implements FirmwareEndpoint so that both firmware requests fail at once. Each calls onError
 * inside the call with code -1, equal to RequestException.CANCELLED, and nothing is fetched.
 */
package tacx.unified.training.api.firmware.endpoint;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.firmware.FirmwareDataItem;

public class DefaultFirmwareEndpoint implements FirmwareEndpoint {

    @Override
    public void requestAllFirmware(FutureCallback<List<FirmwareDataItem>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void requestFirmwareByProductIdentifierOrCorrelationId(String productIdentifierOrCorrelationId, FutureCallback<FirmwareDataItem, RequestException> callback) {
        // The identifier is never read, so any value, null included, ends in this same error.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
