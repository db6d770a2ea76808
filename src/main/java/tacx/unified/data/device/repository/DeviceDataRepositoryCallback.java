package tacx.unified.data.device.repository;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Receives what a {@link DeviceDataRepository} request loaded: one item for a lookup of one device, the list for a lookup of all. Each
 * onDeviceDataLoaded does nothing unless overridden.
 */
public interface DeviceDataRepositoryCallback {

    default void onDeviceDataLoaded(@Nonnull DeviceDataItem deviceDataItem) {
    }

    default void onDeviceDataLoaded(@Nonnull List<DeviceDataItem> deviceDataItems) {
    }

    void onDeviceDataLoadError(@Nonnull Exception exception);

}
