package tacx.unified.communication.peripherals;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.TrainingType;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.PeripheralDelegate;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.firmware.FirmwareUpdater;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.communication.peripherals.profiles.PeripheralProfileDelegate;
import tacx.unified.data.device.TrainerCalibrationType;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.speed.SpeedEvent;

/**
 * Common contract for a peripheral: identity, selection and connection lifecycle, capabilities,
 * calibration, firmware update, and sending over ANT or Bluetooth.
 */
public interface Peripheral {

    // MARK: Properties

    /**
     * @return the name of the class (without package)
     * of the physical peripheral
     */
    @Nonnull
    default String getSimpleName() {
        // Uses the runtime class, so it gives the implementing class name, such as
        // "NeoFECPeripheral". Anonymous classes give an empty string.
        return getClass().getSimpleName();
    }

// -------------------------->

    /**
     * @return the address of the physical peripheral
     */
    @Nonnull
    String getAddress();

// -------------------------->

    /**
     * @return the name of the physical peripheral
     */
    @Nonnull
    String getName();
    void setName(@Nonnull final String name);

// -------------------------->

    /**
     *
     * @return the name of the device without the wireless ID (if it is present).
     */

    @Nonnull
    String getNameWithoutWirelessID();

// -------------------------->

    /**
     * @return the product identifier of the peripheral.
     */
    @Nonnull
    String getProductIdentifier();

    void setProductIdentifier(@Nonnull final String productIdentifier);

// -------------------------->


    /**
     * @return true if the product identifier is set
     */
    boolean hasProductIdentifier();

// -------------------------->

    /**
     * @return true if logically connected to the physical peripheral
     */
    boolean isConnected();

// -------------------------->

    /**
     * @return true if the peripheral is selected
     */
    boolean isSelected();

// -------------------------->

    /**
     * @return final select time
     */
    long getSelectTime();

// -------------------------->

    /**
     * @return a unique identifier for physical connection (address) and type of connection,
     * if available also plus wireless id
     */
    @Nonnull
    String getConnectionIdentifierWithType();

// -------------------------->

    /**
     * @return a unique identifier for a physical device
     */
    @Nonnull
    String getCombinedIdentifier();

// -------------------------->

    /**
     * @return current signal strength
     */
    int getRssi();
    void setRssi(final int rssi);
    void updatingRssi();

// -------------------------->

    /**
     * @return last seen time
     */
    long getLastSeen();
    void lastSeen();

// -------------------------->

    /**
     * @return the serial of the peripheral
     */
    @Nonnull
    String getSerial();
    void setSerial(@Nonnull final String serial);

// -------------------------->

    /**
     * @return the wireless id of the device, if known
     */
    @Nullable
    Integer getWirelessID();
    void setWirelessID(@Nullable final Integer wirelessID);

// -------------------------->

    /**
     * @return true if the peripheral allows reconnect
     */
    boolean isReconnectEnabled();
    void setReconnectEnabled(final boolean reconnectEnabled);

// -------------------------->

    /**
     *
     * @return A String describing the versions that are supported by this peripheral
     */
    @Nonnull
    String getVersions();

// -------------------------->

    /**
     *
     * @return Whether, at this point in time, the Peripheral knows about all the versions it supports.
     */
    boolean allVersionsDiscovered();

// -------------------------->

//---------- Peripheral interface for checking and updating Battery Level
// -------------------------->
    float getBatteryLevel();
    void setBatteryLevel(final float batteryLevel);
// -------------------------->
    void updateBatteryLevel(final boolean userActivated);

// -------------------------->
    @Nullable
    TrainerDeviceData getTrainerDeviceData();

// -------------------------->

    void setRemoteDeviceWrapper(@Nullable final RemoteDeviceWrapper remoteDeviceWrapper);

// -------------------------->

    /**
     *
     * @return remote device wrapper
     */
    @Nullable
    RemoteDeviceWrapper getRemoteDeviceWrapper();

// -------------------------->

    /**
     * @return defaultTrainingType
     * the default training type that is associated with this peripheral
     */
    @Nonnull
    TrainingType getDefaultTrainingType();

    // MARK: Capability

    /**
     * @return available capabilities which have "discovered" status
     */
    @Nonnull
    default EnumSet<Capability> getCurrentCapabilities()
    {
        // Returns a new empty set on each call. Callers such as getCachedOrCurrentCapabilities and
        // subclass overrides add to the returned set, so an override should return a fresh mutable
        // set rather than a field it keeps.
        return EnumSet.noneOf(Capability.class);
    }
    void setCachedCapabilities(@Nonnull final EnumSet<Capability> capabilities);

    // MARK: Calibration

// -------------------------->
    boolean isCalibrationSupported();

// -------------------------->
    boolean isCalibrationValueSupported();

// -------------------------->
    @Nonnull
    TrainerCalibrationType getCalibrationType();

// -------------------------->
    @Nullable
    Accessor getAccessor();

// -------------------------->
    @Nullable
    Accessor getUnsafeAccessor();

// -------------------------->
    @Nullable
    String getCalibrationText(@Nonnull final String emptyText);

// -------------------------->
    @Nullable
    String getCalibrationTargetSpeedText(@Nonnull final String emptyText, @Nonnull final SpeedEvent speedEvent);

// -------------------------->
    @Nullable
    String getCalibrationCurrentSpeedText(@Nonnull final String emptyText, @Nonnull final SpeedEvent speedEvent);


// -------------------------->
    void updateCalibrationState(@Nonnull final CalibrationState calibrationState);

// -------------------------->
    double calibrationGoodMax();

// -------------------------->

