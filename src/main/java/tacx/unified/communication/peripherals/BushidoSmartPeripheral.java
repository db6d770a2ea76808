/*
 * Extends the parent trainer with firmware-update support. It advertises the brake and cycling
 * power services for normal discovery and a separate DFU service for discovery in update mode, and
 * it recognises update mode by an exact advertised name. On top of the parent's Bluetooth setup it
 * requires the boot characteristic. It also supplies the DFU transfer settings: packet size,
 * packet interval, timeout and reboot timer.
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
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class BushidoSmartPeripheral extends BushidoPeripheral implements DFUPeripheral {

    /**
     * Passed to String.matches, so the whole name must equal it; it contains no regex
     * metacharacters.
     */
    private static final String DFUName = "BTL Bush";

    public BushidoSmartPeripheral(@Nonnull String name, @Nonnull String address, @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, address, deviceDataRepository);
    }

    public BushidoSmartPeripheral(int antDeviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
        super(antDeviceNumber, deviceDataRepository);
    }

    public BushidoSmartPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    @Nonnull
    public static ArrayList<UUID> serviceIds() {
        ArrayList<UUID> serviceIds = new ArrayList<>();
        serviceIds.add(TacxUUIDs.BUSHIDO_BRAKE_SERVICE);
        serviceIds.add(LeDefinedUUIDs.Service.CYCLING_POWER);
        return serviceIds;
    }

    @SuppressWarnings("unused")
    @Nonnull
    public static List<ChannelSetting> channelSettings() {
        // Same single channel setting as the parent's static method.
        return Collections.singletonList(new ChannelSetting(4096, 60, 0, 0x51));
    }

    @Nonnull
    @SuppressWarnings("unused")
    public static List<ChannelSetting> disallowedChannelSettings() {
        return Collections.emptyList();
    }

    @Nonnull
    public static ArrayList<UUID> serviceIdsDFU() {
        ArrayList<UUID> serviceIds = new ArrayList<>();
        serviceIds.add(TacxUUIDs.DFU_SERVICE);
        return serviceIds;
    }

    public static boolean canCreateWithDevice(@Nullable String name, boolean dfu) {
        // A name is required; with dfu true it must also match DFUName. For example, ("BTL Bush",
        // true) gives true, ("Other", true) gives false and ("Other", false) gives true.
        return (name != null) && (!dfu || isDFUName(name));
    }

    private static boolean isDFUName(String name) {
        return name.matches(DFUName);
    }

    @Override
    PeripheralType defaultPeripheralType() {
        return PeripheralType.BUSHIDO;
    }

    @Override
    public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {

        // The parent's setup runs first. Bluetooth wrappers then also require the boot
        // characteristic on the boot service; ANT and null wrappers get only the parent's
        // handling.
        super.setRemoteDeviceWrapper(remoteDeviceWrapper);

        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            BluetoothRemoteDeviceWrapper wrapper = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;

            wrapper.addRequiredCharacteristic(
                    new Characteristic(TacxUUIDs.BOOT_CHARACTERISTIC, TacxUUIDs.BOOT_SERVICE)
            );
        }
    }

    @Override
    public boolean inDFUMode() {
        // Derived from the current name, so it changes whenever setName renames the peripheral.
        return isDFUName(getName());
    }

    @Nonnull
    @Override
    public String getDFUName() {
        return DFUName;
    }

    @Override
    public int getDFUPacketSize() {
        // Packet size 20 and packet interval 2; timeout and reboot timer are 0.
        return 20;
    }

    @Override
    public int getDFUPacketInterval() {
        return 2;
    }

    @Override
    public int getDFUTimeout() {
        return 0;
    }

    @Override
    public int getRebootTimer() {
        return 0;
    }
}
