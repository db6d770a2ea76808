/*
 * Adds Vortex brake-trainer specifics to BaseVortexPeripheral: discovery rules, a single ANT
 * channel, Bluetooth service lists for normal and firmware-update modes, and fixed firmware-update
 * parameters. Bootloader or firmware-update state is recognised only by the device name. The name
 * must match DFU_NAME in full, which is checked both when deciding whether to create the
 * peripheral and in inDFUMode.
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

public class VortexPeripheral extends BaseVortexPeripheral {
    /**
     * This is used both as the expected bootloader name and as the regular expression matched
     * against device names.
     */
    private static final String DFU_NAME = "BTL Vrtx";

    public VortexPeripheral(@Nonnull String name, @Nonnull String deviceId, @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, deviceId, deviceDataRepository);
    }

    public VortexPeripheral(int deviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
        super(deviceNumber, deviceDataRepository);
    }

    public VortexPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
                            @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    public static boolean canCreateWithDevice(@Nullable String name, boolean inBL) {
        // Outside bootloader mode any non-null name qualifies. In bootloader mode only a name
        // matching DFU_NAME does, so any other bootloader name is rejected.
        return (name != null) && (!inBL || isDFUName(name));
    }

    private static boolean isDFUName(String name) {
        // String.matches requires the whole name to match the pattern, so a name that only
        // contains DFU_NAME does not count.
        return name.matches(DFU_NAME);
    }

    @Nonnull
    public static List<ChannelSetting> channelSettings() {
        // A single ANT channel is declared. Its device type is the same value that getDeviceType
        // returns.
        return Collections.singletonList(new ChannelSetting(8192, 0x42, 0, 0x3d));
    }

    @Nonnull
    public static List<ChannelSetting> disallowedChannelSettings() {
        return Collections.emptyList();
    }

    @Nonnull
    public static ArrayList<UUID> serviceIds() {
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(TacxUUIDs.VORTEX_BRAKE_SERVICE);
        return ids;
    }

    @Nonnull
    public static ArrayList<UUID> serviceIdsDFU() {
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(TacxUUIDs.DFU_SERVICE);
        return ids;
    }

    @Nonnull
    @Override
    public String defaultProductName() {
        return "Vortex";
    }

    @Nonnull
    @Override
    public UUID getBrakeService() {
        return TacxUUIDs.VORTEX_BRAKE_SERVICE;
    }

    @Override
    public boolean inDFUMode() {
        // DFU mode is inferred from the current name alone.
        return isDFUName(getName());
    }

    @Nonnull
    @Override
    public String getDFUName() {
        return DFU_NAME;
    }

    @Nonnull
    @Override
    protected String getDefaultNameRegex() {
        // Either of two brand prefixes followed by the product name is accepted.
        return "(Tacx|Garmin) Vortex";
    }

    @Override
    public int getDFUPacketInterval() {
        return 2;
    }

    @Override
    PeripheralType defaultPeripheralType() {
        return PeripheralType.VORTEX;
    }

    @Override
    public int getDeviceType() {
        return 0x3d;
    }

    @Override
    public byte getBootCommand(@Nonnull PeripheralMode mode) {
        // The same boot command byte is returned whatever mode is requested.
        return 0x50;
    }
}
