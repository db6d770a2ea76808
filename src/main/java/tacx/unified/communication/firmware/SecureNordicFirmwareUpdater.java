/*
 * Drives a firmware update over Bluetooth LE using the secure DFU control-point protocol. It first
 * asks an application-mode peripheral to reboot into its bootloader, then matches the rebooted
 * bootloader device by name or wireless ID and streams the firmware's init packet and data into
 * it. Each command is a queued write to the control point, and each success response reaching
 * onCharacteristicUpdated is routed by request code and by the current UpdateState (PREPARING for
 * the init command object, UPLOADING for data objects) to the next step. The offset,
 * currentRangeIndex, checksumRequested and retryCount fields carry progress between callbacks, and
 * the device-reported offset checked against a local CRC32 decides whether an object is resumed,
 * recreated or executed. After the last data object executes, a timer reports reboot progress
 * until the upload is declared done.
 */
package tacx.unified.communication.firmware;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeDefinedUUIDs;
import houtbecke.rs.le.LeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.dfu.CreateObject;
import tacx.unified.communication.datamessages.dfu.Execute;
import tacx.unified.communication.datamessages.dfu.ObjectChecksum;
import tacx.unified.communication.datamessages.dfu.ObjectInfo;
import tacx.unified.communication.datamessages.dfu.RequestChecksum;
import tacx.unified.communication.datamessages.dfu.SecureBootOperation;
import tacx.unified.communication.datamessages.dfu.SecurePacketNotification;
import tacx.unified.communication.datamessages.dfu.SecureResponse;
import tacx.unified.communication.datamessages.dfu.SelectObject;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.SecureBootPeripheral;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.util.functional.Optional;

/**
 * Performs firmware update based on SecureNordicDFU
 */
public class SecureNordicFirmwareUpdater extends BaseFirmwareUpdater {

    /**
     * Three CRC failures end the update: retryOrReportCrcError decrements before testing, so
     * counts 2 and 1 allow a retry and 0 reports UPLOADING_FAILED.
     */
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * Every init or data chunk is cut into writes of at most this many bytes; a 4096-byte object
     * becomes 204 full packets plus one of 16 bytes.
     */
    private static final int DFU_PACKET_SIZE = 20;

    /**
     * The default reboot timer: 45s = 45000ms
     */
    private static final int DEFAULT_REBOOT_TIMER = 45000;

    /**
     * The default boot timer interval of 100 ms.
     */
    private static final int DEFAULT_BOOT_TIMER_INTERVAL = 100;

    /**
     * represents a range (low-high)
     */
    static class Range {

        /**
         * Bounds are half-open: low is the first firmware byte of the object and high is one past
         * its last.
         */
        final int low;
        final int high;

        Range (int low, int high) {
            this.low = low;
            this.high = high;
        }

        /**
         * An offset exactly on a boundary belongs to the next range: with [0,4096) and
         * [4096,8192), offset 4096 is found only in the second.
         */
        public boolean contains (int offset) {
            return offset >= low && offset < high;
        }
    }

    /**
     * Typed reference whose init and data arrays are sent and checksummed; the constructor also
     * stores it in the inherited firmware field.
     */
    private final NordicFirmware nordicFirmware;
    /**
     * Advertised names the rebooted bootloader may use, with and without a wireless ID suffix;
     * filled by findSecurebootnames and replaced by an empty list once the reboot wait ends.
     */
    private       List<String>   secureBootPeripheralNames = new ArrayList<>();

    /**
     * Bootloader-mode device that receives the DFU writes; set through setSecureBootPeripheral and
     * cleared on cancel or after the reboot wait.
     */
    @Nullable
    private SecureBootPeripheral secureBootPeripheral = null;

    /**
     * Set by cancelUpdate and never cleared here; once true, incoming characteristic updates are
     * ignored and the packet loops stop before their next write.
     */
    private boolean reset          = false;
    /**
     * Tick count of the reboot timer, not a percentage; updateRebootProgress turns it into one.
     */
    private double  progress       = 0;
    /**
     * Last percentage, scaled by 100, that was reported; starting at -1 makes the first tick
     * always report.
     */
    private double  previousProgress = -1;

    // index of range used by onCharacteristicUpdated callbacks (typically from another thread)
    private int currentRangeIndex = 0;
    // offset used by onCharacteristicUpdated callbacks (typically from another thread)
    private int offset            = 0;

    /**
     * Counts down on each CRC mismatch and is restored by crcOk.
     */
    private int         retryCount        = MAX_RETRY_COUNT;
    /**
     * True only while a checksum response is expected from checkInit or checkFirmware; any other
     * checksum response only resumes data sending.
     */
    private boolean     checksumRequested = false;
    /**
     * Null until the first data-object info arrives, then built once from the device's maximum
     * object size and kept for later reselections.
     */
    private List<Range> ranges;

    /**
     * Created only after the last data object has executed; cancelled by cancelUpdate or when the
     * reboot wait ends.
     */
    @Nullable
    private Timer     bootTimer;
    @Nullable
    private TimerTask bootTask;
    /**
     * Length of the reboot wait in ms; divided by bootTimerInterval to get the number of ticks.
     */
    private final int rebootTimer;
    private final int bootTimerInterval;
    /**
     * While true, a device-name update re-runs updateFirmware so a bootloader whose name was not
     * yet known can still be matched; cleared once a match is found.
     */
    private boolean   waitForName = true;
    /**
     * Wireless ID of the application-mode peripheral, captured before the reboot; null or 0 lets
     * any bootloader that has a wireless ID match.
     */
    @Nullable
    private Integer wirelessID;


