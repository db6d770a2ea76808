/*
 * Runs ANT discovery by cycling one background channel through each distinct frequency and
 * network-key pair gathered from registered peripheral classes, then turns what it hears into
 * peripherals for delegates. registerClass builds the scan list from each class's static channel
 * settings. startScanning and scanNext open a channel for the next entry, onAssigned tunes and
 * opens it, and onDataReceived records the settings heard for each device number. A search
 * time-out unassigns the channel, so changeChannel moves on. At the end of each pass the recorded
 * settings go through channelFound, which matches them against registered classes, creates or
 * reuses a peripheral and reports it; two locks guard the channel and the found-channel map
 * touched from channel callbacks.
 */
package tacx.unified.communication.ant;

import houtbecke.rs.le.LeDeviceState;
import houtbecke.rs.le.LeUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.DiscoveryServiceDelegate;
import tacx.unified.communication.ant.antmessages.AssignChannel;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralFactory;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * The default AntDiscoveryServiceImpl class
 */
public class AntDiscoveryServiceImpl implements AntDeviceListener, DiscoveryService, AntChannelListener {
    /**
     * Set only through changeDevice; while it is null, startScanning does nothing.
     */
    private AntDevice mDevice;
    /**
     * Guarded by mBackgroundchannelLock and cleared on unassign, so each scan step creates and
     * assigns a new channel.
     */
    @Nullable private AntChannel mBackgroundScanChannel;
    private final Lock mBackgroundchannelLock = new ReentrantLock();
    private final Lock mFoundChannelsLock = new ReentrantLock();
    /**
     * Maps a device number to the distinct settings heard for it during the current pass;
     * onDataReceived fills it and scanNext drains it into channelFound, both under
     * mFoundChannelsLock.
     */
    private final Map<Integer, List<ChannelSetting>> mFoundChannels = new HashMap<>();
    private final WeakReferenceList<DiscoveryServiceDelegate> mDelegates = new WeakReferenceList<>();
    /**
     * Wrappers are kept across passes and scans, so channels heard later are merged into the same
     * wrapper; nothing in this class removes entries.
     */
    private final Map<Integer, AntRemoteDeviceWrapper> mRemoteDevices = new HashMap<>();
    /**
     * Counts completed passes through the scan list; it is halved to scale the search time-out and
     * compared with the configured iteration count for auto-stop.
     */
    private int mScanIteration = 0;
    private PeripheralFactory mPeripheralFactory;
    private boolean mMocked = false;
    private boolean mBlocked = false;
    /**
     * Keeps insertion order, and createPeripherals tries classes in this order, so the earliest
     * registered matching class wins.
     */
    private final HashSet<Class> mClasses = new LinkedHashSet<>();
    /**
     * Scan list keyed by createKey; its insertion order is the order in which channels are tried
     * in each pass.
     */
    private final HashMap<String, ChannelSetting> mScanningChannelSettings = new LinkedHashMap<>();
    private boolean mAutoStopScanning = true;
    /**
     * Walks a copy of the scan list, so classes registered mid-pass only take effect from the next
     * pass.
     */
    private Iterator<ChannelSetting> mChannelSettingIterator;
    /**
     * Handed from startScanningOnScanningChannel to onAssigned, which tunes the channel to this
     * entry's frequency.
     */
    private ChannelSetting mNextChannelSetting;
    private boolean mEnabled;
    private boolean mScanning = false;


    /**
     * Default constructor
     */
    public AntDiscoveryServiceImpl() {
    }


    /**
     * Constructor, use preferred AntDevice
     *
     * @param pDevice An ANT device instance to use
     */
    public AntDiscoveryServiceImpl(@Nonnull final AntDevice pDevice) {
        this();
        changeDevice(pDevice);
    }


