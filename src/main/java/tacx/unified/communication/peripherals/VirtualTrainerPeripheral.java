/*
 * Extends the speed-and-cadence sensor so that it can act as a virtual trainer. Once a basic
 * trainer product identifier is set, the trainer's data is fetched asynchronously from the device
 * data repository. When that data arrives, its power stands are given to a WattCalculator. Each
 * later speed event then also produces a WattEvent computed for the current lever position. State
 * is shared through three fields: the identifier, the loaded trainer data and the latest
 * repository callback. The callback checks the identifier again before applying a result, so a
 * fetch that finishes after the identifier has changed is discarded. The identifier alone decides
 * the extra capabilities, the product name and the virtual-trainer status, even before the data
 * has loaded.
 */
package tacx.unified.communication.peripherals;

import houtbecke.rs.le.LeDefinedUUIDs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.datamessages.AntPlusConstants;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.VirtualAccessor;
import tacx.unified.communication.peripherals.util.WattCalculator;
import tacx.unified.data.device.BasicTrainerDeviceData;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.watt.WattEvent;
import tacx.unified.ui.base.BaseInnerClass;

public class VirtualTrainerPeripheral extends SpeedCadencePeripheral {
    /**
     * These capabilities are added in hasCapability only while a basic trainer identifier is set.
     */
    private static final Set<Capability> EXTRA_CAPABILITIES =
            EnumSet.of(Capability.GET_VIRTUAL_WATT,
                       Capability.CYCLING);
    /**
     * The lever is reset to this position each time trainer data finishes loading.
     */
    private static final int DEFAULT_LEVER = 2;
    public static final String NO_BASIC_TRAINER = "";
    /**
     * One calculator is kept per peripheral. It holds the current power stands and the lever
     * position, and both survive across speed events.
     */
    private final WattCalculator mWattCalculator = new WattCalculator();

    /**
     * Callback of the latest load. The repository holds callbacks only weakly, so it is kept here.
     */
    private DeviceDataRepositoryCallback mBasicDeviceDataRepositoryCallback;

    /**
     * This is null while no trainer is set, while a fetch is pending, after a fetch fails, or when
     * the loaded item is not a basic trainer.
     */
    @Nullable
    private BasicTrainerDeviceData mBasicTrainerDeviceData;
    /**
     * It holds the NO_BASIC_TRAINER sentinel until a trainer is chosen. Every check in this class
     * compares it against that sentinel.
     */
    @Nonnull
    private String mBasicTrainerProductIdentifier;

    public VirtualTrainerPeripheral(@Nonnull String name, @Nonnull String deviceId, @Nullable DeviceDataRepository deviceDataRepository) {
        super(name, deviceId, deviceDataRepository);

        mBasicTrainerProductIdentifier = NO_BASIC_TRAINER;
        // The initial callback carries the sentinel as its requested identifier.
        mBasicDeviceDataRepositoryCallback = new BasicDeviceDataRepositoryCallbackImpl(this);
    }

    public VirtualTrainerPeripheral(int deviceNumber, @Nullable DeviceDataRepository deviceDataRepository) {
        super(deviceNumber, deviceDataRepository);

        mBasicTrainerProductIdentifier = NO_BASIC_TRAINER;
        mBasicDeviceDataRepositoryCallback = new BasicDeviceDataRepositoryCallbackImpl(this);
    }

