/*
 * Represents a brake trainer reached over the Bluetooth LE cycling power and speed-and-cadence
 * services, or the same unit in firmware update mode while its advertised name equals DFU_NAME.
 * Static methods let callers decide whether a name belongs to this class and which services to
 * look for in each mode. setRemoteDeviceWrapper then registers the characteristics to require and
 * subscribe to, separately for normal and DFU mode. The remaining overrides supply fixed values to
 * the base class and the update flow: capabilities, the accessor, calibration scaling, wheel size
 * and DFU packet settings.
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

import tacx.unified.base.TrainingType;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.SatoriAccessor;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class SatoriPeripheral extends GenericBrakePeripheral implements DFUPeripheral {

    private static final String DFU_NAME = "Tacx Dfu";

    public SatoriPeripheral(@Nonnull String uuid, @Nonnull String name, @Nullable DeviceDataRepository deviceDataRepository) {
        super(uuid, name, deviceDataRepository);
    }

    public SatoriPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    /**
     * containsHeartRate is not used. A null name returns false; otherwise the whole name must
     * match the regex, which puts the brand alternatives at the start and allows any suffix, or it
     * must match DFU_NAME.
     */
    public static boolean canCreateWithDevice(@Nullable String name, boolean containsHeartRate) {
        return name != null && (name.matches("(Tacx|Garmin) Satori.*") || isDFUName(name));
    }

    public static ArrayList<UUID> serviceIds() {
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(LeDefinedUUIDs.Service.CYCLING_POWER);
        ids.add(LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE);
        return ids;
    }

    public static ArrayList<UUID> serviceIdsDFU() {
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(TacxUUIDs.DFU_SERVICE);
        return ids;
    }

    /**
     * No ANT channel settings are defined here: this returns null rather than an empty list, while
     * disallowedChannelSettings returns an empty fixed-size list.
     */
    @Nullable
    public static List<ChannelSetting> channelSettings() {
        return null;
    }

    public static List<ChannelSetting> disallowedChannelSettings() {
        return Arrays.asList();
    }

    /**
     * String.matches tests the whole name against DFU_NAME as a regex, and DFU_NAME holds no
     * metacharacters, so this works as an exact match.
     */
    private static boolean isDFUName(String name) {
        return name.matches(DFU_NAME);
    }


    @Override
    @Nonnull
    public TrainingType getDefaultTrainingType() {
        return TrainingType.VIRTUAL_SLOPE;
    }

    @Override
    PeripheralType defaultPeripheralType() {
        return PeripheralType.SATORI;
    }

    @Override
    public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {
        // The base class runs first, also for null. The extra setup below applies only to
        // Bluetooth wrappers, so other wrappers keep just the base configuration.
        super.setRemoteDeviceWrapper(remoteDeviceWrapper);

        if (remoteDeviceWrapper == null) {
            return;
        }

        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            BluetoothRemoteDeviceWrapper deviceWrapper = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;
            // In normal mode three cycling power characteristics must be present, and in update
            // mode the DFU control characteristic must be. The feature characteristic is required
            // but is not among the subscriptions below.
            deviceWrapper.addRequiredCharacteristic(new Characteristic(LeDefinedUUIDs.Characteristic.CYCLING_POWER_CONTROL_POINT, LeDefinedUUIDs.Service.CYCLING_POWER));
            deviceWrapper.addRequiredCharacteristic(new Characteristic(LeDefinedUUIDs.Characteristic.CYCLING_POWER_MEASUREMENT, LeDefinedUUIDs.Service.CYCLING_POWER));
            deviceWrapper.addRequiredCharacteristic(new Characteristic(LeDefinedUUIDs.Characteristic.CYCLING_POWER_FEATURE, LeDefinedUUIDs.Service.CYCLING_POWER));
            deviceWrapper.addRequiredCharacteristicDfuMode(new Characteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE));

            deviceWrapper.addSubscribeToCharacteristic(new Characteristic(LeDefinedUUIDs.Characteristic.CYCLING_POWER_CONTROL_POINT, LeDefinedUUIDs.Service.CYCLING_POWER));
            deviceWrapper.addSubscribeToCharacteristic(new Characteristic(LeDefinedUUIDs.Characteristic.CYCLING_POWER_MEASUREMENT, LeDefinedUUIDs.Service.CYCLING_POWER));
            deviceWrapper.addSubscribeToCharacteristic(new Characteristic(LeDefinedUUIDs.Characteristic.CSC_MEASUREMENT, LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE));

            deviceWrapper.setForceUnpair(true);
            deviceWrapper.addSubscribeToCharacteristicDfuMode(new Characteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE));
        }
    }

    @Nonnull
    @Override
    public EnumSet<Capability> getCurrentCapabilities() {
        // Builds a new set on each call. GET_WATT makes PeripheralUtils.isTrainer true, and
        // UPDATABLE makes isUpdatable true.
        return EnumSet.of(
                Capability.GET_TICKS,
                Capability.GET_RPM,
                Capability.GET_WATT,
                Capability.CALIBRATE,
                Capability.GET_VIRTUAL_SLOPE,
                Capability.UPDATABLE,
                Capability.CYCLING);
    }

    @Nullable
    @Override
    protected Accessor createAccessor() {
        return new SatoriAccessor(this);
    }

    @Override
    public boolean allVersionsDiscovered() {
        // Version discovery is complete once the DFU_NORDIC_APPLICATION version is known, and
        // returns false until then.
        return getVersion(Version.Type.DFU_NORDIC_APPLICATION) != null;
    }

    @Override
    public void onReady() {
        // The serial update runs only after the base ready handling has finished.
        super.onReady();

        updateSerial();
    }

    @Override
    public boolean inDFUMode() {
        // Depends on the current name, so the same object reports DFU mode only while it is named
        // DFU_NAME.
        return isDFUName(this.getName());
    }

    @Override
    public int getDFUPacketSize() {
        // Fixed values read by the update flow: packet size 20, packet interval 2, timeout 60 and
        // a reboot timer of 0.
        return 20;
    }

    @Override
    public int getDFUPacketInterval() {
        return 2;
    }

    @Override
    public int getDFUTimeout() {
        return 60;
    }

    @Override
    public int getRebootTimer() {
        return 0;
    }

    @Override
    public String getDFUName() {
        return DFU_NAME;
    }

    @Override
    public byte getBootCommand(@Nonnull PeripheralMode peripheralMode) {
        // The same byte is returned whatever mode is passed.
        return (byte) 0x24;
    }

    @Override
    public double normalizeCalibrationValue(int value) {
        // Scales by ten and truncates before the base normalization, so 12 becomes 120. For very
        // large inputs the cast to int saturates at Integer.MAX_VALUE.
        return super.normalizeCalibrationValue((int) (value * 10.0));
    }

    @Override
    public double getWheelCircumference() { // in mm
        return 2100.0;
    }

    @Override
    public String defaultProductName() {
        return "Satori";
    }
}
