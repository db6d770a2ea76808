/*
 * Models a trainer that can be reached over ANT or Bluetooth, built on the mixed peripheral base.
 * Its native profile is created lazily when ANT profiles are registered, and that profile then
 * supplies capabilities, firmware version types and accessors. Attaching an ANT wrapper renames
 * the peripheral from the wrapper. Attaching a Bluetooth wrapper registers the ANT channel 0
 * characteristics of the brake service and the DFU control characteristic. connect() uses the
 * advertised Bluetooth name to decide whether to connect at once, after a delay, or not at all.
 * Subclasses supply the default-name regex.
 */
package tacx.unified.communication.peripherals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.AntRemoteDeviceWrapper;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.communication.peripherals.profiles.VortexProfile;
import tacx.unified.data.device.repository.DeviceDataRepository;

/**
 * Concrete subclasses must provide getDefaultNameRegex(); the DFU name pattern used by isDfuName
 * comes from getDFUName().
 */
public abstract class BaseVortexPeripheral extends MixedPeripheral implements DFUPeripheral {

    /**
     * Stays null until addAntProfiles() runs and is reused after that, so
     * getCurrentCapabilities(), getVscSerial(), calibrationValueReceived() and the version-type
     * methods all expect addAntProfiles() to have run first.
     */
    private VortexProfile vortexProfile;

    public BaseVortexPeripheral(@Nonnull String name, @Nonnull String address, @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, address, deviceDataRepository);
    }

    public BaseVortexPeripheral(int antDeviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
        super(antDeviceNumber, deviceDataRepository);
    }

    public BaseVortexPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    @Nonnull
    public EnumSet<Capability> getCurrentCapabilities() {
        // Adds the device-specific profile's capabilities when that profile exists, then the
        // native profile's array. The result is an EnumSet, so a capability reported by both
        // profiles appears only once.
        ArrayList<Capability> capabilities = new ArrayList<>();

        if (getDeviceSpecificProfile() != null)
            capabilities.addAll( getDeviceSpecificProfile().getCapabilities() );

        capabilities.addAll( Arrays.asList(this.vortexProfile.getCapabilities()) );

        return convertCapabilities(capabilities);
    }


    @Override
    void addAntProfiles() {
        // Superclass profiles are registered before the native one. The null check keeps a single
        // profile instance across repeated calls, and createNativeAccessorForPreferredProfile
        // relies on that because it compares profiles by identity.
        super.addAntProfiles();

        if (vortexProfile == null) {
            vortexProfile = new VortexProfile(this);
        }

        addAntProfile(vortexProfile);
    }


    @Override
    public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {

        // The superclass stores the wrapper first; a null wrapper stops right after that.
        super.setRemoteDeviceWrapper(remoteDeviceWrapper);

        if (remoteDeviceWrapper == null)
            return;

        // has device specific ANT serial number
        if (remoteDeviceWrapper instanceof AntRemoteDeviceWrapper) {
            ((AntRemoteDeviceWrapper) remoteDeviceWrapper).setBaseName(defaultName());
            // The base name is set before the name is read back, so the peripheral takes whatever
            // name the wrapper reports once it has defaultName().
            setName(((AntRemoteDeviceWrapper) remoteDeviceWrapper).getName());
        }

        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            BluetoothRemoteDeviceWrapper wrapper = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;

            // ANT channel 0 output on getBrakeService() is subscribed, registered as the
            // ANT-over-BLE output for getDeviceType(), and marked required. The DFU control
            // characteristic is subscribed only for DFU mode.
            Characteristic antCharacteristicOut = new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService());
            wrapper.addSubscribeToCharacteristic(antCharacteristicOut);

            Characteristic controlCharacteristic = new Characteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE);
            wrapper.addSubscribeToCharacteristicDfuMode(controlCharacteristic);

            wrapper.antOverBleOutput(new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService()), getDeviceType());

            wrapper.addAntOverBleInput(getDeviceType(),
                    new Characteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, getBrakeService()));

            wrapper.addRequiredCharacteristic(new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService()));
            wrapper.setForceUnpair(true);
        }
    }

    @Override
    @Nullable
    PeripheralProfile getNativeProfile() {
        return vortexProfile;
    }

    @Nullable
    @Override
    protected Accessor createNativeAccessorForPreferredProfile(@Nullable PeripheralProfile profile) {
        if (profile == null)
            return null;

        // The match is by identity. Only the native profile, and only while a device-specific
        // profile exists, gets an accessor built from both the FEC profile and that
        // device-specific profile; every other profile builds its plain accessor.
        if (profile == this.vortexProfile && getDeviceSpecificProfile() != null)
            return profile.createAccessor(getFecProfile(), getDeviceSpecificProfile());
        else
            return profile.createAccessor();
    }

    boolean isDfuName(String name) {
        // String.matches needs the whole name to fit, and getDFUName() is read as a regex, not as
        // a literal.
        return name.matches(getDFUName());
    }

    boolean isDefaultName(String name) {
        return name.matches(getDefaultNameRegex());
    }

    boolean isDefaultNameWithSerial(String name) {
        // Accepts the default name, a space, at least one digit, then anything. With a regex
        // "Abc", both "Abc 12345" and "Abc 12 x" match, but "Abc" alone does not.
        return name.matches(getDefaultNameRegex() + " [0-9]+.*");
    }

    @Override
    public void connect() {

        // Without a wrapper there is nothing to connect to.
        if (remoteDeviceWrapper == null)
            return;

        // BLE scan happened
        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            // A default name with serial digits, or a DFU name, connects at once. A bare default
            // name connects only after setConnectionDelay(5000). Any other Bluetooth name does not
            // connect. ANT wrappers connect in every case.
            if (isDefaultNameWithSerial(remoteDeviceWrapper.getName()) || isDfuName(remoteDeviceWrapper.getName()))
                // default name and a ANT serial
                super.connect();
            else if (isDefaultName(remoteDeviceWrapper.getName())) {
                this.setConnectionDelay(5000);
                super.connect();
            }
        } else {
            // ANT scan
            super.connect();
        }
    }

    @Deprecated
    public int getVscSerial() {
        // Delegates to the native profile, so addAntProfiles() must have run before this is
        // called.
        return vortexProfile.getVscSerial();
    }

    @Deprecated
    public void calibrationValueReceived(int calibrationValue) {
        vortexProfile.calibrationValueReceived(calibrationValue);
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        // There is no null check here, so the native profile must already exist.
        return vortexProfile.supportVersionTypes();
    }


    @Nonnull
    @Override
    public ArrayList<Version.Type> getVisibleVersionTypes() {
        return vortexProfile.getVisibleVersionTypes();
    }

    /**
     * Read as a regex by isDefaultName and isDefaultNameWithSerial, so any metacharacters in it
     * are interpreted.
     */
    @Nonnull
    protected abstract String getDefaultNameRegex();

    /**
     * Reboot timer and DFU timeout are 0, and the DFU packet size is 20, unless a subclass
     * overrides them.
     */
    @Override
    public int getRebootTimer() {
        return 0;
    }

    @Override
    public int getDFUTimeout() {
        return 0;
    }

    @Override
    public int getDFUPacketSize() {
        return 20;
    }
}
