/*
 * Turns device identifiers of three kinds into comparable map keys. Each factory cleans its input
 * in its own way; the private constructor keeps the cleaned text for getDeviceId and a lower-cased
 * copy for comparison. equals and hashCode both use that lower-cased text plus the key type, so
 * identical text of two different kinds never matches.
 */
package tacx.unified.training.data.device.repository;

import javax.annotation.Nonnull;

import tacx.unified.util.Objects;

public class DeviceKey {

    private static final String EMPTY = "";
    private static final String TACX = "Tacx ";
    private static final String TACX_PREFIX = "T";
    private static final String GARMIN = "Garmin ";

    @Nonnull
    private final String mDeviceId;
    @Nonnull
    private final String mDeviceKey;
    @Nonnull
    private final DeviceKeyType mDeviceKeyType;

    @Nonnull
    public static DeviceKey fromDeviceName(@Nonnull final String deviceName) {
        // Brand words are removed wherever they occur: "Tacx Neo 2" becomes "Neo 2", compared as
        // "neo 2".
        String name = deviceName.replace(GARMIN, EMPTY).replace(TACX, EMPTY);
        return new DeviceKey(name, DeviceKeyType.DEVICE_NAME);
    }

    @Nonnull
    public static DeviceKey fromProductId(@Nonnull final String id) {
        // Every "T" is removed after upper-casing, not only a leading one: "t2800" becomes "2800".
        String normalisedId = id.toUpperCase().replace(TACX_PREFIX, EMPTY);
        return new DeviceKey(normalisedId, DeviceKeyType.DEVICE_ID);
    }

    @Nonnull
    public static DeviceKey fromDeviceDFUName(@Nonnull final String deviceName) {
        // DFU names are kept as given apart from the lower-cased comparison copy.
        return new DeviceKey(deviceName, DeviceKeyType.DFU_DEVICE_NAME);
    }

    private DeviceKey(@Nonnull final String deviceId, @Nonnull final DeviceKeyType deviceKeyType) {
        mDeviceId = deviceId;
        mDeviceKey = deviceId.toLowerCase();
        mDeviceKeyType = deviceKeyType;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj instanceof DeviceKey) {
            DeviceKey other = (DeviceKey) obj;
            return mDeviceKeyType == other.mDeviceKeyType && mDeviceKey.equals(other.mDeviceKey);
        }

        return false;
    }

    @Nonnull
    public String getDeviceId() {
        return mDeviceId;
    }

    @Nonnull
    public DeviceKeyType getDeviceKeyType() {
        return mDeviceKeyType;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields equals compares, keeping equal keys consistent in hash maps.
        return Objects.hashCode(mDeviceKey, mDeviceKeyType);
    }

    public enum DeviceKeyType {
        DEVICE_ID,
        DEVICE_NAME,
        DFU_DEVICE_NAME
    }
}
