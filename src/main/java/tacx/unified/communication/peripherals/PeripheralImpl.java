/*
 * Models one trainer or sensor that can be reached over ANT or Bluetooth. It registers itself as
 * the delegate of a RemoteDeviceWrapper and fans each wrapper callback (ready, disconnected,
 * characteristic updates, ANT receipts, queue changes) out to the firmware updater, the Bluetooth
 * services and the ANT profiles in that order. State changes are then published to
 * PeripheralDelegate listeners, either as events through sendEvent or as direct delegate calls.
 * The class also keeps per-device state: versions by type, serial, throttled rssi, selection and
 * readiness times, and trainer device data loaded from an optional repository, which then drives
 * the calibration bounds and support checks. Subclasses must supply createAccessor and can
 * override the hooks for profiles, names, version types and capabilities.
 */
package tacx.unified.communication.peripherals;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;
import houtbecke.rs.le.LeDefinedUUIDs;
import houtbecke.rs.le.LeGattCharacteristic;
import houtbecke.rs.le.LeRemoteDevice;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.PeripheralDelegate;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.ant.RemoteWrapperDelegate;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.Sample;
import tacx.unified.communication.firmware.FirmwareUpdater;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.firmware.Version.Type;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.profiles.AntProfile;
import tacx.unified.communication.peripherals.profiles.BatteryService;
import tacx.unified.communication.peripherals.profiles.BluetoothService;
import tacx.unified.communication.peripherals.profiles.DeviceInformationService;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.communication.peripherals.profiles.PeripheralProfileDelegate;
import tacx.unified.data.device.TrainerCalibrationType;
import tacx.unified.data.device.TrainerDeviceData;
import tacx.unified.data.device.repository.DeviceDataItem;
import tacx.unified.data.device.repository.DeviceDataItemType;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.data.device.repository.DeviceDataRepositoryCallback;
import tacx.unified.event.AllVersionsDiscoveredEvent;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.BaseEventSource;
import tacx.unified.event.PeripheralBatteryEvent;
import tacx.unified.event.PeripheralSerialEvent;
import tacx.unified.event.RssiEvent;
import tacx.unified.event.VersionEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.settings.SettingsFields;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.TextUtils;
import tacx.unified.util.weak.WeakReferenceList;
import tacx.util.DefaultSystemClock;
import tacx.util.SystemClockWrapper;

/**
 * Implements both the public Peripheral API and the wrapper callback interface. The three
 * constructors differ only in how the device is identified: by ANT wireless id, by Bluetooth
 * address and name, or by an existing wrapper.
 */
public abstract class PeripheralImpl implements Peripheral, RemoteWrapperDelegate {

    /**
     * Multiplier applied to the calibration bounds stored in trainer device data; a stored minimum
     * of 2.5 becomes 25.0 in calibrationGoodMin.
     */
    static final double            CALIBRATION_PRECISION = 10d;
    /**
     * Converts the tyre circumference from metres to centimetres in getWheelCircumference, so
     * 2.096 becomes 209.6.
     */
    private static final int M_TO_CM= 100;
    /**
     * Minimum gap in milliseconds between two RssiEvents sent from setRssi; a change that arrives
     * sooner is stored but not sent, unless the new value is 0.
     */
    private static final int RSSI_UPDATE_LIMIT = 250;
    /* AntBytes */
    public final AntBytes antBytes = new AntBytesImpl();
    /**
     * The link to the physical device. While it is null, the status queries return false, UNKNOWN
     * or 0, and the send methods return false. Only one wrapper is held at a time:
     * setRemoteDeviceWrapper ignores a new non-null wrapper until the current one is released by
     * passing null.
     */
    @Nullable
    RemoteDeviceWrapper                      remoteDeviceWrapper;
    /* BluetoothServices */
    private final Set<BluetoothService>         bluetoothServices                ;
    /* AntProfiles */
    private final Set<AntProfile>               antProfiles                     ;
    /* Delegates */
    private final WeakReferenceList<PeripheralDelegate> delegates                          ;
    /**
     * Created only by addBluetoothServices, so it stays null for the ANT-id constructor;
     * getBatteryLevel then reports 0.
     */
    @Nullable
    private BatteryService                   batteryService;
    /**
     * Created only by addBluetoothServices; updateSerial and updateVersion read through it and do
     * nothing while it is null.
     */
    @Nullable
    private DeviceInformationService         deviceInformationService;
    /* Versions */
    private final HashMap<Type, Version>        versions                         ;
    /* Device data and its fetcher callback */
    @Nullable
    private TrainerDeviceData mTrainerDeviceData;
    /**
     * One callback per peripheral, created in every constructor; it hands repository results back
     * to onDeviceDataLoaded or onDeviceDataFetchFailed.
     */
    private final DeviceDataRepositoryCallback                  mDeviceDataRepositoryCallback;

    /**
     * Clock used to throttle rssi updates; subclasses may replace it.
     */
    @Nonnull
    protected SystemClockWrapper systemClockWrapper = new DefaultSystemClock();

    /* Accessor */
    @Nullable
    Accessor            accessor                   = null;
    /* Calibration state */
    CalibrationState lastCalibrationState       = CalibrationState.NOT_ACTIVE;
    /* Preferred profile */
    @Nullable
    PeripheralProfile   preferredProfile           = null;
    /* Firmware updater */
    @Nullable
    private FirmwareUpdater                     firmwareUpdater                  = null;
    /* Info */
    private PeripheralType                      peripheralType                   = PeripheralType.UNKNOWN;
    /**
     * Stays empty until it is set or taken from trainer device data; while empty,
     * getProductIdentifier falls back to the model number of the peripheral type.
     */
    String                    productIdentifier                = "";
    /**
     * Fixed by the id and address constructors; the wrapper constructor leaves it UNKNOWN so that
     * setRemoteDeviceWrapper can adopt the wrapper's type.
     */
    private ConnectionType                      connectionType                   = ConnectionType.UNKNOWN;
    /* Rssi */
    private int                                 lastRssi                         = 0;
    /**
     * Time of the last RssiEvent sent, read from systemClockWrapper; its initial 0 lets the first
     * change be sent.
     */
    private long                                lastRssiTime                     = 0;
    /* Serial */
    private String                              _serial                          = "";
    /* Selection */
    private boolean                             selected;
    /* Status */
    private long                                readyOnTime;
    /**
     * Wall-clock time of the last SpeedEvent with a positive value that passed through sendEvent;
     * onDisconnected uses it to tell whether the trainer was in use.
     */
    private long lastSpeedEvent = 0;
    /**
     * Desired reconnect setting. It is pushed into each wrapper when the wrapper is attached, so
     * it carries over when the wrapper changes.
     */
    private boolean                            reconnect                        = true;
    /**
     * Counts disconnects that happen while selected and within 10 s of a positive speed event;
     * from the third one on, each further disconnect is reported.
     */
    public long countNonManualDisconnects;
    /* Manufacturer */
    private Manufacturer defaultManufacturer              = Manufacturer.TACX;
    /**
     * Stays UNKNOWN until it is set; while UNKNOWN, defaultBrandName uses defaultManufacturer
     * instead.
     */
    private Manufacturer manufacturer                     = Manufacturer.UNKNOWN;
    /* Capabilities */
    private EnumSet<Capability>                 cachedCapabilities               = EnumSet.noneOf(Capability.class);
    /**
     * Set to the current time by lastSeen().
     */
    private long                                lastSeen;
    /**
     * Set by select() and cleared to 0 by onDeselected.
     */
    private long                                selectTime;
    /* Identifier */
    private String                              name;
    /**
     * ANT device number. It is null after the address constructor until an attached wrapper
     * supplies one.
     */
    @Nullable
    private Integer                             wirelessID;
    /**
     * Bluetooth MAC address, or null for the wireless-id constructor, in which case getAddress
     * returns the wireless id as text instead.
     */
    @Nullable
    private final String                        address;
    /**
     * Optional. When it is null, updateDeviceData does nothing and the calibration methods fall
     * back to the peripheral type's values.
     */
    @Nullable
    final DeviceDataRepository mDeviceDataRepository;

