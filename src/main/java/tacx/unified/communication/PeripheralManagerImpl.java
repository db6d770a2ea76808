/*
 * Keeps the registry of peripherals found by discovery or rebuilt from stored settings, decides
 * which peripheral supplies each UnitType, and forwards peripheral, profile and discovery
 * callbacks to registered PeripheralManagerDelegates. Discovery reports enter through
 * addPeripheral, and start-up restore goes through createdSelectedPeripherals and
 * createWithAddress. Peripheral callbacks (selected, ready, connected, disconnected, deselected)
 * rebuild the unit-type map and store or forget settings. Two read-write locks guard the two maps:
 * updateUnitTypePeripherals takes the unit-type lock and, while holding it, takes the peripheral
 * lock through getEnabledPeripherals, so that is the order to keep. A Timer created by the first
 * addPeripheral asks ready peripherals for RSSI on every fifth tick while RSSI updating is on.
 */
package tacx.unified.communication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.communication.ant.AntRemoteDeviceWrapper;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.firmware.SecureNordicFirmwareUpdater;
import tacx.unified.communication.peripherals.BushidoDemoPeripheral;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Manufacturer;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralCoexistenceResolver;
import tacx.unified.communication.peripherals.PeripheralFactory;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.SecureBootPeripheral;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.communication.peripherals.profiles.PeripheralProfile;
import tacx.unified.communication.peripherals.profiles.PeripheralProfileDelegate;
import tacx.unified.event.BaseEvent;
import tacx.unified.settings.SettingsFields;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.Optional;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * The PeripheralManagerImpl class holds all peripherals and informs the relevant delegates depending on the events that happen to those peripherals.
 */
public class PeripheralManagerImpl implements PeripheralManager, PeripheralDelegate, DiscoveryServiceDelegate, PeripheralProfileDelegate {

    //region properties

    @Nullable
    private PeripheralFactory peripheralFactory;

    /**
     * Every forwarded event reaches these listeners through notify; listeners are added and
     * removed only through addDelegate and removeDelegate.
     */
    private final WeakReferenceList<PeripheralManagerDelegate> delegates = new WeakReferenceList<>();

    /**
     * Maps each UnitType to the one peripheral whose events of that type are forwarded.
     * updateUnitTypePeripherals clears and refills it under unitTypePeripheralsLock; the
     * synchronizedMap wrapper only guards single calls made outside that lock.
     */
    private final Map<UnitType, Peripheral> unitTypePeripherals = Collections.synchronizedMap(new HashMap<UnitType, Peripheral>());
    /**
     * Keyed by getConnectionIdentifierWithType, which is the key getPeripheral and
     * removePeripheral expect. It is a plain HashMap, so every access here goes through
     * peripheralReadWriteLock; the demo peripheral is kept apart from it.
     */
    private final Map<String, Peripheral> peripherals = new HashMap<>();

    /**
     * When both locks are needed, take this one first and peripheralReadWriteLock second, as
     * updateUnitTypePeripherals does.
     */
    private final ReadWriteLock unitTypePeripheralsLock = new ReentrantReadWriteLock();
    private final ReadWriteLock peripheralReadWriteLock = new ReentrantReadWriteLock();

    /**
     * Created once by startUpdateTimer; while it is non-null, later calls return early, so at most
     * one timer runs.
     */
    @Nullable
    private Timer updateTimer;

    /**
     * Runs updatePeripherals on the Timer's own thread, not on the thread that added the
     * peripheral.
     */
    @Nullable
    private TimerTask updateTimerTask;

    //update rssi peridically
    private boolean updateRSSI = false;

    //counter to count number of updates
    private int counter = 0;

    //by default only one peripheral of each class is allowed to connect
    private boolean onePerClass = true;

    //region check connection

    // checking connection is default enabled
    private boolean checkConnection = true;

    //endregion

    //region garmin brand

    //use Garmin as default manufacturer for added peripherals
    @Nullable
    private boolean useGarminBrand = false;

    //endregion

    //region demo peripheral

    @Nullable
    private Peripheral demoPeripheral;

    //endregion demo peripheral

    //endregion

    public @Nonnull
    Map<UnitType, Peripheral> getUnitTypePeripherals() {
        // Returns the live map, not a copy. Callers reading it skip unitTypePeripheralsLock, so
        // during a rebuild in updateUnitTypePeripherals they can see it empty or only partly
        // filled.
        return unitTypePeripherals;
    }

    //region public methods

    @Override
    public void addDelegate(@Nonnull PeripheralManagerDelegate delegate) {
        this.delegates.add(delegate);
    }

    @Override
    public void removeDelegate(@Nonnull PeripheralManagerDelegate delegate) {
        this.delegates.remove(delegate);
    }

    @Override
    public @Nullable
    Peripheral getDemoPeripheral() {
        return demoPeripheral;
    }

    @Override
    public void setDemoPeripheral(@Nonnull Peripheral demoPeripheral) {
        this.demoPeripheral = demoPeripheral;
        // Registering as delegate routes the demo's selection and connection callbacks through
        // this manager. Although the demo never enters the peripherals map,
        // getAllPeripheralsAndDemo appends it, so it takes part in unit-type assignment and
        // capability checks.
        demoPeripheral.addDelegate((PeripheralDelegate) this);
        System.out.println("demo device set: " + this.demoPeripheral);
    }


    @Override
    public synchronized void clear() {
        // Only the peripherals map is emptied. The unit-type map, the demo peripheral and any
        // remote device wrappers are left as they are until some later callback rebuilds or
        // releases them.
        peripheralReadWriteLock.writeLock().lock();
        try {
            this.peripherals.clear();
        } finally {
            peripheralReadWriteLock.writeLock().unlock();
        }

        // Sent after the write lock is released, so delegate callbacks do not run while this
        // manager holds the lock.
        delegates.notify(delegate -> delegate.peripheralManagerListChanged(this));
    }

