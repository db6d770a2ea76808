/*
 * Receives a strategy's answers: whole-list results or errors, and per-item results or errors
 * tagged with the key that was looked up, so one callback can serve many keys.
 */
package tacx.unified.training.data.device.repository;

import java.util.List;

import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.training.api.result.RequestException;

public interface DeviceDataRepositoryStrategyCallback {
    void onAllDeviceDataLoaded(List<DeviceDataItem> deviceDataItems);
    void onAllDeviceDataLoadError(RequestException e);

    void onDeviceDataLoaded(DeviceKey loadKey, DeviceDataItem deviceDataItem);
    void onDeviceDataLoadError(DeviceKey loadKey, RequestException e);
}
