/*
 * Declares three ways to build a peripheral of a given class: from a numeric device ID, a
 * Bluetooth device wrapper, or a name and identifier string. Each may return null.
 */
package tacx.unified.communication.peripherals;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;

public interface PeripheralFactory {

    @Nullable
    Peripheral createPeripheral( @Nonnull final Class<Peripheral> peripheralClass
                               , final int deviceID
                               );

    @Nullable
    Peripheral createPeripheral( @Nonnull final Class<Peripheral> peripheralClass
                               , @Nonnull final BluetoothRemoteDeviceWrapper remoteDeviceWrapper
                               );

    /**
     * The implementation names the second string address and passes it as the constructor's second
     * String argument.
     */
    @Nullable
    Peripheral createPeripheral( @Nonnull final Class<Peripheral> peripheralClass
                               , @Nonnull final String name
                               , @Nonnull final String uuid
                               );

}