    double calibrationGoodMin();

// -------------------------->

    double normalizeCalibrationValue(final int calibrationValue);

    // MARK: Firmware

    @Nonnull
    ArrayList<Version.Type> supportVersionTypes();

// -------------------------->
    @Nonnull
    ArrayList<Version.Type> getVisibleVersionTypes();

// -------------------------->
    @Nullable
    Version getVersion(@Nonnull final Version.Type type);

// -------------------------->

    /**
     * Reset all the versions of the peripheral
     */
    void resetVersions();

// -------------------------->

    void setVersion(@Nonnull final Version updateVersion);

// -------------------------->
    @Nonnull
    PeripheralMode getRequiredMode(@Nonnull final Version.Type type);

    void updateVersion(final boolean inDFU);

// -------------------------->

    /**
     * Triggers the firmware update.
     */
    void triggerUpdate();

// -------------------------->

    /**
     * Triggers the progress of the firmware update (for example, this can be used to display in the UI)
     */
    void triggerProgress(final double progress);

// -------------------------->

    /**
     * Sets the status (for example, can be used to display in the UI). Just like @link triggerProgress(double)
     */
    void triggerStatus(@Nonnull final String status);


// -------------------------->
    @Nullable
    FirmwareUpdater getFirmwareUpdater();

// -------------------------->
    void setFirmwareUpdater(@Nonnull final FirmwareUpdater firmwareUpdater);

    // MARK: Peripheral Type

    @Nonnull
    PeripheralType getPeripheralType();

    void setPeripheralType(@Nonnull final PeripheralType peripheralType);

// --------------------------> set type

    void setPeripheralType(@Nonnull final PeripheralType peripheralType, final boolean selected);

    // MARK: Selection
    void select();
    void deselect();

    // MARK: Connection

    @Nonnull
    ConnectionType getConnectionType();
    void setConnectionType(@Nonnull final ConnectionType connectionType);

// -------------------------->

    /**
     * Set the timer for connection delays.
     */
    void setConnectionDelay(final long timeInMilliSeconds);

// -------------------------->
    void connect();
    boolean isConnecting();
    boolean isReady();
    boolean isReadying();
// -------------------------->

    void onDidFailToConnect(final int deviceType);
    void onReady();
    void onDisconnected();
    void disconnect();

    // MARK: Capabilities

    void updateCapabilities(final boolean userTriggered);

   @Nonnull
    default EnumSet<Capability> getCachedCapabilities()
    {
        // Also returns a new empty set on each call, so callers may add to it.
        return EnumSet.noneOf(Capability.class);
    }

// -------------------------->

    /**
     *
     * @return a set with the current and cached capabilities added to it together.
     */
    @Nonnull
    default EnumSet<Capability> getCachedOrCurrentCapabilities()
    {
        // The set from getCurrentCapabilities is the one modified and returned. For example,
        // current {CRANK} and cached {FAN} give {CRANK, FAN}, and a capability in both appears
        // once.
        final EnumSet<Capability> result = getCurrentCapabilities();
        result.addAll(getCachedCapabilities());
        return result;
    }

// -------------------------->

    boolean hasCapability(@Nonnull final Capability capability);

    // MARK: Delegates

    void addDelegate(@Nonnull final PeripheralDelegate peripheralDelegate);
    void removeDelegate(@Nonnull final PeripheralDelegate peripheralDelegate);
    void addDelegate(@Nonnull final PeripheralProfileDelegate peripheralProfileDelegate);
    void removeDelegate(@Nonnull final PeripheralProfileDelegate peripheralProfileDelegate);

    // MARK: Communication

    // MARK: ANT

    boolean sendAntBroadcast(final int channel, @Nonnull final Object message, final boolean debug);
    boolean sendAntAcknowledge(final int channel, @Nonnull final Object message, final boolean debug);


    // MARK: Bluetooth

    boolean queuedWriteDataToCharacteristic(@Nonnull final UUID serviceUUID,
                                            @Nonnull final UUID characteristicUUID,
                                            @Nonnull final byte[] data,
                                            final boolean requestAck,
                                            final boolean immediateSend);

// -------------------------->

    boolean readCharacteristic(@Nonnull UUID serviceUUID,
                               @Nonnull UUID characteristicUUID);

// -------------------------->

    @Nonnull
    Manufacturer getManufacturer();

    void setManufacturer(@Nonnull final Manufacturer manufacturer);
    void setDefaultManufacturer(@Nonnull final Manufacturer manufacturer);

    @Nullable
    UUID getBrakeService();

    // MARK: Firmware Updates

    @Nonnull
    PeripheralMode getPeripheralMode();
    /**
     * Maps a firmware mode to the byte command for it. NeoFECPeripheral, for example, returns 0x00
     * for modes that have no command.
     */
    byte getBootCommand(@Nonnull final PeripheralMode mode);
    /**
     * Works per mode, alongside getBootCommand.
     */
    byte getSuccessCode(@Nonnull final PeripheralMode mode);

    int getDeviceType();

    /**
     * The profile may be null.
     */
    void sendEvent(@Nonnull final BaseEvent event, @Nullable final PeripheralProfile peripheralProfile);

    void delegateUpdated(@Nonnull final PeripheralProfileDelegate peripheralProfileDelegate);

    boolean isSticky();
}