    @Override
    public synchronized void clearDeselected(@Nonnull ConnectionType connectionType) {
        // Non-forced: only entries that have been out of sight for longer than the time window in
        // the overload below are removed.
        clearDeselected(connectionType, false);
    }

    /**
     * Returns true once any unselected, non-sticky peripheral of the given connection type has
     * gone unseen for longer than one Bluetooth scanning time. clearDeselected waits twice that
     * long before removing, so a peripheral can count as not seen for a while and still be listed.
     */
    @Override
    public synchronized boolean notSeen(@Nonnull ConnectionType connectionType) {

        peripheralReadWriteLock.readLock().lock();
        try {
            for (Map.Entry<String, Peripheral> entry : peripherals.entrySet()) {

                if (entry.getValue().isSelected()) {
                    continue;
                }

                if (entry.getValue().isSticky()) {
                    continue;
                }

                if (!entry.getValue().getConnectionType().equals(connectionType)) {
                    continue;
                }

                // Example: scanning time 10000 ms and now 50000 ms give a cutoff of 40000, so
                // lastSeen 35000 returns true while 45000 does not.
                if (entry.getValue().getLastSeen() < System.currentTimeMillis() - InstanceManager.configurationValues().getBluetoothScanningTime()) {
                    return true;
                }
            }
        } catch (NoSuchElementException error) {
            // treated as not seen
        } finally {
            peripheralReadWriteLock.readLock().unlock();
        }

        // Also reached with an empty map or when every entry was skipped.
        return false;
    }

    @Override
    public boolean isAnyPeripheralConnected() {
        // Counts the demo peripheral as well, because it goes through getAllPeripheralsAndDemo.
        return getFirstConnectedPeripheral() != null;
    }

    @Nullable
    @Override
    public Peripheral getFirstConnectedPeripheral() {

        // The list comes from HashMap values with the demo appended last, so "first" means first
        // in that order, not the earliest connected.
        for (final Peripheral peripheral : getAllPeripheralsAndDemo()) {
            if (peripheral.isConnected()) {
                return peripheral;
            }
        }

        return null;
    }

    @Nullable
    @Override
    public Peripheral getFirstSelectedPeripheral() {

        for (final Peripheral peripheral : getAllPeripheralsAndDemo()) {
            if (peripheral.isSelected()) {
                return peripheral;
            }
        }

        return null;
    }

    @Override
    public synchronized void clearDeselected(@Nonnull ConnectionType connectionType, boolean force) {
        // Removes unselected, non-sticky peripherals of the given connection type that are stale
        // or, with force, all of them, and then releases and detaches their device wrappers.
        boolean isChanged;
        try {

            isChanged = false;

            peripheralReadWriteLock.writeLock().lock();
            try {
                Iterator<Map.Entry<String, Peripheral>> iterator = peripherals.entrySet().iterator();
                while (iterator.hasNext()) {
                    Peripheral peripheral = iterator.next().getValue();

                    if (peripheral.isSelected()) {
                        continue;
                    }

                    if (peripheral.isSticky()) {
                        continue;
                    }

                    if (!peripheral.getConnectionType().equals(connectionType)) {
                        continue;
                    }

                    // Because of operator precedence, force alone is enough for an entry that
                    // passed the checks above. Example: scanning time 10000 ms and now 50000 ms
                    // give a cutoff of 30000, so lastSeen 25000 is removed and 35000 stays unless
                    // force is true.
                    if (peripheral.getLastSeen() < System.currentTimeMillis() - InstanceManager.configurationValues().getBluetoothScanningTime() * 2 || force) {
                        // Removing through the iterator keeps the loop going without a
                        // ConcurrentModificationException from the HashMap.
                        iterator.remove();
                        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
                        if (remoteDeviceWrapper != null) {
                            remoteDeviceWrapper.release();
                        }
                        // The wrapper is released before the reference is cleared, so the
                        // peripheral object no longer points at a released device.
                        peripheral.setRemoteDeviceWrapper(null);
                        isChanged = true;
                    }
                }
            } finally {
                peripheralReadWriteLock.writeLock().unlock();
            }

            // Delegates hear about it only when something was removed, and only after the write
            // lock is released.
            if (isChanged) {
                delegates.notify(delegate -> delegate.peripheralManagerListChanged(this));
            }
        } catch (NoSuchElementException error) {
            // ignored
        }
    }

    @Override
    public void createdSelectedPeripherals() {

        // Each stored identifier is rebuilt and selected one by one; delegates get a single
        // list-changed notice afterwards instead of one per peripheral.
        for (String identifier : InstanceManager.settingsManager().getLastConnectedUUIDs()) {
            if (identifier != null) {
                // Null and empty identifiers are skipped, so a blank stored entry creates nothing.
                if (!identifier.equals("")) {
                    createWithAddress(identifier);
                }
            }
        }

        delegates.notify(delegate -> delegate.peripheralManagerListChanged(this));
        // Starts an auto-stopping scan only when some restored, selected peripheral is not yet
        // connected.
        connectToUnconnectedPeripheral();
    }


