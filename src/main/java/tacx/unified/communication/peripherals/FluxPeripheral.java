/*
 * Peripheral for Flux trainers in two variants, FLUX and FLUX_2, which differ in device type (86
 * or 87), boot command and product name. setName works out the variant from the name and the
 * connection type, and defaultPeripheralType returns it. getDeviceType, getBootCommand and
 * defaultProductName branch on whether getPeripheralType is FLUX_2. Three bootloader names mark
 * DFU mode, and the static check, inDFUMode and the inner mode finder all test against them. Over
 * Bluetooth, both device types are routed through the same brake-service channel characteristics,
 * and calibration events that show a value are replaced before being passed on.
 */
package tacx.unified.communication.peripherals;

import java.util.ArrayList;
import java.util.Arrays;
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
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.CalibrationEvent;

public class FluxPeripheral extends BaseVortexPeripheral {

  private static final String DFU_NAME_1 = "BTL Flux";
  private static final String DFU_NAME_2 = "BTL Bra3";
  private static final String DFU_NAME_3 = "BTL Bra2";

  /**
   * Set on every setName call; while null, FLUX is assumed.
   */
  private @Nullable PeripheralType defaultPeripheralType;

  /**
   * Each name is matched whole as a regex without special characters, so only the three exact
   * names count.
   */
  static boolean isDFUName(String name) {
    return name.matches(DFU_NAME_1) || name.matches(DFU_NAME_2) || name.matches(DFU_NAME_3);
  }

  public FluxPeripheral(@Nonnull String name, @Nonnull String address, @Nullable DeviceDataRepository deviceDataRepository) {
    super(name, address, deviceDataRepository);
  }

  public FluxPeripheral(int deviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
    super(deviceNumber, deviceDataRepository);

  }

