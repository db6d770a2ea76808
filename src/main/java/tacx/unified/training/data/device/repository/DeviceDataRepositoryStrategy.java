/*
 * One source of device data, such as the memory, network or file source used by
 * DeviceDataRepositoryImpl. It reads a whole list or one keyed item, reports through the callback,
 * and stores one item or a whole list.
 */
package tacx.unified.training.data.device.repository;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.data.device.repository.DeviceDataItem;

public interface DeviceDataRepositoryStrategy {
    void getAll(@Nonnull DeviceDataRepositoryStrategyCallback callback);

    void getDeviceData(@Nonnull DeviceKey key, @Nonnull DeviceDataRepositoryStrategyCallback callback);

    void setDeviceData(@Nonnull DeviceDataItem deviceDataItem);

    void setAll(@Nonnull List<DeviceDataItem> deviceDataItems);
}
