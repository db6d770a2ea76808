/*
 * Backs the repository strategy with the JSON file kept by DeviceDataStorageImpl, so only the bulk
 * read and bulk write do anything. getAll reads the file synchronously and reports success in
 * every case, with an empty list when nothing could be read, rather than an error. setAll hands
 * the whole list to the storage in one write.
 */
package tacx.unified.training.data.device.repository.strategies;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.training.data.device.repository.DeviceDataRepositoryStrategy;
import tacx.unified.training.data.device.repository.DeviceDataRepositoryStrategyCallback;
import tacx.unified.training.data.device.repository.DeviceDataStorageImpl;
import tacx.unified.training.data.device.repository.DeviceKey;
import tacx.unified.training.files.DirectoryManager;

/**
 * The Strategy for retrieving and storage device data in the file system in JSON format
 */
public class DeviceDataRepositoryFileStrategy implements DeviceDataRepositoryStrategy {

    @Nonnull
    private final DeviceDataStorageImpl mDeviceDataStorageImpl;

    public DeviceDataRepositoryFileStrategy(@Nonnull final DirectoryManager directoryManager) {
        mDeviceDataStorageImpl = new DeviceDataStorageImpl(directoryManager);
    }

    @Override
    public void getAll(@Nonnull final DeviceDataRepositoryStrategyCallback callback) {

        final List<DeviceDataItem> deviceDataList = mDeviceDataStorageImpl.retrieve();

        callback.onAllDeviceDataLoaded(deviceDataList);
    }

    /**
     * Never invokes the callback, so a caller waiting for a single-device result from this
     * strategy gets no answer.
     */
    @Override
    public void getDeviceData(@Nonnull final DeviceKey deviceKey,
                              @Nonnull final DeviceDataRepositoryStrategyCallback callback) {
        // Not required
    }

    @Override
    public void setAll(@Nonnull final List<DeviceDataItem> deviceDataItems) {

        mDeviceDataStorageImpl.store(deviceDataItems);
    }

    /**
     * Does nothing; single items reach the file only through setAll.
     */
    @Override
    public void setDeviceData(@Nonnull final DeviceDataItem deviceDataItem) {
        // Not required
    }
}
