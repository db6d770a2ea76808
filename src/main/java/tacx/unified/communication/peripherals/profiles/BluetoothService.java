package tacx.unified.communication.peripherals.profiles;

import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * A peripheral profile carried by a GATT service: it is fed the values of its characteristics.
 */
public interface BluetoothService extends PeripheralProfile {

    void onCharacteristicUpdated(@Nonnull UUID characteristic, @Nonnull byte[] value);
}