    /**
     * ANT constructor: the name becomes defaultName plus the id, so brand B, product P and id 1234
     * give "B P 1234". No Bluetooth services are created, so the battery and device information
     * services stay null.
     */
    public PeripheralImpl(
            int wirelessId,
            @Nullable final DeviceDataRepository deviceDataRepository) {
        bluetoothServices = new HashSet<>();
        antProfiles = new HashSet<>();
        delegates = new WeakReferenceList<>();
        versions = new HashMap<>();
        mDeviceDataRepositoryCallback = new DeviceDataRepositoryCallbackImpl(this);
        name = defaultName() + " " + wirelessId;
        wirelessID = wirelessId;
        address = null;
        mDeviceDataRepository = deviceDataRepository;
        setConnectionType(ConnectionType.ANT);
        // Hook for subclasses; it is empty in this class.
        addAntProfiles();
    }

    /**
     * Bluetooth constructor: the device is identified by MAC address, wirelessID starts null, and
     * the device information and battery services are added before the ANT profiles.
     */
    public PeripheralImpl(
            @Nonnull String macAddress,
            @Nonnull String peripheralName,
            @Nullable DeviceDataRepository deviceDataRepository) {
        bluetoothServices = new HashSet<>();
        antProfiles = new HashSet<>();
        delegates = new WeakReferenceList<>();
        versions = new HashMap<>();
        mDeviceDataRepositoryCallback = new DeviceDataRepositoryCallbackImpl(this);
        address = macAddress;
        wirelessID = null;
        mDeviceDataRepository = deviceDataRepository;
        setConnectionType(ConnectionType.BLUETOOTH);

        // The delegate list is still empty at this point, so this call only stores the name.
        setName(peripheralName);
        addBluetoothServices();
        addAntProfiles();
    }

    /**
     * Wrapper constructor: the services and profiles are chosen by the wrapper's connection type,
     * and the address and wireless id are copied from the wrapper. A wrapper of UNKNOWN type adds
     * nothing and then makes setRemoteDeviceWrapper throw.
     */
    public PeripheralImpl(
            @Nonnull RemoteDeviceWrapper remoteDeviceWrapper,
            @Nullable DeviceDataRepository deviceDataRepository) {

        bluetoothServices = new HashSet<>();
        antProfiles = new HashSet<>();
        delegates = new WeakReferenceList<>();
        versions = new HashMap<>();
        mDeviceDataRepositoryCallback = new DeviceDataRepositoryCallbackImpl(this);
        if (remoteDeviceWrapper.getConnectionType().equals(ConnectionType.BLUETOOTH)) {
            addBluetoothServices();
            addAntProfiles();
        }
        else if (remoteDeviceWrapper.getConnectionType().equals(ConnectionType.ANT)) {
            addAntProfiles();
        }

        address = remoteDeviceWrapper.getAddress();
        wirelessID = remoteDeviceWrapper.getWirelessID();
        // connectionType is still UNKNOWN here, so the type check in setRemoteDeviceWrapper passes
        // and the wrapper's type is adopted.
        setRemoteDeviceWrapper(remoteDeviceWrapper);
        mDeviceDataRepository = deviceDataRepository;
    }

    @Override
    public boolean isReconnectEnabled() {
        return reconnect;
    }

    /**
     * Stores the flag and forwards it to the current wrapper, if there is one; a wrapper attached
     * later receives it in setRemoteDeviceWrapper.
     */
    @Override
    public void setReconnectEnabled(boolean enabled) {
        this.reconnect = enabled;
        if (this.getRemoteDeviceWrapper() != null) {
            this.getRemoteDeviceWrapper().setReconnectEnabled(enabled);
        }
    }

    @Override
    @Nonnull
    public TrainingType getDefaultTrainingType() {
        return TrainingType.SLOPE;
    }

    @Override
    @Nonnull
    public ConnectionType getConnectionType() {
        return connectionType;
    }

    @Override
    public void setConnectionType(@Nonnull ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Maps a firmware version type to the mode the device has to be in to update that part. Both
     * Nordic types share DFU_COMMUNICATION, each DSP type has its own mode, and every other type
     * maps to APPLICATION.
     */
    @Override
    @Nonnull
    public PeripheralMode getRequiredMode(@Nonnull Type versionType) {
        if (versionType.equals(Type.DFU_NORDIC_APPLICATION)) {
            return PeripheralMode.DFU_COMMUNICATION;
        }
        else if (versionType.equals(Type.DFU_NORDIC_BOOTLOADER)) {
            return PeripheralMode.DFU_COMMUNICATION;
        }
        else if (versionType.equals(Type.DFU_DSP_APPLICATION)) {
            return PeripheralMode.DFU_DSP_APPLICATION;
        }
        else if (versionType.equals(Type.DFU_DSP_BOOTLOADER)) {
            return PeripheralMode.DFU_DSP_BOOTLOADER;
        }
        else {
            return PeripheralMode.APPLICATION;
        }
    }

    /**
     * Gets remoteDeviceWrapper.
     *
     * @return remoteDeviceWrapper
     */
    @Nullable
    @Override
    public RemoteDeviceWrapper getRemoteDeviceWrapper() {
        return remoteDeviceWrapper;
    }

    /**
     * Sets the remote device wrapper and registers this peripheral as its delegate;
     * null releases the current wrapper.
     *
     * @param remoteDeviceWrapper the wrapper, or null to release the current one
     */
    @Override
    public void setRemoteDeviceWrapper(@Nullable RemoteDeviceWrapper remoteDeviceWrapper) {
        // A null argument detaches this peripheral as delegate, releases the current wrapper and
        // forgets it; with no wrapper attached, null does nothing.
        if (remoteDeviceWrapper == null) {
            if (this.remoteDeviceWrapper != null) {
                this.remoteDeviceWrapper.removeDelegate(this);
                this.remoteDeviceWrapper.release();
                this.remoteDeviceWrapper = null;
            }
        }
        else {
            // A wrapper whose type differs from a known connection type is refused with a
            // RuntimeException; an UNKNOWN current type accepts any wrapper.
            if (connectionType != ConnectionType.UNKNOWN && remoteDeviceWrapper.getConnectionType() != connectionType) {
                throw new RuntimeException("not allowed");
            }

            // If a wrapper is already attached, the new one is not stored, yet the steps below
            // still run: the type, name and reconnect flag come from the attached wrapper, while
            // the wireless id and mode finder come from the argument.
            switch (remoteDeviceWrapper.getConnectionType()) {
                case ANT:
                    if (this.remoteDeviceWrapper == null) {
                        this.remoteDeviceWrapper = remoteDeviceWrapper;
                        remoteDeviceWrapper.addDelegate(this);
                    }
                    break;

                case BLUETOOTH:
                    if (this.remoteDeviceWrapper == null) {
                        this.remoteDeviceWrapper = remoteDeviceWrapper;
                        remoteDeviceWrapper.addDelegate(this);
                    }
                    break;

                // A wrapper with an UNKNOWN connection type always throws.
                case UNKNOWN:
                    throw new RuntimeException("should not be possible");
            }

            connectionType = this.remoteDeviceWrapper.getConnectionType();
            // setName ignores null, so the current name is kept when the wrapper has none.
            setName(this.remoteDeviceWrapper.getName());
            // A wireless id that is already known is never overwritten by the wrapper's.
            if (wirelessID == null) {
                wirelessID = remoteDeviceWrapper.getWirelessID();
            }
            // Bluetooth wrappers get a mode finder built from getDFUName, which reports
            // DFU_COMMUNICATION when an advertised name equals that name.
            if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
                ((BluetoothRemoteDeviceWrapper) remoteDeviceWrapper).setPeripheralModeFinder(getPeripheralModeFinder());
            }
            this.remoteDeviceWrapper.setReconnectEnabled(this.isReconnectEnabled());

        }
    }

