/*
 * Models a cycling speed-and-cadence sensor reached over Bluetooth or ANT+. The static methods
 * give the discovery rules: a name check, the Bluetooth services to accept and reject, and the
 * ANT+ channel settings to accept and reject. The instance methods give fixed defaults: product
 * name, capabilities, a VirtualAccessor, no firmware version types and an unselected training
 * type. When a device wrapper is attached, setRemoteDeviceWrapper prepares it for its transport.
 * For Bluetooth it registers the CSC measurement characteristic. For ANT it gives the wrapper a
 * base name and copies the resulting name onto this peripheral.
 */
package tacx.unified.communication.peripherals;

import houtbecke.rs.le.LeDefinedUUIDs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.AntRemoteDeviceWrapper;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.datamessages.AntPlusConstants;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.VirtualAccessor;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class SpeedCadencePeripheral extends GenericBrakePeripheral {
    public SpeedCadencePeripheral(@Nonnull String name, @Nonnull String address,
                                  @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, address, deviceDataRepository);
    }

    public SpeedCadencePeripheral(int deviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
        super(deviceNumber, deviceDataRepository);
    }

    public SpeedCadencePeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
                                  @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    @Nullable
    public static SpeedCadencePeripheral createWithDevice(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
                                                          boolean inBL,
                                                          @Nullable DeviceDataRepository deviceDataRepository) {
        // Returns null when the wrapper is missing or reports no name. The bootloader flag plays
        // no part, because canCreateWithDevice ignores it.
        if ((remoteDeviceWrapper != null) && canCreateWithDevice(remoteDeviceWrapper.getName(), inBL))
            return new SpeedCadencePeripheral(remoteDeviceWrapper, deviceDataRepository);

        return null;
    }

    /**
     * Any non-null name is accepted, in or out of bootloader mode.
     */
    public static boolean canCreateWithDevice(@Nullable String name, boolean inBL) {
        return name != null;
    }

    @Nonnull
    public static ArrayList<UUID> serviceIds() {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls.
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE);
        return ids;
    }

    @Nonnull
    public static ArrayList<UUID> disallowedServiceIds() {
        // A device that advertises any of these services is not treated as a plain
        // speed-and-cadence sensor, even if it also offers the speed-and-cadence service.
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(TacxUUIDs.FEC_BRAKE_SERVICE);
        ids.add(LeDefinedUUIDs.Service.HEART_RATE);
        ids.add(LeDefinedUUIDs.Service.CYCLING_POWER);
        return ids;
    }

    @Nonnull
    public static List<ChannelSetting> channelSettings() {
        // Three ANT+ channel settings are accepted: combined speed-and-cadence, cadence-only and
        // speed-only. They differ only in message period and device type. Arrays.asList returns a
        // fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(
                new ChannelSetting(AntPlusConstants.Period.BIKE_SPEED_CADENCE, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.BIKE_SPEED_CADENCE, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY),
                new ChannelSetting(AntPlusConstants.Period.BIKE_CADENCE, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.BIKE_CADENCE, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY),
                new ChannelSetting(AntPlusConstants.Period.BIKE_SPEED, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.BIKE_SPEED, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY));
    }

    @Nonnull
    public static List<ChannelSetting> disallowedChannelSettings() {
        // Power-meter and FE-C channels are excluded here, matching the Bluetooth exclusions
        // above.
        return Arrays.asList(
                new ChannelSetting(AntPlusConstants.Period.BIKE_POWER, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.BIKE_POWER, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY),
                new ChannelSetting(AntPlusConstants.Period.FEC, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.FEC, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY));
    }

    @Override
    PeripheralType defaultPeripheralType() {
        return PeripheralType.GENERIC_SPEED_AND_CADENCE;
    }

    @Nullable
    @Override
    public String defaultBrandName() {
        return null;
    }

    @Override
    @Nonnull
    public String defaultProductName() {
        return "Speed & Cadence";
    }

    @Override
    public boolean hasProductIdentifier() {
        return false;
    }

    @Override
    public double getWheelCircumference() {
        // The configured tyre circumference is scaled by 1000. For example, a setting of 2.096
        // gives 2096.0.
        return InstanceManager.deviceSettingManager().getTyreCircumference() * 1000.0D;
    }

    @Nonnull
    @Override
    public EnumSet<Capability> getCurrentCapabilities() {
        // A fresh set is returned, holding only GET_RPM, whatever the sensor actually reports.
        return EnumSet.of(Capability.GET_RPM);
    }

    @Nullable
    @Override
    protected Accessor createAccessor() {
        return new VirtualAccessor(this);
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        // The list is empty, so no firmware version types are tracked for this peripheral.
        return new ArrayList<>();
    }

    @Override
    public void onReady() {
        super.onReady();
        // The serial is refreshed only after the base class has finished its own ready handling.
        updateSerial();
    }

    @Nonnull
    @Override
    public TrainingType getDefaultTrainingType() {
        return TrainingType.UNSELECTED;
    }

    @Override
    public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {
        super.setRemoteDeviceWrapper(remoteDeviceWrapper);

        // Bluetooth wrappers must expose the CSC measurement characteristic of the
        // speed-and-cadence service.
        if ((remoteDeviceWrapper != null) && (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)) {
            ((BluetoothRemoteDeviceWrapper) remoteDeviceWrapper).addRequiredCharacteristic(
                    new Characteristic(LeDefinedUUIDs.Characteristic.CSC_MEASUREMENT,
                            LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE));
        } else if (remoteDeviceWrapper instanceof AntRemoteDeviceWrapper) {
            ((AntRemoteDeviceWrapper) remoteDeviceWrapper).setBaseName(defaultName());
            // This runs after setBaseName, so the name copied onto the peripheral is the one the
            // wrapper reports after its base name was changed.
            setName(this.remoteDeviceWrapper.getName());
        }
    }
}
