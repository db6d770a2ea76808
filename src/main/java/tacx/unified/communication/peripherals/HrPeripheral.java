/*
 * Defines a heart-rate monitor reached either through the standard Bluetooth Heart Rate service or
 * through the ANT+ heart-rate profile. Each transport handler is created lazily and reused, and a
 * Bluetooth wrapper is told to require and subscribe to the heart-rate measurement characteristic.
 * The capabilities, product name and peripheral type are fixed, and the class supplies no
 * accessor.
 */
package tacx.unified.communication.peripherals;

import houtbecke.rs.le.LeDefinedUUIDs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.AntRemoteDeviceWrapper;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.datamessages.AntPlusConstants;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.profiles.HeartRateProfile;
import tacx.unified.communication.peripherals.profiles.HeartRateService;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class HrPeripheral extends PeripheralImpl {
	@Nullable
	private HeartRateService heartRateService;

	@Nullable
	private HeartRateProfile heartRateProfile;

	public HrPeripheral(@Nonnull String address, @Nonnull String name, @Nullable DeviceDataRepository repository) {
		super(address, name, repository);
	}

	public HrPeripheral(int productId, @Nullable DeviceDataRepository repository) {
		super(productId, repository);
	}

	public HrPeripheral(@Nonnull RemoteDeviceWrapper wrapper, @Nullable DeviceDataRepository repository) {
		super(wrapper, repository);
	}

	/**
	 * Each call returns a new mutable list holding only the Heart Rate service UUID.
	 */
	public static ArrayList<UUID> serviceIds()
	{
		ArrayList<UUID> uuids = new ArrayList<>();
		uuids.add(LeDefinedUUIDs.Service.HEART_RATE);
		return uuids;
	}

	/**
	 * The DFU flag is ignored: any non-null name qualifies.
	 */
	public static boolean canCreateWithDevice(@Nullable String name, boolean inDFUMode) {
		return name != null;
	}

	public static List<ChannelSetting> channelSettings() {
		// The device type here matches getDeviceType.
		return Collections.singletonList(new ChannelSetting(AntPlusConstants.Period.HEART_RATE, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.HEART_RATE, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY));
	}

	public static List<ChannelSetting> disallowedChannelSettings() {
		return Collections.emptyList();
	}

	/**
	 * The service is created on the first call and the same instance is registered on later calls;
	 * addAntProfiles does the same with the profile.
	 */
	@Override
	void addBluetoothServices() {
		super.addBluetoothServices();

		if (heartRateService == null) {
			heartRateService = new HeartRateService(this);
		}
		addBluetoothService(heartRateService);
	}

	@Override
	void addAntProfiles() {
		super.addAntProfiles();

		if (heartRateProfile == null) {
			heartRateProfile = new HeartRateProfile(this);
		}
		addAntProfile(heartRateProfile);
	}

	/**
	 * An ANT wrapper gets defaultName as its base name and supplies the displayed name. A
	 * Bluetooth wrapper must expose the heart-rate measurement characteristic, and the class
	 * subscribes to it for updates.
	 */
	@Override
	public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper wrapper) {
		super.setRemoteDeviceWrapper(wrapper);
		if (wrapper == null) return;

		if (wrapper instanceof AntRemoteDeviceWrapper) {
			((AntRemoteDeviceWrapper) wrapper).setBaseName(defaultName());
			setName(wrapper.getName());
		}

		if (wrapper instanceof BluetoothRemoteDeviceWrapper) {
			BluetoothRemoteDeviceWrapper bluetoothRemoteDeviceWrapper = (BluetoothRemoteDeviceWrapper)wrapper;
			bluetoothRemoteDeviceWrapper.addRequiredCharacteristic(new Characteristic(LeDefinedUUIDs.Characteristic.HEART_RATE_MEASUREMENT, LeDefinedUUIDs.Service.HEART_RATE));

			bluetoothRemoteDeviceWrapper.addSubscribeToCharacteristic(new Characteristic(LeDefinedUUIDs.Characteristic.HEART_RATE_MEASUREMENT, LeDefinedUUIDs.Service.HEART_RATE));
		}
	}

	/**
	 * Returning null means this peripheral provides no accessor.
	 */
	@Nullable
	@Override
	protected Accessor createAccessor() {
		return null;
	}

	/**
	 * The result is always just GET_HEART_RATE, whatever the connection has discovered.
	 */
	@Nonnull
	@Override
	public EnumSet<Capability> getCurrentCapabilities() {
		EnumSet<Capability> result = EnumSet.noneOf(Capability.class);

		result.add(Capability.GET_HEART_RATE);

		return result;
	}

	@Nullable
	@Override
	public String defaultBrandName() {
		return null;
	}

	@Override
	public String defaultProductName() {
		return "HR Monitor";
	}

	@Override
	public int getDeviceType() {
		return AntPlusConstants.DeviceTypes.HEART_RATE;
	}

	@Override
	public boolean hasProductIdentifier() {
		// Returns false because no product identifier is reported for this peripheral.
		return false;
	}

	@Nonnull
	@Override
	public PeripheralType getPeripheralType() {
    	return PeripheralType.GENERIC_HR;
	}
}