    /**
     * Codec for control-point traffic: encodes every command and decodes SecureResponse,
     * ObjectInfo and ObjectChecksum from the same raw notification value.
     */
    private final AntBytes antBytes;

    /**
     * @param firmware        the nordic firmware to update with
     * @param peripheral      the peripheral to update the firmware on
     * @param bootTimerInterval bootTimerInterval, use DEFAULT_BOOT_TIMER_INTERVAL
     * @param rebootTimer       rebootTimer, use DEFAULT_REBOOT_TIMER
     */
    public SecureNordicFirmwareUpdater (@Nonnull NordicFirmware firmware, @Nullable Peripheral peripheral, int bootTimerInterval, int rebootTimer) {
        super(peripheral);
        nordicFirmware = firmware;
        // Also stored in the inherited firmware field, and version is taken from the firmware
        // before any update starts.
        this.firmware = firmware;

        version = nordicFirmware.getVersion();

        this.bootTimerInterval = bootTimerInterval;
        this.rebootTimer = rebootTimer;

        antBytes = new AntBytesImpl();
        // Registers the checksum and object-info message types that onCharacteristicUpdated
        // decodes from checksum and select responses.
        antBytes.register(ObjectChecksum.class);
        antBytes.register(ObjectInfo.class);
    }

    /**
     * convenience for default boot timer interval and reboot timer
     * @param firmware the nordic firmware to update with
     * @param peripheral the peripheral to update the firmware on
     */
    public SecureNordicFirmwareUpdater (@Nonnull NordicFirmware firmware, @Nullable Peripheral peripheral) {
        this(firmware, peripheral, DEFAULT_BOOT_TIMER_INTERVAL, DEFAULT_REBOOT_TIMER);
    }

    /**
     * @return the secure boot names of the peripheral firmware to upgrade,
     * with and without the wireless ID appended
     */
    @Nonnull
    public List<String> getSecureBootPeripheralNames () {
        // Returns the field itself, not a copy; after the reboot wait the field is replaced by a
        // new empty list, so a caller holding the old list keeps the old names.
        return secureBootPeripheralNames;
    }

    /**
     * Without an application-mode peripheral the base start path is skipped and the update goes
     * straight to the bootloader device, which must already be set or updateFirmware reports
     * NOT_COMPATIBLE.
     */
    public void startUpdateFirmware () {
        if (peripheral != null) {
            super.startUpdateFirmware();
        } else {
            updateFirmware();
        }
    }

    @Nullable
    public SecureBootPeripheral getSecureBootPeripheral () {
        return secureBootPeripheral;
    }

    /**
     * Also passes this updater to the new device; passing null only clears the field.
     */
    public void setSecureBootPeripheral (@Nullable SecureBootPeripheral secureBootPeripheral) {
        this.secureBootPeripheral = secureBootPeripheral;
        if (secureBootPeripheral != null) {
            secureBootPeripheral.setFirmwareUpdater(this);
        }
    }

