/*
 * Describes a Genius brake reached over ANT or over Bluetooth, where ANT messages travel through
 * GATT characteristics. A Bluetooth wrapper is told which characteristics to require and subscribe
 * to, both in normal mode and in DFU mode, and device type 0x53 is mapped onto the ANT channel
 * characteristics. DFU mode is recognised when the whole device name equals DFU_NAME. The Genius
 * ANT profile serves as the native profile, feeds capabilities and version types, and creates
 * accessors combined with the FE-C and device-specific profiles.
 */
package tacx.unified.communication.peripherals;

import houtbecke.rs.antbytes.AntBytes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.AntRemoteDeviceWrapper;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.Characteristic;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.profiles.GeniusProfile;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class GeniusPeripheral extends MixedPeripheral implements DFUPeripheral {
	private static final String DFU_NAME = "BTL Geni";
	@Nullable
	private GeniusProfile geniusProfile;
	@Nullable
	public AntBytes antBytes;

	public GeniusPeripheral(@Nonnull String address, @Nonnull String name, @Nullable DeviceDataRepository repository) {
		super(address, name, repository);
	}

	public GeniusPeripheral(int productId, @Nullable DeviceDataRepository dataRepository) {
		super(productId, dataRepository);
	}

	public GeniusPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
		super(remoteDeviceWrapper, deviceDataRepository);
	}

	/**
	 * Outside DFU mode any non-null name qualifies; in DFU mode only the DFU name does. For
	 * example, ("Genius", false) gives true, ("Genius", true) gives false and ("BTL Geni", true)
	 * gives true.
	 */
	public static boolean canCreateWithDevice(@Nullable String name, boolean inDFUMode) {
		return name != null && (!inDFUMode || isDFUName(name));
	}

	@Nonnull
	public static List<ChannelSetting> disallowedChannelSettings() {
		return Collections.emptyList();
	}

	@Nonnull
	public static List<ChannelSetting> channelSettings() {
		// Device type 0x53 here matches getDeviceType and the ANT-over-BLE mapping in
		// setRemoteDeviceWrapper.
		return Collections.singletonList(new ChannelSetting(4096, 0x3C, 0, 0x53));
	}

    @Nonnull
    public static ArrayList<UUID> serviceIds() {
        ArrayList<UUID> uuids = new ArrayList<>();
        uuids.add(TacxUUIDs.GENIUS_BRAKE_SERVICE);
        return uuids;
    }

    @Nonnull
    public static ArrayList<UUID> serviceIdsDFU() {
        ArrayList<UUID> uuids = new ArrayList<>();
        uuids.add(TacxUUIDs.DFU_SERVICE);
        return uuids;
    }

    /**
     * String.matches needs the entire name to match, so a longer name that merely starts with
     * DFU_NAME is not a DFU name.
     */
    private static boolean isDFUName(String remoteDeviceName) {
        return remoteDeviceName.matches(DFU_NAME);
    }

	@Override
	void addAntProfiles() {
		super.addAntProfiles();

		if (geniusProfile == null) {
			geniusProfile = new GeniusProfile(this);
		}
		addAntProfile(geniusProfile);
	}

	@Override
	PeripheralType defaultPeripheralType() {
		return PeripheralType.GENIUS;
	}

    /**
     * Normal mode needs the channel 0 output characteristic in the brake service, and DFU mode
     * needs the control characteristic in the DFU service. Device type 0x53 is bound to the output
     * and input characteristics, and the wrapper is set to force unpairing. Each setting uses
     * getBrakeService, so an override of it moves all of these characteristics.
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
			bluetoothRemoteDeviceWrapper.addRequiredCharacteristic(new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService()));
			bluetoothRemoteDeviceWrapper.addRequiredCharacteristicDfuMode(new Characteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE));

			bluetoothRemoteDeviceWrapper.addSubscribeToCharacteristic(new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService()));
			bluetoothRemoteDeviceWrapper.addSubscribeToCharacteristicDfuMode(new Characteristic(TacxUUIDs.CONTROL_CHARACTERISTIC, TacxUUIDs.DFU_SERVICE));

			bluetoothRemoteDeviceWrapper.antOverBleOutput(new Characteristic(TacxUUIDs.ANT_CHANNEL0_OUTPUT, getBrakeService()), 0x53);
			bluetoothRemoteDeviceWrapper.addAntOverBleInput(0x53, new Characteristic(TacxUUIDs.ANT_CHANNEL0_INPUT, getBrakeService()));
			bluetoothRemoteDeviceWrapper.setForceUnpair(true);
    	}
    }

	@Override
	@Nonnull
	public UUID getBrakeService() {
		return TacxUUIDs.GENIUS_BRAKE_SERVICE;
	}


    @Override
	@Nullable
    PeripheralProfile getNativeProfile() {
        return geniusProfile;
    }

    /**
     * The combined FE-C and device-specific accessor is built only when the Genius profile is
     * preferred and a device-specific profile exists; otherwise the profile's plain accessor is
     * used.
     */
    @Override
    @Nullable
    protected Accessor createNativeAccessorForPreferredProfile(@Nullable PeripheralProfile preferredProfile) {
        if (preferredProfile == null) {
            return null;
        }
        if (preferredProfile == geniusProfile && getDeviceSpecificProfile() != null) {
            return preferredProfile.createAccessor(getFecProfile(), getDeviceSpecificProfile());
        }
        return preferredProfile.createAccessor();
    }

    /**
     * The device-specific capabilities, when present, come first, then the Genius profile's
     * capabilities, and convertCapabilities turns the list into an EnumSet.
     */
    @Override
    @Nonnull
    public EnumSet<Capability> getCurrentCapabilities() {
		List capabilityList = new ArrayList<>();
		if (getDeviceSpecificProfile() != null) {
			capabilityList.addAll(getDeviceSpecificProfile().getCapabilities());
		}
		capabilityList.addAll(Arrays.asList(geniusProfile.getCapabilities()));
       	return convertCapabilities(capabilityList);
    }

    @Override
    public boolean inDFUMode() {
        return isDFUName(getName());
    }

	@Nonnull
	@Override
	public ArrayList<Version.Type> supportVersionTypes() {
		return geniusProfile.supportVersionTypes();
	}

	@Override
	@Nonnull
	public ArrayList<Version.Type> getVisibleVersionTypes() {
		return geniusProfile.getVisibleVersionTypes();
	}

	@Nonnull
	@Override
	public String defaultBrandName() {
		return "Tacx";
	}

	@Nonnull
	@Override
	public String defaultProductName() {
		return "Genius";
	}

	/**
	 * 83 equals 0x53, the same value that getDeviceType returns; it is used for every mode.
	 */
	@Override
	public byte getBootCommand(@Nonnull PeripheralMode forMode) {
		return 83;
	}

	@Override
	public String getDFUName() {
		return DFU_NAME;
	}

	@Override
	public int getDFUPacketInterval() {
		return 2;
	}

	@Override
	public int getDFUPacketSize() {
		return 20;
	}

	@Override
	public int getDFUTimeout() {
		return 0;
	}

	@Override
	public int getDeviceType() {
		return 0x53;
	}

	@Override
	public int getRebootTimer() {
		return 0;
	}

}
