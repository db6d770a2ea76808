/*
 * Turns one Bluetooth LE scan result into a Peripheral, or null when nothing matches.
 * findPeripheral tries three strategies in order and returns the first hit: decoding the
 * advertised manufacturer data for fitness-machine or secure-boot devices, matching the advertised
 * services against each registered peripheral class, and matching those classes' DFU service
 * lists. The class-based strategies call static methods on each class by reflection (serviceIds,
 * disallowedServiceIds, serviceIdsDFU, canCreateWithDevice) and report failures to the crash
 * reporter instead of throwing. Every hit goes through getOrCreatePeripheral, which reuses a
 * peripheral already known to the peripheral manager or builds one with the factory, so
 * setPeripheralFactory must be called before scanning.
 */
package tacx.unified.communication.bluetooth;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeDefinedUUIDs;
import houtbecke.rs.le.LeScanRecord;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.bluetooth.manfacturer.ManufacturerData;
import tacx.unified.communication.bluetooth.manfacturer.ManufacturerDataDfu;
import tacx.unified.communication.bluetooth.manfacturer.ManufacturerDataReader;
import tacx.unified.communication.datamessages.ftms.FTMSServiceData;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.DynamicPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralFactory;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.SecureBootPeripheral;
import tacx.unified.settings.SettingsFields;

class BluetoothPeripheralFinder {
    /**
     * Kept false, so any advertisement whose manufacturer data is missing, too short, or from a
     * company other than Tacx or Garmin is rejected by the manufacturer-data path.
     */
    private static final boolean ENABLE_THIRD_PARTY_TRAINER = false;
    /**
     * Model numbers refused by the manufacturer-data path, so these devices fall through to
     * service-ID matching; the product identifier is compared both raw and after
     * fixLegacyIdentifier.
     */
    private static final List<Integer> LEGACY_DEVICES = Arrays.asList(PeripheralType.FLOW.modelNumber, PeripheralType.FLUX.modelNumber, PeripheralType.FLUX_2.modelNumber, PeripheralType.VORTEX.modelNumber, PeripheralType.BUSHIDO.modelNumber, PeripheralType.GENIUS.modelNumber);
    /**
     * Model numbers also refused by the manufacturer-data path, but compared only against the raw
     * product identifier.
     */
    private static final List<Integer> LEGACY_NEO_DEVICES = Arrays.asList(
            PeripheralType.NEO.modelNumber,
            PeripheralType.NEO_2.modelNumber,
            PeripheralType.NEO_2T.modelNumber,
            PeripheralType.NEO_SMART_BIKE.modelNumber
    );

    /**
     * Candidate peripheral classes for the two service-ID searches; each is expected to expose the
     * static methods called by reflection below. HashSet iteration order is unspecified, so when
     * several classes match, which one wins is not fixed.
     */
    private final HashSet<Class<Peripheral>> mClasses;
    private final ManufacturerDataReader mManufacturerDataReader = new ManufacturerDataReader();
    private final AntBytes mAntBytes = new AntBytesImpl();
    @Nullable
    private PeripheralFactory mPeripheralFactory;

    public BluetoothPeripheralFinder(HashSet<Class<Peripheral>> classes) {
        mClasses = classes;
    }

    public void setPeripheralFactory(PeripheralFactory peripheralFactory) {
        mPeripheralFactory = peripheralFactory;
    }