    public VirtualTrainerPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
                                    @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);

        mBasicTrainerProductIdentifier = NO_BASIC_TRAINER;
        mBasicDeviceDataRepositoryCallback = new BasicDeviceDataRepositoryCallbackImpl(this);
    }

    public static boolean canCreateWithDevice(@Nullable String name, boolean inBL) {
        // The speed-and-cadence rule is reused unchanged: any non-null name qualifies.
        return SpeedCadencePeripheral.canCreateWithDevice(name, inBL);
    }

    @Nonnull
    public static ArrayList<UUID> serviceIds() {
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE);
        return ids;
    }

    @Nonnull
    public static ArrayList<UUID> disallowedServiceIds() {
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(TacxUUIDs.FEC_BRAKE_SERVICE);
        ids.add(LeDefinedUUIDs.Service.HEART_RATE);
        ids.add(LeDefinedUUIDs.Service.CYCLING_POWER);
        return ids;
    }

    @Nonnull
    public static List<ChannelSetting> channelSettings() {
        return Arrays.asList(
                new ChannelSetting(AntPlusConstants.Period.BIKE_SPEED_CADENCE, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.BIKE_SPEED_CADENCE, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY),
                new ChannelSetting(AntPlusConstants.Period.BIKE_CADENCE, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.BIKE_CADENCE, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY),
                new ChannelSetting(AntPlusConstants.Period.BIKE_SPEED, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.BIKE_SPEED, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY));
    }

    @Nonnull
    public static List<ChannelSetting> disallowedChannelSettings() {
        return Arrays.asList(
                new ChannelSetting(AntPlusConstants.Period.BIKE_POWER, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.BIKE_POWER, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY),
                new ChannelSetting(AntPlusConstants.Period.FEC, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.FEC, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY));
    }

    @Nonnull
    @Override
    public String defaultProductName() {
        // With no trainer set, the sensor's default name is used. With a trainer set but its data
        // not yet loaded, the name is empty until the fetch completes.
        if (NO_BASIC_TRAINER.equals(mBasicTrainerProductIdentifier))
            return super.defaultProductName();
        else
            return mBasicTrainerDeviceData != null ? mBasicTrainerDeviceData.getName() : "";
    }

    @Nonnull
    @Override
    public TrainingType getDefaultTrainingType() {
        return TrainingType.VIRTUAL_POWER;
    }

    @Override
    public void onSpeed(double speed, @Nonnull SpeedEvent speedEvent) {
        super.onSpeed(speed, speedEvent);

        // Watts are sent only once trainer data has loaded. The calculation uses the event's own
        // value rather than the speed argument.
        if (mBasicTrainerDeviceData != null)
            sendEvent(new WattEvent(mWattCalculator.calculateWatt(speedEvent.getValue())), null);
    }

    @Override
    public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {
        super.setRemoteDeviceWrapper(remoteDeviceWrapper);

        // The superclass has already registered CSC measurement as required. Here the same
        // characteristic is also added as one to subscribe to.
        if ((remoteDeviceWrapper != null) && (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)) {
            BluetoothRemoteDeviceWrapper bluetoothRemoteDeviceWrapper = (BluetoothRemoteDeviceWrapper) remoteDeviceWrapper;

            bluetoothRemoteDeviceWrapper.addRequiredCharacteristic(
                    new Characteristic(LeDefinedUUIDs.Characteristic.CSC_MEASUREMENT,
                            LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE));
            bluetoothRemoteDeviceWrapper.addSubscribeToCharacteristic(
                    new Characteristic(LeDefinedUUIDs.Characteristic.CSC_MEASUREMENT,
                            LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE));
        }
    }

    @Nonnull
    @Override
    public EnumSet<Capability> getCurrentCapabilities() {
        // Capabilities are built from what the sensor's service or ANT protocol actually reports.
        // For example, a sensor with speed but no cadence and a trainer set yields
        // CAN_BE_VIRTUAL_TRAINER plus the five trainer capabilities, but not GET_RPM.
        List<Capability> capabilityList = new ArrayList<>();

        if (hasServiceOrProtocolRPMCapability())
            capabilityList.add(Capability.GET_RPM);
        if (hasServiceOrProtocolSpeedCapability())
            capabilityList.add(Capability.CAN_BE_VIRTUAL_TRAINER);

        // These depend only on the identifier, so they are reported before the trainer data has
        // loaded.
        if (!mBasicTrainerProductIdentifier.equals(NO_BASIC_TRAINER)) {
            capabilityList.add(Capability.GET_TICKS);
            capabilityList.add(Capability.GET_WATT);
            capabilityList.add(Capability.IS_VIRTUAL_TRAINER);
            capabilityList.add(Capability.CYCLING);
            capabilityList.add(Capability.GET_SPEED);
        }

        return convertCapabilities(capabilityList);
    }

    public int getLeverPosition() {
        return mWattCalculator.getCurrentLeverPosition();
    }

    public void setLeverPosition(int leverPosition) {
        mWattCalculator.setCurrentLeverPosition(leverPosition);
    }

    public void setDefaultLeverPosition() {
        setLeverPosition(DEFAULT_LEVER);
    }

    public int getMaxLeverPosition() {
        // The number of power stands in the loaded trainer, or 0 when no data is loaded.
        return (mBasicTrainerDeviceData != null) ? mBasicTrainerDeviceData.getPowerStands().size() : 0;
    }

    @Nullable
    @Override
    protected Accessor createAccessor() {
        return new VirtualAccessor(this);
    }

    @Override
    public boolean allVersionsDiscovered() {
        // Discovery counts as complete once the Nordic application firmware version is known.
        return getVersion(Version.Type.DFU_NORDIC_APPLICATION) != null;
    }

    @Override
    public boolean hasCapability(@Nonnull Capability capability) {
        // EXTRA_CAPABILITIES is checked only when a trainer identifier is set. Otherwise the
        // result is the superclass answer alone.
        return !NO_BASIC_TRAINER.equals(mBasicTrainerProductIdentifier)
                ? super.hasCapability(capability) || EXTRA_CAPABILITIES.contains(capability)
                : super.hasCapability(capability);
    }

    @Override
    public double getWheelCircumference() {
        return InstanceManager.deviceSettingManager().getTyreCircumference() * 1000.0D;
    }

    @Nonnull
    @Override
    public PeripheralType getPeripheralType() {
        // The virtual-trainer type is decided by PeripheralUtils. Otherwise the peripheral reports
        // as a generic speed-and-cadence sensor.
        if (PeripheralUtils.isVirtualTrainer(this))
            return PeripheralType.VIRTUAL_TRAINER;

        return PeripheralType.GENERIC_SPEED_AND_CADENCE;
    }

    @Override
    public void updateCapabilities(boolean force) {
        // Features are read only from a Bluetooth speed-and-cadence service in application mode.
        // In every other case nothing happens, and the superclass update is never called.
        if ((cyclingSpeedAndCadenceService != null) && (getPeripheralMode() == PeripheralMode.APPLICATION) && ConnectionType.BLUETOOTH.equals(getConnectionType()))
            cyclingSpeedAndCadenceService.readFeatures(force);
    }

    @Nonnull
    @Override
    public String getNameWithoutWirelessID() {
        // As a virtual trainer, the trainer's name is shown instead of the sensor's, and it is
        // empty until the data loads. getSensorName always gives the sensor's own name.
        if (PeripheralUtils.isVirtualTrainer(this))
            return mBasicTrainerDeviceData != null ? mBasicTrainerDeviceData.getName() : "";

        return super.getNameWithoutWirelessID();
    }

    @Nonnull
    public String getSensorName() {
        return super.getNameWithoutWirelessID();
    }

    @Nonnull
    public String getBasicTrainerProductIdentifier() {
        return mBasicTrainerProductIdentifier;
    }

    public void setBasicTrainerProductIdentifier(@Nonnull String basicTrainerProductIdentifier) {
        // The field is set before anything else, so a callback still pending for the previous
        // identifier fails its match check and is ignored.
        mBasicTrainerProductIdentifier = basicTrainerProductIdentifier;

        if (basicTrainerProductIdentifier.equals(NO_BASIC_TRAINER)) {
            // Clearing the trainer sends NaN watt and speed events, so no stale values remain.
            mBasicTrainerDeviceData = null;
            sendEvent(new WattEvent(Double.NaN), null);
            sendEvent(new SpeedEvent(Double.NaN), null);
        } else if (mDeviceDataRepository != null) {
            // A new callback is stored in the field so that it stays reachable until the
            // repository answers, and it records which identifier it was created for.
            mBasicDeviceDataRepositoryCallback = new BasicDeviceDataRepositoryCallbackImpl(this, mBasicTrainerProductIdentifier);
            mDeviceDataRepository.getDeviceDataById(mBasicTrainerProductIdentifier, mBasicDeviceDataRepositoryCallback);
        }

        // Re-selecting and re-running onReady applies the changed identifier to capabilities and
        // naming right away, without waiting for the fetch.
        if (isSelected())
            select();

        if (isReady())
            onReady();
    }

    @Nullable
    public BasicTrainerDeviceData getBasicTrainerDeviceData() {
        return mBasicTrainerDeviceData;
    }

    public boolean isVirtualTrainer() {
        // This is true as soon as an identifier is set, whether or not its data has loaded or the
        // fetch failed.
        return !NO_BASIC_TRAINER.equals(mBasicTrainerProductIdentifier);
    }

    public boolean canBeVirtualTrainer() {
        // The Bluetooth service takes priority. When it exists, the ANT protocol is not consulted
        // even if the service lacks speed.
        if (cyclingSpeedAndCadenceService != null)
            return cyclingSpeedAndCadenceService.getSupportedCapabilities().contains(Capability.GET_SPEED);
        else if (bikeSpeedCadenceProtocol != null)
            return bikeSpeedCadenceProtocol.getSupportedCapabilities().contains(Capability.GET_SPEED);

        return false;
    }

    private boolean hasServiceOrProtocolCapability(Capability capability) {
        // Unlike canBeVirtualTrainer, this checks both sources and is true if either one reports
        // the capability.
        if ((cyclingSpeedAndCadenceService != null) && cyclingSpeedAndCadenceService.getSupportedCapabilities().contains(capability))
            return true;
        return (bikeSpeedCadenceProtocol != null) && bikeSpeedCadenceProtocol.getSupportedCapabilities().contains(capability);
    }

    private boolean hasServiceOrProtocolSpeedCapability() {
        return hasServiceOrProtocolCapability(Capability.GET_SPEED);
    }

    private boolean hasServiceOrProtocolRPMCapability() {
        return hasServiceOrProtocolCapability(Capability.GET_RPM);
    }

    private void onBasicDeviceDataFetchFailed() {
        // Only the data is cleared. The identifier, lever and power stands stay as they were, so
        // isVirtualTrainer remains true.
        mBasicTrainerDeviceData = null;
    }

    private void onBasicDeviceDataLoaded(DeviceDataItem deviceDataItem) {
        // An item of any other type is treated as having no trainer data, and the calculator's
        // power stands are cleared.
        if (deviceDataItem.getType().equals(DeviceDataItemType.BASIC_TRAINER)) {
            mBasicTrainerDeviceData = (BasicTrainerDeviceData) deviceDataItem.getDeviceData();
            mWattCalculator.setPowerStands(mBasicTrainerDeviceData.getPowerStands());
        } else {
            mBasicTrainerDeviceData = null;
            mWattCalculator.setPowerStands(null);
        }

        // The lever returns to DEFAULT_LEVER after each load, whether or not the item was a basic
        // trainer.
        setDefaultLeverPosition();

        if (isReady())
            onReady();
    }

    /**
     * Repository replies are delivered to the owning peripheral through notifyOwner. Each callback
     * remembers the identifier it was created for.
     */
    private static class BasicDeviceDataRepositoryCallbackImpl extends BaseInnerClass<VirtualTrainerPeripheral> implements DeviceDataRepositoryCallback {
        @Nonnull
        private final String mRequestedIdentifier;

        BasicDeviceDataRepositoryCallbackImpl(VirtualTrainerPeripheral peripheral) {
            this(peripheral, NO_BASIC_TRAINER);
        }

        BasicDeviceDataRepositoryCallbackImpl(VirtualTrainerPeripheral peripheral, @Nonnull String requestedIdentifier) {
            super(peripheral);
            mRequestedIdentifier = requestedIdentifier;
        }

        @Override
        public void onDeviceDataLoaded(DeviceDataItem deviceDataItem) {
            notifyOwner(peripheral -> {
                // A late reply is dropped if the identifier has changed. For example, if "A" is
                // set and then "B", a result for "A" that arrives afterwards fails this check.
                if (mRequestedIdentifier.equals(peripheral.mBasicTrainerProductIdentifier))
                    peripheral.onBasicDeviceDataLoaded(deviceDataItem);
            });
        }

        @Override
        public void onDeviceDataLoadError(Exception e) {
            notifyOwner(peripheral -> {
                // The same identifier check applies to errors, so a failed stale fetch cannot
                // clear data loaded for a newer identifier.
                if (mRequestedIdentifier.equals(peripheral.mBasicTrainerProductIdentifier))
                    peripheral.onBasicDeviceDataFetchFailed();
            });
        }
    }
}
