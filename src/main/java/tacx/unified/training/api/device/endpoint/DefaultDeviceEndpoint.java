/*
 * Implements DeviceEndpoint so that both lookups fail immediately and no device data is read. Each
 * method calls the callback's onError directly with code -1, the value of
 * RequestException.CANCELLED.
 */
package tacx.unified.training.api.device.endpoint;

import java.util.List;

import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;

public class DefaultDeviceEndpoint implements DeviceEndpoint {

    @Override
    public void requestAllDeviceData(FutureCallback<List<DeviceDataItem>, RequestException> callback) {
        // The error is reported before requestAllDeviceData returns, so callers should not rely on
        // the callback running later.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void requestDeviceData(String deviceId, FutureCallback<DeviceDataItem, RequestException> callback) {
        // The value is ignored.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
