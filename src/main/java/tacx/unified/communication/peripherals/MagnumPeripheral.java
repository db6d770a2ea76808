package tacx.unified.communication.peripherals;

import houtbecke.rs.le.LeDefinedUUIDs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.profiles.MagnumLogService;
import tacx.unified.data.device.repository.DeviceDataRepository;

/**
 * Magnum trainer: the FE-C/FTMS peripheral of MixedPeripheral plus a log service. It is recognised
 * by its operating name or by one of three DFU names.
 */
public class MagnumPeripheral extends MixedPeripheral
{
    /**
     * Magnum identification names.
     */
    private static final String DFU_NRF_NAME = "DfuNrf";
    private static final String DFU_MAGNUM_NAME = "DfuMag";
    private static final String DFU_EXT_NAME = "DfuExt";

    /**
     * Log and error code handling associated with the peripheral.
     */
    @Nullable
    private MagnumLogService magnumLogService;

    /**
     * Designated initializer.
     *
     * @param name       The real world name.
     * @param address    The real world address.
     * @param repository The repository.
     */
    public MagnumPeripheral(@Nonnull final String name, @Nonnull final String address,
                            @Nullable final DeviceDataRepository repository)
    {
        super(name, address, repository);
    }

    /**
     * Designated initializer.
     *
     * @param remoteDeviceWrapper The peripheral in ant form.
     * @param repository          For logging errors/ errorCodes.
     */
    public MagnumPeripheral(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper,
                            @Nullable final DeviceDataRepository repository)
    {
        super(remoteDeviceWrapper, repository);
    }

    private static boolean isOperatingName(final String name)
    {
        // Whole-name, case-sensitive match: "Tacx Magnum 2" and "Garmin Magnum" pass, while "My
        // Tacx Magnum" does not.
        return name.matches("(Tacx|Garmin) Magnum.*");
    }

    private static boolean isDFUName(final String name)
    {
        // The DFU names hold no regex metacharacters, so matches() acts as an exact equals here,
        // in line with MagnumPeripheralModeFinder.
        return name.matches(DFU_NRF_NAME) || name.matches(DFU_MAGNUM_NAME) || name.matches(DFU_EXT_NAME);
    }

    /**
     * Returns whether a peripheral can be created for the provided peripheral name.
     *
     * @param name     The provided advertised peripheral name.
     * @param asMaster When true, only DFU names are accepted.
     *
     * @return Can create or not.
     */
    public static boolean canCreateWithDevice(@Nullable final String name, final boolean asMaster)
    {
        // && binds tighter than ||, so DFU names are accepted in both roles and operating names
        // only when asMaster is false. Null is rejected before any match.
        return (name != null) && (!asMaster && isOperatingName(name) || isDFUName(name));
    }

    /**
     * Creates a peripheral from the given wrapper.
     *
     * @param remoteDeviceWrapper Given device wrapper.
     * @param asMaster            When true, only DFU names are accepted.
     * @param repository          The repository.
     * @return Valid Magnum Peripheral.
     */
    @Nullable
    public static MagnumPeripheral createWithDevice(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper,
                                                    final boolean asMaster,
                                                    @Nonnull final DeviceDataRepository repository)
    {
        // Returns null, not a peripheral, when the advertised name is not accepted.
        if(canCreateWithDevice(remoteDeviceWrapper.getName(), asMaster))
        {
            return new MagnumPeripheral(remoteDeviceWrapper, repository);
        }
        return null;
    }


    /**
     * A new list is built on each call, so callers may change it. Operating mode looks for device
     * information and the FE-C brake service.
     */
    public static ArrayList<UUID> serviceIds()
    {
        final ArrayList<UUID> uuids = new ArrayList<>();
        uuids.add(LeDefinedUUIDs.Service.DEVICE_INFORMATION);
        uuids.add(TacxUUIDs.FEC_BRAKE_SERVICE);
        return uuids;
    }

    /**
     * In DFU mode only the DFU service is looked for.
     */
    public static ArrayList<UUID> serviceIdsDFU()
    {
        final ArrayList<UUID> uuids = new ArrayList<>();
        uuids.add(TacxUUIDs.DFU_SERVICE);
        return uuids;
    }

    @Nullable
    public static List<ChannelSetting> channelSettings()
    {
        // No ANT channel settings are given; callers must accept null.
        return null;
    }