    /**
     * Asks for the serial without reset, and only over Bluetooth with a device information
     * service; for ANT peripherals this does nothing.
     */
    void updateSerial() {
        if (ConnectionType.BLUETOOTH.equals(getConnectionType())) {
            if (deviceInformationService != null) {
                deviceInformationService.updateSerial(false);
            }
        }
    }

    /**
     * Builds a new finder on every call, using the current getDFUName value.
     */
    @Nullable
    public PeripheralModeFinder getPeripheralModeFinder() {
        return new DefaultPeripheralModeFinder(getDFUName());
    }

    /**
     * Gets firmwareUpdater.
     *
     * @return Value of firmwareUpdater.
     */
    @Nullable
    @Override
    public FirmwareUpdater getFirmwareUpdater() {
        return firmwareUpdater;
    }

    @Override
    public void setFirmwareUpdater(@Nonnull FirmwareUpdater updater) {
        this.firmwareUpdater = updater;
    }

    /**
     * Without a wrapper the mode is UNKNOWN, which makes getBatteryLevel, updateVersion and
     * updateBatteryLevel skip the device.
     */
    @Override
    @Nonnull
    public PeripheralMode getPeripheralMode() {
        if (remoteDeviceWrapper != null) {
            return remoteDeviceWrapper.getPeripheralMode();
        }
        else {
            return PeripheralMode.UNKNOWN;
        }
    }

    /**
     * A non-zero level comes only from the battery service in APPLICATION mode over Bluetooth;
     * every other case returns 0, so 0 also means unknown.
     */
    @Override
    public float getBatteryLevel() {
        if (getPeripheralMode() == PeripheralMode.APPLICATION) {
            if (ConnectionType.BLUETOOTH.equals(getConnectionType())) {
                if (batteryService != null) {
                    return batteryService.currentState.batteryLevel;
                }
            }
        }
        return 0;
    }

    /**
     * The level is not stored here; it is published as a PeripheralBatteryEvent attributed to the
     * battery service, which may be null.
     */
    @Override
    public void setBatteryLevel(float batteryLevel) {
        sendEvent(new PeripheralBatteryEvent(batteryLevel), batteryService);
    }

    /**
     * Gets rssi.
     *
     * @return Value of rssi.
     */
    @Override
    public int getRssi() {
        return lastRssi;
    }

    /**
     * Sets rssi.
     *
     * @param rssi New value of rssi.
     */
    @Override
    public void setRssi(int rssi) {
        // Only a changed value is stored. Trace with lastRssiTime 1000: a change at 1200 fails
        // 1250 < 1200 and is held back; a further change at 1300 is sent and moves lastRssiTime to
        // 1300. A value of 0 is sent at once regardless of timing, and a value that stays the same
        // is never re-sent.
        if (this.lastRssi != rssi) {
            this.lastRssi = rssi;
            if ((lastRssiTime + RSSI_UPDATE_LIMIT) < systemClockWrapper.currentTimeMillis() || rssi == 0) {
                lastRssiTime = systemClockWrapper.currentTimeMillis();
                sendLastRssi();
            }
        }
    }


    /**
     * In this class the set is always empty; subclasses report their live capabilities here.
     */
    @Override
    @Nonnull
    public EnumSet<Capability> getCurrentCapabilities() {
        return EnumSet.noneOf(Capability.class);
    }

    /**
     * EnumSet.copyOf throws for an empty plain collection, so the empty case builds the set with
     * noneOf instead.
     */
    EnumSet<Capability> convertCapabilities(List<Capability> caps) {
        if (caps.isEmpty()) {
            return EnumSet.noneOf(Capability.class);
        }
        else {
            return EnumSet.copyOf(caps);
        }
    }

