/*
 * Discovers Bluetooth LE peripherals by listening to an LeDevice, turns each advertisement into a
 * Peripheral and reports it to weakly held delegates. Scan starts are throttled: startScanning
 * goes through startStopScanningWhenPossible, which schedules a one-shot callback whose delay
 * grows with the number of recent scan starts, and that callback starts the device scan on the
 * main thread. While a scan runs with auto-stop on, a timer calls checkStopScanning, which either
 * stops scanning after a configured number of periods or asks for another throttled start. Until
 * changeDevice supplies an LeDevice, starting and stopping return without effect.
 */
package tacx.unified.communication.bluetooth;

import houtbecke.rs.le.LeDefinedUUIDs;
import houtbecke.rs.le.LeDevice;
import houtbecke.rs.le.LeDeviceListener;
import houtbecke.rs.le.LeDeviceState;
import houtbecke.rs.le.LeRemoteDevice;
import houtbecke.rs.le.LeScanRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.ConfigurationValues;
import tacx.unified.InstanceManager;
import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.DiscoveryServiceDelegate;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.bluetooth.manfacturer.ManufacturerDataDfu;
import tacx.unified.communication.bluetooth.manfacturer.ManufacturerDataReader;
import tacx.unified.communication.firmware.DFUPeripheral;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralFactory;
import tacx.unified.communication.peripherals.SecureBootPeripheral;
import tacx.unified.communication.util.Rssi;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class BluetoothDiscoveryServiceImpl implements LeDeviceListener, DiscoveryService {

    private static final List<UUID> CSC_FILTER = Collections.singletonList(LeDefinedUUIDs.Service.CYCLING_SPEED_AND_CADENCE);
    private static final List<UUID> CP_FILTER = Collections.singletonList(LeDefinedUUIDs.Service.CYCLING_POWER);
    private static final List<UUID> FTMS_FILTER = Collections.singletonList(LeDefinedUUIDs.Service.FITNESS_MACHINE);
    private static final List<UUID> HR_FILTER = Collections.singletonList(LeDefinedUUIDs.Service.HEART_RATE);
    private static final List<UUID> DFU_FILTER = Collections.singletonList(TacxUUIDs.DFU_SERVICE);
    private static final List<UUID> SECURE_DFU_FILTER = Collections.singletonList(TacxUUIDs.SECURE_BOOT_SERVICE);
    private static final List<UUID> RUNNING_FILTER = Collections.singletonList(LeDefinedUUIDs.Service.RUNNING_SPEED_AND_CADENCE);
    private static final List<UUID> BUSHIDO_FILTER = Collections.singletonList(TacxUUIDs.BUSHIDO_BRAKE_SERVICE);

    /**
     * Wait before the next scan start, indexed by how many scans started within the
     * scanning-timeout window; with three recent starts the wait is 3000 ms, and with seven or
     * more it stays at 30000 ms.
     */
    private static final long[] SCANNING_DELAY = {500L, 500L, 1000L, 3000L, 10000L, 15000L, 30000L};

    @Nullable
    private LeDevice mDevice;

    /**
     * True while a throttled start is pending; stops startStopScanningWhenPossible from queuing a
     * second one.
     */
    private boolean mScanningScheduled;

    private final WeakReferenceList<DiscoveryServiceDelegate> mDelegates = new WeakReferenceList<>();

    /**
     * Start times in milliseconds, appended in order so the oldest is first;
     * startStopScanningWhenPossible prunes it while holding its monitor.
     */
    private final ArrayList<Long> scanStarted = new ArrayList<>();

    /**
     * Wrappers keyed by "bluetooth:" plus the device address, kept across scan results so a device
     * keeps the same wrapper; entries with no matching peripheral are released and removed.
     */
    private final Map<String, BluetoothRemoteDeviceWrapper> mRemoteDevices = new HashMap<>();

    private final AutoStopScanningSchedulerCallback mAutoStopScanningSchedulerCallback;

    private final ScheduleScanningCallback mScheduleScanningCallback;

    private final ManufacturerDataReader mManufacturerDataReader = new ManufacturerDataReader();

    private final CrashReporterManager mCrashReporterManager;

    private final PeripheralManager mPeripheralManager;

    private final ThreadManager mThreadManager;

    private final ConfigurationValues mConfigurationValues;

    private final Scheduler mScheduler;

    private boolean mAutoStopScanning;

    private boolean mScanning;

    private boolean mRestartScanning;

    private boolean mBlocked;

    private boolean mScanTacxOnly;

    private boolean mIgnoreTacx;

    /**
     * Auto-stop ticks counted towards the configured number of scanning periods; startScanning
     * resets it to 0.
     */
    private int mStopCounter;

    private boolean mMocked;

    /**
     * Registered peripheral classes in registration order; the same set is handed to the finder,
     * so registrations made later are visible to it.
     */
    private final HashSet<Class<Peripheral>> mClasses;

    private final BluetoothPeripheralFinder mBluetoothPeripheralFinder;

    public BluetoothDiscoveryServiceImpl(
            @Nonnull CrashReporterManager crashReporterManager,
            @Nonnull PeripheralManager peripheralManager,
            @Nonnull ThreadManager threadManager,
            @Nonnull ConfigurationValues configurationValues,
            @Nonnull Scheduler scheduler
    ) {
        mAutoStopScanningSchedulerCallback = new AutoStopScanningSchedulerCallback(this);
        mScheduleScanningCallback = new ScheduleScanningCallback(this);

        mBlocked = false;
        mScanTacxOnly = false;
        mIgnoreTacx = false;

        mStopCounter = 0;
        mMocked = false;

        mCrashReporterManager = crashReporterManager;
        mPeripheralManager = peripheralManager;
        mThreadManager = threadManager;
        mConfigurationValues = configurationValues;
        mScheduler = scheduler;

        mClasses = new LinkedHashSet<>();
        mBluetoothPeripheralFinder = new BluetoothPeripheralFinder(mClasses);

        mAutoStopScanning = true;
        mScanning = false;
        mRestartScanning = false;
    }

    public BluetoothDiscoveryServiceImpl() {
        this(
                InstanceManager.crashReporterManager(),
                InstanceManager.peripheralManager(),
                InstanceManager.threadManager(),
                InstanceManager.configurationValues(),
                InstanceManager.sharedInstance().getScheduler()
        );
    }

    @Override
    public void changeDevice(@Nonnull Object device) {
        // Objects that are not an LeDevice are ignored. The previous device loses this listener
        // first so its events stop arriving here.
        if (device instanceof LeDevice) {
            if (mDevice != null) {
                mDevice.removeListener(this);
            }

            mDevice = (LeDevice) device;
            mDevice.addListener(this);
            mDevice.setErrorLogger(mCrashReporterManager);
        }
    }

    @Override
    public void setPeripheralFactory(@Nonnull PeripheralFactory factory) {
        mBluetoothPeripheralFinder.setPeripheralFactory(factory);
    }

    @Nonnull
    @Override
    public ConnectionType getConnectionType() {
        return ConnectionType.BLUETOOTH;
    }

    @Override
    public void blockScanning(boolean block) {
        mBlocked = block;

        // Blocking also stops a running scan; unblocking does not restart it, a later
        // startScanning is needed.
        if (mBlocked) {
            stopScanning();
        }
    }

    @Override
    public void addDelegate(@Nonnull DiscoveryServiceDelegate delegate) {
        mDelegates.add(delegate);
    }

    @Override
    public void removeDelegate(@Nonnull DiscoveryServiceDelegate delegate) {
        mDelegates.remove(delegate);
    }

    @Override
    public void registerClass(@Nonnull Class clazz) {
        // Classes that are not Peripheral subtypes are dropped silently, and the set ignores
        // duplicates.
        if (Peripheral.class.isAssignableFrom(clazz)) {
            //noinspection unchecked
            mClasses.add((Class<Peripheral>) clazz);
        }
    }

    @Override
    public void registerClasses(@Nonnull List<Class> classes) {
        for (Class clazz : classes) {
            registerClass(clazz);
        }
    }

    @Override
    public void unregisterClass(@Nonnull Class clazz) {
        mClasses.remove(clazz);
    }

    @Override
    public void setScanTacxOnly(boolean tacxOnly) {
        mScanTacxOnly = tacxOnly;
    }

    @Override
    public void setIgnoreTacx(boolean ignoreTacx) {
        mIgnoreTacx = ignoreTacx;
    }

    @Nonnull
    @Override
    public ArrayList services() {
        ArrayList services = new ArrayList();

        // Each class contributes the list returned by its static serviceIds method, looked up
        // reflectively; classes without that method add nothing, and any other failure, such as a
        // return value that is not an ArrayList, is reported and skipped.
        for (Class<Peripheral> candidate : mClasses) {
            try {
                //noinspection unchecked
                services.addAll((ArrayList) candidate.getMethod("serviceIds").invoke(null));
            } catch (NoSuchMethodException exception) {
                // just here to trap the exception as well.
            } catch (Exception exception) {
                mCrashReporterManager.report(exception);
            }
        }

        return services;
    }

    @Override
    public boolean isClassConnected(@Nonnull Class clazz) {
        for (Peripheral peripheral : mPeripheralManager.getPeripherals()) {
            if (peripheral.isConnected() && clazz.isInstance(peripheral)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void startScanning() {
        if (mBlocked) {
            return;
        }

        if (mDevice == null) {
            return;
        }

        // In mock mode the adapter's enabled state is not checked.
        if (!isMocked() && !mDevice.isBtEnabled()) {
            return;
        }

        // An explicit start restarts the count of auto-stop periods.
        mStopCounter = 0;
        startStopScanningWhenPossible();
    }

    @Override
    public void stopScanning() {
        if (mDevice == null) {
            return;
        }

        // Drops any pending throttled start first so a stop is not followed by a late start.
        cancelScheduleScanning();
        stopScanningWrapper();
    }

    // LeDeviceListener implementation

    @Override
    public void leDeviceFound(@Nonnull LeDevice device, @Nonnull LeRemoteDevice remoteDevice, int rssi, @Nonnull LeScanRecord scanRecord) {
        // Advertisements without a local name are ignored before anything is cached.
        if (scanRecord.getLocalName() == null) {
            return;
        }

        final String name = scanRecord.getLocalName();
        final String wirelessId = "bluetooth:" + remoteDevice.getAddress();

        BluetoothRemoteDeviceWrapper remoteDeviceWrapper = mRemoteDevices.get(wirelessId);

        // A cached wrapper is reused and gets the remote device again only when its reference has
        // been cleared.
        if(remoteDeviceWrapper == null) {
            remoteDeviceWrapper = new BluetoothRemoteDeviceWrapper(remoteDevice, name);
            mRemoteDevices.put(wirelessId, remoteDeviceWrapper);
        } else if (remoteDeviceWrapper.getRemoteDevice() == null) {
            remoteDeviceWrapper.setRemoteDevice(remoteDevice);
        }

        // A peripheral the manager already knows only has its identifiers refreshed from the
        // manufacturer data; otherwise the finder tries to build one from the scan record and
        // registered classes.
        Peripheral bluetoothPeripheral = mPeripheralManager.getPeripheral(wirelessId);

        if (bluetoothPeripheral == null) {
            bluetoothPeripheral = mBluetoothPeripheralFinder.findPeripheral(remoteDeviceWrapper, scanRecord, name, wirelessId);
        } else {
            updateWirelessID(scanRecord, bluetoothPeripheral);
        }

        // No matching peripheral: the wrapper is released and dropped so unknown devices do not
        // stay cached.
        if (bluetoothPeripheral == null) {
            remoteDeviceWrapper.release();
            mRemoteDevices.remove(wirelessId);
            return;
        }

        // A known peripheral keeps its existing wrapper, and ANT peripherals never get a Bluetooth
        // wrapper attached.
        if (bluetoothPeripheral.getRemoteDeviceWrapper() == null && bluetoothPeripheral.getConnectionType() != ConnectionType.ANT) {
            bluetoothPeripheral.setRemoteDeviceWrapper(remoteDeviceWrapper);
        }

        // The raw RSSI is converted with 6 passed as the level count, and that level is stored on
        // both the wrapper and the peripheral.
        int rssiValue = Rssi.calculateSignalLevel(rssi, 6);
        remoteDeviceWrapper.setRssi(rssiValue);
        remoteDeviceWrapper.setName(name);
        bluetoothPeripheral.setName(name);
        bluetoothPeripheral.setRssi(rssiValue);

        // Peripherals in DFU mode skip both name filters and are always reported; otherwise
        // tacx-only drops names failing isTacxPeripheral and ignore-tacx drops names passing it.
        if (!isPeripheralInDFUMode(bluetoothPeripheral)) {
            if (mScanTacxOnly && !isTacxPeripheral(bluetoothPeripheral)) {
                return;
            } else if (mIgnoreTacx && isTacxPeripheral(bluetoothPeripheral)) {
                return;
            }
        }

        onDiscover(bluetoothPeripheral);
    }

    public void onDiscover(@Nonnull final Peripheral peripheral) {
        // Delegates are told first, then the peripheral's last-seen mark is updated.
        mDelegates.notify(delegate -> delegate.discoveryServiceDiscovered(this, peripheral));
        peripheral.lastSeen();
    }

    @Override
    public void leDeviceState(@Nonnull LeDevice device, @Nonnull LeDeviceState state) {
        // Besides telling delegates, ON starts and OFF stops scanning; any other state is ignored.
        switch (state) {
            case ON:
                mDelegates.notify(delegate -> delegate.discoveryServiceAvailable(this, true));
                mCrashReporterManager.log("Bluetooth enabled");
                startScanning();
                break;
            case OFF:
                mDelegates.notify(delegate -> delegate.discoveryServiceAvailable(this, false));
                mCrashReporterManager.log("Bluetooth disabled");
                stopScanning();
                break;
        }
    }

    @Override
    public boolean isScanning() {
        return mScanning;
    }

    @Override
    public boolean isRestartScanning() {
        return mRestartScanning;
    }

    @Override
    public void setRestartScanning(boolean doRestart) {
        mRestartScanning = doRestart;
    }

    @Override
    public boolean isAutoStopScanning() {
        return mAutoStopScanning;
    }

    @Override
    public void setAutoStopScanning(boolean auto) {
        mAutoStopScanning = auto;

        // Turning auto-stop on during a scan arms the timer at once; turning it off leaves a
        // pending timer, but checkStopScanning will then never stop the scan.
        if (mAutoStopScanning && mScanning) {
            startTimer();
        }
    }

    @Override
    public boolean isMocked() {
        return mMocked;
    }

    @Override
    public void setMocked(boolean mock) {
        mMocked = mock;
    }

    @Override
    public void disable() {
        if (mDevice != null) {
            mDevice.disable();
        }
    }

    @Override
    public void enable() {
        if (mDevice != null) {
            mDevice.enable();
        }
    }

    @Override
    public void checkEnabled() {
        // With no device yet, delegates are told the service is unavailable.
        final boolean enabled = mDevice == null ? false : mDevice.isBtEnabled();
        mDelegates.notify(delegate -> delegate.discoveryServiceAvailable(this, enabled));
    }

    private void startStopScanningWhenPossible() {
        synchronized (scanStarted) {
            // Removes start times older than the scanning timeout from the front and stops at the
            // first recent one, relying on time order; with a timeout of 60000 and now 100000, a
            // start at 30000 gives 30000 - 40000 <= 0 and is removed, while 50000 stays.
            for(Iterator<Long> iterator = scanStarted.iterator(); iterator.hasNext();) {
                if (iterator.next() - (System.currentTimeMillis() - mConfigurationValues.getBluetoothScanningTimeout()) <= 0L) {
                    iterator.remove();
                } else {
                    break;
                }
            }

            // Pruning still runs, but only one start may be pending at a time.
            if (mScanningScheduled) {
                return;
            }

            long delay;
            // The index is clamped to the last entry once the list holds seven or more starts.
            if (scanStarted.size() > SCANNING_DELAY.length - 1) {
                delay = SCANNING_DELAY[SCANNING_DELAY.length - 1];
            } else {
                delay = SCANNING_DELAY[scanStarted.size()];
            }
            mScanningScheduled = true;

            mScheduler.scheduleOneShot(delay, mScheduleScanningCallback);
        }
    }

    private void onScheduledScanning() {
        cancelScheduleScanning();
        // Recording the start time here is what makes later starts wait longer.
        scanStarted.add(System.currentTimeMillis());
        startScanningWrapper();
    }

    private void cancelScheduleScanning() {
        mScanningScheduled = false;
        mScheduler.unSchedule(mScheduleScanningCallback);
    }

    private void stopScanningWrapper() {
        // Captured before mScanning is cleared at the end of this method, because the action may
        // run later on the main thread, after that reset.
        final boolean wasScanning = mScanning;
        Runnable action = () -> {
            try {
                if (mDevice != null && mDevice.isBtEnabled()) {
                    mDevice.stopScanning();
                    stopTimer();
                    // Delegates hear of the stop only when the adapter is enabled and a scan was
                    // running when the stop was requested.
                    if (wasScanning) {
                        mDelegates.notify(delegate -> {
                            mScanning = false;
                            delegate.discoveryServiceScanning(this, false);
                        });
                    }
                }
            } catch (Exception exception) {
                mCrashReporterManager.report(exception);
            }
        };

        mThreadManager.runOnMain(action);
        // Cleared at once on the calling thread, so isScanning reports false before the
        // main-thread stop has run.
        mScanning = false;
    }

    private boolean isTacxPeripheral(Peripheral peripheral) {
        // Case-insensitive substring match on the advertised name.
        return peripheral.getName().toLowerCase().contains("tacx");
    }

    private boolean isPeripheralInDFUMode(Peripheral peripheral) {
        if (peripheral instanceof DFUPeripheral) {
            return ((DFUPeripheral) peripheral).inDFUMode();
        }

        return false;
    }

    private void startScanningWrapper() {
        Runnable action = () -> {
            try {
                // Conditions are checked again on the main thread since they may have changed
                // while the start waited.
                if (mDevice == null) {
                    return;
                }

                if (!isMocked() && !mDevice.isBtEnabled()) {
                    return;
                }

                if (mBlocked) {
                    return;
                }

                // Any running scan is stopped before a new one starts with the service filter
                // list.
                mDevice.stopScanning();

                mDevice.startScanning(Arrays.asList(CSC_FILTER, CP_FILTER, FTMS_FILTER, HR_FILTER, DFU_FILTER, RUNNING_FILTER, BUSHIDO_FILTER, SECURE_DFU_FILTER));

                if (mAutoStopScanning) {
                    startTimer();
                }

                // Delegates hear of a start only on the change from not scanning; a repeat start
                // just re-arms the timer.
                if (!mScanning) {
                    mScanning = true;

                    mDelegates.notify(delegate -> delegate.discoveryServiceScanning(this, mScanning));
                }
            } catch (Exception exception) {
                mCrashReporterManager.log("bluetooth enabled :" + mDevice.isBtEnabled());
                mCrashReporterManager.report(exception);
            }
        };

        mThreadManager.runOnMain(action);
    }

    /**
     * Fires once after the throttle delay and runs onScheduledScanning on the owning service.
     */
    private static class ScheduleScanningCallback extends BaseInnerClass<BluetoothDiscoveryServiceImpl> implements Scheduler.SchedulerCallback {

        ScheduleScanningCallback(BluetoothDiscoveryServiceImpl bluetoothDiscoveryService) {
            super(bluetoothDiscoveryService);
        }

        @Override
        public void onTick() {
            notifyOwner(BluetoothDiscoveryServiceImpl::onScheduledScanning);
        }
    }

    private synchronized void stopTimer() {
        mScheduler.unSchedule(mAutoStopScanningSchedulerCallback);
    }

    private synchronized void startTimer() {
        // Unscheduling first keeps a single auto-stop timer and restarts its countdown from the
        // configured scanning time.
        mScheduler.unSchedule(mAutoStopScanningSchedulerCallback);
        mScheduler.schedule(mConfigurationValues.getBluetoothScanningTime(), mAutoStopScanningSchedulerCallback);
    }

    private static class AutoStopScanningSchedulerCallback extends BaseInnerClass<BluetoothDiscoveryServiceImpl> implements Scheduler.SchedulerCallback {

        AutoStopScanningSchedulerCallback(BluetoothDiscoveryServiceImpl bluetoothDiscoveryService) {
            super(bluetoothDiscoveryService);
        }

        @Override
        public void onTick() {
            notifyOwner(BluetoothDiscoveryServiceImpl::checkStopScanning);
        }
    }

    private void checkStopScanning() {
        if (!mScanning) {
            return;
        }

        boolean wasForciblyStopped = false;

        // Stops only when no unconnected peripherals remain, auto-stop is on and this tick reaches
        // the configured period count; the counter advances only when the first two hold, because
        // of short-circuiting. With 3 periods, the scan stops on the third such tick since the
        // last startScanning.
        if (!mPeripheralManager.hasUnconnectedPeripherals() && mAutoStopScanning && ++mStopCounter == mConfigurationValues.getBluetoothScanningPeriods()) {
            stopScanning();
            wasForciblyStopped = true;
        }

        // Otherwise a throttled restart is requested when restarting is forced or some Bluetooth
        // peripheral has not been seen.
        if (!wasForciblyStopped && (mRestartScanning || mPeripheralManager.notSeen(ConnectionType.BLUETOOTH))) {
            startStopScanningWhenPossible();
        }

        // Runs on every tick while scanning, whether or not the scan was stopped.
        mPeripheralManager.clearDeselected(ConnectionType.BLUETOOTH);
    }

    private void updateWirelessID(LeScanRecord scanRecord, Peripheral peripheral) {
        byte[] manufacturerData = scanRecord.getManufacturerData();

        if (manufacturerData == null) {
            return;
        }

        // Only secure-boot peripherals take identifiers from manufacturer data, and only when the
        // parsed data is marked as one of the two accepted vendors and its serial is non-zero.
        if (peripheral instanceof SecureBootPeripheral) {

            ManufacturerDataDfu manufacturerDataDfu = mManufacturerDataReader.parseDfuData(manufacturerData);

            if((manufacturerDataDfu == null)
                    || !manufacturerDataDfu.isTacxDevice() && !manufacturerDataDfu.isGarminDevice()
                    || manufacturerDataDfu.getProductSerial() == 0) {
                return;
            }

            peripheral.setProductIdentifier(String.valueOf(manufacturerDataDfu.getProductIdentifier()));
            peripheral.setWirelessID(manufacturerDataDfu.getWirelessID());
        }
    }
}
