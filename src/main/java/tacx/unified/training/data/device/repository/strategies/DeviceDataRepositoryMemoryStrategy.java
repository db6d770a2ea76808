/*
 * Caches device data items in a HashMap so one item can be found by several keys: its product
 * identifier, its Bluetooth name when that is non-empty, and, for trainers, each secure DFU name.
 * Both setters go through setDeviceDataItem, and the getters answer through the callback
 * synchronously, with a 404 RequestException when nothing matches.
 */
package tacx.unified.training.data.device.repository.strategies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.device.repository.DeviceDataRepositoryStrategy;
import tacx.unified.training.data.device.repository.DeviceDataRepositoryStrategyCallback;
import tacx.unified.training.data.device.repository.DeviceKey;
import tacx.unified.util.TextUtils;

/**
 * The Strategy for retrieving device data from an In-Memory Cache
 */
public class DeviceDataRepositoryMemoryStrategy implements DeviceDataRepositoryStrategy {

    private static final String NOT_FOUND_ERROR_MESSAGE = "Item couldn't be found in the cache";

    /**
     * Entries are never removed; storing an item whose key equals an existing one replaces the
     * earlier item under that key only, and its other keys keep pointing at the old item.
     */
    @Nonnull
    private final Map<DeviceKey, DeviceDataItem> mDeviceDataMap = new HashMap<>();

    @Override
    public void getAll(@Nonnull final DeviceDataRepositoryStrategyCallback callback) {
        if (mDeviceDataMap.isEmpty()) {
            final int notFoundStatusCode = 404;
            callback.onAllDeviceDataLoadError(new RequestException(notFoundStatusCode, NOT_FOUND_ERROR_MESSAGE));
        } else {
            // values() holds one entry per key, so an item stored under three keys appears three
            // times in this list, in HashMap order.
            callback.onAllDeviceDataLoaded(new ArrayList<>(mDeviceDataMap.values()));
        }
    }

    @Override
    public void getDeviceData(@Nonnull final DeviceKey deviceKey,
                              @Nonnull final DeviceDataRepositoryStrategyCallback callback) {

        // Lookup uses DeviceKey equality, so the caller's key must be of the same kind and match
        // case-insensitively after that kind's normalisation.
        final DeviceDataItem deviceDataItem = mDeviceDataMap.get(deviceKey);
        if (deviceDataItem == null) {
            final int notFoundStatusCode = 404;
            final RequestException exception = new RequestException(notFoundStatusCode, NOT_FOUND_ERROR_MESSAGE);
            callback.onDeviceDataLoadError(deviceKey, exception);
        } else {
            callback.onDeviceDataLoaded(deviceKey, deviceDataItem);
        }
    }

    @Override
    public void setAll(@Nonnull final List<DeviceDataItem> deviceDataItems) {
        for (DeviceDataItem deviceData : deviceDataItems) {
            setDeviceDataItem(deviceData);
        }
    }

    @Override
    public void setDeviceData(@Nonnull final DeviceDataItem deviceDataItem) {
        setDeviceDataItem(deviceDataItem);
    }

    private void setDeviceDataItem(final DeviceDataItem deviceDataItem) {
        // A product id such as "t2800" is stored as "2800", so a later fromProductId lookup with
        // "T2800" or "2800" finds it.
        DeviceKey deviceKey = DeviceKey.fromProductId(deviceDataItem.getDeviceData().getProductIdentifier());
        mDeviceDataMap.put(deviceKey, deviceDataItem);

        if (!TextUtils.isEmpty(deviceDataItem.getDeviceData().getBluetoothName())) {
            deviceKey = DeviceKey.fromDeviceName(deviceDataItem.getDeviceData().getBluetoothName());
            mDeviceDataMap.put(deviceKey, deviceDataItem);
        }

        // Only trainer data carries secure DFU names; the cast relies on this type check.
        if (deviceDataItem.getType().equals(DeviceDataItemType.TRAINER)) {
            TrainerDeviceData trainerDeviceData = (TrainerDeviceData) deviceDataItem.getDeviceData();

            for (String secureDfuName : trainerDeviceData.getSecureDfuNames()) {
                deviceKey = DeviceKey.fromDeviceDFUName(secureDfuName);
                mDeviceDataMap.put(deviceKey, deviceDataItem);
            }
        }
    }
}