    /**
     * Find a peripheral for the given remoteDeviceWrapper and scan record.
     * @param deviceWrapper the remoteDeviceWrapper to find a peripheral for.
     * @param scanRecord the scan record for the remoteDeviceWrapper.
     * @param deviceName the name of the remoteDeviceWrapper.
     * @param deviceId the ID of the remoteDeviceWrapper.
     * @return a Peripheral found for the given remoteDeviceWrapper or null if a Peripheral could not be found.
     */
    @Nullable
    public Peripheral findPeripheral(
            @Nonnull BluetoothRemoteDeviceWrapper deviceWrapper,
            @Nonnull LeScanRecord scanRecord,
            @Nonnull String deviceName,
            @Nonnull String deviceId
    )
    {
        // Later strategies run only when the earlier ones returned null.
        Peripheral returnTrainer = findPeripheralByManufacturerData(deviceName, deviceId, deviceWrapper, scanRecord);
        if (null == returnTrainer) {
            returnTrainer = findPeripheralByServiceID(deviceName, deviceId, deviceWrapper, scanRecord);
        }

        if (null == returnTrainer) {
            returnTrainer = findDfuPeripheralByServiceID(deviceName, deviceId, deviceWrapper, scanRecord);
        }

        return returnTrainer;
    }

    @Nullable
    private Peripheral findPeripheralByManufacturerData(
            @Nonnull String deviceName,
            @Nonnull String deviceId,
            @Nonnull BluetoothRemoteDeviceWrapper device,
            @Nonnull LeScanRecord scanRecord)
    {
        final byte[] data = scanRecord.getManufacturerData();

        ManufacturerData manufacturerData = mManufacturerDataReader.parseData(data);

        // Because && binds tighter than ||, this rejects either any third-party or unparsable
        // advertisement while the flag is false, or a Tacx or Garmin one whose product identifier
        // is a legacy or legacy NEO model. With the flag false, manufacturerData is non-null past
        // this point.
        if ((!ENABLE_THIRD_PARTY_TRAINER && isThirdPartyDevice(manufacturerData))
                || !isThirdPartyDevice(manufacturerData) && (LEGACY_DEVICES.contains(fixLegacyIdentifier(manufacturerData.getProductIdentifier()))
                || LEGACY_DEVICES.contains(manufacturerData.getProductIdentifier())
                || LEGACY_NEO_DEVICES.contains(manufacturerData.getProductIdentifier()))) {
            return null;
        }

        // The Fitness Machine service takes priority; the secure-boot branch also needs at least 8
        // bytes of manufacturer data, since only then does the reader return ManufacturerDataDfu.
        if (scanRecord.hasService(LeDefinedUUIDs.Service.FITNESS_MACHINE)) {
            return getDynamicPeripheral(deviceName, deviceId, device, scanRecord, manufacturerData);
        } else if (scanRecord.hasService(TacxUUIDs.SECURE_BOOT_SERVICE) && manufacturerData instanceof ManufacturerDataDfu) {
            return getSecureBootPeripheral(deviceName, deviceId, device, scanRecord, (ManufacturerDataDfu) manufacturerData);
        }

        return null;
    }

    /**
     * Null counts as third party, so missing or short manufacturer data is treated like a foreign
     * company ID.
     */
    private boolean isThirdPartyDevice(ManufacturerData manufacturerData) {
        return manufacturerData == null || (!manufacturerData.isTacxDevice() && !manufacturerData.isGarminDevice());
    }

