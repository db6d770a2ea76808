package tacx.unified.data.device.repository;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Results are delivered through the callback, not returned. Callers should not assume when, or how
 * often, the callback runs.
 */
public interface DeviceDataRepository {

    /**
     * Returns everything known about Tacx devices.
     * @param callback returned data
     */
    void getAllDeviceData(@Nonnull DeviceDataRepositoryCallback callback);

    /**
     * Returns the known data for the given peripheral.
     *
     * @param peripheral the peripheral API implementation
     * @param callback returned data
     */
    void getDeviceDataByPeripheral(@Nonnull Peripheral peripheral, @Nonnull DeviceDataRepositoryCallback callback);

    /**
     * Retrieve device data by the detected name.
     *
     * @param name the peripheral name.
     * @param callback returned data
     */
    void getDeviceDataByName(@Nonnull String name, @Nonnull DeviceDataRepositoryCallback callback);

    /**
     * Retrieve device data by the DFU detected name.
     * @param dfuName the peripheral dfu name.
     * @param callback returned data
     */
    void getDeviceDataByDfuName(@Nonnull String dfuName, @Nonnull DeviceDataRepositoryCallback callback);

    /**
     * Retrieve device data by the device id.
     *
     * @param id of the device
     * @param callback returned data
     */
    void getDeviceDataById(@Nonnull String id, @Nonnull DeviceDataRepositoryCallback callback);
}
