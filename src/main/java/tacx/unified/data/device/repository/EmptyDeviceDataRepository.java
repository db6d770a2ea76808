/*
 * Implements every DeviceDataRepository lookup as a no-op. Each method returns at once without
 * calling the callback, so a caller never gets data or an error through it.
 */
package tacx.unified.data.device.repository;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Default stub repository.
 */
public class EmptyDeviceDataRepository implements DeviceDataRepository {

    /**
     * The callback is never invoked here, so code that waits for a result must not depend on one
     * arriving.
     */
    @Override
    public void getAllDeviceData(@Nonnull DeviceDataRepositoryCallback callback) {

    }

    @Override
    public void getDeviceDataByPeripheral(@Nonnull Peripheral peripheral, @Nonnull DeviceDataRepositoryCallback callback) {

    }

    @Override
    public void getDeviceDataByName(@Nonnull String name, @Nonnull DeviceDataRepositoryCallback callback) {

    }

    @Override
    public void getDeviceDataByDfuName(@Nonnull String dfuName, @Nonnull DeviceDataRepositoryCallback callback) {

    }

    @Override
    public void getDeviceDataById(@Nonnull String id, @Nonnull DeviceDataRepositoryCallback callback) {

    }

}