    @Override
    void addBluetoothServices()
    {
        super.addBluetoothServices();
        // Created once and re-added on every call, so the same log service instance is kept across
        // repeated set-up. Parent services are added first.
        if(magnumLogService == null)
        {
            magnumLogService = new MagnumLogService(this);
        }
        addBluetoothService(magnumLogService);
    }

    @Override
    @Nonnull
    public EnumSet<Capability> getCurrentCapabilities()
    {
        final EnumSet<Capability> capabilities = super.getCurrentCapabilities();
        Collections.addAll(capabilities, Capability.GET_SPEED, Capability.GET_WATT, Capability.GET_TEMPERATURE,
                Capability.UPDATABLE);
        // Removed after the additions, so GET_RPM is never reported even when the FE-C profile
        // reports it.
        capabilities.remove(Capability.GET_RPM);
        return capabilities;
    }

    @Override
    public PeripheralModeFinder getPeripheralModeFinder()
    {
        return new MagnumPeripheralModeFinder();
    }

    @Override
    public byte getBootCommand(@Nonnull final PeripheralMode mode)
    {
        // Boot command byte per target mode; 0 for modes without one.
        switch(mode)
        {
            case DFU_COMMUNICATION:
                return (byte) 0xAA;
            case DFU_EXT:
                return (byte) 0xAB;
            case UPDATE:
                return (byte) 0xAC;
            default:
                return 0;
        }
    }

    @Override
    public byte getSuccessCode(@Nonnull final PeripheralMode mode)
    {
        // UPDATE has a boot command but no success code, so it gets 0 like the other modes.
        switch(mode)
        {
            case DFU_COMMUNICATION:
                return (byte) 2;
            case DFU_EXT:
                return (byte) 1;
            default:
                return 0;
        }
    }

    @Override
    public PeripheralMode getRequiredMode(@Nonnull final Version.Type imageType)
    {
        // Nordic application and bootloader images need DFU_COMMUNICATION. Main, motor, sensor and
        // pack images need DFU_EXT. Any other type stays in APPLICATION.
        if(imageType.equals(Version.Type.DFU_NORDIC_APPLICATION))
        {
            return PeripheralMode.DFU_COMMUNICATION;
        }
        else if(imageType.equals(Version.Type.DFU_NORDIC_BOOTLOADER))
        {
            return PeripheralMode.DFU_COMMUNICATION;
        }
        else if(imageType.equals(Version.Type.MAIN_APPLICATION))
        {
            return PeripheralMode.DFU_EXT;
        }
        else if(imageType.equals(Version.Type.MOTOR_APPLICATION))
        {
            return PeripheralMode.DFU_EXT;
        }
        else if(imageType.equals(Version.Type.SENSOR_APPLICATION))
        {
            return PeripheralMode.DFU_EXT;
        }
        else if(imageType.equals(Version.Type.PACK_FILE))
        {
            return PeripheralMode.DFU_EXT;
        }
        return PeripheralMode.APPLICATION;
    }

    public boolean isBusyReadingErrors()
    {
        // Only valid after addBluetoothServices has created the log service; the field is null
        // before that.
        return magnumLogService.isBusyReadingErrors();
    }

    /**
     * Returns the timeout during DFU packets.
     *
     * @return The timeout for the firmware update.
     */
    @Override
    public int getDFUTimeout()
    {
        return 0;
    }

    /**
     * Returns the amount of time to wait before rebooting the device.
     *
     * @return The time before the device reboots.
     */
    @Override
    public int getRebootTimer()
    {
        // Overrides the 0 returned by MixedPeripheral.
        return 43000;
    }

    /**
     * Maps the advertised name to a mode: DfuNrf and DfuMag go to DFU_COMMUNICATION, DfuExt goes
     * to DFU_EXT, and everything else, operating names included, goes to APPLICATION. deviceName
     * must not be null.
     */
    private static class MagnumPeripheralModeFinder implements PeripheralModeFinder
    {
        @Override
        public PeripheralMode findMode(String deviceName)
        {
            if(deviceName.equals(DFU_NRF_NAME) || deviceName.equals(DFU_MAGNUM_NAME))
            {
                return PeripheralMode.DFU_COMMUNICATION;
            }
            else if(deviceName.equals(DFU_EXT_NAME))
            {
                return PeripheralMode.DFU_EXT;
            }
            else
            {
                return PeripheralMode.APPLICATION;
            }
        }
    }
}
