/*
 * Peripheral for the Flow trainer, built on BaseVortexPeripheral. It supplies the Flow brake
 * service, one ANT channel setting, fixed DFU values and the names used to recognise the device.
 * Whether it is in DFU mode depends only on its name being exactly "BTL Flow", the bootloader
 * name, which is also what canCreateWithDevice requires when asked about DFU mode.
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

public class FlowPeripheral extends BaseVortexPeripheral {

  private static final String DFU_NAME = "BTL Flow";

  /**
   * String.matches tests the whole name against DFU_NAME as a regex; it has no special characters,
   * so only the exact text matches.
   */
  private static boolean isDFUName(String name) {
    return name.matches(DFU_NAME);
  }

  public FlowPeripheral(@Nonnull String name, @Nonnull String address, @Nullable DeviceDataRepository deviceDataRepository) {
    super(name, address, deviceDataRepository);
  }

  public FlowPeripheral(int deviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
    super(deviceNumber, deviceDataRepository);

  }

  public FlowPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
    super(remoteDeviceWrapper, deviceDataRepository);
  }

  /**
   * A null name is always rejected. Outside DFU mode any name passes; in DFU mode only the
   * bootloader name passes, so ("Tacx Flow", true) gives false and ("BTL Flow", true) gives true.
   */
  public static boolean canCreateWithDevice(@Nullable String name, boolean dfuMode) {
    return
        name != null &&
            (
                !dfuMode ||
                    isDFUName(name)
            );
  }

  @Override
  PeripheralType defaultPeripheralType() {
    return PeripheralType.FLOW;
  }

  @Nonnull
  @Override
  public UUID getBrakeService() {
    return TacxUUIDs.FLOW_BRAKE_SERVICE;
  }

  @Nonnull
  public static ArrayList<UUID> serviceIds() {
    ArrayList<UUID> serviceIds = new ArrayList<>();
    // Only the Flow brake service is listed; the DFU service is listed separately by
    // serviceIdsDFU.
    serviceIds.add(TacxUUIDs.FLOW_BRAKE_SERVICE);
    return serviceIds;
  }

  @Nonnull
  public static ArrayList<UUID> serviceIdsDFU() {
    ArrayList<UUID> serviceIds = new ArrayList<>();
    serviceIds.add(TacxUUIDs.DFU_SERVICE);
    return serviceIds;
  }

  @Nonnull
  public static List<ChannelSetting> channelSettings() {

    // One channel setting; its last value 0x5f equals getDeviceType's result.
    return Collections.singletonList(
        new ChannelSetting( 0x2000, 0x42, 0, 0x5f)
    );
  }

  @Nonnull
  public static List<ChannelSetting> disallowedChannelSettings() {
    // An empty list means no channel setting is excluded.
    return Collections.emptyList();
  }

  // --- DFUPeripheral
  @Override
  public boolean inDFUMode() {
    // Computed from the current name each time rather than stored, so a later setName changes the
    // answer.
    return isDFUName(getName());
  }

  @Override
  public int getDFUPacketInterval() {
    return 2;
  }

  @Override
  public @Nonnull String defaultProductName() {
    return "Flow";
  }

  @Override
  public byte getBootCommand(@Nonnull PeripheralMode mode) {
    return 4;
  }

  @Override
  public int getDeviceType() {
    return 0x5f;
  }

  @Override
  public @Nonnull String getDFUName() {
    return DFU_NAME;
  }

  @Override
  protected @Nonnull String getDefaultNameRegex() {
    // The default name matches only "Tacx Flow" or "Garmin Flow".
    return "(Tacx|Garmin) Flow";
  }
}