    /**
     * Builds or reuses a DynamicPeripheral and seeds its capabilities from FTMS service data of
     * exactly 3 bytes; absent data or any other length leaves its capabilities untouched.
     */
    private Peripheral getDynamicPeripheral(
            String deviceName,
            String deviceId,
            BluetoothRemoteDeviceWrapper device,
            LeScanRecord scanRecord,
            ManufacturerData manufacturerData) {
        Peripheral deviceToAdd = getOrCreatePeripheral(deviceName, deviceId, device, DynamicPeripheral.class);
        if (null != deviceToAdd) {
            if (null != manufacturerData) {
                deviceToAdd.setProductIdentifier(String.valueOf(manufacturerData.getProductIdentifier()));
            }
            // Fill up the capabilities
            byte[] advertisedFtmsData = scanRecord.getServiceData(LeDefinedUUIDs.Service.FITNESS_MACHINE);
            EnumSet<Capability> ftmsCapabilities = EnumSet.noneOf(Capability.class);
            if (null != advertisedFtmsData && advertisedFtmsData.length == 3) {
                // Decoded through the AntBytes field layout of FTMSServiceData; only fitness data
                // available together with indoor bike support adds the power, cadence and
                // target-power capabilities.
                FTMSServiceData ftmsServiceData = mAntBytes.instanceFromAntBytes(FTMSServiceData.class, advertisedFtmsData);
                if (ftmsServiceData.fitnessDataAvailable) {
                    if (ftmsServiceData.indoorBikeSupported) {
                        ftmsCapabilities.add(Capability.GET_WATT);
                        ftmsCapabilities.add(Capability.GET_RPM);
                        ftmsCapabilities.add(Capability.SET_POWER);
                    }
                }

                // Only an empty capability set is seeded, so capabilities the peripheral already
                // holds are not replaced by the advertisement; when the flags are off an empty set
                // is stored.
                if (deviceToAdd.getCachedOrCurrentCapabilities().isEmpty()) {
                    deviceToAdd.setCachedCapabilities(ftmsCapabilities);
                }
            }
        }

        return deviceToAdd;
    }

    /**
     * Secure-boot peripherals also get the wireless ID, the low 16 bits of the advertised product
     * serial.
     */
    private Peripheral getSecureBootPeripheral(
            String deviceName,
            String deviceId,
            BluetoothRemoteDeviceWrapper device,
            LeScanRecord scanRecord,
            ManufacturerDataDfu manufacturerData) {
        Peripheral deviceToAdd = getOrCreatePeripheral(deviceName, deviceId, device, SecureBootPeripheral.class);
        if (null != deviceToAdd) {
            deviceToAdd.setProductIdentifier(String.valueOf(manufacturerData.getProductIdentifier()));
            deviceToAdd.setWirelessID(manufacturerData.getWirelessID());
        }

        return deviceToAdd;
    }

