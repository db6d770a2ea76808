/*
 * Builds peripherals by reflection: each method looks up a public constructor whose parameters
 * match the input plus a DeviceDataRepository, then passes in the repository held since
 * construction. Any failure, such as a missing constructor or one that throws, is caught and
 * becomes null, so callers cannot tell the causes apart.
 */
package tacx.unified.communication.peripherals;

import java.lang.reflect.Constructor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class PeripheralFactoryImpl implements PeripheralFactory {

    /**
     * May be null; passed unchanged to every constructor created here.
     */
    @Nullable private final DeviceDataRepository mDeviceDataRepository;

    public PeripheralFactoryImpl(@Nullable final DeviceDataRepository deviceDataRepository)
    {
        mDeviceDataRepository = deviceDataRepository;
    }

    @Nullable
    @Override
    public Peripheral createPeripheral(@Nonnull final Class<Peripheral> peripheralClass,
                                       final int deviceID)
    {
        try
        {
            // getConstructor finds only a public constructor with exactly (int,
            // DeviceDataRepository). NeoFECPeripheral declares none, so this method returns null
            // for it.
            Constructor<?> constructor = peripheralClass.getConstructor(int.class, DeviceDataRepository.class);
            return (Peripheral)constructor.newInstance(deviceID, mDeviceDataRepository);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    @Nullable
    @Override
    public Peripheral createPeripheral(@Nonnull final Class<Peripheral> peripheralClass,
                                       @Nonnull final BluetoothRemoteDeviceWrapper remoteDeviceWrapper)
    {
        try
        {
            // The lookup uses RemoteDeviceWrapper.class, not the Bluetooth subtype, so a
            // constructor declared as (RemoteDeviceWrapper, DeviceDataRepository), as in
            // NeoFECPeripheral, is found.
            final Constructor<?> constructor = peripheralClass.getConstructor(RemoteDeviceWrapper.class, DeviceDataRepository.class);
            return (Peripheral)constructor.newInstance(remoteDeviceWrapper, mDeviceDataRepository);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    @Nullable
    @Override
    public Peripheral createPeripheral(@Nonnull final Class<Peripheral> peripheralClass,
                                       @Nonnull final String name,
                                       @Nonnull final String address)
    {
        try
        {
            // Matches constructors of shape (String, String, DeviceDataRepository), such as
            // NeoFECPeripheral's name-and-uuid constructor.
            final Constructor<?> constructor = peripheralClass.getConstructor(String.class, String.class, DeviceDataRepository.class);
            return (Peripheral)constructor.newInstance(name, address, mDeviceDataRepository);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
