/*
 * Peripheral for FEC devices, reachable by ANT or by ANT messages carried over Bluetooth. Nearly
 * all behaviour goes to one FECProfile, which is created in addAntProfiles and registered with the
 * base class. Capabilities, version types, the accessor, readiness and version refresh are
 * delegated to that profile when it exists and fall back otherwise. Given a Bluetooth wrapper, it
 * maps ANT device type 17 onto the FEC characteristics of the brake service. The DFUPeripheral
 * queries get fixed answers, and inDFUMode is always false.
 */
package tacx.unified.communication.peripherals;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeDefinedUUIDs;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.profiles.FECProfile;
import tacx.unified.communication.peripherals.profiles.TacxSpecificProfile;
import tacx.unified.data.device.repository.DeviceDataRepository;

/**
 * FEC supported devices
 */

public class FECPeripheral extends PeripheralImpl implements DFUPeripheral {

  public boolean DEBUG = false;

  /**
   * Created lazily in addAntProfiles. While it is null, capabilities are empty, version types come
   * from the base class, createAccessor returns null and getDeviceSpecificProfile returns null.
   */
  private @Nullable FECProfile fecProfile;

  public final AntBytes antBytes = new AntBytesImpl();

  public FECPeripheral(int ANTDeviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
    super(ANTDeviceNumber, deviceDataRepository);
  }

  public FECPeripheral(@Nonnull String name,
                       @Nonnull String address,
                       @Nullable DeviceDataRepository deviceDataRepository) {
    super(name, address, deviceDataRepository);
  }

  public FECPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
                       @Nullable DeviceDataRepository deviceDataRepository) {
    super(remoteDeviceWrapper, deviceDataRepository);
  }

  /**
   * Services this device is expected to offer over Bluetooth: device information plus the FEC
   * brake service, in that order.
   */
  @Nonnull
  public static ArrayList<UUID> serviceIds() {
    ArrayList<UUID> serviceIds = new ArrayList<>();
    serviceIds.add(LeDefinedUUIDs.Service.DEVICE_INFORMATION);
    serviceIds.add(TacxUUIDs.FEC_BRAKE_SERVICE);
    return serviceIds;
  }

  public @Nullable TacxSpecificProfile getDeviceSpecificProfile() {
    if (fecProfile != null) {
      return fecProfile.getDeviceSpecificProtocol();
    }
    return null;
  }

  @Nonnull
  @Override
  public EnumSet<Capability> getCurrentCapabilities() {
    // The profile's own capability set is converted by convertCapabilities; without a profile a
    // new empty set is returned instead.
    return fecProfile != null ? convertCapabilities(fecProfile.getCapabilities()) : EnumSet.noneOf(Capability.class);
  }

  @Nonnull
  @Override
  public ArrayList<Version.Type> supportVersionTypes() {
    return fecProfile != null ?  fecProfile.supportVersionTypes() : super.supportVersionTypes();
  }

  @Nonnull
  @Override
  public ArrayList<Version.Type> getVisibleVersionTypes() {
    return fecProfile != null ?  fecProfile.getVisibleVersionTypes() : super.getVisibleVersionTypes();
  }

  @Override
  void addAntProfiles() {
    super.addAntProfiles();
    // The profile is built once and reused on later calls, but addAntProfile is called with it
    // every time.
    if (fecProfile == null) {
      fecProfile = new FECProfile(this);
    }
    addAntProfile(fecProfile);
  }

  @Override
  public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {
    super.setRemoteDeviceWrapper(remoteDeviceWrapper);
    // Clearing the wrapper only reaches the base class; no ANT-over-Bluetooth mapping is set up.
    if (remoteDeviceWrapper == null) return;
    // Device type 17, the same value as getDeviceType's 0x11, is routed out through FEC_RX and in
    // from FEC_TX, both in the FEC brake service, and is added to the wrapper's wrap data list.
    // Non-Bluetooth wrappers get none of this.
    if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
      BluetoothRemoteDeviceWrapper bluetoothRemoteDeviceWrapper = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;
      bluetoothRemoteDeviceWrapper.antOverBleOutput(new Characteristic(TacxUUIDs.FEC_RX, TacxUUIDs.FEC_BRAKE_SERVICE), 17);
      bluetoothRemoteDeviceWrapper.addAntOverBleInput(17, new Characteristic(TacxUUIDs.FEC_TX, TacxUUIDs.FEC_BRAKE_SERVICE));
      bluetoothRemoteDeviceWrapper.getWrapData().add(17);
    }
  }

  @Override
  public void onReady() {
    super.onReady();
    // In any other mode the profile's onReady is skipped, and only the base handling has run.
    if (getPeripheralMode() != PeripheralMode.APPLICATION) { // only in application mode
      return;
    }

    if (fecProfile != null) {
      fecProfile.onReady();
    }
  }

  @Override
  protected @Nullable Accessor createAccessor() {
    // Unlike DynamicPeripheral, this returns null rather than an invalid accessor when there is no
    // profile.
    if (fecProfile == null) {
      return null;
    }
    return fecProfile.createAccessor();
  }

  public @Nullable FECProfile getFecProfile() {
    return fecProfile;
  }

  @Override
  public void updateVersion(boolean force) {
    // The base refresh always runs; the profile is told as well, with the same force flag, only if
    // it exists.
    super.updateVersion(force);
    if (fecProfile != null) {
      fecProfile.updateVersion(force);
    }
  }

  // --- DFUPeripheral

  @Override
  public int getDeviceType() { return 0x11; }

  @Override
  public boolean inDFUMode() {
    // Fixed at false, whatever name or mode the device reports.
    return false; // Cannot switch the FECPeripheral in dfu mode.
  }

  @Override
  public int getDFUTimeout() { return 0; }

  @Override
  public int getDFUPacketInterval() { return 6; }

  @Override
  public int getDFUPacketSize() { return 20; }

  @Override
  public int getRebootTimer() { return 0; }

  // --- Defaults

  @Override
  public @Nullable String defaultBrandName() {
    // No brand is assumed for a generic FEC device.
    return null;
  }

  @Nonnull
  @Override
  public String defaultProductName() {
    return "FEC device";
  }
}