  public FluxPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
    super(remoteDeviceWrapper, deviceDataRepository);
  }

  /**
   * A null name is rejected. In DFU mode only one of the three bootloader names passes; otherwise
   * any name passes.
   */
  public static boolean canCreateWithDevice(@Nullable String name, boolean dfuMode) {
    return
        name != null &&
            (
                !dfuMode ||
                    isDFUName(name)
            );
  }

  @Nonnull
  public static ArrayList<UUID> serviceIds() {
    ArrayList<UUID> serviceIds = new ArrayList<>();
    serviceIds.add(TacxUUIDs.FLUX_BRAKE_SERVICE);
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

    // One setting per variant; 86 and 87 are the two values getDeviceType can return.
    return Arrays.asList(
        new ChannelSetting(0x2000, 0x42, 0, 86),
        new ChannelSetting( 0x2000, 0x42, 0, 87)
    );
  }

  @Nonnull
  public static List<ChannelSetting> disallowedChannelSettings() {
    return Collections.emptyList();
  }

  @Nonnull
  @Override
  public UUID getBrakeService() {
    return TacxUUIDs.FLUX_BRAKE_SERVICE;
  }

  @Override
  public int getDeviceType() {
    // Any type other than FLUX_2 gives 86.
    return getPeripheralType().equals(PeripheralType.FLUX_2) ? 87 : 86;
  }

  @Override
  public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {
    super.setRemoteDeviceWrapper(remoteDeviceWrapper);
    if (remoteDeviceWrapper == null) return;
    // Both device types map to the same output and input characteristics of the brake service, so
    // ANT traffic for either variant uses that one pair.
    if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
      BluetoothRemoteDeviceWrapper bluetoothRemoteDeviceWrapper = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;
      bluetoothRemoteDeviceWrapper.antOverBleOutput(new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService()), 86);
      bluetoothRemoteDeviceWrapper.addAntOverBleInput(86, new Characteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, getBrakeService()));
      bluetoothRemoteDeviceWrapper.antOverBleOutput(new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService()), 87);
      bluetoothRemoteDeviceWrapper.addAntOverBleInput(87, new Characteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, getBrakeService()));
    }
  }

  @Override
  public byte getBootCommand(@Nonnull PeripheralMode mode) {
    // FLUX_2 gets 2; any other type gets 3. The mode argument is ignored.
    return getPeripheralType().equals(PeripheralType.FLUX_2) ? (byte)2 : 3;
  }

  @Override
  public @Nonnull PeripheralModeFinder getPeripheralModeFinder() {
    // A new finder is built on each call. It decides from the advertised name alone, and the DFU
    // name passed in is stored but not read in findMode.
    return new FluxPeripheralModeFinder(getDFUName());
  }

  @Override
  public void setName(@Nullable String name) {
    super.setName(name);
    // The variant is recomputed on every rename, including a rename to null, which gives FLUX.
    defaultPeripheralType = findDefaultPeripheralType(name);
  }

  @Override
  public void sendEvent(@Nonnull BaseEvent event, @Nullable PeripheralProfile sender) {
    // Only calibration events with showValue set are swapped; every other event, including
    // calibration events without it, passes through unchanged.
    if (event instanceof CalibrationEvent) {
      CalibrationEvent calibrationEvent = (CalibrationEvent) event;
      if (calibrationEvent.showValue) {
        // replace a calibration event that shows a value by one created with true
        super.sendEvent(new CalibrationEvent(true), sender);
        return;
      }
    }
    super.sendEvent(event, sender);
  }

  @Override
  PeripheralType defaultPeripheralType() {
    return defaultPeripheralType == null ?
        PeripheralType.FLUX :
        defaultPeripheralType;
  }

  @Override
  public @Nonnull String defaultProductName() {
    // The product name follows the variant; any type but FLUX_2 is "Flux".
    if (getPeripheralType().equals(PeripheralType.FLUX_2)) {
      return "Flux-2";
    }
    return "Flux";
  }

  // --- DFUPeripheral
  @Override
  public boolean inDFUMode() {
    return isDFUName(getName());
  }

  /**
   * Same three-name check as the static isDFUName, as an overridable instance method; the mode
   * finder calls this one.
   */
  @Override
  boolean isDfuName(String name) {
    return name.matches(DFU_NAME_1) || name.matches(DFU_NAME_2) || name.matches(DFU_NAME_3);
  }

  /** get specific DFU file name */
  @Override
  public @Nonnull String getDFUName() {
    // Always the first bootloader name, whichever variant is connected.
    return DFU_NAME_1;
  }

  @Override
  protected @Nonnull String getDefaultNameRegex() {
    return "(Tacx|Garmin) (Flux|Flux-2)";
  }

  private class FluxPeripheralModeFinder implements PeripheralModeFinder {
    final String DFUName;

    public FluxPeripheralModeFinder(String DFUName) {
      this.DFUName = DFUName;
    }

    @Override
    public PeripheralMode findMode(String advertised) {
      // Any advertised name other than the three bootloader names counts as application mode.
      if (FluxPeripheral.this.isDfuName(advertised)) {
        return PeripheralMode.DFU_COMMUNICATION;
      } else {
        return PeripheralMode.APPLICATION;
      }
    }
  }

  private PeripheralType findDefaultPeripheralType(@Nullable String name) {
    // FLUX_2 is chosen only over Bluetooth, for a name starting with "Tacx Flux-2" or "Garmin
    // Flux-2" or equal to "BTL Bra2". For example, "Garmin Flux-2 1234" over Bluetooth gives
    // FLUX_2, the same name over another connection gives FLUX, and "BTL Bra3" gives FLUX.
    if (getConnectionType().equals(ConnectionType.BLUETOOTH) && name != null && (name.matches("(Tacx|Garmin) Flux-2.*") || name.matches(DFU_NAME_3))) {
        return PeripheralType.FLUX_2;
    }

    return PeripheralType.FLUX;
  }

  @Override
  public int getDFUPacketInterval() {
    return 2;
  }
}