    /**
     * Discovered all versions boolean.
     *
     * @return the boolean
     */
    @Override
    public boolean allVersionsDiscovered() {
        // True when every visible version type has a stored version; an empty list of visible
        // types gives true.
        for (Type t : getVisibleVersionTypes()) {
            if (getVersion(t) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reset versions.
     */
    @Override
    public void resetVersions() {
        // Clears the versions, announces the new discovery state, which is false whenever any type
        // is visible, and then asks the device again with a reset.
        versions.clear();
        sendEvent(new AllVersionsDiscoveredEvent(allVersionsDiscovered()), null);
        updateVersion(true);
    }

    @Override
    @Nullable
    public Version getVersion(@Nonnull Type versionType) {
        return versions.get(versionType);
    }

    @Override
    public void setVersion(@Nonnull Version version) {
        Version existingVersion = versions.get(version.getType());
        // An equal version for the same type is ignored, so no duplicate events are sent. A new or
        // changed one is stored and logged, followed by a VersionEvent and then an updated
        // AllVersionsDiscoveredEvent.
        if (existingVersion == null || !existingVersion.equals(version)) {
            versions.put(version.getType(), version);
            InstanceManager.crashReporterManager().log(version.getType() + version.toString());
            sendEvent(new VersionEvent(version), null);
            sendEvent(new AllVersionsDiscoveredEvent(allVersionsDiscovered()), null);
        }
    }

    @Override
    @Nonnull
    public String getVersions() {
        // Joins the stored versions in visible-type order with " / " and skips missing types;
        // found versions A and B give "A / B", and no versions give "".
        String result = "";
        for (Type t : getVisibleVersionTypes()) {
            Version version = getVersion(t);
            if (version != null) {
                if (!result.equals("")) {
                    result += " / " + version.toString();
                }
                else {
                    result = version.toString();
                }
            }
        }
        return result;
    }

    /**
     * Has capability boolean.
     *
     * @param capability the capability
     * @return the boolean
     */
    @Override
    public boolean hasCapability(@Nonnull Capability capability) {
        return getCachedOrCurrentCapabilities().contains(capability);
    }

    /**
     * Gets accessor.
     *
     * @return Value of accessor.
     */
    @Nullable
    @Override
    public Accessor getAccessor() {
        // Reuses the cached accessor while it is still valid, otherwise creates a new one; if
        // createAccessor returns null, the next call tries again.
        if (accessor == null || !accessor.isValid()) {
            accessor = createAccessor();
        }
        return accessor;
    }

    /**
     * Subclasses build the accessor for their protocol; returning null is allowed.
     */
    @Nullable
    protected abstract Accessor createAccessor();

    @Nullable
    @Override
    public Accessor getUnsafeAccessor() {
        // Returns a fresh accessor on every call, without checking validity and without updating
        // the cached one.
        return createAccessor();
    }

    @Override
    public boolean isConnecting() {
        if (remoteDeviceWrapper != null) {
            return remoteDeviceWrapper.isConnecting();
        }
        else {
            return false;
        }
    }

    /**
     * Returns true when either connecting or when connected but not ready.
     *
     * @return true when either connecting or when connected but not ready.
     */
    @Override
    public boolean isReadying() {
        // Covers the time from the start of connecting until the wrapper reports ready.
        return isConnecting() || (isConnected() && !isReady());
    }

    @Override
    public boolean isConnected() {
        if (remoteDeviceWrapper != null) {
            return remoteDeviceWrapper.isConnected();
        }
        else {
            return false;
        }
    }

    @Override
    public boolean isReady() {
        if (remoteDeviceWrapper != null) {
            return remoteDeviceWrapper.isReady();
        }
        else {
            return false;
        }
    }

    @Override
    public boolean readCharacteristic(@Nonnull UUID service, @Nonnull UUID uuid) {
        // Only Bluetooth wrappers can read characteristics; with an ANT wrapper or no wrapper the
        // result is false.
        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            return ((BluetoothRemoteDeviceWrapper) remoteDeviceWrapper).readCharacteristic(service, uuid);
        }
        return false;
    }

    /**
     * Joins brand and product with a space and leaves out any part TextUtils reports as empty:
     * brand B and product P give "B P", and brand B alone gives "B ". The result is never null.
     */
    final String defaultName() {
        return (TextUtils.isEmpty(defaultBrandName())
                ? ""
                : defaultBrandName() + ' ') +
                (TextUtils.isEmpty(defaultProductName())
                ? ""
                : defaultProductName());
    }

    /**
     * Uses the set manufacturer's name, or the default manufacturer's name while the manufacturer
     * is UNKNOWN.
     */
    @Nullable
    public String defaultBrandName() {
        if (manufacturer.equals(Manufacturer.UNKNOWN)) {
            return defaultManufacturer.name;
        }
        return manufacturer.name;
    }

    /**
     * Hook for subclasses; the null here leaves the product part out of defaultName.
     */
    @Nullable
    public String defaultProductName() {
        return null;
    }

    /**
     * Hook used by getPeripheralType while no explicit type has been set.
     */
    PeripheralType defaultPeripheralType() {
        return PeripheralType.UNKNOWN;
    }

    /**
     * Add BluetoothService
     *
     * @param service to be added
     */
    final void addBluetoothService(BluetoothService service) {
        // Null is ignored; the set keeps a single entry per equal service.
        if (service != null) {
            bluetoothServices.add(service);
        }
    }

    /**
     * Add AntProfile
     *
     * @param antProfile to be added
     */
    final void addAntProfile(AntProfile antProfile) {
        // Null is ignored; the set keeps a single entry per equal profile.
        if (antProfile != null) {
            antProfiles.add(antProfile);
        }
    }

    /**
     * Adds the device information and battery services.
     */
    void addBluetoothServices() {
        // Each service is created at most once, so repeated calls reuse the existing instances and
        // the set does not grow.
        if (deviceInformationService == null) {
            deviceInformationService = new DeviceInformationService(this);
        }

        if (batteryService == null) {
            batteryService = new BatteryService(this);
        }

        addBluetoothService(deviceInformationService);
        addBluetoothService(batteryService);
    }

    /**
     * Called by every constructor; subclasses register their ANT profiles here through
     * addAntProfile.
     */
    void addAntProfiles() {
    }

    /**
     * Connect.
     */
    @Override
    public void connect() {
        // Always logs, but only asks the wrapper to connect when it is neither connected nor
        // connecting; without a wrapper nothing happens.
        InstanceManager.crashReporterManager().log("peripheral connect()  " + getName());
        if (!isConnected() && !isConnecting() && remoteDeviceWrapper != null) {
            remoteDeviceWrapper.connect();
        }
    }

    /**
     * Disconnect.
     */
    @Override
    public void disconnect() {
        // Always logs, then asks the wrapper to disconnect whenever one is attached, whatever its
        // current state.
        InstanceManager.crashReporterManager().log("peripheral disconnect() " + getName());

        if (remoteDeviceWrapper != null) {
            remoteDeviceWrapper.disconnect();
        }
    }

    /**
     * Gets selected.
     *
     * @return Value of selected.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets selected.
     *
     * @param selected New value of selected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Select.
     */
    @Override
    public void select() {
        // The flag and selectTime are set before the delegates are notified, so they already see
        // the selection; connect is requested only when not already connected.
        setSelected(true);
        InstanceManager.crashReporterManager().log("peripheral select() " + getName());
        selectTime = System.currentTimeMillis();
        delegates.notify(p -> p.peripheralSelected(PeripheralImpl.this));
        if (!isConnected()) {
            connect();
        }
    }

    /**
     * Deselect.
     */
    @Override
    public void deselect() {
        // The flag is cleared before the deselection notice, and a disconnect follows only when
        // currently connected.
        InstanceManager.crashReporterManager().log("peripheral deselect() " + getName());
        setSelected(false);
        onDeselected();
        if (isConnected()) {
            disconnect();
        }
    }

    @Override
    public void onAntRxReceived(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull byte[] data, int broadcastId) {
        // The firmware updater sees every ANT payload first, then each ANT profile receives it;
        // note the updater takes the broadcast id before the data.
        if (this.firmwareUpdater != null) {
            this.firmwareUpdater.onAntRxReceived(remoteDeviceWrapper, broadcastId, data);
        }

        for (AntProfile antProfile : antProfiles) {
            antProfile.onAntReceived(broadcastId, data);
        }
    }

    @Override
    public boolean sendAntBroadcast(int broadcastId, @Nonnull Object message, boolean escape) {
        //noinspection ConstantConditions
        if (remoteDeviceWrapper != null && message != null) {
            // The sampled flag is taken from the @Sample annotation on the message's class.
            return sendAntBroadcast(broadcastId, message, escape, message.getClass().isAnnotationPresent(Sample.class));
        }
        return false;
    }

    public boolean sendAntBroadcast(int broadcastId, @Nonnull Object message, boolean escape, boolean sampled) {
        //noinspection ConstantConditions
        if (remoteDeviceWrapper != null && message != null) {
            // The message class is passed to the wrapper only for sampled messages, otherwise
            // null; the message itself is encoded by antBytes. The result is false when no wrapper
            // is attached.
            Class<?> messageClass = sampled ? message.getClass() : null;
            return remoteDeviceWrapper.sendAntBroadcast(broadcastId, antBytes.toAntBytes(message), escape, messageClass);
        }
        return false;
    }

    @Override
    public boolean sendAntAcknowledge(int broadcastId, @Nonnull Object message, boolean escape) {
        //noinspection ConstantConditions
        if (remoteDeviceWrapper != null && message != null) {
            // As for broadcasts, the sampled flag comes from the @Sample annotation on the
            // message's class.
            return sendAntAcknowledge(broadcastId, message, escape, message.getClass().isAnnotationPresent(Sample.class));
        }
        return false;
    }

    public boolean sendAntAcknowledge(int broadcastId, @Nonnull Object message, boolean escape, boolean sampled) {
        //noinspection ConstantConditions
        if (remoteDeviceWrapper != null && message != null) {
            // Encodes the message with antBytes and sends it as an acknowledged message, passing
            // the class only when sampled; the result is false without a wrapper.
            Class<?> messageClass = sampled ? message.getClass() : null;
            return remoteDeviceWrapper.sendAntAcknowledge(broadcastId, antBytes.toAntBytes(message), escape, messageClass);
        }
        return false;
    }

    @Override
    public void onCharacteristicUpdated(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull UUID characteristic, @Nonnull byte[] value) {
        // The firmware updater gets the value first, then every Bluetooth service.
        if (this.firmwareUpdater != null) {
            this.firmwareUpdater.onCharacteristicUpdated(characteristic, value);
        }

        for (BluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.onCharacteristicUpdated(characteristic, value);
        }

        // The device name characteristic fills the name only when it is null or empty; it is
        // assigned directly, so unlike setName no delegate is notified.
        if (characteristic.equals(LeDefinedUUIDs.Characteristic.DEVICE_NAME)) {
            if (name == null || name.equals("")) {
                if (this.remoteDeviceWrapper != null) {
                    this.name = this.remoteDeviceWrapper.getName();
                }
            }
        }
    }

    /**
     * Writes are not followed up in this class.
     */
    @Override
    public void onCharacteristicWritten(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull UUID characteristic, @Nonnull byte[] value, boolean success) {
    }


    /**
     * Queued write data to characteristic boolean.
     *
     * @param characteristic the characteristic
     * @param value          the value
     * @param reliable       the reliable
     */
    @Override
    public boolean queuedWriteDataToCharacteristic(@Nonnull UUID service, @Nonnull UUID characteristic, @Nonnull byte[] value, boolean useCallback, boolean reliable) {
        // true only means the write was handed to a Bluetooth wrapper's queue, not that it
        // succeeded; no completion callback object is passed.
        if (remoteDeviceWrapper != null && remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            ((BluetoothRemoteDeviceWrapper) remoteDeviceWrapper).queuedWriteDataToCharacteristic(service, characteristic, value, useCallback, reliable, null);
            return true;
        }
        return false;
    }

    /**
     * Unable to subscribe.
     *
     * @param characteristic the characteristic
     */
    @Override
    public void onUnableToSubscribe(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nonnull UUID service, @Nonnull UUID characteristic) {
        // Passes the failing service and characteristic on to every delegate.
        delegates.notify(delegate -> delegate.peripheralUnableToSubscribe(PeripheralImpl.this, service, characteristic));
    }

    /**
     * On connecting.
     */
    @Override
    public void onConnecting(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {
        delegates.notify(delegate -> delegate.peripheralConnecting(PeripheralImpl.this));
    }

    /**
     * On connected.
     */
    @Override
    public void onConnected(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {
        delegates.notify(delegate -> delegate.peripheralConnected(PeripheralImpl.this));
    }

    /**
     * On disconnected.
     */
    @Override
    public void onDisconnected(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {

        // Trace: a selected trainer with its last positive speed 3 s ago is counted. The first two
        // counted disconnects are reported only if readiness was reached less than 10 s earlier,
        // and the third and later each report "Disconnects often". A trainer that is deselected or
        // has had no speed for more than 10 s is not counted; lastSpeedEvent starts at 0, so
        // before any speed nothing is counted.
        boolean noRecentSpeedEvent = (System.currentTimeMillis() - lastSpeedEvent) > 10000;

        if (isSelected() && !noRecentSpeedEvent) {
            this.countNonManualDisconnects++;
            if (countNonManualDisconnects > 2) {
                InstanceManager.crashReporterManager().report(
                        new PeripheralDisconnectException("Disconnects often" + this.getClass().getSimpleName() + " " + getConnectionType())
                );
            }
            else if (readyOnTime != 0 && ((System.currentTimeMillis() - readyOnTime) < 10000)) {
                InstanceManager.crashReporterManager().report(
                        new PeripheralDisconnectException("Disconnected in less than ten seconds" + this.getClass().getSimpleName() + " " + getConnectionType())
                );
            }
        }
        // Cleared so that a later disconnect without a new ready is not judged as a short
        // connection.
        readyOnTime = 0;
        if (firmwareUpdater != null) {
            firmwareUpdater.onDisconnected(this);
        }
        onDisconnected();
    }

    /**
     * Publishes the stored rssi without a profile, so the preferred-profile filter in sendEvent
     * does not depend on any profile.
     */
    private void sendLastRssi() {
        sendEvent(new RssiEvent(lastRssi, this), null);
    }

    /**
     * Notifies the delegates first, then clears selectTime.
     */
    private void onDeselected() {
        delegates.notify(delegate -> delegate.peripheralDeselected(PeripheralImpl.this));
        selectTime = 0;
    }

    /**
     * The repository answers through mDeviceDataRepositoryCallback; without a repository nothing
     * is requested and the trainer data keeps its current value.
     */
    void updateDeviceData() {
        if (mDeviceDataRepository != null) {
            mDeviceDataRepository.getDeviceDataByPeripheral(this, mDeviceDataRepositoryCallback);
        }
    }

    void onDeviceDataLoaded(DeviceDataItem deviceDataItem) {
        // Only TRAINER items are used; items of other types are dropped.
        if (deviceDataItem.getType().equals(DeviceDataItemType.TRAINER)) {
            mTrainerDeviceData = (TrainerDeviceData) deviceDataItem.getDeviceData();
            // The product identifier is filled only when none is known yet, and
            // hasProductIdentifier is also true for a type with a non-zero model number. replace
            // removes every "T", so "T2980" becomes "2980"; the delegates then get another ready
            // notice.
            if (!hasProductIdentifier()) {
                if (mTrainerDeviceData != null) {
                    productIdentifier = mTrainerDeviceData.getProductIdentifier().replace("T", "");
                    delegates.notify(peripheral -> peripheral.peripheralReady(PeripheralImpl.this));
                }
            }
        }
        //if asking for more than one type of device data, add check here
    }

    /**
     * Clearing the data makes the calibration methods fall back to the peripheral type's values.
     */
    private void onDeviceDataFetchFailed() {
        mTrainerDeviceData = null;
    }

    /**
     * On ready.
     */
    @Override
    public void onReady(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper) {
        // Announces the current version state, then asks for version, battery level and
        // capabilities without reset before running the shared ready steps.
        sendEvent(new AllVersionsDiscoveredEvent(allVersionsDiscovered()), null);
        updateVersion(false);
        updateBatteryLevel(false);
        updateCapabilities(false);

        onReady();
    }

    @Override
    public void onFailToConnect(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, int reason) {
        // The wrapper's failure reason is passed through unchanged to onDidFailToConnect.
        onDidFailToConnect(reason);
    }

    @Override
    public void onRssi(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, int rssi) {
        setRssi(rssi);
    }

    @Override
    public void onQueueChanged(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, int numberInQueue) {
        // Only the firmware updater tracks the queue length.
        if (this.firmwareUpdater != null) {
            this.firmwareUpdater.onQueueChanged(numberInQueue);
        }
    }

    @Override
    public void updateVersion(boolean reset) {
        // Versions are read only in APPLICATION mode over Bluetooth with a device information
        // service. In any other mode nothing is read, and the current discovery state is just
        // announced again.
        if (getPeripheralMode() == PeripheralMode.APPLICATION) {
            if (ConnectionType.BLUETOOTH.equals(getConnectionType())) {
                if (deviceInformationService != null) {
                    deviceInformationService.updateVersion(reset);
                }
            }
        }
        else {
            sendEvent(new AllVersionsDiscoveredEvent(allVersionsDiscovered()), null);
        }
    }

    @Override
    public void updateBatteryLevel(boolean reset) {
        // The battery level is read only in APPLICATION mode over Bluetooth with a battery
        // service; in every other case nothing happens.
        if (getPeripheralMode() == PeripheralMode.APPLICATION) {
            if (ConnectionType.BLUETOOTH.equals(getConnectionType())) {
                if (batteryService != null) {
                    batteryService.updateBatteryLevel(reset);
                }
            }
        }
    }

    /**
     * Hook for subclasses; it does nothing in this class.
     */
    @Override
    public void updateCapabilities(boolean reset) {
    }

    /**
     * Gets serial.
     *
     * @return Value of serial.
     */
    @Override
    @Nonnull
    public String getSerial() {
        // Never null, because setSerial turns null into "".
        return _serial.length() > 0 ? _serial : "";
    }

    /**
     * Sets serial.
     *
     * @param serial New value of serial.
     */
    @Override
    public void setSerial(@Nullable String serial) {
        // Null is stored as "".
        if (serial == null) {
            serial = "";
        }

        // The settings store write and triggerUpdate happen only on a change; the value is stored
        // under getCombinedIdentifier, so that identifier should be settled before a serial
        // arrives.
        if (!serial.equals(_serial)) {
            if (InstanceManager.settingsManager() != null) {
                InstanceManager.settingsManager().store(getCombinedIdentifier(), SettingsFields.SERIAL, serial);
            }
            triggerUpdate();
        }
        // Assignment, the PeripheralSerialEvent and the delegate notice run on every call, even
        // when the serial is unchanged.
        _serial = serial;
        sendEvent(new PeripheralSerialEvent(serial), null);
        delegates.notify(delegate -> delegate.peripheralSerialChanged(PeripheralImpl.this, _serial));
    }

    /**
     * Lowest good calibration value: from the trainer device data when known,
     * otherwise from the peripheral type.
     */
    @Override
    public final double calibrationGoodMin() {
        // The field is read once into a local so that the null checks and the use see the same
        // object. A stored minimum of 2.0 gives 2.0 × 10 = 20.0.
        TrainerDeviceData deviceData = mTrainerDeviceData;
        if (deviceData != null && deviceData.getCalibrationMin() != null) {
            return deviceData.getCalibrationMin() * CALIBRATION_PRECISION;
        }
        return getPeripheralType().getMinCalibrationValue();
    }

    /**
     * Highest good calibration value: from the trainer device data when known,
     * otherwise from the peripheral type.
     */
    @Override
    public final double calibrationGoodMax() {
        // Same rule as calibrationGoodMin: a stored maximum of 4.0 gives 40.0, and without data or
        // a maximum the peripheral type's value is used.
        TrainerDeviceData deviceData = mTrainerDeviceData;
        if (deviceData != null && deviceData.getCalibrationMax() != null) {
            return deviceData.getCalibrationMax() * CALIBRATION_PRECISION;
        }
        return getPeripheralType().getMaxCalibrationValue();
    }

    /**
     * Calibration is supported when the peripheral can calibrate and the trainer's calibration
     * type allows it, or, without device data, when the peripheral type supports it.
     */
    @Override
    public boolean isCalibrationSupported() {
        // The CALIBRATE capability is required first, before the device data or the type is
        // consulted.
        if (!hasCapability(Capability.CALIBRATE)) {
            return false;
        }
        TrainerDeviceData deviceData = mTrainerDeviceData;
        if (deviceData != null) {
            // Only wheel-on, direct-drive and weight-based trainers calibrate; every other
            // calibration type, UNKNOWN included, returns false.
            switch (deviceData.getTrainerCalibrationType()) {
                case WHEEL_ON:
                case DIRECT_DRIVE:
                case WEIGHT_BASED:
                    return true;
                default:
                    return false;
            }
        }
        return getPeripheralType().isSupportCalibration();
    }

    /**
     * A calibration value is supported when the device data has both calibration bounds,
     * or, without device data, when the peripheral type supports it.
     */
    @Override
    public boolean isCalibrationValueSupported() {
        TrainerDeviceData deviceData = mTrainerDeviceData;
        if (deviceData != null) {
            // With device data, both bounds have to be present; the peripheral type is not
            // consulted in that case.
            return !(deviceData.getCalibrationMin() == null || deviceData.getCalibrationMax() == null);
        }
        return getPeripheralType().isSupportCalibrationValue();
    }

    /**
     * Update calibration state.
     *
     * @param state the state
     */
    @Override
    public void updateCalibrationState(@Nonnull CalibrationState state) {
        // Stored and announced on every call, even when the state is unchanged.
        lastCalibrationState = state;
        delegates.notify(peripheralDelegate -> peripheralDelegate.peripheralCalibrationStateChanged(PeripheralImpl.this, state));
    }

    @Override
    @Nonnull
    public String getAddress() {
        // Falls back to the wireless id as text, so ANT id 1234 gives "1234".
        if (address != null) {
            return address;
        }
        else {
            return wirelessID + "";
        }
    }

    @Override
    @Nonnull
    public String getName() {
        // Bluetooth peripherals use the stored name, or "Unknown Peripheral" while it is null or
        // empty.
        if (getConnectionType().equals(ConnectionType.BLUETOOTH)) {
            if (name != null && !name.equals("")) {
                return name;
            }
        }
        else {
            // Other connection types always use defaultName, which is never null, so the stored
            // name is not returned here: an ANT peripheral named "B P 1234" reports "B P".
            if (defaultName() != null) {
                return defaultName();
            }
        }
        return "Unknown Peripheral";
    }

    /**
     * Sets name.
     *
     * @param name New value of name.
     */
    @Override
    public void setName(@Nullable String name) {
        // Null is ignored; any other value, the same name or an empty string included, is stored
        // and announced.
        if (name != null) {
            this.name = name;
            delegates.notify(peripheralDelegate -> peripheralDelegate.peripheralNameChanged(PeripheralImpl.this, this.name));
        }
    }

    @Override
    @Nonnull
    public String getNameWithoutWirelessID() {
        // Without a wireless id the stored name field is returned as it stands.
        if (wirelessID == null) {
            return name;
        }
        else {
            String name = getName();
            // use the longest zero-padded form of the id that occurs in the name
            String id = String.valueOf(wirelessID);
            // Trace with id 42 and name "B 0042": "042" and then "0042" are found, "00042" is not,
            // so " 0042" is removed and "B" remains.
            while (name.contains("0" + id)) {
                id = "0" + id;
            }

            return name.replace(" " + id, "");
        }
    }

    /**
     * Gets wirelessID.
     *
     * @return Value of wirelessID.
     */
    @Override
    @Nullable
    public Integer getWirelessID() {
        return wirelessID;
    }

    /**
     * Sets wirelessID.
     *
     * @param wirelessID New value of wirelessID.
     */
    @Override
    public void setWirelessID(@Nullable Integer wirelessID) {
        // No delegate is notified. For ANT peripherals this also changes
        // getConnectionIdentifierWithType, and so the value that equals and hashCode use.
        this.wirelessID = wirelessID;
    }

    /**
     * Add delegate.
     *
     * @param peripheralDelegate the peripheral delegate
     */
    @Override
    public void addDelegate(@Nonnull PeripheralDelegate peripheralDelegate) {
        // Registers a listener for all peripheral notices and events.
        delegates.add(peripheralDelegate);
    }

    /**
     * Remove delegate.
     *
     * @param peripheralDelegate the peripheral delegate
     */
    @Override
    public void removeDelegate(@Nonnull PeripheralDelegate peripheralDelegate) {
        delegates.remove(peripheralDelegate);
    }

    /**
     * Trigger status message to all delegates
     *
     * @param message message to send to all delegates
     */
    @Override
    public void triggerStatus(@Nonnull String message) {
        // Uses the delegate's overload that takes a status text.
        delegates.notify(p -> p.peripheral(PeripheralImpl.this, message));
    }

    /**
     * Trigger progress to all delegates
     *
     * @param progress progress value
     */
    @Override
    public void triggerProgress(double progress) {
        // Uses the delegate's overload that takes a progress value.
        delegates.notify(p -> p.peripheral(PeripheralImpl.this, progress));
    }

    /**
     * Notify all delegates that the peripheral was updated
     */
    @Override
    public void triggerUpdate() {
        // Also called by setSerial when the serial changes.
        delegates.notify(p -> p.peripheralUpdated(PeripheralImpl.this));
    }

    /**
     * Get value between 0 and 1 based on the good calibration range, widened by its own size on both sides
     *
     * @param original original calibration value
     * @return normalized calibration value
     */
    @Override
    public double normalizeCalibrationValue(int original) {
        // Trace with goodMin 20 and goodMax 40: the range is 20, so the scale runs from 0 to 60. A
        // value of 30 gives 0.5, 70 is clamped to 60 and gives 1.0, and -5 is clamped to 0 and
        // gives 0.0. The good range itself maps to the middle third.
        final double goodMin = calibrationGoodMin();
        final double goodMax = calibrationGoodMax();
        final double peripheralRange = goodMax - goodMin;
        final double minValue = goodMin - peripheralRange;
        final double maxValue = goodMax + peripheralRange;
        double clamped = Math.max(Math.min(original, maxValue), minValue);
        return (clamped - minValue) / (maxValue - minValue);
    }

    @Override
    public void onDisconnected() {
        // Every service and profile resets before the delegates hear of the disconnect; the
        // wrapper callback reaches this method after its own checks.
        for (BluetoothService service : bluetoothServices) {
            service.onDisconnected();
        }

        for (AntProfile antProfile : antProfiles) {
            antProfile.onDisconnected();
        }

        delegates.notify(p -> p.peripheralDisconnected(PeripheralImpl.this));
    }

    @Override
    public void onDidFailToConnect(int reason) {
        // Always logged. The delegates are told only while not ready, and reason code 5 is also
        // sent to the crash reporter.
        InstanceManager.crashReporterManager().log("onDidFailToConnect " + reason + " " + this.getName());
        if (!isReady()) {
            delegates.notify(p -> p.peripheralDidFailToConnect(PeripheralImpl.this, reason));
            if (reason == 5) {
                InstanceManager.crashReporterManager().report(new PeripheralFailedToConnectException("Disconnects often" + this.getClass().getSimpleName()));
            }
        }
    }

    /**
     * Characteristic changes are handled by onCharacteristicUpdated, not here.
     */
    @Override
    public void leCharacteristicChanged(@Nonnull UUID uuid, @Nonnull LeRemoteDevice leRemoteDevice, @Nonnull LeGattCharacteristic leCharacteristic) {

    }

    /**
     * On ready.
     */
    @Override
    public void onReady() {
        // Order: firmware updater, Bluetooth services, ANT profiles, readyOnTime, delegates, log,
        // and then a device data fetch if none is loaded yet. setPeripheralType can run this
        // again, and each run resets readyOnTime.
        if (firmwareUpdater != null) {
            firmwareUpdater.onReady(this);
        }

        for (BluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.onReady();
        }

        for (AntProfile antProfile : antProfiles) {
            antProfile.onReady();
        }

        readyOnTime = System.currentTimeMillis();
        delegates.notify(p -> p.peripheralReady(PeripheralImpl.this));

        InstanceManager.crashReporterManager().log("onReady" + getName());

        if (mTrainerDeviceData == null) {
            updateDeviceData();
        }
    }

    /**
     * Static, so a subclass can only hide it; here there is no service list.
     */
    @Nullable
    public static ArrayList<UUID> serviceIds() {
        return null;
    }

    /**
     * Static like serviceIds; no DFU service list in this class.
     */
    @Nullable
    public static ArrayList<UUID> serviceIdsDFU() {
        return null;
    }

    /**
     * No brake service in this class.
     */
    @Override
    @Nullable
    public UUID getBrakeService() {
        return null;
    }

    /**
     * Defaults for the boot command and success code are 0 in every mode.
     */
    @Override
    public byte getBootCommand(@Nonnull PeripheralMode currentMode) {
        return 0;
    }

    @Override
    public byte getSuccessCode(@Nonnull PeripheralMode peripheralMode) {
        return 0;
    }

    /**
     * A subclass that returns a real DFU name enables DFU detection by name in
     * DefaultPeripheralModeFinder.
     */
    @Nullable
    public String getDFUName() {
        return "";
    }

    /**
     * The default -1 shows up in identifiers: ANT id 1234 gives "-1-1234" in
     * getCombinedIdentifier.
     */
    @Override
    public int getDeviceType() {
        return -1;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    @Nonnull
    public String getCombinedIdentifier() {
        // Used as the settings key in setSerial. ANT with device type 17 and id 1234 gives
        // "17-1234"; other types use the address when there is no wireless id, and the same
        // type-id form otherwise.
        String identifier = null;
        switch (getConnectionType()) {
            case ANT: {
                identifier = getDeviceType() + "-" + getWirelessID();
                break;
            }
            default: {
                if (wirelessID == null) {
                    identifier = getAddress();
                }
                else {
                    identifier = getDeviceType() + "-" + getWirelessID();
                }
                break;
            }
        }
        return identifier;
    }

    @Override
    @Nonnull
    public String getConnectionIdentifierWithType() {
        // This is the identity used by equals and hashCode: ANT id 1234 gives "ant:1234" and
        // Bluetooth gives "bluetooth:" plus the address. An UNKNOWN type gives "", so two such
        // peripherals compare equal.
        switch (getConnectionType()) {
            case ANT:
                return "ant:" + getWirelessID();

            case BLUETOOTH:
                return "bluetooth:" + getAddress();
        }

        return "";
    }

    @Override
    public String toString() {
        // Appends the typed connection identifier to Object's default text.
        return super.toString() + "Identifier" + getConnectionIdentifierWithType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Any Peripheral implementation can be equal to this one, because only the typed
        // connection identifier is compared.
        if (o == null || !(o instanceof Peripheral)) {
            return false;
        }

        Peripheral that = (Peripheral) o;

        return this.getConnectionIdentifierWithType().equals(that.getConnectionIdentifierWithType());
    }

    @Override
    public int hashCode() {
        // Hashes the same identifier that equals compares, so the two stay consistent.
        return Objects.hash(getConnectionIdentifierWithType());
    }

    /**
     * Send event.
     *
     * @param event           the event.
     * @param peripheralProfile the peripheral profile
     */
    @Override
    public void sendEvent(@Nonnull BaseEvent event, @Nullable PeripheralProfile peripheralProfile) {

        // With a preferred profile, power, speed and cadence events are only forwarded from that profile.
        if (preferredProfile != null && peripheralProfile != preferredProfile) {
            // Power, speed and cadence events from any source other than the preferred profile are
            // dropped, including those with a null profile; events of other units always pass.
            switch (event.getUnitType()) {
                case WATT:
                case SPEED:
                case RPM:
                    return;
            }
        }

        // The passed event object itself is stamped with source, peripheral and profile before it
        // is sent.
        event.setEventSource(BaseEventSource.DEVICE);
        event.setPeripheral(this);
        event.setPeripheralProfile(peripheralProfile);
        // Only speeds above 0 refresh lastSpeedEvent, and events dropped by the filter above never
        // reach this check.
        if (event instanceof SpeedEvent) {
            if (event.getValue() > 0) {
                lastSpeedEvent = System.currentTimeMillis();
            }
        }

        delegates.notify(p -> p.peripheralEventCreated(PeripheralImpl.this, event));
    }

    @Override
    public long getLastSeen() {
        return lastSeen;
    }

    @Override
    public void lastSeen() {
        // Called from outside to mark that the device was just seen.
        lastSeen = System.currentTimeMillis();
    }

    @Override
    public long getSelectTime() {
        return selectTime;
    }

    /**
     * Updating rssi.
     */
    @Override
    public void updatingRssi() {
        // Only asks the wrapper to measure; the value comes back through onRssi and then setRssi
        // with its throttling.
        if (remoteDeviceWrapper != null) {
            remoteDeviceWrapper.updateRssi();
        }
    }

    public long getLastActivity() {
        // Only Bluetooth wrappers track activity; otherwise 0.
        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            return ((BluetoothRemoteDeviceWrapper) remoteDeviceWrapper).getLastActivity();
        }
        return 0;
    }

    public void lastActivity() {
        // Only a Bluetooth wrapper records activity; otherwise this does nothing.
        if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
            ((BluetoothRemoteDeviceWrapper) remoteDeviceWrapper).lastActivity();
        }
    }

    /**
     * This method will create calibration text
     */
    @Override
    @Nonnull
    public String getCalibrationText(@Nullable String text) {
        // Looks up the text by key in the resource manager.
        return InstanceManager.resourceManager().getStringByKey(text);
    }

    /**
     * Creates a calibration text containing the current speed
     */
    @Override
    @Nullable
    public String getCalibrationCurrentSpeedText(@Nonnull String translationKey, @Nonnull SpeedEvent speedEvent) {
        // The speed is shown as its display value, a space and the event's name(), and it fills
        // the "speed_value" placeholder of the translated text.
        String speedInUnit = speedEvent.displayValue() + " " + speedEvent.name();
        return InstanceManager.resourceManager().getPhrase(getCalibrationText(translationKey), "speed_value", speedInUnit);
    }

    /**
     * Creates a calibration text containing the target speed
     */
    @Override
    @Nullable
    public String getCalibrationTargetSpeedText(@Nonnull String translationKey, @Nonnull SpeedEvent targetSpeedEvent) {
        String speedInUnit = targetSpeedEvent.displayValue() + " " + targetSpeedEvent.name();
        // Built the same way as the current-speed text, but it fills the "target_text"
        // placeholder.
        return InstanceManager.resourceManager().getPhrase(getCalibrationText(translationKey), "target_text", speedInUnit);
    }

    @Override
    public void setConnectionDelay(long millis) {
        // Has no effect while no wrapper is attached.
        if (remoteDeviceWrapper != null) {
            remoteDeviceWrapper.setConnectionDelay(millis);
        }
    }

    /**
     * Gets peripheralType.
     *
     * @return Value of peripheralType.
     */
    @Override
    @Nonnull
    public PeripheralType getPeripheralType() {
        // An explicitly set type wins; otherwise the subclass default is used.
        if (!peripheralType.equals(PeripheralType.UNKNOWN)) {
            return peripheralType;
        }
        return defaultPeripheralType();
    }

    /**
     * Sets peripheralType.
     *
     * @param peripheralType New value of peripheralType.
     */
    @Override
    public void setPeripheralType(@Nonnull PeripheralType peripheralType) {
        // The one-argument form always runs the ready steps again when the type changes.
        setPeripheralType(peripheralType, false);
    }

    /**
     * Sets peripheralType.
     *
     * @param peripheralType   New value of peripheralType.
     * @param suppressCallback the suppress callback
     */
    @Override
    public void setPeripheralType(@Nonnull PeripheralType peripheralType, boolean suppressCallback) {
        // Null, UNKNOWN or an unchanged type is ignored. A real change reruns onReady unless
        // suppressed, then always requests device data again.
        if (peripheralType != null && !peripheralType.equals(this.peripheralType)
                && !peripheralType.equals(PeripheralType.UNKNOWN)) {
            this.peripheralType = peripheralType;

            if (!suppressCallback) {
                onReady();
            }
            updateDeviceData();
        }
    }

    /**
     * Gets productIdentifier.
     *
     * @return Value of productIdentifier.
     */
    @Override
    @Nonnull
    public String getProductIdentifier() {
        // Falls back to the type's model number as text, so model 2980 gives "2980" and a model of
        // 0 gives "0".
        return TextUtils.isEmpty(productIdentifier) ? getPeripheralType().modelNumber + "" : productIdentifier;
    }

    /**
     * Sets productIdentifier.
     *
     * @param productIdentifier New value of productIdentifier.
     */
    @Override
    public void setProductIdentifier(@Nonnull String productIdentifier) {
        // Any change, including to empty, triggers a new device data request.
        this.productIdentifier = productIdentifier;
        updateDeviceData();
    }

    @Override
    public boolean hasProductIdentifier() {
        // True for a non-empty identifier or a type with a non-zero model number;
        // onDeviceDataLoaded relies on this to decide whether to take the trainer's identifier.
        return !TextUtils.isEmpty(productIdentifier) || getPeripheralType().modelNumber != 0;
    }

    public double getWheelCircumference() {
        // A tyre circumference of 2.105 m gives 210.5.
        return InstanceManager.deviceSettingManager().getTyreCircumference() * M_TO_CM;
    }

    @Override
    public void addDelegate(@Nonnull PeripheralProfileDelegate peripheralProfileDelegate) {
        // Registers the profile delegate with each current service and profile; ones added
        // afterwards do not receive it.
        for (BluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.addDelegate(peripheralProfileDelegate);
        }
        for (AntProfile antProfile : antProfiles) {
            antProfile.addDelegate(peripheralProfileDelegate);
        }
    }

    @Override
    public void removeDelegate(@Nonnull PeripheralProfileDelegate peripheralProfileDelegate) {
        // Removes the profile delegate from each current service and profile.
        for (BluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.removeDelegate(peripheralProfileDelegate);
        }
        for (AntProfile antProfile : antProfiles) {
            antProfile.removeDelegate(peripheralProfileDelegate);
        }
    }

    @Override
    public void delegateUpdated(@Nonnull PeripheralProfileDelegate peripheralProfileDelegate) {
        // Tells each service and profile that this profile delegate changed.
        for (BluetoothService bluetoothService : bluetoothServices) {
            bluetoothService.delegateUpdated(peripheralProfileDelegate);
        }
        for (AntProfile antProfile : antProfiles) {
            antProfile.delegateUpdated(peripheralProfileDelegate);
        }
    }

    @Override
    @Nonnull
    public ArrayList<Type> supportVersionTypes() {
        // Builds a new list on every call that holds only the Nordic application type.
        ArrayList<Type> types = new ArrayList<>();
        types.add(Type.DFU_NORDIC_APPLICATION);
        return types;
    }

    @Override
    @Nonnull
    public ArrayList<Type> getVisibleVersionTypes() {
        // By default every supported type is visible, and allVersionsDiscovered and getVersions
        // use this list.
        return supportVersionTypes();
    }

    @Override
    public void setDefaultManufacturer(@Nonnull Manufacturer manufacturer) {
        // Used by defaultBrandName while the actual manufacturer is UNKNOWN.
        defaultManufacturer = manufacturer;
    }

    @Override
    @Nonnull
    public Manufacturer getManufacturer() {
        return manufacturer;
    }

    @Override
    public void setManufacturer(@Nonnull Manufacturer manufacturer) {
        // No notification is sent, and the brand in defaultName changes at once.
        this.manufacturer = manufacturer;
    }

    @Override
    @Nonnull
    public TrainerCalibrationType getCalibrationType() {
        // UNKNOWN when no trainer data is loaded.
        TrainerDeviceData deviceData = mTrainerDeviceData;
        if (deviceData != null) {
            return deviceData.getTrainerCalibrationType();
        }
        return TrainerCalibrationType.UNKNOWN;
    }

    @Nullable
    @Override
    public TrainerDeviceData getTrainerDeviceData() {
        return mTrainerDeviceData;
    }

    @Override
    @Nonnull
    public EnumSet<Capability> getCachedCapabilities() {
        // The stored set itself is returned, not a copy.
        return cachedCapabilities;
    }

    @Override
    public void setCachedCapabilities(@Nonnull EnumSet<Capability> capabilityEnumSet) {
        // The given set is stored by reference, not copied.
        cachedCapabilities = capabilityEnumSet;
    }

    /**
     * Passes repository results to the owner's handlers through notifyOwner.
     */
    private static class DeviceDataRepositoryCallbackImpl extends BaseInnerClass<PeripheralImpl> implements DeviceDataRepositoryCallback {
        DeviceDataRepositoryCallbackImpl(PeripheralImpl owner) {
            super(owner);
        }

        @Override
        public void onDeviceDataLoadError(Exception error) {
            notifyOwner(PeripheralImpl::onDeviceDataFetchFailed);
        }

        @Override
        public void onDeviceDataLoaded(DeviceDataItem deviceDataItem) {
            notifyOwner(localOwner -> localOwner.onDeviceDataLoaded(deviceDataItem));
        }
    }

    /**
     * Tells DFU mode from the advertised name: an exact match with the DFU name gives
     * DFU_COMMUNICATION, and any other name gives APPLICATION.
     */
    private static class DefaultPeripheralModeFinder implements PeripheralModeFinder {
        final String dfuName;

        DefaultPeripheralModeFinder(final String dfuName) {
            this.dfuName = dfuName;
        }

        @Override
        public PeripheralMode findMode(final String name) {
            if (dfuName.equals(name))
                return PeripheralMode.DFU_COMMUNICATION;
            return PeripheralMode.APPLICATION;
        }
    }

    /**
     * Sent to the crash reporter by onDidFailToConnect for reason code 5.
     */
    private static class PeripheralFailedToConnectException extends Exception {
        private PeripheralFailedToConnectException(String name) {
            super(name);
        }
    }

    @SuppressWarnings("WeakerAccess")
    private static class PeripheralException extends Exception {
        private PeripheralException(String name) {
            super(name);
        }
    }

    /**
     * Sent to the crash reporter by onDisconnected for frequent or short connections.
     */
    private static class PeripheralDisconnectException extends Exception {
        private PeripheralDisconnectException(String name) {
            super(name);
        }
    }
}
