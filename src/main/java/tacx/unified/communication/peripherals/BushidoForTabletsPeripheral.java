/*
 * Narrows the parent trainer to a peripheral type of its own and declares static discovery hooks:
 * one brake service UUID for Bluetooth scanning, no ANT channel list and an empty disallowed list.
 * Any device with a non-null name can be created with it, whether or not it is in DFU mode.
 */
package tacx.unified.communication.peripherals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class BushidoForTabletsPeripheral extends BushidoPeripheral {

    public BushidoForTabletsPeripheral(@Nonnull String name, @Nonnull String address, @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, address, deviceDataRepository);
    }

    public BushidoForTabletsPeripheral(int antDeviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
        super(antDeviceNumber, deviceDataRepository);
    }

    public BushidoForTabletsPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    @Nonnull
    public static ArrayList<UUID> serviceIds() {
        ArrayList<UUID> serviceIds = new ArrayList<>();
        serviceIds.add(TacxUUIDs.BUSHIDO_BRAKE_SERVICE);
        return serviceIds;
    }

    @Nullable
    public static List<ChannelSetting> channelSettings() {
        // Returns null instead of a list. This static method hides the parent's one-entry
        // channelSettings(), so this class declares no ANT channel of its own.
        return null;
    }

    @Nonnull
    public static List<ChannelSetting> disallowedChannelSettings() {
        return Collections.emptyList();
    }

    @Override
    PeripheralType defaultPeripheralType() {
        return PeripheralType.BUSHIDO_FOR_TABLETS;
    }

    public static boolean canCreateWithDevice(@Nullable String remoteName, boolean dfu) {
        // The dfu flag is ignored; only a missing name rejects the device.
        return remoteName != null;
    }

}
