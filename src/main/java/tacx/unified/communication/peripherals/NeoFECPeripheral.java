/*
 * Decides from an advertised name whether this trainer can be handled in normal or firmware-update
 * (DFU) mode. It lists the Bluetooth services to look for in each mode and maps DFU modes to boot
 * command bytes. The static checks run before any instance exists. The instance methods reuse the
 * same three DFU name constants: inDFUMode matches them as regexes and the nested mode finder
 * compares them exactly. The two agree because the names hold no regex metacharacters.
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

public class NeoFECPeripheral extends MixedPeripheral
{
    /**
     * Exact device names shown while in a DFU mode; isDFUName and NeoPeripheralModeFinder both
     * depend on these three values.
     */
    private static final String DFUDSP_APPLICATION_NAME = "DfuDspA";
    private static final String DFUDSP_BOOTLOADER_NAME = "DfuDspB";
    private static final String DFU_NRF_NAME = "DfuNrf";

    public NeoFECPeripheral(@Nonnull final String name,
                            @Nonnull final String uuid,
                            @Nullable final DeviceDataRepository deviceDataRepository)
    {
        super(name, uuid, deviceDataRepository);
    }

    public NeoFECPeripheral(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper,
                            @Nullable final DeviceDataRepository deviceDataRepository)
    {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    public static boolean canCreateWithDevice(@Nullable final String name, final boolean inDFUMode)
    {
        // A null name is rejected. With inDFUMode true only a DFU name passes, so "Tacx Neo 2T"
        // gives true when inDFUMode is false and false when it is true.
        return name != null && ((!inDFUMode && isOperationalName(name)) || isDFUName(name));
    }

    @Nonnull
    public static ArrayList<UUID> serviceIds()
    {
        final ArrayList<UUID> uuids = new ArrayList<>();
        uuids.add(LeDefinedUUIDs.Service.DEVICE_INFORMATION);
        uuids.add(TacxUUIDs.FEC_BRAKE_SERVICE);
        return uuids;
    }

    @Nonnull
    public static List<ChannelSetting> channelSettings() { return Collections.emptyList(); }

    @Nonnull
    public static List<ChannelSetting> disallowedChannelSettings() { return Collections.emptyList(); }

    @Nonnull
    public static ArrayList<UUID> serviceIdsDFU()
    {
        final ArrayList<UUID> uuids = new ArrayList<>();
        uuids.add(TacxUUIDs.DFU_SERVICE);
        return uuids;
    }

    private static boolean isDFUName(final String name)
    {
        return name.matches(DFU_NRF_NAME)
                || name.matches(DFUDSP_BOOTLOADER_NAME)
                || name.matches(DFUDSP_APPLICATION_NAME);
    }

    private static boolean isOperationalName(final String name)
    {
        // String.matches must cover the whole name, so the trailing ".*" lets any suffix follow
        // the brand and product words; an empty name is also accepted as operational.
        return name.matches("(Tacx|Garmin) Neo.*")
                || name.matches("(Tacx|Garmin) Smart Bike.*")
                || name.equals("");
    }

    // MARK: Overriding Peripheral methods

    @Nonnull
    @Override
    public PeripheralModeFinder getPeripheralModeFinder()
    {
        return new NeoPeripheralModeFinder();
    }

    @Override
    public byte getBootCommand(@Nonnull final PeripheralMode mode)
    {
        // Modes not listed here, such as APPLICATION, fall through to the final return of 0x00.
        switch (mode) {
            case DFU_COMMUNICATION:
                return (byte)0xA1;
            case DFU_DSP_APPLICATION:
                return (byte)0xA2;
            case DFU_DSP_BOOTLOADER:
                return (byte)0xA3;
        }
        return (byte)0x00;
    }

    @Override
    public boolean inDFUMode()
    {
        return isDFUName(getName());
    }

    @Override
    public int getDFUTimeout() {
        return 0;
    }

    @Override
    public int getRebootTimer()
    {
        return 43000;
    }

    private static class NeoPeripheralModeFinder implements PeripheralModeFinder
    {
        @Override
        public PeripheralMode findMode(final String name)
        {
            // Each check is an exact comparison, so any other name, including every operational
            // one, maps to APPLICATION.
            if (name.equals(DFU_NRF_NAME)) return PeripheralMode.DFU_COMMUNICATION;
            if (name.equals(DFUDSP_BOOTLOADER_NAME)) return PeripheralMode.DFU_DSP_BOOTLOADER;
            if (name.equals(DFUDSP_APPLICATION_NAME)) return PeripheralMode.DFU_DSP_APPLICATION;
            return PeripheralMode.APPLICATION;
        }
    }
}
