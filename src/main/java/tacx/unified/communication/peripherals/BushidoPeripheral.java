/*
 * Models a trainer reachable over ANT or Bluetooth whose native profile is created lazily when ANT
 * profiles are registered. That profile then feeds capabilities, accessors and firmware version
 * types. Attaching an ANT wrapper renames the peripheral from the wrapper. Attaching a Bluetooth
 * wrapper registers the brake service's ANT channel 0 characteristics and the DFU characteristics.
 * The value 0x51 is used for the ANT channel setting, the ANT-over-BLE registration, the device
 * type and the boot command.
 */
package tacx.unified.communication.peripherals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.AntRemoteDeviceWrapper;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.profiles.BushidoProfile;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class BushidoPeripheral extends MixedPeripheral {

    public BushidoPeripheral(@Nonnull String name, @Nonnull String address, @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, address, deviceDataRepository);
    }

    public BushidoPeripheral(int antDeviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
        super(antDeviceNumber, deviceDataRepository);
    }

    public BushidoPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    /**
     * Null until addAntProfiles() runs. The version-type methods fall back to the superclass while
     * it is null, but getCurrentCapabilities() reads it directly.
     */
    @Nullable
    private BushidoProfile bushidoProfile;

    public static List<ChannelSetting> channelSettings() {
        // Static hook with a single channel setting; its last argument matches getDeviceType().
        return Collections.singletonList(new ChannelSetting(4096, 60, 0, 0x51));
    }

    void addAntProfiles() {

        // Superclass profiles go first. The null check keeps one profile instance across calls,
        // which matters because accessor creation compares profiles by identity.
        super.addAntProfiles();

        if (bushidoProfile == null)
            bushidoProfile = new BushidoProfile(this);

        addAntProfile(bushidoProfile);
    }

    @Nonnull
    public EnumSet<Capability> getCurrentCapabilities() {
        // Device-specific capabilities, if that profile exists, are merged with the native
        // profile's. The EnumSet result removes duplicates.
        ArrayList<Capability> capabilities = new ArrayList<>();

        if (getDeviceSpecificProfile() != null)
            capabilities.addAll( getDeviceSpecificProfile().getCapabilities() );

        capabilities.addAll( Arrays.asList(bushidoProfile.getCapabilities()) );

        return convertCapabilities(capabilities);
    }

    @Override
    public UUID getBrakeService() {
        return TacxUUIDs.BUSHIDO_BRAKE_SERVICE;
    }

    @Override
    public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {
        // A null wrapper fails both instanceof tests, so after the superclass call nothing else
        // runs.
        super.setRemoteDeviceWrapper(remoteDeviceWrapper);

        if (remoteDeviceWrapper instanceof AntRemoteDeviceWrapper) {
            ((AntRemoteDeviceWrapper) remoteDeviceWrapper).setBaseName(defaultName());
            setName(((AntRemoteDeviceWrapper) remoteDeviceWrapper).getName());
        }
        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            BluetoothRemoteDeviceWrapper wrapper = (BluetoothRemoteDeviceWrapper)remoteDeviceWrapper;

            // In normal mode the ANT channel 0 output must exist and is subscribed. In DFU mode
            // both the control and packet characteristics are required, but only control is
            // subscribed.
            wrapper.addRequiredCharacteristic(
                    new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService())
            );
            wrapper.addRequiredCharacteristicDfuMode(
                    new Characteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE)
            );
            wrapper.addRequiredCharacteristicDfuMode(
                    new Characteristic(TacxUUIDs.PACKET_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE)
            );
            wrapper.addSubscribeToCharacteristic(
                    new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService())
            );
            wrapper.addSubscribeToCharacteristicDfuMode(
                    new Characteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE)
            );
            // Output and input are both keyed by 0x51, the same value getDeviceType() returns, so
            // a change to one must be matched in the others.
            wrapper.antOverBleOutput(
                    new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService()),
                    0x51
            );
            wrapper.addAntOverBleInput(
                    0x51,
                    new Characteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, getBrakeService())
            );

            wrapper.setForceUnpair(true);
        }
    }

    @Override
    @Nullable
    PeripheralProfile getNativeProfile() {
        return bushidoProfile;
    }

    @Nullable
    @Override
    protected Accessor createNativeAccessorForPreferredProfile(@Nullable PeripheralProfile preferredProfile) {
        if (preferredProfile == null)
            return null;

        // The accessor is built from both the FEC and device-specific profiles only when the
        // preferred profile is the native instance itself and a device-specific profile exists;
        // otherwise it is a plain accessor.
        if (preferredProfile == this.bushidoProfile && getDeviceSpecificProfile() != null)
            return preferredProfile.createAccessor(getFecProfile(), getDeviceSpecificProfile());
        else
            return preferredProfile.createAccessor();
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        // Falls back to the superclass lists until the native profile exists.
        if (this.bushidoProfile != null) {
            return this.bushidoProfile.supportVersionTypes();
        } else
            return super.supportVersionTypes();
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> getVisibleVersionTypes() {
        if (this.bushidoProfile != null) {
            return this.bushidoProfile.getVisibleVersionTypes();
        } else
            return super.getVisibleVersionTypes();
    }

    public static boolean canCreateWithDevice(@Nullable String name, boolean dfu) {
        // Any non-null name qualifies; dfu is ignored.
        return name != null;
    }

    @Override
    public String defaultProductName() {
        return "Bushido";
    }

    @Override
    public byte getBootCommand(@Nonnull PeripheralMode modeToBootTo) {
        // Returns the same byte whatever mode is requested.
        return 0x51;
    }

    @Override
    public int getDeviceType() {
        return 0x51;
    }
}