    protected void createWithAddress(@Nonnull String identifier) {

        // The prefix picks the transport. "bluetooth:AB" gives address "AB" over BLUETOOTH;
        // "ant:1234" gives antId 1234 with an empty address over ANT; an identifier with neither
        // prefix is used whole as a Bluetooth address. The match uses contains and replace, so the
        // prefix is found and removed anywhere in the string.
        String address = identifier;

        if (peripheralFactory == null) {
            // Without a factory nothing can be built, so restore silently does nothing.
            return;
        }
        int antId = 0;
        ConnectionType connectionType;
        if (identifier.contains("bluetooth:")) {
            address = identifier.replace("bluetooth:", "");
            connectionType = ConnectionType.BLUETOOTH;
        } else if (identifier.contains("ant:")) {

            try {
                // A non-numeric ANT id leaves antId at 0, which the ANT branch below turns away.
                antId = Integer.parseInt(identifier.replace("ant:", ""));
            } catch (NumberFormatException e) {
                // antId stays 0
            }

            connectionType = ConnectionType.ANT;
            address = "";
        } else {
            connectionType = ConnectionType.BLUETOOTH;
        }

        // Every setting is read with the full identifier, prefix included, not with the stripped
        // address.
        String type = InstanceManager.settingsManager().getString(identifier, SettingsFields.TYPE);
        String name = InstanceManager.settingsManager().getString(identifier, SettingsFields.NAME);
        String serial = InstanceManager.settingsManager().getString(identifier, SettingsFields.SERIAL);

        // Stays null when no wireless id is stored, and setWirelessID later receives that null
        // rather than a zero.
        Integer wirelessID = null;

        if (InstanceManager.settingsManager().hasValue(identifier, SettingsFields.WIRELESS_ID)) {
            wirelessID = InstanceManager.settingsManager().getInt(identifier, SettingsFields.WIRELESS_ID);
        }

        String basicTrainerProductIdentifier = InstanceManager.settingsManager().getString(identifier, SettingsFields.BASIC_TRAINER_PRODUCT_IDENTIFIER);
        String productIdentifier = InstanceManager.settingsManager().getString(identifier, SettingsFields.PRODUCT_IDENTIFIER);


        String peripheralType = InstanceManager.settingsManager().getString(identifier, SettingsFields.PERIPHERAL_TYPE);
        EnumSet<Capability> cachedCapabilities = InstanceManager.settingsManager().getCapabilities(identifier, SettingsFields.CAPABILITIES);
        Peripheral peripheral = null;
        PeripheralType type1 = PeripheralType.UNKNOWN;
        try {

            // An unknown type name makes valueOf throw IllegalArgumentException, and a null one
            // throws as well. Either falls into the catch below, which reports it, and no
            // peripheral is created.
            if (!peripheralType.equals("")) {
                type1 = PeripheralType.valueOf(peripheralType);
            }

            // type holds the class name that storePeripheralData saves. A name with no matching
            // class makes Class.forName throw ClassNotFoundException, which is caught and reported
            // below.
            if (type == null) {
                return;
            }

            //create class from type
            Class clazz = Class.forName(type);

            if (clazz == null) {
                return;
            }

            // A stored demo entry is never rebuilt as a new object. In developer mode the existing
            // demo peripheral is selected instead; otherwise the entry is dropped.
            if (clazz.equals(BushidoDemoPeripheral.class)) {
                if (InstanceManager.sharedInstance().getFeatureManager().isDeveloperModeEnabled()) {
                    Optional.ofNullable(getDemoPeripheral()).ifPresent(peripheral1 -> peripheral1.select());
                }

                return;
            }

            switch (connectionType) {
                case BLUETOOTH:
                    // Turns away a missing address and the literal text "null" that a stored null
                    // can become.
                    if (address != null && !address.equals("null")) {
                        peripheral = peripheralFactory.createPeripheral(clazz, address, name);
                    } else {
                        return;
                    }
                    break;
                case ANT:
                    // 0 marks an ANT id that was missing or could not be parsed.
                    if (antId == 0) {
                        return;
                    }
                    peripheral = peripheralFactory.createPeripheral(clazz, antId);
                    break;
            }

        } catch (Exception e) {
            // Logs the stored name and type before reporting, so the crash report shows which
            // entry failed; peripheral stays null and nothing further happens.
            InstanceManager.crashReporterManager().log("name " + name + " type " + type);
            InstanceManager.crashReporterManager().report(e);
        }

        if (peripheral != null) {

            // Cached values are applied before the peripheral is registered, so capability and
            // type queries answer from settings before any connection exists.
            if (peripheral instanceof PeripheralImpl) {
                PeripheralImpl impl = (PeripheralImpl) peripheral;

                if (serial != null) {
                    if (!serial.equals("")) {
                        impl.setSerial(serial);
                    }
                }

                // Applied even when null, so a peripheral with no stored wireless id gets null
                // here.
                impl.setWirelessID(wirelessID);

                if (peripheral instanceof VirtualTrainerPeripheral) {
                    VirtualTrainerPeripheral trainerPeripheral = (VirtualTrainerPeripheral) peripheral;

                    if (basicTrainerProductIdentifier != null) {
                        trainerPeripheral.setBasicTrainerProductIdentifier(basicTrainerProductIdentifier);
                    }
                }

            }

            peripheral.setCachedCapabilities(cachedCapabilities);
            peripheral.setConnectionType(connectionType);
            peripheral.setPeripheralType(type1, true);

            if (!TextUtils.isEmpty(productIdentifier)) {
                peripheral.setProductIdentifier(productIdentifier);
            }

            peripheralReadWriteLock.writeLock().lock();
            try {
                // An existing entry under the same key is replaced by the new object.
                this.peripherals.put(peripheral.getConnectionIdentifierWithType(), peripheral);
            } finally {
                peripheralReadWriteLock.writeLock().unlock();
            }

            // select comes last, after the peripheral is in the map and this manager is its
            // delegate, so any selection callback it raises already finds it registered.
            peripheral.addDelegate((PeripheralDelegate) this);
            peripheral.select();
        }
    }

    public void connectToUnconnectedPeripheral() {
        // Scanning is what lets a selected peripheral be found again; the auto-stop setting comes
        // right after the scan starts.
        if (hasUnconnectedPeripherals()) {
            InstanceManager.discoveryService().startScanning();
            InstanceManager.discoveryService().setAutoStopScanning(true);
        }
    }