    /**
     * Reads the identifier's hexadecimal digits as a decimal number, e.g. 4176 is 0x1050 and gives
     * 1050; an identifier whose hex form contains a letter, which includes every negative value,
     * fails to parse and yields 0.
     */
    private int fixLegacyIdentifier(int productIdentifier) {
        try {
            return Integer.parseInt(
                    Integer.toHexString(productIdentifier)
            );
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the peripheral for the first class whose required services are all advertised, none
     * of whose disallowed services is advertised, and whose canCreateWithDevice accepts the name
     * in normal, non-DFU mode.
     */
    @Nullable
    private Peripheral findPeripheralByServiceID(@Nonnull String deviceName, @Nonnull String deviceId, @Nonnull BluetoothRemoteDeviceWrapper device, LeScanRecord scanRecord) {

        Iterator<Class<Peripheral>> iter = mClasses.iterator();
        while (iter.hasNext()) {
            Class<Peripheral> c = iter.next();
            ArrayList<UUID> serviceIds = new ArrayList<>();
            ArrayList<UUID> disallowedIds = new ArrayList<>();
            try {
                // A failed call keeps the empty list, which passes the required-service check; a
                // null result skips the class.
                serviceIds = (ArrayList<UUID>) c.getMethod("serviceIds").invoke(null);
            } catch (Exception e) {
                InstanceManager.crashReporterManager().report(e);
            }
            try {
                // A missing method leaves the empty list, so nothing is excluded; other failures
                // are reported and also leave it empty.
                disallowedIds = (ArrayList<UUID>) c.getMethod("disallowedServiceIds").invoke(null);
            } catch (NoSuchMethodException e)
            {
                // disallowedServiceIds is optional
            }
            catch (Exception e) {
                InstanceManager.crashReporterManager().report(e);
            }

            if (serviceIds == null) {
                continue;
            }

            boolean hasNecessaryServices = true;
            Iterator<UUID> serviceIdIterator = serviceIds.iterator();
            while (serviceIdIterator.hasNext()) {
                if (!scanRecord.hasService(serviceIdIterator.next())) {
                    hasNecessaryServices = false;
                    break;
                }
            }

            if (hasNecessaryServices)
            {
                boolean hasDisallowedServices = false;
                if (disallowedIds != null) {
                    Iterator<UUID> disallowedIdIterator = disallowedIds.iterator();
                    while (disallowedIdIterator.hasNext()) {
                        if (scanRecord.hasService(disallowedIdIterator.next())) {
                            hasDisallowedServices = true;
                            break;
                        }
                    }
                }
                if (!hasDisallowedServices)
                {
                    if (isValidName(c, deviceName, false)) {
                        return getOrCreatePeripheral(deviceName, deviceId, device, c);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Like the service-ID search, but uses each class's serviceIdsDFU list, has no disallowed
     * list, and asks canCreateWithDevice with the DFU flag set.
     */
    @Nullable
    private Peripheral findDfuPeripheralByServiceID(@Nonnull String deviceName, @Nonnull String deviceId, @Nonnull BluetoothRemoteDeviceWrapper device, LeScanRecord scanRecord) {
        ArrayList<UUID> serviceIds = new ArrayList<>();
        Iterator<Class<Peripheral>> iter = mClasses.iterator();
        while (iter.hasNext()) {
            Class<Peripheral> c = iter.next();
            // A type stored in settings for this device ID restricts the search to the class with
            // that name; an empty string allows every class.
            String storedType = InstanceManager.settingsManager().getString(deviceId, SettingsFields.TYPE);
            if (!storedType.equals("") && !storedType.equals(c.getName())) {
                continue;
            }
            boolean found = true;
            try {
                serviceIds = (ArrayList<UUID>) c.getMethod("serviceIdsDFU").invoke(null);
            } catch (Exception e) {
                InstanceManager.crashReporterManager().report(e);
            }
            if (serviceIds == null) {
                continue;
            }

            Iterator<UUID> iterator = serviceIds.iterator();
            while (iterator.hasNext()) {
                if (!scanRecord.hasService(iterator.next())) {
                    found = false;
                    break;
                }
            }

            if (found && isValidName(c, deviceName, true)) {
                return getOrCreatePeripheral(deviceName, deviceId, device, c);
            }
        }
        return null;
    }

    /**
     * Any reflective failure, including a class without canCreateWithDevice, is reported and
     * counts as an invalid name, so that class cannot match.
     */
    private boolean isValidName(Class clazz, String deviceName, boolean isRunningInDfuMode) {
        boolean deviceNameIsValid = false;
        try {
            Method canCreateWithDeviceName = clazz.getMethod("canCreateWithDevice", String.class, boolean.class);
            deviceNameIsValid = (Boolean) canCreateWithDeviceName.invoke(null, deviceName, isRunningInDfuMode);
        } catch (Exception e) {
            InstanceManager.crashReporterManager().report(e);
        }
        return deviceNameIsValid;
    }

    @Nullable
    private Peripheral getOrCreatePeripheral(
            String deviceName,
            String deviceId,
            BluetoothRemoteDeviceWrapper remoteDeviceWrapper,
            Class clazz
    ) {
        // Peripherals are looked up by simple class name plus device ID, e.g.
        // DynamicPeripheral:<id>, so the same device found as different classes is looked up under
        // separate keys.
        Peripheral peripheral = InstanceManager.peripheralManager().getPeripheral(clazz.getSimpleName() + ":" + deviceId);
        if (null == peripheral) {
            // Requires setPeripheralFactory to have been called first; with no factory this
            // dereference throws NullPointerException.
            peripheral = mPeripheralFactory.createPeripheral(clazz, remoteDeviceWrapper);
        } else {
            // An existing peripheral is kept but given this scan's device wrapper.
            peripheral.setRemoteDeviceWrapper(remoteDeviceWrapper);
        }
        return peripheral;
    }
}