    /**
     * Re-run on start, on onReady and on device-name updates, and each time decides from current
     * connection state: fail when no device has a remote wrapper, reboot an application-mode
     * peripheral into DFU, or, once the bootloader device matches by name or wireless ID,
     * subscribe to the control point or, if already subscribed, begin with selectInit.
     */
    public void updateFirmware () {

        triggerStatus(UpdateState.STARTING);

        // if no remote device we should report error
        if (peripheral == null || peripheral.getRemoteDeviceWrapper() == null) {
            if (secureBootPeripheral == null || secureBootPeripheral.getRemoteDeviceWrapper() == null) {
                handleNotCompatible();
                return;
            }
        }

        // if no connection and no possibility to connect we should report error
        if (peripheral != null && (secureBootPeripheral == null || !secureBootPeripheral.isConnected())) {

            // Reaching here means the bootloader device is missing or not connected; a ready
            // application peripheral is asked to reboot, anything else fails with NOT_COMPATIBLE.
            if (peripheral.isReady()) {

                handleApplicationMode();
                return;
            }

            handleNotPossible();
            return;
        }

        if (secureBootPeripheral != null && secureBootPeripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper) {

            BluetoothRemoteDeviceWrapper bluetoothRemoteDevice = (BluetoothRemoteDeviceWrapper) secureBootPeripheral.getRemoteDeviceWrapper();

            // Names are derived from the bootloader device itself only when it has no wireless ID
            // and no names were captured from the application peripheral earlier.
            if (secureBootPeripheral.getWirelessID() == null && secureBootPeripheralNames.isEmpty()) {
                secureBootPeripheralNames = findSecurebootnames(secureBootPeripheral);
            }
            boolean nameMatches     = secureBootPeripheralNames.contains(bluetoothRemoteDevice.getName());
            // Example: captured ID 1234 and bootloader ID 1234 match; a captured null or 0 accepts
            // any non-null bootloader ID; a null bootloader ID never matches this way.
            boolean wirelessIdMatch = secureBootPeripheral.getWirelessID() != null && (wirelessID == null || wirelessID == 0 || wirelessID.equals(secureBootPeripheral.getWirelessID()));

            if (nameMatches || wirelessIdMatch) {
                waitForName = false;

                if (peripheral != null) {
                    peripheral.setReconnectEnabled(true);
                }

                // Both the packet and control-point characteristics must exist on the secure boot
                // service; if either is missing nothing more happens on this call.
                if (hasCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_PACKET_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE) && hasCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE)) {

                    // selectInit is sent only on a call that finds the control-point subscription
                    // already in place.
                    if (!bluetoothRemoteDevice.isSubscribed(TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC)) {
                        bluetoothRemoteDevice.subscribeToCharacteristic(TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE);
                    } else {
                        selectInit();
                    }
                }
            } else {
                waitForName = true;
            }
        }
    }

    /**
     * Logs the connection flags of both devices to the crash reporter before failing; reached when
     * the bootloader device is not connected and the application peripheral is not ready.
     */
    private void handleNotPossible () {
        InstanceManager.crashReporterManager().log("secureBootPeripheral isConnected" + (secureBootPeripheral == null ? "null" : secureBootPeripheral.isConnected()));
        InstanceManager.crashReporterManager().log("secureBootPeripheral isConnecting" + (secureBootPeripheral == null ? "null" : secureBootPeripheral.isConnecting()));
        InstanceManager.crashReporterManager().log("secureBootPeripheral isReady" + (secureBootPeripheral == null ? "null" : secureBootPeripheral.isReady()));
        InstanceManager.crashReporterManager().log("secureBootPeripheral isReadying" + (secureBootPeripheral == null ? "null" : secureBootPeripheral.isReadying()));

        InstanceManager.crashReporterManager().log("Peripheral isConnected" + (peripheral == null ? "null" : peripheral.isConnected()));
        InstanceManager.crashReporterManager().log("Peripheral isConnecting" + (peripheral == null ? "null" : peripheral.isConnecting()));
        InstanceManager.crashReporterManager().log("Peripheral isReady" + (peripheral == null ? "null" : peripheral.isReady()));
        InstanceManager.crashReporterManager().log("Peripheral isReadying" + (peripheral == null ? "null" : peripheral.isReadying()));

        InstanceManager.crashReporterManager().report(new FirmwareException("no secureBootPeripheral and peripheral not ready"));
        triggerUploadError(FirmUpdaterError.NOT_COMPATIBLE);
        triggerStatus(UpdateState.FAILED);
    }

    /**
     * Once the secure boot characteristic is subscribed, records the wireless ID and expected
     * bootloader names, then writes ENTER_DFU_MODE; its success response on that characteristic
     * starts scanning for the rebooted device.
     */
    private void handleApplicationMode () {

        if (hasCharacteristic(TacxUUIDs.SECURE_BOOT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE)) {

            triggerStatus(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE);
            triggerProgress(0);

            // Status and progress are already reported even when the wrapper is not Bluetooth and
            // nothing is written.
            if (!(peripheral.getRemoteDeviceWrapper() instanceof BluetoothRemoteDeviceWrapper))
                return;

            BluetoothRemoteDeviceWrapper bluetoothRemoteDevice = (BluetoothRemoteDeviceWrapper) peripheral.getRemoteDeviceWrapper();

            if (!bluetoothRemoteDevice.isSubscribed(TacxUUIDs.SECURE_BOOT_CHARACTERISTIC)) {
                bluetoothRemoteDevice.subscribeToCharacteristic(TacxUUIDs.SECURE_BOOT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE);
            } else {

                // Captured before the reboot because updateFirmware matches the bootloader device
                // against these values.
                wirelessID = peripheral.getWirelessID();
                secureBootPeripheralNames = findSecurebootnames(peripheral);

                queuedWriteDataToCharacteristic(peripheral, TacxUUIDs.SECURE_BOOT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, new byte[]{SecureBootOperation.ENTER_DFU_MODE.byteValue()}, true, true);
            }
        }
    }

    /**
     * Fails at once, then logs the state of both devices; used when neither device has a remote
     * wrapper.
     */
    private void handleNotCompatible () {

        triggerUploadError(FirmUpdaterError.NOT_COMPATIBLE);
        triggerStatus(UpdateState.FAILED);

        InstanceManager.crashReporterManager().log("secureBootPeripheral isConnected" + (secureBootPeripheral == null ? "null" : secureBootPeripheral.isConnected()));
        InstanceManager.crashReporterManager().log("secureBootPeripheral isConnecting" + (secureBootPeripheral == null ? "null" : secureBootPeripheral.isConnecting()));
        InstanceManager.crashReporterManager().log("secureBootPeripheral isReady" + (secureBootPeripheral == null ? "null" : secureBootPeripheral.isReady()));
        InstanceManager.crashReporterManager().log("secureBootPeripheral isReadying" + (secureBootPeripheral == null ? "null" : secureBootPeripheral.isReadying()));

        if (secureBootPeripheral != null) {
            InstanceManager.crashReporterManager().log("secureBootPeripheral isReadying" + (secureBootPeripheral.getRemoteDeviceWrapper() == null ? "null" : secureBootPeripheral.getRemoteDeviceWrapper()));
        }

        InstanceManager.crashReporterManager().log("Peripheral isConnected" + (peripheral == null ? "null" : peripheral.isConnected()));
        InstanceManager.crashReporterManager().log("Peripheral isConnecting" + (peripheral == null ? "null" : peripheral.isConnecting()));
        InstanceManager.crashReporterManager().log("Peripheral isReady" + (peripheral == null ? "null" : peripheral.isReady()));
        InstanceManager.crashReporterManager().log("Peripheral isReadying" + (peripheral == null ? "null" : peripheral.isReadying()));

        if (peripheral != null) {
            InstanceManager.crashReporterManager().log("Peripheral isReadying" + (peripheral.getRemoteDeviceWrapper() == null ? "null" : peripheral.getRemoteDeviceWrapper()));
        }

        InstanceManager.crashReporterManager().report(new FirmwareException("no secureBootPeripheral and no peripheral"));
    }

    /**
     * Only Bluetooth wrappers can report characteristics; any other wrapper, or none, yields
     * false.
     */
    public boolean hasCharacteristic (@Nonnull Peripheral peripheral, @Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid) {

        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper)
            return ((BluetoothRemoteDeviceWrapper) remoteDeviceWrapper).hasCharacteristic(characteristicUuid, serviceUuid);

        return false;
    }

    /**
     * Writes go to whichever device is passed (the application peripheral for ENTER_DFU_MODE, the
     * bootloader device otherwise); a null device drops the write, as happens to commands after
     * cancelUpdate clears the bootloader device.
     */
    public void queuedWriteDataToCharacteristic (@Nullable Peripheral secureBootPeripheral, @Nonnull UUID characteristicUuid, @Nonnull UUID serviceUuid, @Nonnull byte[] bytes, boolean withoutResponse, boolean highPriority) {

        if (DEBUG) {
            System.out.println("nordicUpdater: queue " + LeUtil.bytesToHexString(bytes));
        }
        if (secureBootPeripheral != null) {
            secureBootPeripheral.queuedWriteDataToCharacteristic(characteristicUuid, serviceUuid, bytes, withoutResponse, highPriority);
        }
    }

    /**
     * After the base handling, a device-name update may re-run updateFirmware, control-point
     * responses advance the DFU steps by request code, and secure-boot responses start scanning
     * after ENTER_DFU_MODE succeeds. Any exception is printed and swallowed, so a bad payload
     * stops that step but not later callbacks.
     */
    @Override
    public void onCharacteristicUpdated (@Nonnull UUID characteristic, @Nonnull byte[] value) {

        try {
            super.onCharacteristicUpdated(characteristic, value);

            // After cancelUpdate every notification is ignored, so in-flight responses cannot
            // restart the sequence.
            if (reset)
                return;

            if (characteristic.equals(LeDefinedUUIDs.Characteristic.DEVICE_NAME) && waitForName) {
                updateFirmware();
            }

            if (characteristic.equals(TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC)) {

                // Responses with any status other than success are logged and dropped, leaving the
                // update waiting with no further command sent.
                SecureResponse response = antBytes.instanceFromAntBytes(SecureResponse.class, value);
                // 1 = success
                if (response.responseStatus != 1) {
                    InstanceManager.crashReporterManager().log("SecureNordicFirmwareUpdater unexpected response status: " + response.responseStatus);
                    return;
                }

                // Request code 3 responses reach handleChecksum whether or not checkInit or
                // checkFirmware asked for one; checksumRequested tells them apart.
                switch (response.requestCode) {
                    case 2: // set packet receipt notification
                        handleNotification();
                        break;

                    case 1: // create object
                        handleCreate();
                        break;

                    case 3: // calculate checksum
                        handleChecksum    (antBytes.instanceFromAntBytes(ObjectChecksum.class, value));
                        break;

                    case 4: // execute
                        handleExecute();
                        break;

                    case 6: // select object
                        handleObjectInfo  (antBytes.instanceFromAntBytes(ObjectInfo.class, value));
                        break;
                }
            }

            if (characteristic.equals(TacxUUIDs.SECURE_BOOT_CHARACTERISTIC)) {

                SecureResponse response = antBytes.instanceFromAntBytes(SecureResponse.class, value);
                // 1 = success
                if (response.responseStatus != 1) {
                    InstanceManager.crashReporterManager().log("SecureNordicFirmwareUpdater unexpected response status: " + response.responseStatus);
                    return;
                }

                // 1 = enter DFU mode
                if (response.requestCode == 1) {
                    // The application peripheral is about to reboot into the bootloader, so
                    // reconnecting to it stops and a scan starts to find the bootloader device.
                    peripheral.setReconnectEnabled(false);
                    InstanceManager.discoveryService().startScanning();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs once the packet receipt setting is accepted; sends from the device-reported offset, so
     * a partly sent init or data object resumes instead of restarting.
     */
    private void handleNotification () {
        if (state.equals(UpdateState.PREPARING)) {
            sendInitData(offset);
        } else if (state.equals(UpdateState.UPLOADING)) {
            if (DEBUG)
                System.out.println("Current object: " + currentRangeIndex);
            sendDataObject(ranges.get(currentRangeIndex), offset);
        }
    }

    /**
     * In PREPARING a new init object is followed by setting notifications to 0; in UPLOADING the
     * freshly created data object is streamed from its low bound.
     */
    private void handleCreate () {
        if (state.equals(UpdateState.PREPARING)) {
            setNotificationInit();
        } else if (state.equals(UpdateState.UPLOADING)) {
            sendDataObject(ranges.get(currentRangeIndex));
        }
    }

    /**
     * An executed init object leads to selecting the data object; an executed data object advances
     * to the next range, and after the last one the bootloader device is released and the reboot
     * timer starts.
     */
    private void handleExecute () {
        if (state.equals(UpdateState.PREPARING)) {
            selectFirmware();
        } else { // state == UPLOADING

            currentRangeIndex++;

            if (ranges.size() > currentRangeIndex) {
                if (DEBUG)
                    System.out.println("Current object: " + currentRangeIndex);
                createFirmwareObject(ranges.get(currentRangeIndex));
            } else {
                startBootTimer();

                if (secureBootPeripheral != null) {
                    // device was selected and reconnect enabled for FW transfer purposes, now clearing/disabling
                    secureBootPeripheral.setReconnectEnabled(false);
                    secureBootPeripheral.setSelected(false);
                }
            }
        }
    }

    private void handleObjectInfo (ObjectInfo objectInfo) {
        // Stored so later sends resume from where the device says it stopped.
        offset = objectInfo.offset;

        if (state.equals(UpdateState.PREPARING)) {
            handleCommandObjectInfo(objectInfo);
        } else if (state.equals(UpdateState.UPLOADING)) {
            handleDataObjectInfo(objectInfo);
        }
    }

    /**
     * Uses the device's offset and CRC: a valid partial init gets its rest sent after
     * notifications are set, a valid full one is executed, and an empty or corrupt one is
     * recreated from offset 0.
     */
    private void handleCommandObjectInfo (ObjectInfo info) {

        boolean valid = verifyCRC(nordicFirmware.init, info.offset, info.crc32);

        if (info.offset > 0) {

            if (valid) {
                // Example: with a 140-byte init, offset 100 and a matching CRC sends bytes 100 to
                // 139; offset 140 executes directly.
                if (info.offset < nordicFirmware.init.length) {
                    setNotificationInit();
                } else {
                    executeInit();
                }
            } else {
                offset = 0;
                createInit();
            }

        } else { // info.offset == 0
            createInit();
        }
    }

    /**
     * Locates the range holding the device's offset, executes when all data is confirmed,
     * continues a valid partial object, and on a CRC mismatch restarts the affected object from
     * its low bound.
     */
    private void handleDataObjectInfo (ObjectInfo info) {

        if (ranges == null) {
            ranges = calculateFirmwareRanges(info.maxSize);
            currentRangeIndex = 0;
        }

        if (info.offset > 0) {

            // Linear search for the range containing the offset; if none contains it, the index
            // ends equal to ranges.size().
            currentRangeIndex = 0;
            for (Range range : ranges) {
                if (range.contains(info.offset)) {
                    break;
                }
                currentRangeIndex++;
            }

            boolean valid = verifyCRC(nordicFirmware.data, info.offset, info.crc32);

            if (valid) {
                // The whole image has a matching CRC, so only the final execute is left.
                if (info.offset == nordicFirmware.data.length) {
                    triggerStatus(UpdateState.FINISHING);
                    executeFirmware();
                } else {
                    // With the packet interval fixed at 10 this sets notifications and returns
                    // true; the data is then sent by handleNotification once the device accepts
                    // the setting.
                    if (!sendNotificationIfNeeded()) {
                        sendDataObject(ranges.get(currentRangeIndex), offset);
                    }
                }
            } else { // invalid CRC
                // Steps back to the object that was being written. Example with maxSize 4096:
                // offset 4096 is found in range 1, but the bytes just checked belong to range 0,
                // so the index becomes 0; an offset at or beyond the end of the data also lands on
                // the last index.
                if ((info.offset) % info.maxSize == 0 || currentRangeIndex == ranges.size()) {
                    currentRangeIndex--;
                }
                if (retryOrReportCrcError()) {
                    if (DEBUG)
                        System.out.println("Current object: " + currentRangeIndex);
                    // The recreated object is sent from its start.
                    offset = ranges.get(currentRangeIndex).low;
                    // The offset now equals the range's low bound, so the send that follows the
                    // notification setting starts by recreating the object.
                    if (!sendNotificationIfNeeded()) {
                        createFirmwareObject(ranges.get(currentRangeIndex));
                    }
                }
            }
        } else { // info.offset == 0

            // Nothing of the current object was received; after notifications are set,
            // handleNotification sends the current range from offset 0, which creates it when it
            // is range 0.
            if (!sendNotificationIfNeeded()) {

                if (DEBUG)
                    System.out.println("Current object: " + currentRangeIndex);

                createFirmwareObject(ranges.get(currentRangeIndex));
            }
        }
    }

    /**
     * An unrequested checksum only resumes data sending from its offset; a requested one, sent
     * after a full init or data object, is compared with the local CRC to execute, or to reselect
     * and retry.
     */
    private void handleChecksum (ObjectChecksum checksum) {

        offset = checksum.offset;

        if (DEBUG) {
            System.out.println("Current offset: " + checksum.offset + " bytes");
            System.out.println("CRC-32: " + Integer.toHexString(checksum.crc32) + " received");
        }

        // The offset just stored tells sendDataObject where the device stopped inside the current
        // range.
        if (!checksumRequested) {
            // resume sending data.
            sendDataObject(ranges.get(currentRangeIndex), offset);
            return;
        }
        // Cleared before the comparison so the next checksum response counts as unrequested unless
        // another check is sent.
        checksumRequested = false;

        if (state.equals(UpdateState.PREPARING)) {

            boolean valid = verifyCRC(nordicFirmware.init, checksum.offset, checksum.crc32);

            if (valid) {
                crcOk();
                executeInit();
            } else { // invalid CRC
                if (retryOrReportCrcError()) {
                    // Reselecting makes the device report offset and CRC again, which
                    // handleCommandObjectInfo uses to continue or recreate the init object.
                    selectInit();
                }
            }
        } else if (state.equals(UpdateState.UPLOADING)) {

            boolean valid = verifyCRC(nordicFirmware.data, checksum.offset, checksum.crc32);

            if (valid) {
                crcOk();
                executeFirmware();
            } else { // invalid CRC
                if (retryOrReportCrcError()) {
                    // Reselecting the data object sends the reported offset back through
                    // handleDataObjectInfo.
                    selectFirmware();
                }
            }
        }
    }

    /**
     * Re-enters updateFirmware while starting or waiting on the reboot into the bootloader; after
     * the post-update restart it finishes only if the peripheral came back in application mode,
     * else it reports and disconnects.
     */
    @Override
    public void onReady (@Nonnull Peripheral peripheral) {

        if (DEBUG) {
            System.out.println("nordicUpdater: onReady");
        }

        if (InstanceManager.logManager() != null) {
            InstanceManager.logManager().log("NordicFirmwareUpdater onReady");
        }

        if (state != null &&
                (state.equals(UpdateState.STARTING) || state.equals(UpdateState.BOOTING) || state.equals(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE))) {
            updateFirmware();
        } else if (state != null && state.equals(UpdateState.RESTARTING_DEVICE_AFTER_UPDATE)) {
            if (this.peripheral.getPeripheralMode() == PeripheralMode.APPLICATION) { // the device is back in the Application
                this.peripheral.resetVersions();
                triggerUploadDone();
            } else { // device did not return to application mode
                InstanceManager.crashReporterManager().report("failure after dfu activate");
                this.peripheral.disconnect();
            }
        }
    }

    /**
     * A disconnect during the reboot into DFU moves the state to BOOTING; losing the bootloader
     * device mid-transfer puts the state back to RESTARTING_DEVICE_BEFORE_UPDATE, so a later
     * onReady runs updateFirmware and the object selections continue from the offsets the device
     * reports.
     */
    @Override
    public void onDisconnected (@Nonnull Peripheral peripheral) {
        if (DEBUG) {
            System.out.println("nordicFirmwareUpdater: onDisconnected");
        }
        if (state != null && state.equals(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE)) {

            triggerStatus(UpdateState.BOOTING);

        } else if (peripheral.equals(secureBootPeripheral) && state != null &&
                (state.equals(UpdateState.PREPARING) || state.equals(UpdateState.UPLOADING) || state.equals(UpdateState.FINISHING))){
            triggerStatus(UpdateState.RESTARTING_DEVICE_BEFORE_UPDATE);
        }
    }


    /**
     * Always returns true; only local state is cleared here, and since reset blocks further
     * notifications and the bootloader field becomes null, later writes are dropped.
     */
    @Override
    public boolean cancelUpdate () {

        triggerStatus(UpdateState.CANCELLED);

        reset = true;

        if (bootTimer != null) {
            bootTimer.cancel();
        }
        bootTimer = null;
        bootTask = null;

        if (secureBootPeripheral != null) {
            secureBootPeripheral.setSelected(false);
        }

        secureBootPeripheral = null;

        // actual aborting the update will be done in responses to DFU
        return true;
    }

    /**
     * Calculates firmware ranges (low and high index) into the passed firmware data.
     *
     * @param maxSize The size of the maximum range (i.e. the size of the maximum object).
     */
    private List<Range> calculateFirmwareRanges (int maxSize) {

        // Splits the data into consecutive objects of at most maxSize bytes. Example: 10000 bytes
        // with maxSize 4096 gives [0,4096), [4096,8192), [8192,10000); empty data gives no ranges.
        int         bytesRemaining = nordicFirmware.data.length;
        List<Range> calculatedRanges = new ArrayList<>();
        int         offset         = 0;

        while (bytesRemaining > 0) {
            int rangeSize = Math.min(bytesRemaining, maxSize);
            // This local offset counts ranges, not bytes; low = count * maxSize holds because
            // every range but the last is exactly maxSize long.
            int index = offset * maxSize;
            Range range = new Range(index, index + rangeSize);
            bytesRemaining -= rangeSize;
            calculatedRanges.add(range);
            offset++;
        }

        return calculatedRanges;
    }

    /**
     * Uses each secure DFU name from the trainer data, or the peripheral type's name when there is
     * no trainer data, each followed by a copy with a space and the wireless ID when one is known;
     * name NAME and ID 1234 give NAME and NAME 1234.
     */
    private List<String> findSecurebootnames (Peripheral peripheral) {

        List<String>      names              = new ArrayList<>();
        TrainerDeviceData trainerDeviceData  = peripheral.getTrainerDeviceData();
        Integer           wirelessIdFromName = peripheral.getWirelessID();

        if (trainerDeviceData != null) {
            for (String name : trainerDeviceData.getSecureDfuNames()) {
                names.add(name);
                if (wirelessIdFromName != null) {
                    names.add(name + " " + peripheral.getWirelessID());
                }
            }
        } else {
            names.add(peripheral.getPeripheralType().getSecureDFUName());
            if (wirelessIdFromName != null) {
                names.add(peripheral.getPeripheralType().getSecureDFUName() + " " + wirelessIdFromName);
            }
        }

        return names;
    }

    /**
     * A receipt interval of 0 matches sendInitData, which writes all remaining init bytes and then
     * requests the checksum itself.
     */
    private void setNotificationInit () {

        triggerStatus(UpdateState.PREPARING);

        byte[] bytes = antBytes.toAntBytes(new SecurePacketNotification(0), 3);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    /**
     * Asks for the command object's state; the answer arrives with request code 6 and goes to
     * handleCommandObjectInfo.
     */
    private void selectInit () {

        triggerStatus(UpdateState.PREPARING);

        // 1 = command object
        byte[] bytes = antBytes.toAntBytes(new SelectObject(1), 2);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    /**
     * Creates a command object sized to the whole init packet; the success response leads to
     * setNotificationInit through handleCreate.
     */
    private void createInit () {

        triggerStatus(UpdateState.PREPARING);

        byte[] bytes = antBytes.toAntBytes(new CreateObject(1, nordicFirmware.init.length), 6);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    private void checkInit () {

        // Set before the write so the response is treated as the requested check of the complete
        // init.
        checksumRequested = true;

        triggerStatus(UpdateState.PREPARING);

        byte[] bytes = antBytes.toAntBytes(new RequestChecksum(), 1);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    /**
     * Its success response, handled in PREPARING, moves on to selectFirmware.
     */
    private void executeInit () {

        triggerStatus(UpdateState.PREPARING);

        byte[] bytes = antBytes.toAntBytes(new Execute(), 1);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    /**
     * Switches to UPLOADING and asks for a receipt every getPacketInterval packets; the success
     * response reaches handleNotification, which sends data from the stored offset.
     */
    private void setNotificationFirmware () {

        triggerStatus(UpdateState.UPLOADING);

        byte[] bytes = antBytes.toAntBytes(new SecurePacketNotification(getPacketInterval()), 3);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    /**
     * The reply is handled by handleDataObjectInfo, which builds the ranges on first use.
     */
    private void selectFirmware () {

        triggerStatus(UpdateState.UPLOADING);

        // 2 = data object
        byte[] bytes = antBytes.toAntBytes(new SelectObject(2), 2);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    private void createFirmwareObject (Range range) {

        // The object size equals the range length, e.g. 1808 bytes for [8192,10000).
        int objectSize = range.high - range.low;

        triggerStatus(UpdateState.UPLOADING);

        byte[] bytes = antBytes.toAntBytes(new CreateObject(2, objectSize), 6);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    /**
     * Requested after the last packet of an object; the response is matched against the local CRC
     * before executing.
     */
    private void checkFirmware () {

        checksumRequested = true;

        triggerStatus(UpdateState.UPLOADING);

        byte[] bytes = antBytes.toAntBytes(new RequestChecksum(), 1);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    /**
     * The response makes handleExecute move to the next range or start the boot timer.
     */
    private void executeFirmware () {

        triggerStatus(UpdateState.UPLOADING);

        byte[] bytes = antBytes.toAntBytes(new Execute(), 1);

        queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_CONTROL_POINT_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, bytes, true, true);
    }

    /**
     * Sends the init bytes from offset to the end, then requests the checksum; a 140-byte init
     * with offset 100 sends 40 bytes as two packets of 20.
     */
    private void sendInitData (int offset) {

        int length = nordicFirmware.init.length - offset;
        byte[] bytes = new byte[length];
        System.arraycopy(nordicFirmware.init, offset, bytes, 0, length);

        sendInitPacket(bytes);
        checkInit();
    }

    /**
     * Continues a data object at the given offset, or creates it when nothing of it was sent yet.
     */
    private void sendDataObject (Range range, int offset) {
        // Offset at the range start means the object does not exist on the device yet, so it is
        // created and handleCreate sends the data.
        if (range.low == offset) {
            createFirmwareObject(range);
            return;
        }
        // Otherwise only the unsent tail is sent, e.g. offset 4296 in [4096,8192) sends 3896
        // bytes.
        sendDataObject(new Range(offset, range.high));
    }

    private void sendDataObject (Range range) {

        int objectSize = range.high - range.low;
        byte[] bytes = new byte[objectSize];
        System.arraycopy(nordicFirmware.data, range.low, bytes, 0, objectSize);

        sendDataObject(bytes);
    }

    /**
     * Writes the init bytes in packet-sized pieces without waiting for receipts; a cancel stops it
     * between packets.
     */
    private void sendInitPacket (byte[] bytes) {

        int bytesRemaining = bytes.length;
        int position       = 0;

        while (bytesRemaining > 0) {
            if (reset)
                return;

            int packetSize = Math.min(bytesRemaining, DFU_PACKET_SIZE);
            byte[] packet = new byte[packetSize];
            System.arraycopy(bytes, position, packet, 0, packetSize);
            position += packetSize;
            bytesRemaining -= packetSize;

            queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_PACKET_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, packet, false, false);
        }
    }

    /**
     * Pauses after getPacketInterval packets so a receipt can resume it, and requests the object
     * checksum when the bytes run out before a pause.
     */
    private void sendDataObject (byte[] bytes) {

        int bytesRemaining = bytes.length;
        int position       = 0;
        int packetCount    = 0;

        while (bytesRemaining > 0) {
            if (reset)
                return;

            int packetSize = Math.min(bytesRemaining, DFU_PACKET_SIZE);
            byte[] packet = new byte[packetSize];
            System.arraycopy(bytes, position, packet, 0, packetSize);
            position += packetSize;
            bytesRemaining -= packetSize;

            queuedWriteDataToCharacteristic(secureBootPeripheral, TacxUUIDs.SECURE_DFU_PACKET_CHARACTERISTIC, TacxUUIDs.SECURE_BOOT_SERVICE, packet, false, false);

            packetCount++;
            // Progress in percent with two decimals from the stored offset: offset 4096, 200 bytes
            // written and a 10000-byte image give 4296 * 10000 / 10000 / 100.0 = 42.96.
            triggerProgress((offset + position) * 10000L / nordicFirmware.data.length / 100.0);

            // wait for the packet receipt notification before sending more
            if (packetCount == getPacketInterval()) {
                // Ten packets of 20 bytes mean a pause every 200 bytes.
                return;
            }
        }

        checkFirmware();
    }

    /**
     * Fixed at 10 packets per receipt notification.
     */
    private int getPacketInterval () {
        return 10;
    }

    /**
     * Returns true after requesting receipt notifications whenever the interval is positive;
     * callers then skip their direct send.
     */
    private boolean sendNotificationIfNeeded () {

        int packetInterval = getPacketInterval();
        if (packetInterval > 0) {
            setNotificationFirmware();
            return true;
        }
        return false;
    }

    /**
     * Computes CRC32 over the first offset bytes and compares it with the device's value; an
     * offset beyond the array never matches.
     */
    private boolean verifyCRC (byte[] firmwareData, int offset, int expectedCrc) {
        if (offset > firmwareData.length) {
            return false;
        }

        // calculate checksum
        CRC32 crc = new CRC32();
        byte[] data = new byte[offset];
        System.arraycopy(firmwareData, 0, data, 0, offset);
        crc.update(data);
        final long value = crc.getValue();
        final long crcResult = value & 0xFFFFFFFFL;
        // Keeping the low 32 bits and casting to int allows comparison with the int checksum field
        // from the response.
        return (int) crcResult == expectedCrc;
    }

    /**
     * Sets UPDATING and ticks every bootTimerInterval ms, first one interval after the call, while
     * the device reboots.
     */
    private void startBootTimer () {
        triggerStatus(UpdateState.UPDATING);

        progress = 0;
        bootTask = new TimerTask() {
            @Override
            public void run () {
                updateRebootProgress();
            }
        };
        bootTimer = new Timer();
        bootTimer.schedule(bootTask, bootTimerInterval, bootTimerInterval);
    }

    /**
     * Each tick adds one and reports a percent scaled by 100; after the last tick it stops the
     * timer, resets peripheral versions, reports done and forgets the bootloader device and names.
     */
    private synchronized void updateRebootProgress () {

        progress += 1;
        // spread the progress percentage over the reboot timer
        double totalTicks = peripheral != null ? rebootTimer / bootTimerInterval : 100;
        // Example: tick 45 of 450 gives 100 / 450 * 45 * 100 = 1000, reported as 10.0 percent.
        int percent = (int) (100 / totalTicks * progress * 100);
        if (percent > 10000) {
            percent = 10000;
        }

        if (previousProgress != percent) {
            previousProgress = percent;
            triggerProgress(percent / 100.0);
        }

        // Finishes on tick 451, about 45.1 s with the defaults, since the test is strictly
        // greater.
        if (progress > totalTicks) {
            if (bootTimer != null) {
                bootTimer.cancel();
            }
            bootTimer = null;
            bootTask = null;
            // The peripheral is null here when the update ran on a bootloader device alone.
            Optional.ofNullable(peripheral).ifPresent(Peripheral::resetVersions);
            triggerUploadDone();

            this.secureBootPeripheral = null;
            secureBootPeripheralNames = new ArrayList<>();
        }
    }

    /**
     * Returns true while retries remain; otherwise reports and fails the update and returns false
     * so the caller sends nothing more.
     */
    private boolean retryOrReportCrcError () {
        retryCount--;

        if (retryCount > 0) {
            return true;
        }

        InstanceManager.crashReporterManager().report(new FirmwareException("crc check failed to often"));
        triggerUploadError(FirmUpdaterError.UPLOADING_FAILED);
        triggerStatus(UpdateState.FAILED);
        return false;
    }

    /**
     * Called only after a requested checksum matches, restoring the full retry budget.
     */
    private void crcOk () {
        retryCount = MAX_RETRY_COUNT;
    }
}
