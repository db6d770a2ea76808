/*
 * Peripheral that combines a fitness machine service, a Tacx private service and a Tacx trainer
 * service into one device. addBluetoothServices creates each service once, bound to this
 * peripheral, and registers it with the base class. createAccessor wraps all three in one
 * aggregated accessor, and getCurrentCapabilities unites what each service reports. With no
 * services yet, the accessor is an InvalidAccessor and the capability set is empty.
 */
package tacx.unified.communication.peripherals;

import java.util.EnumSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.InvalidAccessor;
import tacx.unified.communication.peripherals.accessors.TacxAggregatedAccessor;
import tacx.unified.communication.peripherals.profiles.FitnessMachineService;
import tacx.unified.communication.peripherals.profiles.TacxPrivateService;
import tacx.unified.communication.peripherals.profiles.TacxTrainerService;
import tacx.unified.data.device.repository.DeviceDataRepository;

/**
 * DynamicPeripheral are all the devices which share the same FitnessMachine, TacxPrivate and TacxTrainer services.
 */
public class DynamicPeripheral extends PeripheralImpl {

  /**
   * Set by addBluetoothServices and nullable until then; createAccessor and getCurrentCapabilities
   * check it before use.
   */
  @Nullable
  FitnessMachineService fitnessMachineService;

  @Nullable
  TacxPrivateService tacxPrivateService;

  @Nullable
  TacxTrainerService tacxTrainerService;

  public DynamicPeripheral(@Nonnull String name,
                             @Nonnull String address,
                             @Nullable DeviceDataRepository deviceDataRepository) {
    super(name, address, deviceDataRepository);
  }

  public DynamicPeripheral(int deviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
    super(deviceNumber, deviceDataRepository);
  }

  public DynamicPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
                             @Nullable DeviceDataRepository deviceDataRepository) {
    super(remoteDeviceWrapper, deviceDataRepository);
  }

  @Override
  public void onReady() {
    // The base ready handling runs first, and updateSerial is called after it.
    super.onReady();
    updateSerial();
  }

  /**
   * The base services are added first.
   */
  @Override
  void addBluetoothServices() {
    super.addBluetoothServices();

    // Each service is built only while its field is null, so repeated calls reuse the same
    // instances, but all three are still passed to addBluetoothService on every call.
    if (fitnessMachineService == null) {
      fitnessMachineService = new FitnessMachineService(this);
    }
    if (tacxPrivateService == null) {
      tacxPrivateService = new TacxPrivateService(this);
    }
    if (tacxTrainerService == null) {
      tacxTrainerService = new TacxTrainerService(this);
    }

    addBluetoothService(fitnessMachineService);
    addBluetoothService(tacxPrivateService);
    addBluetoothService(tacxTrainerService);
  }

  @Override
  PeripheralType defaultPeripheralType() {
    return PeripheralType.DYNAMIC;
  }

  @Override
  protected @Nullable Accessor createAccessor() {
    // All three services must exist for the aggregated accessor; if any is missing, an
    // InvalidAccessor is returned rather than null.
    if (fitnessMachineService != null && tacxPrivateService != null && tacxTrainerService != null) {
      return new TacxAggregatedAccessor(
          this, tacxPrivateService, tacxTrainerService, fitnessMachineService);
    }
    return new InvalidAccessor(this);
  }

  @Nonnull
  @Override
  public EnumSet<Capability> getCurrentCapabilities() {
    // Each set starts empty, so a missing service adds nothing to the union.
    EnumSet<Capability> fit = EnumSet.noneOf(Capability.class);
    EnumSet<Capability> ttp = EnumSet.noneOf(Capability.class);
    EnumSet<Capability> trn = EnumSet.noneOf(Capability.class);
    if (fitnessMachineService != null) {
      fit = fitnessMachineService.getSupportedCapabilities();
    }
    if (tacxPrivateService != null) {
      ttp = tacxPrivateService.getSupportedCapabilities();
    }
    if (tacxTrainerService != null) {
      trn = tacxTrainerService.getSupportedCapabilities();
    }

    // The union goes into a fresh set, so this method never writes to the sets the services
    // return. For example, {GET_WATT, SET_POWER} and {SET_POWER, CALIBRATE} give {GET_WATT,
    // SET_POWER, CALIBRATE}.
    EnumSet<Capability> capabilities = EnumSet.noneOf(Capability.class);
    capabilities.addAll(fit);
    capabilities.addAll(ttp);
    capabilities.addAll(trn);

    return capabilities;
  }
}