    @Override
    public synchronized void addPeripheral(@Nonnull Peripheral peripheral) {

        // Applied before the duplicate check, so the passed object gets the Garmin default even
        // when an entry with its key is already stored.
        if (useGarminBrand) {
            peripheral.setDefaultManufacturer(Manufacturer.GARMIN);
        }

        boolean isChanged = false;

        peripheralReadWriteLock.writeLock().lock();
        try {

            // Only this synchronized method calls startUpdateTimer, so two threads cannot both
            // create a timer.
            startUpdateTimer();

            // With a duplicate key the stored entry is kept and the passed object is not stored.
            // Even so, the secure-boot match and the connect checks below still run on the passed
            // object.
            if (!peripherals.containsKey(peripheral.getConnectionIdentifierWithType())) {
                peripheral.addDelegate((PeripheralDelegate) this);
                peripherals.put(peripheral.getConnectionIdentifierWithType(), peripheral);
                isChanged = true;
            }

            //try looking for a firmwareupdater
            matchSecureBootPeripheral(peripheral, peripherals.values());

        } finally {
            peripheralReadWriteLock.writeLock().unlock();
        }

        // Only a newly stored peripheral changes the list; a repeat discovery triggers no
        // notification.
        if (isChanged) {
            delegates.notify(delegate -> delegate.peripheralManagerListChanged(this));
        }

        // Auto-connect needs all four conditions: selected, not connected, not already connecting,
        // and reconnect enabled. Example: a selected peripheral seen again while connecting is
        // left alone.
        if (peripheral.isSelected()) {
            if (!peripheral.isConnected()) {
                if (!peripheral.isConnecting()) {
                    if (peripheral.isReconnectEnabled()) {
                        peripheral.connect();
                    }
                }
            }

        }
    }

    @Override
    public @Nullable
    Peripheral getPeripheral(@Nonnull String identifier) {

        peripheralReadWriteLock.readLock().lock();
        try {
            // Returns null for unknown keys and for the demo peripheral, which never enters this
            // map; getPeripheralOrDemoDevice also checks the demo.
            return peripherals.get(identifier);
        } finally {
            peripheralReadWriteLock.readLock().unlock();
        }
    }

    /**
     * Deselects the peripheral once the write lock is released: deselecting takes the unit type lock,
     * which is held before the peripheral lock (see updateUnitTypePeripherals). An unknown identifier
     * returns null and sends no notification.
     */
    @Override
    public @Nullable
    Peripheral removePeripheral(@Nonnull String identifier) {

        Peripheral peripheral = null;
        peripheralReadWriteLock.writeLock().lock();
        try {
            peripheral = peripherals.remove(identifier);
        } finally {
            peripheralReadWriteLock.writeLock().unlock();
        }

        if (peripheral != null) {
            peripheral.deselect();
            delegates.notify(delegate -> delegate.peripheralManagerListChanged(this));
        }

        return peripheral;
    }

    @Override
    public @Nonnull
    List<Peripheral> getPeripherals() {
        // A new list, with one entry per combined identifier and without the demo peripheral.
        return getEnabledPeripherals();
    }

    @Override
    public boolean hasCapability(@Nonnull Capability capability) {

        // Includes the demo peripheral. Only ready peripherals count, so a connected peripheral
        // whose profile is not ready yet answers false.
        for (Peripheral peripheral : getAllPeripheralsAndDemo()) {

            if (peripheral == null) {
                continue;
            }

            if (!peripheral.isReady()) {
                continue;
            }

            if (peripheral.hasCapability(capability)) {
                return true;
            }
        }


        return false;
    }

