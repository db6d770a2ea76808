/*
 * Pairs a DeviceData object with a DeviceDataItemType tag, so callers can branch on the tag
 * instead of testing the data's class. Items are built only through the three static factories.
 * Each factory sets the tag by which factory was called, not by the argument's runtime class, so a
 * TrainerDeviceData passed to device() is tagged DEVICE. Both fields are final, and equality and
 * hashing use both of them.
 */
package tacx.unified.data.device.repository;

import javax.annotation.Nonnull;

import tacx.unified.data.device.BasicTrainerDeviceData;
import tacx.unified.data.device.DeviceData;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.util.Objects;

/**
 * Pair class for a DeviceData object and its type.
 */
public class DeviceDataItem {
    @Nonnull
    private final DeviceDataItemType mType;

    @Nonnull
    private final DeviceData mDeviceData;

    /**
     * Private, so the factories are the only way to build an item.
     */
    private DeviceDataItem(@Nonnull final DeviceDataItemType type, @Nonnull final DeviceData deviceData) {
        mType = type;
        mDeviceData = deviceData;
    }

    @Nonnull
    public static DeviceDataItem device(@Nonnull final DeviceData deviceData) {
        return new DeviceDataItem(DeviceDataItemType.DEVICE, deviceData);
    }

    @Nonnull
    public static DeviceDataItem trainer(@Nonnull final TrainerDeviceData deviceData) {
        return new DeviceDataItem(DeviceDataItemType.TRAINER, deviceData);
    }
    @Nonnull
    public static DeviceDataItem basicTrainer(@Nonnull final BasicTrainerDeviceData deviceData) {
        return new DeviceDataItem(DeviceDataItemType.BASIC_TRAINER, deviceData);
    }

    @Nonnull
    public DeviceDataItemType getType() {
        return mType;
    }

    @Nonnull
    public DeviceData getDeviceData() {
        return mDeviceData;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DeviceDataItem that = (DeviceDataItem) obj;
        // The tags compare with == and the data with its own equals, so items with equal data but
        // different tags are not equal.
        return mType == that.mType && mDeviceData.equals(that.mDeviceData);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hashCode(mType, mDeviceData);
    }
}
