package tacx.unified.communication.peripherals;

import java.util.ArrayList;
import java.util.EnumSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.InvalidAccessor;
import tacx.unified.communication.peripherals.accessors.MixedAccessor;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.communication.peripherals.profiles.FitnessMachineService;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.communication.peripherals.profiles.TacxSpecificProfile;
import tacx.unified.data.device.repository.DeviceDataRepository;

/**
 * This class implements the FE-C profile.
 * Supports bluetooth FTMS in addition if available.
 */
public class MixedPeripheral extends PeripheralImpl implements DFUPeripheral
{
    public boolean DEBUG = false;

    /**
     * The FECProfile (ANT/BLE) provided by this class.
     */
    @Nullable
    private FECProfile fecProfile;

    /**
     * The Bluetooth FTMS service.
     */
    @Nullable
    private FitnessMachineService fitnessMachineService;

    /**
     * Initializes a peripheral by its id.
     *
     * @param peripheralId         The id of the existing peripheral.
     * @param deviceDataRepository A reference to the device data repository class.
     */
    public MixedPeripheral(final int peripheralId, @Nullable final DeviceDataRepository deviceDataRepository)
    {
        super(peripheralId, deviceDataRepository);
    }

    /**
     * Designated initializer.
     *
     * @param name       The real world name.
     * @param address    The real world address.
     * @param repository The repository.
     */
    public MixedPeripheral(@Nonnull final String name, @Nonnull final String address,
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
    public MixedPeripheral(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper,
                           @Nullable final DeviceDataRepository repository)
    {
        super(remoteDeviceWrapper, repository);
    }

    /**
     * @return Device specific protocol of the FE-C profile, or null.
     */
    @Nullable
    public TacxSpecificProfile getDeviceSpecificProfile()
    {
        // fecProfile is null until addAntProfiles runs. This method and the other unchecked uses
        // of it (capabilities, version types, device type, setPeripheralType) require that call
        // first.
        return fecProfile.getDeviceSpecificProtocol();
    }

    @Override
    @Nonnull
    public EnumSet<Capability> getCurrentCapabilities()
    {
        return convertCapabilities(fecProfile.getCapabilities());
    }

    @Override
    @Nonnull
    public ArrayList<Version.Type> supportVersionTypes()
    {
        return fecProfile.supportVersionTypes();
    }

    @Override
    @Nonnull
    public ArrayList<Version.Type> getVisibleVersionTypes()
    {
        return fecProfile.getVisibleVersionTypes();
    }

    @Override
    void addAntProfiles()
    {
        super.addAntProfiles();
        // Created once and re-added on every call, so the profile keeps its state across repeated
        // set-up.
        if(fecProfile == null)
        {
            fecProfile = new FECProfile(this);
        }
        addAntProfile(fecProfile);
    }

    @Override
    void addBluetoothServices()
    {
        super.addBluetoothServices();
        if(fitnessMachineService == null)
        {
            fitnessMachineService = new FitnessMachineService(this);
        }
        addBluetoothService(fitnessMachineService);
    }

    @Override
    public void setRemoteDeviceWrapper(@Nullable final RemoteDeviceWrapper remoteDeviceWrapper)
    {
        // The parent stores the wrapper, null included, before the Bluetooth-only wiring below.
        super.setRemoteDeviceWrapper(remoteDeviceWrapper);
        if(remoteDeviceWrapper == null)
        {
            return;
        }

        if(remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)
        {
            final BluetoothRemoteDeviceWrapper bluetoothWrapper = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;
            // One channel number ties together the output characteristic, the input characteristic
            // and the wrap data; all three must use the same value.
            final byte antChannel = 17;
            // FE-C messages go out on FEC_RX and come in on FEC_TX, both within the FE-C brake
            // service.
            bluetoothWrapper.antOverBleOutput(new Characteristic(TacxUUIDs.FEC_RX, TacxUUIDs.FEC_BRAKE_SERVICE), antChannel);
            bluetoothWrapper.addAntOverBleInput(antChannel, new Characteristic(TacxUUIDs.FEC_TX, TacxUUIDs.FEC_BRAKE_SERVICE));
            bluetoothWrapper.getWrapData().add((int) antChannel);
            bluetoothWrapper.setForceUnpair(true);
        }
    }

    @Override
    public void onReady()
    {
        super.onReady();
        // The preferred profile is recomputed on every ready, before the profiles' own onReady. In
        // DFU modes the profiles are not readied.
        preferredProfile = getPreferredProfile();
        if(getPeripheralMode() == PeripheralMode.APPLICATION)
        {
            if(fecProfile != null)
            {
                fecProfile.onReady();
            }
            if(fitnessMachineService != null)
            {
                fitnessMachineService.onReady();
            }
        }
    }

    @Override
    public int getDeviceType()
    {
        return fecProfile.getDeviceType();
    }

    @Nullable
    PeripheralProfile getNativeProfile()
    {
        return fecProfile;
    }

    @Nullable
    protected Accessor createNativeAccessor()
    {
        return createNativeAccessorForPreferredProfile(getNativeProfile());
    }

    @Nullable
    protected Accessor createNativeAccessorForPreferredProfile(@Nullable final PeripheralProfile profile)
    {
        if(profile != null)
        {
            return profile.createAccessor();
        }
        return null;
    }

    @Nullable
    @Override
    protected Accessor createAccessor()
    {
        // No preferred profile gives an InvalidAccessor, never null. Otherwise the native accessor
        // may still be null when there is no FE-C profile.
        if(preferredProfile != null)
        {
            // The mixed accessor needs both profiles present and supported and the FTMS feature
            // enabled. The flag is read again here, so it may differ from its value when
            // preferredProfile was chosen.
            if(fitnessMachineService != null && fecProfile != null && InstanceManager.sharedInstance().getFeatureManager().isFTMSEnabled() &&
                    fitnessMachineService.isSupported() && fecProfile.isSupported())
            {
                return new MixedAccessor(this, fitnessMachineService, fecProfile.createAccessor(), createNativeAccessor());
            }
            else
            {
                return createNativeAccessor();
            }
        }
        else
        {
            return new InvalidAccessor(this);
        }
    }

    FECProfile getFecProfile()
    {
        return fecProfile;
    }

    @Override
    public void setPeripheralType(@Nonnull final PeripheralType peripheralType, final boolean useRide)
    {
        super.setPeripheralType(peripheralType, useRide);
        // Also builds the FE-C device-specific protocol, so fecProfile must already exist.
        fecProfile.createDeviceSpecificProtocol(useRide);
    }

    @Override
    public void updateVersion(final boolean install)
    {
        super.updateVersion(install);
        if(fecProfile != null)
        {
            fecProfile.updateVersion(install);
        }
    }

    @Nullable
    private PeripheralProfile getPreferredProfile()
    {
        // Order of preference: FTMS when supported and enabled, then the native profile, then
        // fecProfile. Here the native profile is fecProfile, so the third check only matters when
        // getNativeProfile returns something else.
        if(fitnessMachineService != null && fitnessMachineService.isSupported() && InstanceManager.sharedInstance().getFeatureManager().isFTMSEnabled())
        {
            //Bike supports BT FTMS & FE-C. We prefer BT FTMS.
            return fitnessMachineService;
        }
        // Either only fec or no ftms service or ftms and dev settings deactivate ftms
        if(getNativeProfile() != null && getNativeProfile().isSupported())
        {
            return getNativeProfile();
        }
        if(fecProfile != null && fecProfile.isSupported())
        {
            return fecProfile;
        }
        return null;
    }

    @Nonnull
    @Override
    public String defaultProductName()
    {
        return "FEC device";
    }

    /**
     * @return The packet interval (the acknowledgement frequency) used.
     */
    @Override
    public int getDFUPacketInterval()
    {
        // Acknowledged every 6 packets; with 20-byte packets that is one acknowledgement per 120
        // bytes.
        return 6;
    }

    /**
     * The packet size to use in DFU.
     *
     * @return The size in bytes for the firmware update.
     */
    @Override
    public int getDFUPacketSize()
    {
        return 20;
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
        // MagnumPeripheral overrides this with 43000.
        return 0;
    }

    /**
     * @return Status for Firmware.
     */
    @Override
    public boolean inDFUMode()
    {
        // Always false for this class.
        return false;
    }
}