    /**
     * As hasCapability, but only peripherals the user selected count.
     */
    @Override
    public boolean hasSelectedCapability(@Nonnull Capability capability) {
        for (Peripheral peripheral : getAllPeripheralsAndDemo()) {
            if (peripheral != null && peripheral.isSelected() && peripheral.isReady() && peripheral.hasCapability(capability)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public @Nonnull
    List<Peripheral> getAllPeripheralsAndDemo() {

        // getEnabledPeripherals returns a new list each call, so appending the demo here does not
        // change any stored state; the demo always ends up last.
        List<Peripheral> allPeripherals = getEnabledPeripherals();

        Peripheral demoPeripheral = this.demoPeripheral;
        if (demoPeripheral != null) {
            allPeripherals.add(demoPeripheral);
        }

        return allPeripherals;
    }

    @Override
    public boolean getOnePerClass() {
        // Only peripheralSelected reads this flag; onCapabilitiesChanged checks coexistence
        // whatever its value.
        return onePerClass;
    }

    @Override
    public void setOnePerClass(boolean onePerClass) {
        this.onePerClass = onePerClass;
    }

    @Override
    public @Nullable
    Peripheral brakePeripheral() {

        // Taking the read lock makes this wait for a rebuild in progress instead of seeing the map
        // half refilled.
        unitTypePeripheralsLock.readLock().lock();
        try {
            return unitTypePeripherals.get(UnitType.WATT);
        } finally {
            unitTypePeripheralsLock.readLock().unlock();
        }
    }

    @Override
    public @Nullable
    Peripheral hrPeripheral() {

        unitTypePeripheralsLock.readLock().lock();
        try {
            return unitTypePeripherals.get(UnitType.HEARTRATE);
        } finally {
            unitTypePeripheralsLock.readLock().unlock();
        }
    }

    @Override
    public void enableCheckConnection(boolean checkConnection) {
        // Stored here and read back by isCheckingConnection; nothing else in this class acts on
        // it.
        this.checkConnection = checkConnection;
    }

    @Override
    public boolean isCheckingConnection() {
        return checkConnection;
    }

    @Override
    public @Nullable
    Peripheral getPeripheralsForUnitType(@Nonnull UnitType unitType) {
        unitTypePeripheralsLock.readLock().lock();
        try {
            return unitTypePeripherals.get(unitType);
        } finally {
            unitTypePeripheralsLock.readLock().unlock();
        }
    }

    @Override
    public void onCapabilitiesChanged(@Nonnull PeripheralProfile profile) {
        // The map is rebuilt first, so the coexistence check and the delegates below work with the
        // new assignment. checkCoexistance does nothing for an unselected peripheral.
        updateUnitTypePeripherals();
        Optional.ofNullable(profile.getPeripheral()).ifPresent(peripheral -> {
            // a capability was added or removed, so check coexistence again
            checkCoexistance(peripheral);

            delegates.notify(delegate -> delegate.peripheralCapabilitiesChanged(this, peripheral, peripheral.getCachedOrCurrentCapabilities()));
        });
    }

    @Override
    public boolean hasUnconnectedPeripherals() {

        // Uses getPeripherals, so the demo peripheral is not counted here.
        for (Peripheral peripheral : getPeripherals()) {
            if (peripheral.isSelected()) {
                if (!peripheral.isConnected()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void setUseGarminBrand(boolean useGarminBrand) {
        this.useGarminBrand = useGarminBrand;
    }

    @Override
    public @Nullable
    Peripheral getPeripheralOrDemoDevice(@Nonnull String connectionIdentifier) {
        // The map is checked before the demo, so a stored peripheral wins if both share the
        // identifier.
        Peripheral peripheral = getPeripheral(connectionIdentifier);

        if (peripheral != null) {
            return peripheral;
        }

        Peripheral demoDevice = getDemoPeripheral();
        if (demoDevice != null) {
            if (demoDevice.getConnectionIdentifierWithType().equals(connectionIdentifier)) {
                return demoDevice;
            }
        }

        return null;
    }

    @Override
    public void setPeripheralFactory(@Nonnull PeripheralFactory peripheralFactory) {
        this.peripheralFactory = peripheralFactory;
    }

    //endregion

    //region DiscoveryServiceDelegate methods

    @Override
    public void discoveryServiceAvailable(@Nonnull DiscoveryService discoveryService, boolean available) {
        // Going unavailable disconnects every non-sticky peripheral of that transport, then
        // force-removes the unselected ones; selected ones stay listed so they can reconnect. A
        // true value does nothing.
        if (!available) {
            for (Peripheral peripheral : getPeripherals()) {

                if (peripheral.isSticky()) {
                    continue;
                }

                if (!peripheral.getConnectionType().equals(discoveryService.getConnectionType())) {
                    continue;
                }

                RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
                // The Bluetooth path only calls disconnect on the wrapper. The ANT path closes the
                // channel and calls onDisconnected directly, as does a peripheral with no wrapper.
                if (remoteDeviceWrapper instanceof BluetoothRemoteDeviceWrapper) {
                    remoteDeviceWrapper.disconnect();
                } else if (remoteDeviceWrapper instanceof AntRemoteDeviceWrapper) {
                    AntRemoteDeviceWrapper antRemoteDeviceWrapper = (AntRemoteDeviceWrapper) remoteDeviceWrapper;
                    antRemoteDeviceWrapper.onClosed(antRemoteDeviceWrapper.getAntChannel());
                    peripheral.onDisconnected();
                } else {
                    peripheral.onDisconnected();
                }

            }

            clearDeselected(discoveryService.getConnectionType(), true); // forced
        }
    }

    @Override
    public void discoveryServiceScanning(@Nonnull DiscoveryService discoveryService, boolean scanning) {
        //ignore
    }

    @Override
    public void discoveryServiceDiscovered(@Nonnull DiscoveryService discoveryService, @Nonnull Peripheral peripheral) {
        // addPeripheral keeps the first object stored under a key, so repeated discoveries of one
        // device do not add more entries.
        addPeripheral(peripheral);
    }

    //endregion


    //region PeripheralDelegate methods

    @Override
    public void peripheral(@Nonnull Peripheral peripheral, double updatedRssi) {
        //do nothing
    }

    @Override
    public void peripheralDisconnected(@Nonnull Peripheral peripheral) {

        // Rebuilding first drops a peripheral that is now neither selected nor connected from the
        // unit-type map before delegates hear about it.
        updateUnitTypePeripherals();
        delegates.notify(delegate -> delegate.peripheralDisconnected(this, peripheral));

        // Undoes the profile-delegate registration made in peripheralReady; it is added again when
        // the peripheral next becomes ready.
        peripheral.removeDelegate((PeripheralProfileDelegate) this);

        if (peripheral.isSelected()) {

            if (peripheral.isReconnectEnabled()) {
                // An ANT peripheral is reconnected directly. Otherwise, unless connect has already
                // moved it to connecting, a scan is started so discovery can report the device
                // again and addPeripheral can reconnect it.
                if (peripheral.getConnectionType().equals(ConnectionType.ANT)) {
                    peripheral.connect();
                }

                if (!peripheral.isConnecting()) {
                    InstanceManager.discoveryService().startScanning();
                }

            }

        }
    }

    @Override
    public @Nullable
    PeripheralImpl selectedBrakePeripheral() {

        // Needs only selection, not readiness, unlike hasSelectedCapability. The cast expects the
        // match to be a PeripheralImpl; any other type throws ClassCastException.
        for (final Peripheral peripheral : getAllPeripheralsAndDemo()) {

            if (peripheral == null) {
                continue;
            }

            if (!peripheral.isSelected()) {
                continue;
            }

            if (peripheral.hasCapability(Capability.GET_WATT) || peripheral.hasCapability(Capability.GET_VIRTUAL_WATT)) {
                return (PeripheralImpl) peripheral;
            }
        }

        return null;
    }

    @Override
    public void peripheralUpdated(@Nonnull Peripheral peripheral) {
        delegates.notify(delegate -> delegate.peripheralUpdated(this, peripheral));

    }

    @Override
    public void peripheralSelected(@Nonnull Peripheral peripheral) {
        // Delegates are told before the coexistence check, which may deselect other peripherals
        // and so raise their own deselection callbacks.
        delegates.notify(delegate -> delegate.peripheralSelected(this, peripheral));

        if (onePerClass) {
            checkCoexistance(peripheral);
        }

        // Settings are stored before the map is rebuilt, so a peripheral restored after selection
        // has its type and capabilities on record.
        storePeripheralData(peripheral);
        updateUnitTypePeripherals();
    }

    @Override
    public void peripheralConnected(@Nonnull Peripheral peripheral) {
        updateUnitTypePeripherals();

        delegates.notify(delegate -> delegate.peripheralConnected(this, peripheral));

        // Rebuilding again after the notify picks up any selection or capability change a delegate
        // made during its callback. Starting the scan again resumes the scanning that
        // peripheralConnecting stopped.
        updateUnitTypePeripherals();

        InstanceManager.discoveryService().startScanning();
    }

    @Override
    public void peripheralConnecting(@Nonnull Peripheral peripheral) {
        // Scanning stops for the length of the connection attempt and is started again in
        // peripheralConnected.
        InstanceManager.discoveryService().stopScanning();
        delegates.notify(delegate -> delegate.peripheralConnecting(this, peripheral));
    }

    @Override
    public void peripheralDidFailToConnect(@Nonnull Peripheral peripheral, int reason) {
        delegates.notify(delegate -> delegate.peripheralDidFailToConnect(this, peripheral, reason));
    }

    @Override
    public void peripheralReady(@Nonnull Peripheral peripheral) {
        //todo: weakify these?
        peripheral.addDelegate((PeripheralProfileDelegate) this);
        peripheral.delegateUpdated(this);

        // Stored again once the peripheral is ready, so capabilities and identifiers learned
        // during connection are saved.
        storePeripheralData(peripheral);
        updateUnitTypePeripherals();

        delegates.notify(delegate -> delegate.peripheralReady(this, peripheral));
    }

    @Override
    public void peripheralDeselected(@Nonnull Peripheral peripheral) {

        updateUnitTypePeripherals();
        delegates.notify(delegate -> delegate.peripheralDeselected(this, peripheral));
        // The stored identifier for this peripheral is removed, so a deselected peripheral is not
        // kept among the stored UUIDs.
        InstanceManager.settingsManager().removeUUID(peripheral.getConnectionIdentifierWithType());
        InstanceManager.discoveryService().checkEnabled();
    }

    @Override
    public void peripheralEventCreated(@Nonnull Peripheral peripheral, @Nonnull BaseEvent event) {
        unitTypePeripheralsLock.readLock().lock();
        try {

            // filterEvent drops TEMPERATURE and RPM events from peripherals that lack the matching
            // capability.
            if (filterEvent(peripheral, event)) {
                return;
            }

            switch (event.getUnitType()) {
                case TEMPERATURE:
                    break;
                case HEARTRATE:
                case WATT:
                case RPM:
                case SPEED:
                    // only pass events from the peripheral assigned to this unit type
                    if (!unitTypePeripherals.containsKey(event.getUnitType())
                            || !unitTypePeripherals.get(event.getUnitType()).equals(peripheral)) {
                        return;
                    }
                    break;
            }
        } finally {
            unitTypePeripheralsLock.readLock().unlock();
        }

        // The read lock is already released here, and the event is stamped with its source before
        // delegates see it.
        event.setPeripheral(peripheral);

        delegates.notify(delegate -> delegate.peripheralEventCreated(this, peripheral, event));
    }


    @Override
    public void peripheral(@Nonnull Peripheral peripheral, @Nonnull String firmwareVersion) {

    }

    @Override
    public void peripheralCalibrationStateChanged(@Nonnull Peripheral peripheral, @Nonnull CalibrationState calibrationState) {
        delegates.notify(delegate -> delegate.peripheralCalibrationStateChanged(this, peripheral, calibrationState));
    }

    @Override
    public void peripheralCharacteristicChanged(@Nonnull Peripheral peripheral, @Nonnull UUID uuid, final @Nonnull byte[] val) {
        delegates.notify(delegate -> delegate.peripheralCharacteristicChanged(this, peripheral, uuid, val));
    }

    @Override
    public void peripheralUnableToSubscribe(@Nonnull Peripheral peripheral, @Nonnull UUID primaryServiceUuid, @Nonnull UUID characteristicsUuid) {
        // Logged to the crash reporter first, then forwarded to delegates.
        InstanceManager.crashReporterManager().report("unable to susbscribe " + peripheral.getClass().getSimpleName() + " to " + primaryServiceUuid);
        delegates.notify(delegate -> delegate.peripheralUnableToSubscribe(this, peripheral, primaryServiceUuid, characteristicsUuid));
    }

    //endregion

    //region rssi

    @Override
    public void startUpdatingRSSI() {
        // Only read by updatePeripherals on the timer thread, which acts on it every fifth tick.
        updateRSSI = true;
    }

    @Override
    public void stopUpdatingRSSI() {
        updateRSSI = false;
    }

    //endregion

    //region PeripheralProfileDelegate methods

    @Override
    public void peripheralNameChanged(@Nonnull Peripheral peripheral, @Nonnull String name) {
        delegates.notify(delegate -> delegate.peripheralNameChanged(this, peripheral, name));
    }

    @Override
    public void peripheralSerialChanged(@Nonnull Peripheral peripheral, @Nonnull String serial) {
        delegates.notify(delegate -> delegate.peripheralSerialChanged(this, peripheral, serial));
    }

    //endregion

    //region internal methods

    void matchSecureBootPeripheral(@Nonnull Peripheral peripheral0, @Nonnull Collection<Peripheral> collection) {
        // Pairs a secure-boot peripheral with a listed peripheral whose firmware updater is a
        // SecureNordicFirmwareUpdater, so the updater can reach the device. Non-secure-boot
        // peripherals are ignored.
        if (peripheral0 instanceof SecureBootPeripheral) {
            SecureBootPeripheral peripheral = (SecureBootPeripheral) peripheral0;

            for (Peripheral entry : collection) {
                if (entry.getFirmwareUpdater() instanceof SecureNordicFirmwareUpdater) {

                    //found one with FWU, get mac nr from peripheral
                    SecureNordicFirmwareUpdater updater = (SecureNordicFirmwareUpdater) entry.getFirmwareUpdater();
                    byte[] entryMacBytes = entry.getAddress().getBytes();
                    byte[] peripheralMacBytes = peripheral.getAddress().getBytes();

                    // Compares only the last byte of each address string. Example: addresses
                    // ending in "A4" and "A5" end in bytes 52 and 53, diff is -1, so the MAC test
                    // passes.
                    int diff = entryMacBytes[entryMacBytes.length - 1] - peripheralMacBytes[peripheralMacBytes.length - 1];

                    List<String> names = updater.getSecureBootPeripheralNames();

                    boolean equalProductIdentifier = peripheral.hasProductIdentifier() && Objects.equals(entry.getProductIdentifier(), peripheral.getProductIdentifier());
                    // A null or zero wireless id on the secure-boot side matches any entry.
                    boolean equalWirelessIds = peripheral.getWirelessID() == null || peripheral.getWirelessID() == 0 || peripheral.getWirelessID().equals(entry.getWirelessID());
                    boolean nameMatched = names.contains(peripheral.getName());
                    boolean macMatched = Math.abs(diff) == 1;

                    // Any one test suffices, except that a product identifier match also needs
                    // compatible wireless ids. The first matching entry wins, and the return stops
                    // the search.
                    if ((equalProductIdentifier && equalWirelessIds) || nameMatched || macMatched) {
                        updater.setSecureBootPeripheral(peripheral);
                        peripheral.setFirmwareUpdater(updater);

                        //copy peripheralType
                        peripheral0.setPeripheralType(entry.getPeripheralType(), true);

                        if (entry.isSelected()) {
                            // Selection is only copied on, never cleared, so an already selected
                            // secure-boot peripheral stays selected.
                            peripheral.setSelected(true);
                        }

                        return;
                    }
                }
            }
        }
    }

    private void storePeripheralData(Peripheral peripheral) {
        // Secure-boot peripherals are left out of storage, so createWithAddress never rebuilds
        // one.
        if (peripheral instanceof SecureBootPeripheral) {
            return; //nothing to store
        }

        // Each value below is written under this key, and addUUID records the key itself.
        String devId = peripheral.getConnectionIdentifierWithType();

        InstanceManager.settingsManager().addUUID(devId);
        InstanceManager.settingsManager().store(devId, SettingsFields.TYPE, peripheral.getClass().getName());
        InstanceManager.settingsManager().store(devId, SettingsFields.PRODUCT_IDENTIFIER, peripheral.getProductIdentifier());
        InstanceManager.settingsManager().store(devId, SettingsFields.SERIAL, peripheral.getSerial());

        if (peripheral.getWirelessID() != null) {
            // With a null wireless id nothing is written, so any earlier stored value under this
            // key is left as it was.
            InstanceManager.settingsManager().store(devId, SettingsFields.WIRELESS_ID, peripheral.getWirelessID().intValue());
        }

        if (peripheral instanceof VirtualTrainerPeripheral) {

            VirtualTrainerPeripheral trainerPeripheral = (VirtualTrainerPeripheral) peripheral;

            InstanceManager.settingsManager().store(devId, SettingsFields.BASIC_TRAINER_PRODUCT_IDENTIFIER, trainerPeripheral.getBasicTrainerProductIdentifier());
            InstanceManager.settingsManager().store(devId, SettingsFields.NAME, trainerPeripheral.getSensorName());
            // A trainer is stored as GENERIC_SPEED_AND_CADENCE with its sensor name. After a
            // restore it therefore falls in that case of updateUnitTypePeripherals, which assigns
            // it RPM only, until its type is set again.
            InstanceManager.settingsManager().store(devId, SettingsFields.PERIPHERAL_TYPE, PeripheralType.GENERIC_SPEED_AND_CADENCE.name());
        } else {
            InstanceManager.settingsManager().store(devId, SettingsFields.NAME, peripheral.getNameWithoutWirelessID());
            InstanceManager.settingsManager().store(devId, SettingsFields.PERIPHERAL_TYPE, peripheral.getPeripheralType().name());
        }

        // Current capabilities are stored, and createWithAddress later reads them back as the
        // cached set.
        InstanceManager.settingsManager().store(devId, SettingsFields.CAPABILITIES, peripheral.getCurrentCapabilities());
    }

    private boolean filterEvent(Peripheral peripheral, BaseEvent event) {
        // True means drop the event. Only TEMPERATURE and RPM are checked here; all other unit
        // types pass.
        switch (event.getUnitType()) {
            case TEMPERATURE:
                return !peripheral.hasCapability(Capability.GET_TEMPERATURE);
            case RPM:
                return !peripheral.hasCapability(Capability.GET_RPM);
        }
        return false;
    }

    private List<Peripheral> getEnabledPeripherals() {

        Map<String, Peripheral> sortResult = new HashMap<>();

        // local copy so that we don't have to hold up the lock for too long
        Map<String, Peripheral> all;

        peripheralReadWriteLock.readLock().lock();
        try {
            // The copy is made under the read lock, so the three passes below run without holding
            // it.
            all = new HashMap<>(peripherals);
        } finally {
            peripheralReadWriteLock.readLock().unlock();
        }

        // Entries are keyed by combined identifier, so each later pass overwrites earlier ones.
        // Example: a device listed over ANT and Bluetooth under one combined id ends up as the
        // Bluetooth entry, unless only the ANT entry is selected, in which case the third pass
        // puts it back.
        for (Peripheral peripheral : all.values()) {

            if (peripheral.getConnectionType().equals(ConnectionType.ANT)) {
                sortResult.put(peripheral.getCombinedIdentifier(), peripheral);
            }
        }

        for (Peripheral peripheral : all.values()) {

            if (peripheral.getConnectionType().equals(ConnectionType.BLUETOOTH)) {
                sortResult.put(peripheral.getCombinedIdentifier(), peripheral);
            }
        }

        for (Peripheral peripheral : all.values()) {

            if (peripheral.isSelected()) {
                sortResult.put(peripheral.getCombinedIdentifier(), peripheral);
            }
        }

        // The order follows HashMap iteration, so callers must not rely on a fixed order.
        return new ArrayList<>(sortResult.values());
    }

    @SuppressWarnings("deprecation")
    private void updateUnitTypePeripherals() {
        // Collects the old and new assignees, so each one is told once, including one that just
        // lost its unit types.
        Set<Peripheral> changed = new HashSet<>();

        unitTypePeripheralsLock.writeLock().lock();
        try {
            //store all the peripherals we already had, so they are notified as well
            changed.addAll(unitTypePeripherals.values());

            //clear all peripherals
            unitTypePeripherals.clear();

            // getAllPeripheralsAndDemo takes the peripheral read lock while this write lock is
            // held, which sets the lock order for the class.
            for (Peripheral peripheral : getAllPeripheralsAndDemo()) {

                // Only selected or connected peripherals get a unit type; a merely discovered one
                // is skipped.
                if (!peripheral.isSelected() && !peripheral.isConnected()) {
                    continue;
                }

                // A null type is treated as UNKNOWN and handled by the default branch.
                PeripheralType type = peripheral.getPeripheralType() != null ? peripheral.getPeripheralType() : PeripheralType.UNKNOWN;

                switch (type) {
                    case VIRTUAL_TRAINER:
                        if (peripheral.hasCapability(Capability.GET_RPM)) {
                            unitTypePeripherals.put(UnitType.RPM, peripheral);
                        }
                        // Typed peripherals overwrite any earlier entry, while the default branch
                        // only fills empty slots. Example: a power meter seen first takes WATT,
                        // then a VIRTUAL_TRAINER seen later replaces it; in the reverse order the
                        // trainer keeps WATT.
                        unitTypePeripherals.put(UnitType.SPEED, peripheral);
                        unitTypePeripherals.put(UnitType.WATT, peripheral);
                        break;
                    case GENERIC_SPEED_AND_CADENCE:
                        if (peripheral.hasCapability(Capability.GET_RPM)) {
                            unitTypePeripherals.put(UnitType.RPM, peripheral);
                        }
                        break;
                    case GENERIC_HR:
                        unitTypePeripherals.put(UnitType.HEARTRATE, peripheral);
                        break;
                    default:
                        // A default-typed peripheral with GET_WATT also claims SPEED, as long as
                        // no earlier peripheral has it.
                        if (!unitTypePeripherals.containsKey(UnitType.SPEED)) {
                            if (peripheral.hasCapability(Capability.GET_WATT)) {
                                unitTypePeripherals.put(UnitType.SPEED, peripheral);
                            }
                        }

                        if (!unitTypePeripherals.containsKey(UnitType.WATT)) {
                            if (peripheral.hasCapability(Capability.GET_WATT)) {
                                unitTypePeripherals.put(UnitType.WATT, peripheral);
                            }
                        }

                        if (!unitTypePeripherals.containsKey(UnitType.HEARTRATE)) {
                            if (peripheral.hasCapability(Capability.GET_HEART_RATE)) {
                                unitTypePeripherals.put(UnitType.HEARTRATE, peripheral);
                            }
                        }

                        if (!unitTypePeripherals.containsKey(UnitType.RPM)) {
                            if (peripheral.hasCapability(Capability.GET_RPM)) {
                                unitTypePeripherals.put(UnitType.RPM, peripheral);
                            }
                        }
                        break;
                }
            }

            changed.addAll(unitTypePeripherals.values());
        } finally {
            unitTypePeripheralsLock.writeLock().unlock();
        }

        // Notified after the write lock is released; the Set makes a peripheral that was both old
        // and new assignee appear once.
        for (Peripheral peripheral : changed) {
            delegates.notify(delegate -> delegate.peripheralCapabilitiesChanged(this, peripheral, peripheral.getCachedOrCurrentCapabilities()));
        }

    }

    private void startUpdateTimer() {

        if (updateTimer != null) {
            return;
        }

        updateTimerTask = new TimerTask() {
            @Override
            public void run() {
                updatePeripherals();
            }
        };
        updateTimer = new Timer();
        // The configured update time serves as both delay and period. Timer.schedule throws
        // IllegalArgumentException if that value is zero or negative.
        updateTimer.schedule(updateTimerTask, InstanceManager.configurationValues().getPeripheralUpdateTime(), InstanceManager.configurationValues().getPeripheralUpdateTime());
    }


    private void updatePeripherals() {

        // counter runs 1, 2, 3, 4, 0, so RSSI is requested on every fifth tick. Example: an update
        // time of 1000 ms gives one request per 5000 ms. The counter keeps advancing while
        // updateRSSI is false.
        counter++;
        counter %= 5;

        peripheralReadWriteLock.readLock().lock();
        try {
            // Iterates the live map under the read lock, not a copy, so a peripheral's
            // updatingRssi runs while the lock is held. The demo peripheral is not included.
            for (Peripheral p : peripherals.values()) {
                if (p.isReady() && updateRSSI) {
                    if (counter == 0) {
                        p.updatingRssi();
                    }
                }
            }
        } finally {
            peripheralReadWriteLock.readLock().unlock();
        }
    }

    //endregion
    private void checkCoexistance(Peripheral peripheral) {
        // Only a selected peripheral enforces coexistence. Every other selected peripheral, the
        // demo included, that PeripheralCoexistenceResolver says cannot coexist with it is
        // deselected, and the given peripheral stays selected.
        if (!peripheral.isSelected()) {
            return;
        }

        for (Peripheral otherPeripheral : getAllPeripheralsAndDemo()) {

            if (otherPeripheral == null || otherPeripheral.equals(peripheral)) {
                continue;
            }

            if (!otherPeripheral.isSelected()) {
                continue;
            }

            if (!PeripheralCoexistenceResolver.canCoexist(otherPeripheral, peripheral)) {
                otherPeripheral.deselect();
            }
        }
    }
}