    @Override
    public void changeDevice(@Nonnull final Object pDevice) {
        // Objects that are not an AntDevice are ignored, and the previous device stays in place;
        // registering as a delegate makes antDeviceState arrive here.
        if (pDevice instanceof AntDevice) {
            mDevice = (AntDevice) pDevice;
            mDevice.addDelegate(this);
            mEnabled = mDevice.isAntAvailable();
        }
    }


    @Override
    public void setPeripheralFactory(final PeripheralFactory pPeripheralFactory) {
        mPeripheralFactory = pPeripheralFactory;
    }


    @Override
    @Deprecated
    @Nullable
    public ArrayList services() {
        return null;
    }


    @Override
    public void addDelegate(@Nonnull final DiscoveryServiceDelegate pDelegate) {
        mDelegates.add(pDelegate);
    }


    @Override
    public void removeDelegate(@Nonnull final DiscoveryServiceDelegate pDelegate) {
        mDelegates.remove(pDelegate);
    }


    @Override
    @Deprecated
    public void setRestartScanning(boolean pRestartScanning) {
        // Obsolete!
    }


    @Override
    public void enable() {
    }


    @Override
    public void disable() {
    }


    @Override
    @Deprecated
    public boolean isRestartScanning() {
        // Obsolete!
        return false;
    }


    @Override
    public void registerClass(@Nonnull final Class pPeripheralClass) {
        // A failed lookup yields an empty list, so registration is skipped entirely only when the
        // static method itself returns null.
        final List<ChannelSetting> required = getRequiredChannelSettings(pPeripheralClass);
        if (required == null) {
            return;
        }

        for (ChannelSetting channelSetting : required) {
            // Classes that share frequency and network key share one scan slot, and the period of
            // the first registration is kept.
            final ChannelSetting setting = channelSetting.createWithOnlyFrequencyAndPeriod();
            final String key = createKey(setting);
            if (!mScanningChannelSettings.containsKey(key)) {
                mScanningChannelSettings.put(key, setting);
            }
        }

        // The disallowed channel settings are scanned as well
        final List<ChannelSetting> disallowed = getDisallowedChannelSettings(pPeripheralClass);
        for (ChannelSetting channelSetting : disallowed) {
            final ChannelSetting setting = channelSetting.createWithOnlyFrequencyAndPeriod();
            final String key = createKey(setting);
            if (!mScanningChannelSettings.containsKey(key)) {
                mScanningChannelSettings.put(key, setting);
            }
        }

        // Registering the same class twice is harmless, because both the set and the map ignore
        // duplicates.
        mClasses.add(pPeripheralClass);
    }


    @Override
    public void registerClasses(@Nonnull final List<Class> pPeripheralClasses) {
        for (Class c : pPeripheralClasses) {
            registerClass(c);
        }
    }


    @Override
    public void unregisterClass(@Nonnull Class pPeripheralClass) {
        // Only stops the class from being matched; the scan slots it added stay in the rotation.
        mClasses.remove(pPeripheralClass);
    }


    @Override
    public void setScanTacxOnly(final boolean pScanTactOnly) {
        throw new UnsupportedOperationException();
    }


    @Override
    public void setIgnoreTacx(final boolean pIgnoreTacx) {
        throw new UnsupportedOperationException();
    }


