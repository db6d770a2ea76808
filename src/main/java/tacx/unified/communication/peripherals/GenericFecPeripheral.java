/*
 * Defines a generic FE-C trainer on top of MixedPeripheral. It offers one ANT+ FE-C channel
 * setting, accepts any named device, and takes its display name from the ANT wrapper.
 */
package tacx.unified.communication.peripherals;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.AntRemoteDeviceWrapper;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.AntPlusConstants;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class GenericFecPeripheral extends MixedPeripheral {

	public GenericFecPeripheral(@Nonnull String address, @Nonnull String name, @Nullable DeviceDataRepository repository) {
		super(address, name, repository);
	}

	public GenericFecPeripheral(int productId, @Nullable DeviceDataRepository dataRepository) {
		super(productId, dataRepository);
	}

	public GenericFecPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
		super(remoteDeviceWrapper, deviceDataRepository);
	}

	/**
	 * The DFU flag is ignored: any non-null name qualifies.
	 */
	public static boolean canCreateWithDevice(@Nullable String name, boolean inDFUMode) {
		return name != null;
	}

	public static List<ChannelSetting> channelSettings() {
		// This is a fixed-size list holding the single FE-C channel setting.
		return Arrays.asList(new ChannelSetting(AntPlusConstants.Period.FEC, AntPlusConstants.ANT_PLUS_CHANNEL, 0, AntPlusConstants.DeviceTypes.FEC, 0, AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY));
	}

	/**
	 * For an ANT wrapper, the base name comes from defaultName, and the peripheral then adopts the
	 * wrapper's resulting name. Other wrapper types get no extra setup here.
	 */
	@Override
	public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper wrapper) {
		super.setRemoteDeviceWrapper(wrapper);
		if (wrapper == null) return;

		if (wrapper instanceof AntRemoteDeviceWrapper) {
			((AntRemoteDeviceWrapper) wrapper).setBaseName(defaultName());
			setName(wrapper.getName());
		}
	}
}
