/*
 * Describes a trainer variant on the mixed peripheral base that advertises the cycling speed and
 * cadence service and a brake service for discovery. A static name check lets callers decide,
 * before construction, whether a device in DFU mode fits this class, and the same check on the
 * instance's name reports inDFUMode().
 */
package tacx.unified.communication.peripherals;

import houtbecke.rs.le.LeDefinedUUIDs;

import java.util.ArrayList;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class BushidoFECPeripheral extends MixedPeripheral {

    public BushidoFECPeripheral(@Nonnull String name, @Nonnull String address, @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, address, deviceDataRepository);
    }

    public BushidoFECPeripheral(int antDeviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
        super(antDeviceNumber, deviceDataRepository);
    }

    public BushidoFECPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    /**
     * Outside DFU any name is accepted; in DFU mode the name must match the DFU pattern.
     */
    public static boolean canCreateWithDevice(@Nonnull String name, boolean dfu) {
        return !dfu || isDFUName(name);
    }

    @Nonnull
    public static ArrayList<UUID> serviceIds() {
        ArrayList<UUID> serviceIds = new ArrayList<>();
        serviceIds.add(LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE);
        serviceIds.add(TacxUUIDs.BUSHIDO_BRAKE_SERVICE);
        return serviceIds;
    }

    private static boolean isDFUName(String name) {
        // String.matches requires the whole name to be exactly "BTL Bush".
        return name.matches("BTL Bush");
    }

    @Override
    public boolean inDFUMode() {
        return isDFUName(getName());
    }

    @Override
    public int getDeviceType() {
        // Returns 65, which differs from the 0x51 returned by the other trainer classes here.
        return 65;
    }
}
