/*
 * Models a trainer controlled through the FE-C brake service on Bluetooth. It adds factory and
 * discovery rules to MixedPeripheral. It is never created for a device in bootloader mode, but any
 * other device wrapper qualifies, whatever its name. It declares no ANT+ channel settings, and it
 * has a separate service list for firmware-update mode.
 */
package tacx.unified.communication.peripherals;

import houtbecke.rs.le.LeDefinedUUIDs;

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

public class TacxFECPeripheral extends MixedPeripheral {
    public TacxFECPeripheral(@Nonnull String name,
                             @Nonnull String deviceId,
                             @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, deviceId, deviceDataRepository);
    }

    public TacxFECPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
                             @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    @Nullable
    public static TacxFECPeripheral createWithDevice(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
                                                     boolean inBL,
                                                     @Nullable DeviceDataRepository deviceDataRepository) {
        // not for bootloader mode
        if (inBL)
            return null;

        // No name check is done here, unlike the other peripheral factories.
        return new TacxFECPeripheral(remoteDeviceWrapper, deviceDataRepository);
    }

    @Nonnull
    public static ArrayList<UUID> serviceIds() {
        ArrayList<UUID> ids = new ArrayList<>();
        // Device information is listed together with the FE-C brake service.
        ids.add(LeDefinedUUIDs.Service.DEVICE_INFORMATION);
        ids.add(TacxUUIDs.FEC_BRAKE_SERVICE);
        return ids;
    }

    @Nonnull
    public static ArrayList<UUID> serviceIdsDFU() {
        ArrayList<UUID> ids = new ArrayList<>();
        // These services identify the device while it is in firmware-update mode.
        ids.add(TacxUUIDs.DFU_SERVICE);
        return ids;
    }

    @Nonnull
    public static List<ChannelSetting> channelSettings() {
        // The list is empty, so this peripheral declares no ANT+ channels.
        return Collections.emptyList();
    }
    
    @Override
    public int getDFUTimeout() {
        return 0;
    }
}
