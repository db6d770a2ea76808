/*
 * Declares two asynchronous device-data lookups, one for the whole list and one for a single
 * device id. Both report through a FutureCallback that carries either the data or a
 * RequestException.
 */
package tacx.unified.training.api.device.endpoint;

import java.util.List;

import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;

public interface DeviceEndpoint {

    void requestAllDeviceData(FutureCallback<List<DeviceDataItem>, RequestException> callback);

    /**
     * Looks up one device entry by device id.
     */
    void requestDeviceData(String deviceId, FutureCallback<DeviceDataItem, RequestException> callback);
}