    @Override
    public boolean isClassConnected(@Nonnull Class pClass) {
        // Without a peripheral manager, no class counts as connected.
        if (InstanceManager.peripheralManager() == null) {
            return false;
        }
        for (Peripheral peripheral : InstanceManager.peripheralManager().getPeripherals()) {
            if (peripheral.isConnected() && pClass.isInstance(peripheral)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public synchronized void startScanning() {
        if (mDevice == null || !mEnabled) {
            return;
        }

        // The reset happens before the running check, so calling this while scanning restarts the
        // pass count and postpones auto-stop.
        mScanIteration = 0;
        if (mScanning) {
            // Safety, dont start scanning twice
            return;
        }

        if (mBlocked) {
            // Scanning blocked
            return;
        }

        mScanning = true;

        // Clear previous found channels
        mFoundChannelsLock.lock();
        try {
            // Drops settings left from an earlier scan, so only sightings from this scan are
            // reported.
            mFoundChannels.clear();
        } finally {
            // release lock
            mFoundChannelsLock.unlock();
        }

        // Continues the current iterator if a previous scan stopped mid-pass; otherwise scanNext
        // first drains found devices and builds a fresh pass.
        scanNext();
        mDelegates.notify(delegate -> delegate.discoveryServiceScanning(this, mScanning));
    }


    @Override
    public synchronized void stopScanning() {
        // The channel already searching is not closed; it runs until its time-out, after which
        // changeChannel and scanNext see the flag and open nothing new.
        mScanning = false;
        if (mDevice == null) {
            return;
        }

        mDelegates.notify(delegate -> delegate.discoveryServiceScanning(this, mScanning));
    }


    @Override
    public boolean isScanning() {
        return mScanning;
    }


    @Override
    public boolean isAutoStopScanning() {
        return mAutoStopScanning;
    }


    @Override
    public void setAutoStopScanning(final boolean pAutoStopScanning) {
        mAutoStopScanning = pAutoStopScanning;
    }


    @Override
    public boolean isMocked() {
        return mMocked;
    }


    @Override
    public void setMocked(final boolean pMocked) {
        mMocked = pMocked;
    }


    @Override
    public ConnectionType getConnectionType() {
        return ConnectionType.ANT;
    }


    void channelFound(final AntDevice pDevice, final int pRemoteDeviceId, final List<ChannelSetting> pChannelSettings) {
        // The same key the peripheral manager uses for this device, so the removal and lookup
        // below refer to one entry.
        final String key = "ant:" + pRemoteDeviceId;
        AntRemoteDeviceWrapper wrapper = mRemoteDevices.get(pRemoteDeviceId);
        if (wrapper == null) {
            wrapper = new AntRemoteDeviceWrapper(pDevice, pRemoteDeviceId);
            wrapper.addChannels(pChannelSettings);
            mRemoteDevices.put(pRemoteDeviceId, wrapper);
        }
        else if (wrapper.addChannels(pChannelSettings)) {
            // The channels change on the remote device. Remove peripheral.
            InstanceManager.peripheralManager().removePeripheral(key);
        }

        // When addChannels reported a change, the stored peripheral was removed above, so this
        // lookup misses and a peripheral is rebuilt from the merged channels, possibly of another
        // class.
        Peripheral peripheral = InstanceManager.peripheralManager().getPeripheral(key);
        if (peripheral == null) {
            // Uses every channel merged into the wrapper so far, not just this pass's settings.
            peripheral = createPeripherals(wrapper.getChannels(), pRemoteDeviceId);
        }

        if (peripheral != null) {
            // The wrapper is attached once, and never to a peripheral whose connection type is
            // Bluetooth.
            if (peripheral.getRemoteDeviceWrapper() == null && peripheral.getConnectionType() != ConnectionType.BLUETOOTH) {
                peripheral.setRemoteDeviceWrapper(wrapper);
            }

            // Connected peripherals get no settings change and no discovery callback.
            if (!peripheral.isConnected()) {
                // Peripheral not connected yet. Set the channel setting and inform the delegates
                if (wrapper.getAntChannelSettings() == null) {
                    // The wrapper's ANT settings are derived once, from the first pass that yields
                    // a match.
                    setAntChannelSettings(peripheral, pChannelSettings, wrapper);
                }
                // Fires on every pass in which an unconnected device was heard, so delegates see
                // repeated discoveries of one device.
                onDiscover(peripheral);
            }
        }
    }


    public void onDiscover(final Peripheral pPeripheral) {
        // Delegates are told before the peripheral's last-seen mark is updated.
        mDelegates.notify(delegate -> delegate.discoveryServiceDiscovered(this, pPeripheral));

        // Inform the peripheral it has been seen
        pPeripheral.lastSeen();
    }

    @Override
    public void onDataReceived(AntChannel pChannel, final ChannelSetting pChannelSetting, final byte[] pData, final int pRssi) {
        // Runs from channel callbacks while scanNext may be draining the same map; settings are
        // grouped by the device number they carry, and duplicates are skipped by equals.
        mFoundChannelsLock.lock();
        try {
            // Fill list with found channels with scanning channel
            if (!mFoundChannels.containsKey(pChannelSetting.getDeviceNumber())) {
                mFoundChannels.put(pChannelSetting.getDeviceNumber(), new ArrayList<>());
            }

            // Add the setting if it isnt already added
            if (!mFoundChannels.get(pChannelSetting.getDeviceNumber()).contains(pChannelSetting)) {
                mFoundChannels.get(pChannelSetting.getDeviceNumber()).add(pChannelSetting);
            }
        } finally {
            mFoundChannelsLock.unlock();
        }
    }

    @Override
    public void onTxCompleted(AntChannel pChannel) {

    }


    @Override
    public void onTxFailed(AntChannel pChannel) {

    }


    @Override
    public void onOpened(AntChannel pChannel) {

    }


    @Override
    public void onClosed(AntChannel pChannel) {

    }


    @Override
    public void onSearching(AntChannel pChannel) {

    }


    @Override
    public void onTracking(AntChannel pChannel) {

    }


    @Override
    public void onUnassigned(AntChannel pChannel) {
        mBackgroundchannelLock.lock();
        try {
            // Cleared before changeChannel so the next step creates and assigns a new channel
            // instead of reusing this one.
            mBackgroundScanChannel = null;
        } finally {
            mBackgroundchannelLock.unlock();
        }
        changeChannel();
    }


    @Override
    public void onAssigned(AntChannel pChannel) {
        mBackgroundchannelLock.lock();
        try {
            // Only the channel created for scanning is configured; other channels reporting here
            // are ignored.
            if (pChannel != null && pChannel.equals(mBackgroundScanChannel)) {
                // Zeros in the ANT channel ID act as wildcards, so any device on the frequency can
                // be picked up.
                pChannel.setChannelID(0, 0, 0);
                pChannel.setChannelRF(mNextChannelSetting.getFrequency());
                // Example with a configured time-out T: passes 0 and 1 use T, passes 2 and 3 use
                // 2T, passes 4 and 5 use 3T, so later passes listen longer.
                pChannel.setLowPrioritySearchTimeout(InstanceManager.configurationValues().getAntBackgroundSearchTimeout() * (mScanIteration / 2 + 1));
                // Zero disables high-priority search, leaving only the low-priority search
                // time-out in effect.
                pChannel.setHighPrioritySearchTimeout(0);
                // Opening starts the search; its time-out leads to unassigning, which drives the
                // next scan step.
                pChannel.open();
            }
        } finally {
            mBackgroundchannelLock.unlock();
        }
    }


    @Override
    public void antDeviceState(AntDevice pAntDevice, final LeDeviceState pNewState) {
        switch (pNewState) {
            // Scanning starts at once, still subject to the blocked and already-running checks in
            // startScanning.
            case ON:
                // Set enabled property to true
                mEnabled = true;
                onDiscoveryServiceAvailable(true);
                InstanceManager.crashReporterManager().log("Ant enabled");
                startScanning();
                break;
            case OFF:
                // Disabling also makes changeChannel end the scan chain after the current channel.
                mEnabled = false;
                onDiscoveryServiceAvailable(false);
                InstanceManager.crashReporterManager().log("Ant disabled");
                stopScanning();
                break;
            default:
                break;
        }
    }


    @Override
    public synchronized void onBackgroundScanStateChanged(AntDevice pAntDevice, boolean pState) {
    }


    @Override
    public void onSearchTimedOut(AntChannel pChannel) {
        // The scan advances only from onUnassigned, so the rotation relies on that callback
        // following this unassign.
        pChannel.unassign();
    }


    @Override
    public void checkEnabled() {
        // Only reports availability; mEnabled is left unchanged.
        if (mDevice != null) {
            onDiscoveryServiceAvailable(mDevice.isAntAvailable());
        } else {
            onDiscoveryServiceAvailable(false);
        }
    }


    @Override
    public void blockScanning(boolean pBlocked) {
        // Unblocking does not restart scanning; startScanning must be called again.
        mBlocked = pBlocked;
        if (mBlocked) {
            stopScanning();
        }
    }


    /**
     * Helper method to invoke static methods
     *
     * @param pPeripheralClass Peripheral class under discovery
     * @param pMethodName      Method to execute
     * @return Return list of channel settings on success, an empty list on fail
     */
    private List<ChannelSetting> getChannelSettings(final Class pPeripheralClass, final String pMethodName) {
        try {
            // getMethod finds only public methods, and invoking with a null target needs a static
            // one; any failure is logged and reported and gives an empty list, while a null result
            // is returned as is.
            final Method method = pPeripheralClass.getMethod(pMethodName);
            return (List<ChannelSetting>) method.invoke(null);
        } catch (Exception e) {
            InstanceManager.crashReporterManager().log(pMethodName + "missing for " + pPeripheralClass.getCanonicalName());
            InstanceManager.crashReporterManager().report(e);
        }
        // Arrays.asList() with no arguments is a fixed-size empty list, which callers only read.
        return Arrays.asList();
    }


    /**
     * Get the required ChannelSettings to allow for discovery
     *
     * @param pPeripheralClass Peripheral class under discovery
     * @return The list of ChannelSettings required for discovery
     */
    private List<ChannelSetting> getRequiredChannelSettings(final Class pPeripheralClass) {
        return getChannelSettings(pPeripheralClass, "channelSettings");
    }


    /**
     * Get the disallowed Channe Settings to allow for discovery
     * @param pPeripheralClass Peripheral class under discovery
     * @return The list of ChannelSettings disallowed for discovery
     */
    private List<ChannelSetting> getDisallowedChannelSettings(final Class pPeripheralClass) {
        return getChannelSettings(pPeripheralClass, "disallowedChannelSettings");
    }

    /**
     * Create unique key for channel setting.
     * Used to group frequency and network key into one identifiable
     *
     * @param pSettings The original channel setting to use
     * @return The unique key which prevents double usage of channel settings for scanning
     */
    private String createKey(ChannelSetting pSettings) {
        // The period is not part of the key, so settings differing only in period fall into one
        // scan slot.
        return pSettings.getFrequency() + "-" + LeUtil.bytesToHexString(pSettings.getNetworkKey());
    }

    /**
     * Opens a channel on the given ChannelSetting
     *
     * @param pSettings ChannelSetting to use
     */
    private void startScanningOnScanningChannel(final ChannelSetting pSettings) {
        // onAssigned reads this when the assignment completes to set the frequency.
        mNextChannelSetting = pSettings;

        mBackgroundchannelLock.lock();
        try {
            // A channel is created only when none exists; since onUnassigned clears it first, each
            // step normally creates one.
            if (mBackgroundScanChannel == null) {
                // Initialize ANT channel and listen for events
                mBackgroundScanChannel = mDevice.createChannel();
                mBackgroundScanChannel.addDelegate(this);

                // Assign channel as receive bidirectional channel
                if (!mBackgroundScanChannel.assign(AssignChannel.ChannelType.RECEIVE_BIDIRECTIONAL_CHANNEL, true, pSettings.getNetworkKey())) {
                    // Assign didnt succeed, release the channel
                    mBackgroundScanChannel = null;
                    // A failed assignment ends the scan, and no further step is scheduled.
                    stopScanning();
                }
            }
        } finally {
            mBackgroundchannelLock.unlock();
        }
    }

    /**
     * Scan on the next channel setting
     */
    private void scanNext() {

        try {
            // After stopScanning the chain of channel steps ends here.
            if (!mScanning) {
                return;
            }

            // Reached on the first call or at the end of a pass: found devices are processed
            // before a new pass begins.
            if (mChannelSettingIterator == null || !mChannelSettingIterator.hasNext()) {
                // Enter synchronized context to modify list
                mFoundChannelsLock.lock();
                try {
                    for (Map.Entry<Integer, List<ChannelSetting>> entry : mFoundChannels.entrySet()) {
                        // Runs while holding mFoundChannelsLock, so incoming data waits until all
                        // devices are processed and the map is cleared.
                        channelFound(mDevice, entry.getKey(), entry.getValue());
                    }
                    mFoundChannels.clear();

                    // reset Iterator for the next go round
                    mChannelSettingIterator = new ArrayList<>(mScanningChannelSettings.values()).iterator();
                } finally {
                    // release lock
                    mFoundChannelsLock.unlock();
                }
            }

            if (mChannelSettingIterator.hasNext()) {
                startScanningOnScanningChannel(mChannelSettingIterator.next());
            }
        } catch (NoSuchElementException e) {
            // The exception is only printed; no channel is started, so the scan chain halts.
            e.printStackTrace();
        }
    }


    /**
     * Helper method to find PeripheralType of a device
     *
     * @param pChannelSettings Discovered ChannelSettings
     * @return Return PeripheralType
     */
    private PeripheralType findDefaultPeripheralType(@Nonnull final List<ChannelSetting> pChannelSettings) {
        // The last non-UNKNOWN type wins: settings mapping to A, UNKNOWN, B give B, and an empty
        // or all-unknown list gives UNKNOWN.
        PeripheralType peripheralType = PeripheralType.UNKNOWN;

        for (ChannelSetting channelSetting : pChannelSettings) {
            final PeripheralType currentPeripheralType = PeripheralType.getByAntDeviceType(channelSetting.getDeviceType());
            if (!currentPeripheralType.equals(PeripheralType.UNKNOWN)) {
                peripheralType = currentPeripheralType;
            }
        }

        return peripheralType;
    }


    /**
     * Match a ChannelSetting to a values in a collection
     *
     * @param pChannelSettings Collection to match on
     * @param pChannelSetting  ChannelSetting to match
     * @return The matching ChannelSetting from the collection
     */
    @Nullable
    private ChannelSetting matchChannelSetting(@Nonnull final List<ChannelSetting> pChannelSettings, @Nonnull final ChannelSetting pChannelSetting) {
        for (ChannelSetting setting : pChannelSettings) {
            // Matches on frequency and device type only; period, network key and transmission type
            // are ignored, and the first match in list order is returned.
            if (setting.getFrequency() == pChannelSetting.getFrequency() && setting.getDeviceType() == pChannelSetting.getDeviceType()) {
                return setting;
            }
        }

        return null;
    }


    private void onDiscoveryServiceAvailable(boolean pAvailable) {
        mDelegates.notify(delegate -> delegate.discoveryServiceAvailable(this, pAvailable));
    }


    @Nullable
    private Peripheral createPeripherals(@Nonnull final List<ChannelSetting> pChannelSettings, final int pDeviceNumber) {
        // A class qualifies when at least one heard setting matches a required entry and none
        // matches a disallowed entry; for example, a device matching both a required and a
        // disallowed profile of a class skips it and the next class is tried.
        for (Class peripheralClass : mClasses) {

            boolean isRequiredMatched = false;
            boolean isDisallowedMatched = false;
            for (ChannelSetting channelSetting : pChannelSettings) {
                // Both lists are reloaded by reflection for every heard setting of every class.
                final List<ChannelSetting> requiredSettings = getRequiredChannelSettings(peripheralClass);
                final List<ChannelSetting> disallowedSettings = getDisallowedChannelSettings(peripheralClass);

                if (!isRequiredMatched) {
                    // A null required list never matches.
                    isRequiredMatched = requiredSettings != null && matchChannelSetting(requiredSettings, channelSetting) != null;
                }

                if (disallowedSettings != null) {
                    if (!isDisallowedMatched) {
                        isDisallowedMatched = matchChannelSetting(disallowedSettings, channelSetting) != null;
                    }
                }
            }

            if (isRequiredMatched && !isDisallowedMatched) {
                // A null from the factory falls through to the next class; the method returns null
                // when no class fits or none are registered.
                final Peripheral peripheral = mPeripheralFactory.createPeripheral(peripheralClass, pDeviceNumber);
                if (peripheral != null) {
                    peripheral.setPeripheralType(findDefaultPeripheralType(pChannelSettings), true);
                    return peripheral;
                }
            }
        }

        return null;
    }


    private void setAntChannelSettings(@Nonnull final Peripheral pPeripheral, @Nonnull final List<ChannelSetting> pDeviceSettings, @Nonnull final AntRemoteDeviceWrapper pRemoteDeviceWrapper) {
        try {
            final Class PeripheralClass = pPeripheral.getClass();
            // Looked up on the runtime class; getMethod also finds an inherited public static
            // method.
            final Method method = PeripheralClass.getMethod("channelSettings");
            final List<ChannelSetting> channelSettings = (List<ChannelSetting>) method.invoke(null);
            if (channelSettings == null) {
                return;
            }

            // Match channel settings with Tacx Channel settings and assign the AntCannelSettings
            for (ChannelSetting pDeviceSetting : pDeviceSettings) {
                final ChannelSetting channelSetting = matchChannelSetting(channelSettings, pDeviceSetting);
                if (channelSetting != null) {
                    // Combines the class's period, frequency and network key with the device's
                    // transmission type, device type and number; only the first matching heard
                    // setting is used.
                    pRemoteDeviceWrapper.setAntChannelSettings(new ChannelSetting(channelSetting.getPeriod(), channelSetting.getFrequency(), pDeviceSetting.getTransmissionType(), pDeviceSetting.getDeviceType(), pDeviceSetting.getDeviceNumber(), channelSetting.getNetworkKey()));
                    break;
                }
            }
        } catch (Exception e) {
            // After a failure the wrapper has no ANT settings, so channelFound tries again on the
            // next pass.
            InstanceManager.crashReporterManager().report(e);
        }
    }


    /**
     * Select next channel to scan on
     */
    private void changeChannel() {
        // An exhausted iterator means a full pass has just completed.
        if (!mChannelSettingIterator.hasNext()) {
            mScanIteration++;
            // Example: 3 configured iterations give a threshold of 6 passes, and 0 or less is
            // raised to 1, giving 2; the reset also restarts the time-out scaling.
            if (mScanIteration >= Math.max(InstanceManager.configurationValues().getAntBackgroundSearchIterations(), 1) * 2) {
                mScanIteration = 0;
                if (mAutoStopScanning) {
                    checkStopScanning();
                }
            }
            if (InstanceManager.peripheralManager() != null) {
                // Runs once per completed pass, whether or not auto-stop applied.
                InstanceManager.peripheralManager().clearDeselected(ConnectionType.ANT);
            }
        }

        // If scanning stopped or ANT is off, no new channel is created until startScanning runs
        // again.
        if (mScanning && mEnabled) {

            scanNext();
        }
    }


    private void checkStopScanning() {
        if (!mScanning) {
            return;
        }

        if (InstanceManager.peripheralManager() == null) {
            return;
        }

        // Only stop scanning when there are no more peripherals unconnected and auto stop is enabled
        if (!InstanceManager.peripheralManager().hasUnconnectedPeripherals() && mAutoStopScanning) {
            stopScanning();
        }
    }
}
