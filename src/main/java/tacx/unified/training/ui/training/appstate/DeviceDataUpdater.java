/*
 * Registers each selected peripheral with a ProtoBufManager in up to two forms. The first is one
 * score device for every device type the peripheral reports that has a known protocol. The second
 * is a single Garmin device record, made only for real Tacx or Garmin trainers with a numeric
 * product identifier. addDevices drives both helpers for every selected, non-null peripheral. All
 * methods are static and keep no state.
 */
package tacx.unified.training.ui.training.appstate;

import com.evrevio.model.ScoreDeviceTypeProtos;
import com.evrevio.model.ScoreProtocolTypeProtos;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Manufacturer;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.protos.ProtoBufManager;
import tacx.unified.training.util.PeripheralDataUtils;

public class DeviceDataUpdater {
    /**
     * Codes passed to addGarminDevice as the connection parameter and the device type for
     * Bluetooth and ANT+ trainers.
     */
    final static int BLUETOOTH = 3;
    final static int ANT_PLUS = 1;
    final static int BLUETOOTH_TRAINER = 7;
    final static int ANT_PLUS_TRAINER = 17;
    /**
     * Firmware version 2.15 is encoded as 2 * 100 + 15 = 215.
     */
    final static int MAYOR_VERSION_MULTIPLIER = 100;

    public static void addDevices(final @Nonnull ProtoBufManager protoBufManager, final @Nullable List<Peripheral> selectedPeripherals) {
        // A null list adds nothing, and null or unselected entries are skipped, so only chosen
        // peripherals are recorded.
        if (selectedPeripherals == null) {
            return;
        }

        for (final Peripheral peripheral : selectedPeripherals) {
            if (peripheral == null || !peripheral.isSelected()) {
                continue;
            }
            addLegacyDevice(protoBufManager, peripheral);
            addGarminDevice(protoBufManager, peripheral);
        }
    }

    private static void addLegacyDevice(final ProtoBufManager protoBufManager, final Peripheral peripheral) {
        // One peripheral may yield several score device types; any type for which no protocol is
        // found is skipped rather than recorded.
        final List<ScoreDeviceTypeProtos.ScoreDeviceType> scoreDeviceTypes = PeripheralDataUtils.getScoreDeviceTypes(peripheral);
        for (ScoreDeviceTypeProtos.ScoreDeviceType scoreDeviceType : scoreDeviceTypes) {
            ScoreProtocolTypeProtos.ScoreProtocolType protocolType = PeripheralDataUtils.getScoreProtocolType(peripheral, scoreDeviceType);
            if (protocolType == null) {
                continue;
            }
            protoBufManager.addScoreDevice(peripheral.getCombinedIdentifier(),
                    peripheral.getSerial(), peripheral
                            .getVersions(), scoreDeviceType, protocolType);
        }
    }

    private static void addGarminDevice(final ProtoBufManager protoBufManager, final Peripheral peripheral) {
        // The record is made only for real trainers from Tacx or Garmin that carry a product
        // identifier.
        if (!peripheral.hasProductIdentifier() ||
                !PeripheralUtils.isRealTrainer(peripheral) ||
                (!peripheral.getManufacturer().equals(Manufacturer.TACX)
                        && !peripheral.getManufacturer().equals(Manufacturer.GARMIN))) {
            return;
        }
        final int productId;
        try {
            // A non-numeric product id drops the Garmin record entirely, whereas a non-numeric
            // serial below falls back to 0.
            productId = Integer.parseInt(peripheral.getProductIdentifier());
        } catch (NumberFormatException e) {
            return;
        }

        final int versionInt = getFirmwareVersion(peripheral);
        final int manufacturerId = peripheral.getManufacturer().antNumber;

        int serial;
        try {
            serial = Integer.parseInt(peripheral.getSerial());
        } catch (NumberFormatException e) {
            serial = 0;
        }

        final int antParameter;
        final int deviceType;
        // Bluetooth maps to device type 7 with parameter 3, and ANT to 17 with parameter 1; any
        // other connection type adds no record.
        switch (peripheral.getConnectionType()) {
            case BLUETOOTH:
                deviceType = BLUETOOTH_TRAINER;
                antParameter = BLUETOOTH;
                break;
            case ANT:
                deviceType = ANT_PLUS_TRAINER;
                antParameter = ANT_PLUS;
                break;
            default:
                return;
        }

        protoBufManager.addGarminDevice(productId, versionInt, antParameter, deviceType, serial, manufacturerId);
    }

    private static int getFirmwareVersion(Peripheral peripheral) {
        // Only the Nordic DFU application version counts; a peripheral without one is reported
        // with version 0.
        final Version version = peripheral.getVersion(Version.Type.DFU_NORDIC_APPLICATION);
        if (version != null) {
            return version.mayor * MAYOR_VERSION_MULTIPLIER + version.minor;
        }

        return 0;
    }
}
