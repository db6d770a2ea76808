/*
 * Wraps one Bluetooth LE remote device and drives it through connecting, service discovery,
 * notification subscription and the ready state, while also carrying ANT messages over GATT
 * characteristics. connect() moves the state from DISCONNECTED to CONNECTING and calls the
 * platform connect on the main thread. The platform listener callbacks then lead through
 * onConnected, serviceDiscovered, onServicesDiscovered and the subscription helper to
 * onServicesSubscribed, which sets SERVICES_SUBSCRIBED and notifies delegates through onReady.
 * Queued writes are only sent in SERVICES_SUBSCRIBED, and each written callback removes the head
 * of the queue and sends the next entry. Connection and disconnection timers, guarded by one lock,
 * and the disconnection handler turn stalls and drops into failure, close and reconnect handling.
 */
package tacx.unified.communication.bluetooth;

import houtbecke.rs.le.LeCharacteristicListener;
import houtbecke.rs.le.LeCharacteristicWriteListener;
import houtbecke.rs.le.LeDefinedUUIDs;
import houtbecke.rs.le.LeDevice;
import houtbecke.rs.le.LeGattCharacteristic;
import houtbecke.rs.le.LeGattService;
import houtbecke.rs.le.LeGattStatus;
import houtbecke.rs.le.LeRemoteDevice;
import houtbecke.rs.le.LeRemoteDeviceListener;
import houtbecke.rs.le.LeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.AbstractRemoteDeviceWrapper;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.fec.FECUtil;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.PeripheralModeFinder;
import tacx.unified.communication.peripherals.RemoteDeviceState;
import tacx.unified.communication.util.Rssi;

public class BluetoothRemoteDeviceWrapper extends AbstractRemoteDeviceWrapper
        implements RemoteDeviceWrapper, LeCharacteristicListener, LeRemoteDeviceListener, LeCharacteristicWriteListener {

    /**
     * Taken from the device once in the constructor and never changed, so getAddress and the
     * connection identifier stay the same even after setRemoteDevice swaps or clears the device.
     */
    private final String remoteDeviceAddress;
    /**
     * Characteristics that must all be present, each under its own service, for serviceDiscovered
     * to treat the device as being in application mode; an empty list always passes hasRequired.
     */
    protected final ArrayList<Characteristic> requiredCharacteristic = new ArrayList<>();
    /**
     * Fallback set checked when the application set is missing; if it is empty, DFU mode is
     * instead inferred from the presence of either boot service.
     */
    protected final ArrayList<Characteristic> requiredCharacteristicDfuMode = new ArrayList<>();
    /**
     * Discovered services keyed by service UUID; filled by serviceDiscovered and emptied on
     * disconnect or on a cache refresh, so every characteristic lookup fails until discovery has
     * run again.
     */
    private final HashMap<UUID, LeGattService> services = new HashMap<>();
    /**
     * Notification subscriptions requested after discovery when the peripheral mode is
     * APPLICATION; the DFU list below is used for every other mode, UNKNOWN included.
     */
    private final ArrayList<Characteristic> subscribeToCharacteristic = new ArrayList<>();
    private final ArrayList<Characteristic> subscribeToCharacteristicDfuMode = new ArrayList<>();
    private final RemoteDeviceDisconnectionHandler remoteDeviceDisconnectionHandler;
    @Nullable protected PeripheralModeFinder peripheralModeFinder;
    private long lastActivity;
    /**
     * Maps an ANT id to the characteristic that outgoing ANT messages are written to; the linked
     * map keeps insertion order.
     */
    private final HashMap<Integer, Characteristic> antOverBleInput = new LinkedHashMap<>();

    private final HashMap<Integer, Characteristic> antOverBleInputBurst = new LinkedHashMap<>();
    /**
     * Maps a characteristic UUID to the ANT ids that receive its notifications, so one
     * characteristic can feed several ANT ids.
     */
    private final HashMap<UUID, ArrayList<Integer>> antOverBleOutput = new LinkedHashMap<>();
    /**
     * ANT ids whose payloads are wrapped with FECUtil before writing and unwrapped after
     * notifications arrive.
     */
    private final List<Integer> wrapData = new ArrayList<>();

    /**
     * Shared by both timers so that starting and stopping from the connect path, platform
     * callbacks and timer threads do not race on the fields.
     */
    private final Lock timerLock = new ReentrantLock();

    /**
     * Counts connect() calls since the last ready device; it scales the retry and discovery delays
     * and is reported on failure, and onReady resets it to zero.
     */
    private int connectionTries = 0;
    /**
     * Enabled only once the device is ready and disabled again on disconnect, so updateRssi reads
     * signal strength only from a ready link.
     */
    private boolean allowUpdateRssi = false;

    /**
     * Replaced with a fresh helper on every onConnected, so subscription progress never carries
     * over between connections; readers copy it into a local first so the null check and the call
     * see the same instance.
     */
    @Nullable private volatile RemoteDeviceCharacteristicsSubscriptionHelper remoteDeviceCharacteristicsSubscriptionHelper;

    /**
     * Volatile because platform callbacks, timer threads and background runnables all read it;
     * every change goes through setRemoteDeviceState.
     */
    private volatile RemoteDeviceState remoteDeviceState = RemoteDeviceState.NONE;

    @Nullable private Timer connectionTimer;
    @Nullable private Timer disconnectionTimer;

    @Nullable private LeRemoteDevice remoteDevice;

    @Nonnull private String cachedName = "";

    /**
     * Ensures the device cache is refreshed at most once per connection when the mode and services
     * disagree; onDisconnected resets it.
     */
    private boolean serviceCacheCleared = false;

    private PeripheralMode peripheralMode = PeripheralMode.UNKNOWN;

    /**
     * One-off extra wait before the next connect attempt; the background connect runnable resets
     * it to zero after sleeping.
     */
    private long connectionDelay = 0;

    private boolean useForceUnpair = false;

    /**
     * The disconnection handler is built before setRemoteDevice because setRemoteDevice clears its
     * reconnection count, and setRemoteDevice leaves the state at DISCONNECTED so connect() may
     * run. An empty peripheral name leaves the cached name empty.
     */
    public BluetoothRemoteDeviceWrapper(@Nonnull final LeRemoteDevice leRemoteDevice, @Nonnull final String peripheralName) {
        super();
        remoteDeviceAddress = leRemoteDevice.getAddress();
        remoteDeviceDisconnectionHandler = new RemoteDeviceDisconnectionHandler(configurationValues().getBluetoothConnectionRetries(), this, threadManager());
        setRemoteDevice(leRemoteDevice);
        setName(peripheralName);
    }

    public void setPeripheralModeFinder(@Nonnull final PeripheralModeFinder peripheralModeFinder) {
        this.peripheralModeFinder = peripheralModeFinder;
    }

    @Nonnull
    public ArrayList<Characteristic> getRequiredCharacteristic() {
        return requiredCharacteristic;
    }

    @Nonnull
    public ArrayList<Characteristic> getRequiredCharacteristicDfuMode() {
        return requiredCharacteristicDfuMode;
    }

    @Nonnull
    public List<Integer> getWrapData() {
        return wrapData;
    }

    public void addAntOverBleInput(final int ant, @Nonnull final Characteristic characteristic) {
        antOverBleInput.put(ant, characteristic);
    }

    public void addAntOverBleInputBurst(final int ant, @Nonnull final Characteristic characteristic) {
        antOverBleInputBurst.put(ant, characteristic);
    }

    /**
     * Adds the ANT id to the list for the characteristic's UUID, creating the list on first use
     * and skipping duplicates. For example, calling it twice with id 5 and once with id 7 for the
     * same characteristic gives the list [5, 7].
     */
    public void antOverBleOutput(@Nonnull final Characteristic characteristic, final int ant) {
        ArrayList<Integer> antList = antOverBleOutput.get(characteristic.characteristicUUID);
        if (antList == null) {
            antList = new ArrayList<>();
        }

        if (!antList.contains(ant)) {
            antList.add(ant);
        }

        antOverBleOutput.put(characteristic.characteristicUUID, antList);
    }

    /**
     * Null is ignored, so the list never holds null entries that hasRequired would dereference.
     */
    public void addRequiredCharacteristic(@Nullable final Characteristic requiredCharacteristic) {
        if(requiredCharacteristic!=null)
            this.requiredCharacteristic.add(requiredCharacteristic);
    }

    public void addRequiredCharacteristicDfuMode(@Nullable final Characteristic requiredCharacteristicDfuMode) {
        if(requiredCharacteristicDfuMode!=null)
        this.requiredCharacteristicDfuMode.add(requiredCharacteristicDfuMode);
    }

    public void addSubscribeToCharacteristic(@Nonnull final Characteristic subscribeToCharacteristic) {
        this.subscribeToCharacteristic.add(subscribeToCharacteristic);
    }

    public void addSubscribeToCharacteristicDfuMode(@Nonnull final Characteristic subscribeToCharacteristic) {
        this.subscribeToCharacteristicDfuMode.add(subscribeToCharacteristic);
    }

    /**
     * Wraps the payload when the id is listed in wrapData, then queues it for the input
     * characteristic mapped to the id, marked for resend. Returns false when no characteristic is
     * mapped or it has not been discovered; otherwise it returns addToQueue's result. It differs
     * from sendAntBroadcast only in the constant passed to wrapDataMessage.
     */
    @Override
    public boolean sendAntAcknowledge(final int antId, @Nonnull final byte[] data, final boolean withResponse, @Nullable final Class characteristicType) {
        final byte[] finalData = wrapData.contains(antId) ? FECUtil.wrapDataMessage(data, 79, 5) : data;

        if (antOverBleInput.containsKey(antId)) {
            final Characteristic characteristic = antOverBleInput.get(antId);

            return queuedWriteDataToCharacteristic(characteristic.characteristicUUID, characteristic.serviceUUID, finalData, true, withResponse, characteristicType);
        } else {
            return false;
        }
    }

    /**
     * True only when an input characteristic is mapped for the id and that characteristic exists
     * among the currently discovered services.
     */
    @Override
    public boolean isSupported(final int antId) {
        final Characteristic characteristic = antOverBleInput.get(antId);
        if (characteristic != null) {
            return hasCharacteristic(characteristic.characteristicUUID, characteristic.serviceUUID);
        }
        return false;
    }

    @Override
    public boolean sendAntBroadcast(final int antId, @Nonnull final byte[] data, final boolean withResponse, @Nullable final Class characteristicType) {
        final byte[] finalData = wrapData.contains(antId) ? FECUtil.wrapDataMessage(data, 78, 5) : data;

        if (antOverBleInput.containsKey(antId)) {
            final Characteristic characteristic = antOverBleInput.get(antId);
            return queuedWriteDataToCharacteristic(characteristic.characteristicUUID, characteristic.serviceUUID, finalData, true,withResponse, characteristicType);
        } else {
            return false;
        }
    }

    /**
     * Checks against the discovered services before queueing, so nothing is queued for a
     * characteristic the device lacks; the entry is later sent by writeQueuedCharacteristic once
     * it reaches the head of the queue.
     */
    public boolean queuedWriteDataToCharacteristic(@Nonnull final UUID characteristicUUID, @Nonnull final UUID serviceUUID,
        @Nonnull final byte[] data, final boolean resend, final boolean withResponse, @Nullable final Class characteristicType) {
        if (!hasCharacteristic(characteristicUUID, serviceUUID)) {
            logManager().logError("failed try to write to " + characteristicUUID.toString() + " on " + serviceUUID.toString());
            return false;
        }
        return addToQueue(new WriteCharacteristic(characteristicUUID, serviceUUID, data, resend, withResponse, characteristicType));
    }

    @Nullable
    @Override
    public Integer getWirelessID() {
        // Takes the number made of one to five digits at the end of the name, after whitespace.
        // For "Trainer 12345" it returns 12345, while "Trainer 123456" and a name with no trailing
        // number return null.
        final Pattern p = Pattern.compile("[\\s](\\d{1,5}$)");
        final Matcher m = p.matcher(getName());
        if (m.find()) {
            return Integer.parseInt(m.group(1));
        }
        return null;
    }

    @Nonnull
    @Override
    public String getAddress() {
        return remoteDeviceAddress;
    }

    @Nonnull
    @Override
    public String getName() {
        return cachedName;
    }

    /**
     * Empty names are ignored, so a known name is never cleared; an empty cached name is what
     * onServicesDiscovered and onCharacteristicUpdated take to mean the name is still unknown.
     */
    public void setName(@Nonnull final String cachedName) {
        if (!cachedName.equals("")) {
            this.cachedName = cachedName;
        }
    }

    @Nonnull
    @Override
    public String getConnectionIdentifierWithType() {
        final StringBuilder sb = new StringBuilder();
        sb.append("bluetooth:").append(getAddress());
        return sb.toString();
    }

    /**
     * Called from the connection timer's thread when the attempt has not reached onReady in time.
     */
    public void connectingTimeout() {
        onDidFailToConnect();
    }

    @Override
    public synchronized void connect() {
        crashReporterManager().log("bluetoothRemoteDeviceWrapper connect() " + getName() + " " + connectionDelay);
        if (!remoteDeviceState.equals(RemoteDeviceState.DISCONNECTED)) {
            onDidFailToConnect();
            return;
        }

        clearQueue();

        connectionTries++;

        setRemoteDeviceState(RemoteDeviceState.CONNECTING);

        if (getRemoteDevice() != null) {
            remoteDeviceDisconnectionHandler.enable();

            final Runnable connect = () -> {
                delegates.notify(notifier -> notifier.onConnecting(this));

                try {
                    // After the first try the wait grows with the try count: with no one-off
                    // delay, a configured delay of 500 and a third try, it sleeps 1500 ms, the
                    // product being truncated to a long.
                    long delay = connectionDelay;
                    if (connectionTries > 1) {
                        delay += (long)(configurationValues().getBluetoothConnectionDelay() * connectionTries);
                    }
                    if (delay > 0) {
                        Thread.sleep(delay);
                    }

                    // Reset so a one-off delay from setConnectionDelay applies to a single attempt
                    // only.
                    setConnectionDelay(0);
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }

                // On iOS the connection timer is started in onConnected rather than here.
                if (!isIos()) {
                    startConnectionTimer();
                }

                final Runnable underlyingConnect = () -> {
                    if (getRemoteDevice() != null) {
                        getRemoteDevice().connect();
                    }
                };
                // The platform connect is issued on the main thread, and it is skipped if release
                // cleared the device during the delay.
                threadManager().runOnMain(underlyingConnect);
            };
            threadManager().runInBackground(connect);
        } else {
            onDidFailToConnect();
        }
    }

    @Override
    public void disconnect() {
        disconnectImpl(true);
    }

    /**
     * Starts an asynchronous read; the value comes back through leCharacteristicChanged. Returns
     * false when the service or characteristic has not been discovered.
     */
    public boolean readCharacteristic(@Nonnull final UUID characteristicUUID, @Nonnull final UUID serviceUUID) {
        if (remoteDevice != null) {
            final LeGattService service = services.get(serviceUUID);
            if (service != null) {
                final LeGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);
                if (characteristic != null) {
                    characteristic.read();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeQueuedCharacteristic(@Nonnull final AbstractRemoteDeviceWrapper.BaseWriteData writeData) {
        if (writeData instanceof WriteCharacteristic) {
            final WriteCharacteristic characteristic = (WriteCharacteristic)writeData;
            writeDataToCharacteristic(characteristic.characteristicUUID, characteristic.serviceUUID, characteristic.data, characteristic.withResponse);
        }
    }

    /**
     * Looks only at services from the current discovery, so it returns false before discovery and
     * after a disconnect.
     */
    public boolean hasCharacteristic(@Nonnull final UUID characteristicUUID, @Nonnull final UUID serviceUUID) {
        boolean hasCharacteristic = false;
        final LeGattService service = services.get(serviceUUID);
        if (service != null) {
            if (service.getCharacteristic(characteristicUUID) != null) {
                hasCharacteristic = true;
            }
        }
        return hasCharacteristic;
    }

    public boolean isSubscribed(@Nonnull final UUID characteristicUUID) {
        final RemoteDeviceCharacteristicsSubscriptionHelper helper = remoteDeviceCharacteristicsSubscriptionHelper;
        return helper != null && helper.isSubscribed(characteristicUUID);
    }

    public boolean writeDataToCharacteristic(@Nonnull final UUID characteristicUUID, @Nonnull final UUID serviceUUID, @Nonnull final byte[] data) {
        return writeDataToCharacteristic(characteristicUUID, serviceUUID, data, true);
    }

    /**
     * Refuses to write unless the state is SERVICES_SUBSCRIBED, so queued entries are not sent
     * while discovery or subscription is still running. The write itself is asynchronous and its
     * outcome arrives in leCharacteristicWritten.
     */
    public boolean writeDataToCharacteristic(@Nonnull final UUID characteristicUUID, @Nonnull final UUID serviceUUID, @Nonnull final byte[] data, final boolean withResponse) {
        if(remoteDeviceState != RemoteDeviceState.SERVICES_SUBSCRIBED) return false;
        logManager().log("writeDataToCharacteristic " + characteristicUUID + " service " + serviceUUID + LeUtil.bytesToHexString(data) + " withResponse "+withResponse);
        if (remoteDevice != null) {
            final LeGattService service = services.get(serviceUUID);
            if (service != null) {
                final LeGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);
                if (characteristic != null) {
                    characteristic.setValue(data, withResponse);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else return false;
        return true;
    }

    @Override
    public void leCharacteristicWritten(@Nonnull final UUID uuid, @Nonnull final LeRemoteDevice remoteDevice, @Nonnull final LeGattCharacteristic characteristic, final boolean success) {
        lastActivity();
        onCharacteristicWritten(uuid, characteristic, success);
    }

    /**
     * Holds the queue write lock while matching the callback to the head entry by characteristic
     * UUID, and ignores callbacks for any other UUID. The head is removed and delegates are told
     * when the write succeeded or when the entry's resent flag is not set; a failed write of a
     * resent entry stays at the head and is sent again by sendFirst.
     */
    public void onCharacteristicWritten(@Nonnull final UUID uuid, @Nonnull final LeGattCharacteristic leGattCharacteristic, final boolean success) {
        queueReadWriteLock.writeLock().lock();
        try {
            if (writeQueue.size() > 0) {
                final AbstractRemoteDeviceWrapper.BaseWriteData baseWriteData = writeQueue.peek();
                if (baseWriteData instanceof WriteCharacteristic) {
                    final WriteCharacteristic writeData = (WriteCharacteristic)baseWriteData;
                    if (writeData.characteristicUUID.equals(uuid)) {
                        if (success || !writeData.resent) {
                            writeQueue.remove();
                            delegates.notify(notifier -> notifier.onCharacteristicWritten(this, uuid, writeData.data, success));
                            onQueueChanged();
                        }
                        if (writeQueue.size() > 0) {
                            sendFirst();
                        }
                    }
                }
            }
        } finally {
            queueReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Reached once every subscription has succeeded, or directly when the subscription list is
     * empty.
     */
    public void onServicesSubscribed() {
        setRemoteDeviceState(RemoteDeviceState.SERVICES_SUBSCRIBED);
        onReady();
    }

    /**
     * Reads the device name if none is cached; the reply is picked up in onCharacteristicUpdated.
     * The subscription list is chosen by the peripheral mode that serviceDiscovered has just set.
     */
    public void onServicesDiscovered() {
        if (hasCharacteristic(LeDefinedUUIDs.Characteristic.DEVICE_NAME, LeDefinedUUIDs.Service.GENERIC_ACCESS) && (getName().equals(""))) {
            readCharacteristic(LeDefinedUUIDs.Characteristic.DEVICE_NAME, LeDefinedUUIDs.Service.GENERIC_ACCESS);
        }
        setRemoteDeviceState(RemoteDeviceState.SERVICES_DISCOVERED);

        if (getPeripheralMode() == PeripheralMode.APPLICATION) {
            subscribeToCharacteristics(subscribeToCharacteristic);
        } else {
            subscribeToCharacteristics(subscribeToCharacteristicDfuMode);
        }
    }

    /**
     * Resets the retry count, stops the connection timer and clears reconnection attempts, so the
     * next drop starts from a clean count.
     */
    public void onReady() {
        connectionTries = 0;
        lastActivity();
        stopConnectionTimer();

        delegates.notify(notifier -> notifier.onReady(this));
        allowUpdateRssi = true;
        remoteDeviceDisconnectionHandler.clearReconnectionAttemptsCount();
    }

    /**
     * True in every state other than DISCONNECTED and NONE, so a device that is still connecting
     * also counts as connected.
     */
    @Override
    public boolean isConnected() {
        return (remoteDeviceState != RemoteDeviceState.DISCONNECTED && remoteDeviceState != RemoteDeviceState.NONE);
    }

    /**
     * Also true for a DISCONNECTED device whose disconnection handler still allows a reconnect.
     */
    @Override
    public boolean isConnecting() {
        return (remoteDeviceState == RemoteDeviceState.CONNECTING ||
                (remoteDeviceState == RemoteDeviceState.DISCONNECTED && remoteDeviceDisconnectionHandler.reconnectAllowed()));
    }

    /**
     * SERVICES_DISCOVERED counts as ready, even though queued writes are only sent after
     * subscription has finished.
     */
    @Override
    public boolean isReady() {
        return (remoteDeviceState == RemoteDeviceState.SERVICES_SUBSCRIBED ||
                remoteDeviceState == RemoteDeviceState.SERVICES_DISCOVERED);
    }

    @Nullable
    public LeRemoteDevice getRemoteDevice() {
        return remoteDevice;
    }

    /**
     * Setting the same device again does nothing. The state is set to NONE before the old device
     * is released, because release returns early while the device is connecting or ready; a new
     * device gets this wrapper as all three listeners and is left DISCONNECTED.
     */
    public void setRemoteDevice(@Nullable final LeRemoteDevice leRemoteDevice) {
        if (leRemoteDevice != null && leRemoteDevice.equals(this.remoteDevice)) {
            return;
        }

        setRemoteDeviceState(RemoteDeviceState.NONE);

        if (remoteDevice != null) {
            release();
        }

        remoteDevice = leRemoteDevice;
        if (leRemoteDevice != null) {
            leRemoteDevice.addListener(this);
            remoteDevice.setCharacteristicListener(this);
            remoteDevice.setCharacteristicWriteListener(this);
            setRemoteDeviceState(RemoteDeviceState.DISCONNECTED);
            remoteDeviceDisconnectionHandler.clearReconnectionAttemptsCount();
        }
    }

    @Override
    public synchronized void leDevicesConnected(@Nonnull final LeDevice leDevice, @Nonnull final LeRemoteDevice leRemoteDevice) {
        crashReporterManager().log("bluetoothRemoteDeviceWrapper leDevicesConnected " + getName());
        onConnected();
    }

    @Override
    public synchronized void leDevicesDisconnected(@Nonnull final LeDevice leDevice, @Nonnull final LeRemoteDevice leRemoteDevice) {
        crashReporterManager().log("bluetoothRemoteDeviceWrapper leDevicesDisconnected " + getName());
        onDisconnected();
    }

    @Override
    public synchronized void leDevicesClosed(@Nonnull final LeDevice leDevice, @Nonnull final LeRemoteDevice leRemoteDevice) {
        crashReporterManager().log("bluetoothRemoteDeviceWrapper leDevicesClosed");
        onClosed();
    }

    /**
     * Reconnect permission is read before handle runs, so the disconnected notification is only
     * sent here when no reconnect was allowed at close time; onDisconnected sends it for the other
     * case.
     */
    public void onClosed() {
        final boolean sendDisconnectedMessage = !remoteDeviceDisconnectionHandler.reconnectAllowed();

        remoteDeviceDisconnectionHandler.handle();

        if (sendDisconnectedMessage) {
            sendDisconnected();
        }
    }

    /**
     * Every listed characteristic must exist under its own discovered service; a null or empty
     * list counts as satisfied.
     */
    boolean hasRequired(final ArrayList<Characteristic> requiredCharacteristic) {
        if (requiredCharacteristic != null) {
            for (final Characteristic required : requiredCharacteristic) {
                final LeGattService service = services.get(required.serviceUUID);
                if (service == null || service.getCharacteristic(required.characteristicUUID) == null) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void serviceDiscovered(@Nonnull final LeDevice leDevice, @Nonnull final LeRemoteDevice leRemoteDevice,@Nonnull final  LeGattStatus status,@Nonnull final LeGattService[] discoveredServices) {
        if (status == LeGattStatus.FAILURE) {
            crashReporterManager().report(new RemoteDeviceWrapperException("failure with service discovery"));
            onDidFailToConnect();
            return;

        }

        synchronized (services) {
            for(LeGattService service : discoveredServices) {
                crashReporterManager().log("serviceDiscovered " + service.getUuid());
                services.put(service.getUuid(), service);
            }

            if (remoteDeviceCharacteristicsSubscriptionHelper != null) {
                remoteDeviceCharacteristicsSubscriptionHelper.updateServices(services);
            }

            PeripheralMode peripheralMode;
            boolean dfuMode = false;
            boolean containsRequiredCharacteristic = hasRequired(requiredCharacteristic);

            if (!containsRequiredCharacteristic) {
                containsRequiredCharacteristic = hasRequired(requiredCharacteristicDfuMode);
                if (requiredCharacteristicDfuMode.size() > 0) {
                    dfuMode = containsRequiredCharacteristic;
                } else {
                    dfuMode = services.containsKey(TacxUUIDs.SECURE_BOOT_SERVICE) || services.containsKey(TacxUUIDs.BOOT_SERVICE);
                }
            }

            if (peripheralModeFinder != null) {
                peripheralMode = peripheralModeFinder.findMode(getName());
                setPeripheralMode(peripheralMode);

                if (containsRequiredCharacteristic) {
                    boolean wrongDFUMode;
                    // Mismatch when the services show DFU but the name gives APPLICATION or
                    // BOOTLOADER, or when the services show application mode, a DFU set is defined
                    // and the name gives one of the DFU modes.
                    if (dfuMode) {
                        wrongDFUMode = getPeripheralMode().equals(PeripheralMode.APPLICATION) ||
                                getPeripheralMode().equals(PeripheralMode.BOOTLOADER);
                    } else {
                        wrongDFUMode = requiredCharacteristicDfuMode.size() > 0 &&
                            (getPeripheralMode().equals(PeripheralMode.DFU_COMMUNICATION) ||
                            getPeripheralMode().equals(PeripheralMode.DFU_DSP_APPLICATION) ||
                            getPeripheralMode().equals(PeripheralMode.DFU_DSP_BOOTLOADER) ||
                            getPeripheralMode().equals(PeripheralMode.DFU_EXT));
                    }

                    if (wrongDFUMode) {
                        // Mode and services disagree: refresh the cached services once and rediscover
                        if (!serviceCacheCleared) {
                            leRemoteDevice.refreshDeviceCache();
                            services.clear();
                            serviceCacheCleared = true;
                            // Runs discovery again from scratch; the state is still CONNECTED at
                            // this point, which onConnected accepts.
                            onConnected();
                            return;
                        } else {
                            crashReporterManager().report(new RemoteDeviceWrapperException("wrong dfuMode " + getPeripheralMode()));
                        }
                    }

                    // On a second mismatch within one connection, the error is reported above but
                    // discovery carries on as normal.
                    onServicesDiscovered();
                }
            }
        }
    }

    @Override
    public void rssiRead(@Nonnull final LeDevice leDevice, @Nonnull final LeRemoteDevice leRemoteDevice,final int rssi) {
        setRssi(Rssi.calculateSignalLevel(rssi, 6));
    }

    /**
     * Returns the milliseconds elapsed since the last recorded activity, not a timestamp.
     */
    public long getLastActivity() {
        return System.currentTimeMillis() - lastActivity;
    }

    /**
     * Stamped on state changes, notifications, writes and subscription callbacks.
     */
    public void lastActivity() {
        lastActivity = System.currentTimeMillis();
    }

    @Override
    public void leCharacteristicChanged(@Nonnull final UUID uuid, @Nonnull final LeRemoteDevice remoteDevice, @Nonnull final LeGattCharacteristic characteristic) {
        lastActivity();
        final byte[] data = characteristic.getValue();
        if (data != null) {
            onCharacteristicUpdated(uuid, data, characteristic);
        }
    }

    /**
     * Fills in a missing name from the device name characteristic, decoding it with the platform
     * default charset. It then notifies delegates of the raw value, and for each ANT id mapped to
     * this characteristic sends the value, unwrapped when the id is in wrapData, as received ANT
     * data.
     */
    public void onCharacteristicUpdated(@Nonnull final UUID characteristicUUID, @Nonnull final byte [] value, @Nullable final LeGattCharacteristic characteristic) {
        final byte[] data = value;

        if ((getName().equals("")) && LeDefinedUUIDs.Characteristic.DEVICE_NAME.equals(characteristicUUID)) {
            final String deviceName = new String(value);
            setName(deviceName);
        }

        delegates.notify(notifier -> {
            notifier.leCharacteristicChanged(characteristicUUID, remoteDevice, characteristic);
            notifier.onCharacteristicUpdated(this, characteristicUUID, data);
        });

        if (antOverBleOutput.containsKey(characteristicUUID)) {
            for (final int antId : antOverBleOutput.get(characteristicUUID)) {
                final byte[] finalData = wrapData.contains(antId) ? FECUtil.unwrapDataMessage(data) : data;
                delegates.notify(notifier -> notifier.onAntRxReceived(this, finalData, antId));
            }
        }
    }

    @Override
    public void leCharacteristicNotificationChanged(@Nonnull final UUID characteristicUUID, @Nonnull final LeRemoteDevice leRemoteDevice, @Nonnull final LeGattCharacteristic characteristic, final boolean subscribed) {
        crashReporterManager().log("bluetoothRemoteDeviceWrapper leCharacteristicNotificationChanged");
        lastActivity();

        // Subscription completes only when the helper's handleSubscribedToCharacteristic returns
        // true for this characteristic. If the next one of the list could not be asked for, it is
        // handled as a failed subscription instead.
        if (subscribed) {
            final RemoteDeviceCharacteristicsSubscriptionHelper helper = remoteDeviceCharacteristicsSubscriptionHelper;
            if (helper != null && helper.handleSubscribedToCharacteristic(characteristicUUID)) {
                final Characteristic failed = helper.getFailed();
                if (failed != null) {
                    handleFailedSubscription(failed.characteristicUUID, failed.serviceUUID);
                } else {
                    onServicesSubscribed();
                }
            }
        } else {
            handleFailedSubscription(characteristicUUID, null);
        }
    }

    @Override
    public void updateRssi() {
        if (remoteDevice != null && allowUpdateRssi) {
            remoteDevice.readRssi();
        }
    }

    /**
     * Returns false when there is no current helper, which is the case before the first
     * onConnected.
     */
    public boolean subscribeToCharacteristic(@Nonnull final UUID characteristicUUID, @Nonnull final UUID serviceUUID) {
        final RemoteDeviceCharacteristicsSubscriptionHelper helper = remoteDeviceCharacteristicsSubscriptionHelper;

        return helper != null && helper.subscribeToCharacteristic(characteristicUUID, serviceUUID);
    }

    /**
     * Each connection gets a new subscription helper. Only CONNECTING or CONNECTED may go on: it
     * notifies delegates, waits for the discovery delay scaled by connectionTries (for example 200
     * × 2 = 400 ms on a second try) on the calling thread, and then starts service discovery. Any
     * other state disconnects while keeping reconnection enabled.
     */
    public void onConnected() {
        remoteDeviceCharacteristicsSubscriptionHelper = new RemoteDeviceCharacteristicsSubscriptionHelper();

        if (isIos()) {
            startConnectionTimer();
        }

        if (getRemoteDeviceState() == RemoteDeviceState.CONNECTING || getRemoteDeviceState() == RemoteDeviceState.CONNECTED) {
            setRemoteDeviceState(RemoteDeviceState.CONNECTED);

            delegates.notify(notifier -> notifier.onConnected(this));

            final long discoveryDelay = configurationValues().getBluetoothDiscoveryDelay() * connectionTries;
            if (discoveryDelay > 0) {
                try {
                    Thread.sleep(discoveryDelay);
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (remoteDevice != null) {
                remoteDevice.startServicesDiscovery();
            }
        } else {
            crashReporterManager().log("Connected without Connecting");
            disconnectImpl(false);
        }
    }

    /**
     * Resets per-connection state: the queue, the cache refresh flag, both timers, the discovered
     * services and RSSI reads. When a reconnect is allowed, delegates are told of the disconnect
     * here; otherwise the reported signal is set to zero.
     */
    public void onDisconnected() {
        clearQueue();

        setRemoteDeviceState(RemoteDeviceState.DISCONNECTED);

        serviceCacheCleared = false;

        if (!remoteDeviceDisconnectionHandler.reconnectAllowed()) {
            setRssi(0);
        } else {
            sendDisconnected();
        }

        stopDisconnectTimer();
        stopConnectionTimer();
        services.clear();
        allowUpdateRssi = false;
    }

    public void setRssi(final int rssi) {
        delegates.notify(notifier -> notifier.onRssi(this, rssi));
    }

    @Nonnull
    @Override
    public PeripheralMode getPeripheralMode() {
        return peripheralMode;
    }

    public void setPeripheralMode(@Nonnull final PeripheralMode peripheralMode) {
        if (peripheralMode != this.peripheralMode) {
            this.peripheralMode = peripheralMode;

            crashReporterManager().log("peripheralMode:" + peripheralMode.toString() + " " + getName());
        }
    }

    @Nonnull
    @Override
    public ConnectionType getConnectionType() {
        return ConnectionType.BLUETOOTH;
    }

    /**
     * Skipped while a connection is in progress or the device is ready. Otherwise it closes the
     * device, detaches all three listeners, drops the reference and disables reconnecting, so a
     * later connect() reports a failure until setRemoteDevice supplies a device again.
     */
    @Override
    public synchronized void release() {
        crashReporterManager().log("bluetoothRemoteDeviceWrapper release() " + getName());
        if (isReadying() || isReady()) return;

        setRemoteDeviceState(RemoteDeviceState.NONE);

        if (remoteDevice != null) {
            clearQueue();

            remoteDevice.close();
            remoteDevice.removeListener(this);
            remoteDevice.setCharacteristicListener(null);
            remoteDevice.setCharacteristicWriteListener(null);
            remoteDevice = null;

            remoteDeviceDisconnectionHandler.disable();
        }
    }

    @Override
    public void setConnectionDelay(long delay) {
        connectionDelay = delay;
    }

    /**
     * Turning reconnect off also disables the disconnection handler straight away.
     */
    @Override
    public void setReconnectEnabled(final boolean reconnect) {
        super.setReconnectEnabled(reconnect);
        if (!reconnect) {
            remoteDeviceDisconnectionHandler.disable();
        }
    }

    public void setForceUnpair(boolean set) { useForceUnpair = set; }

    @Nonnull
    public RemoteDeviceState getRemoteDeviceState() {
        return remoteDeviceState;
    }

    /**
     * Checks the transition and reports an unexpected one, but still applies the new state. Moving
     * to SERVICES_DISCOVERED from SERVICES_SUBSCRIBED is ignored, so a repeated discovery never
     * steps back from the subscribed state. NONE and DISCONNECTED are accepted from any state.
     */
    public void setRemoteDeviceState(@Nonnull final RemoteDeviceState state) {
        lastActivity();

        crashReporterManager().log("peripheralState: " + state.toString() + " previous state: " + this.remoteDeviceState.toString() + " " + getName());

        switch (state) {
            case CONNECTING:
                if (this.remoteDeviceState != RemoteDeviceState.DISCONNECTED) {
                    unexpectedStateChange(state);
                }
                break;
            case CONNECTED:
                if (this.remoteDeviceState != RemoteDeviceState.CONNECTING && this.remoteDeviceState != RemoteDeviceState.CONNECTED) {
                    unexpectedStateChange(state);
                }
                break;
            case SERVICES_DISCOVERED:
                if (this.remoteDeviceState != RemoteDeviceState.CONNECTED) {
                    if (this.remoteDeviceState == RemoteDeviceState.SERVICES_SUBSCRIBED) return;

                    unexpectedStateChange(state);
                }
                break;
            case SERVICES_SUBSCRIBED:
                if (this.remoteDeviceState != RemoteDeviceState.SERVICES_DISCOVERED) {
                    unexpectedStateChange(state);
                }
                break;

            default:
                break;
        }

        this.remoteDeviceState = state;
    }

    @Override
    public String toString() {
        return "BluetoothRemoteDeviceWrapper{" +
                "remoteDeviceAddress='" + remoteDeviceAddress + '\'' +
                ", cachedName='" + cachedName + '\'' +
                ", remoteDeviceState=" + remoteDeviceState +
                '}';
    }

    /**
     * A new timer is only created when none is pending, so repeated starts keep the first deadline
     * rather than extending it.
     */
    private void startConnectionTimer() {
        timerLock.lock();
        try {
            final TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    connectingTimeout();
                }
            };

            if (connectionTimer == null) {
                connectionTimer = new Timer();

                connectionTimer.schedule(timerTask, configurationValues().getConnectingTimeout());
            }
        } finally {
            timerLock.unlock();
        }
    }

    private void stopConnectionTimer() {
        timerLock.lock();
        try {
            if (connectionTimer != null) {
                connectionTimer.cancel();
                connectionTimer = null;
            }
        } finally {
            timerLock.unlock();
        }
    }

    /**
     * Same rule as the connection timer: a pending disconnection timer is left as it is.
     */
    private void startDisconnectTimer() {
        timerLock.lock();
        try {
            final TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    disconnectingTimeout();
                }
            };

            if (disconnectionTimer == null) {
                disconnectionTimer = new Timer();

                disconnectionTimer.schedule(timerTask, configurationValues().getDisconnectingTimeout());
            }
        } finally {
            timerLock.unlock();
        }
    }

    private void stopDisconnectTimer() {
        timerLock.lock();
        try {
            if (disconnectionTimer != null) {
                disconnectionTimer.cancel();
                disconnectionTimer = null;
            }
        } finally {
            timerLock.unlock();
        }
    }

    /**
     * When the platform never confirms the disconnect, the wrapper treats it as disconnected and
     * closed on the timer thread.
     */
    private void disconnectingTimeout() {
        crashReporterManager().log("name: " + getName());
        crashReporterManager().report(new RemoteDeviceWrapperException("disconnecting timeout()"));

        onDisconnected();

        onClosed();
    }

    private void writeQueuedCharacteristic(final WriteCharacteristic write) {
        writeDataToCharacteristic(write.characteristicUUID, write.serviceUUID, write.data, write.withResponse);
    }

    /**
     * True for CONNECTING and CONNECTED, and for any other state not listed, so release leaves a
     * device alone while connecting.
     */
    private boolean isReadying() {
        return !(remoteDeviceState == RemoteDeviceState.DISCONNECTED ||
                remoteDeviceState == RemoteDeviceState.SERVICES_SUBSCRIBED ||
                remoteDeviceState == RemoteDeviceState.SERVICES_DISCOVERED ||
                remoteDeviceState == RemoteDeviceState.NONE);
    }

    /**
     * Reports and notifies the failed subscription, then treats the whole connection attempt as
     * failed.
     */
    private void handleFailedSubscription(final UUID characteristicUUID, final UUID serviceUUID) {
        unableToSubscribe(characteristicUUID, serviceUUID);
        onDidFailToConnect();
    }

    /**
     * An empty list means there is nothing to subscribe to, so the device becomes subscribed at
     * once. Otherwise the helper issues the requests, and a non-null return is a characteristic it
     * could not request, which fails the connection.
     */
    private void subscribeToCharacteristics(final List<Characteristic> characteristics) {
        if (characteristics.isEmpty()) {
            onServicesSubscribed();
            return;
        }

        Characteristic characteristic = null;
        final RemoteDeviceCharacteristicsSubscriptionHelper helper = remoteDeviceCharacteristicsSubscriptionHelper;
        if (helper != null) {
            characteristic = helper.subscribeToCharacteristics(characteristics);
        }

        if (characteristic != null) {
            handleFailedSubscription(characteristic.characteristicUUID, characteristic.serviceUUID);
        }
    }

    private void unableToSubscribe(final UUID characteristicUUID, final UUID serviceUUID) {
        crashReporterManager().report(new RemoteDeviceWrapperException("unableToSubscribe characteristic: " + characteristicUUID + " service: " + ((serviceUUID != null) ? serviceUUID.toString() : "")));

        delegates.notify(notifier -> notifier.onUnableToSubscribe(this, characteristicUUID, serviceUUID));
    }

    /**
     * Ignored once the device is ready. Delegates receive the try count; a device already
     * DISCONNECTED is torn down locally, while any other state goes through a disconnect that
     * keeps reconnection enabled.
     */
    private void onDidFailToConnect() {
        crashReporterManager().log("bluetoothRemoteDeviceWrapper onDidFailToConnect " + getName() + " " + getRemoteDeviceState());
        if (isReady()) return;

        delegates.notify(notifier -> notifier.onFailToConnect(this, connectionTries));
        if (remoteDeviceState.equals(RemoteDeviceState.DISCONNECTED)) {
            onDisconnected();

            onClosed();
        } else {
            disconnectImpl(false);
        }
    }

    private void unexpectedStateChange(final RemoteDeviceState state) {
        crashReporterManager().report(new RemoteDeviceWrapperException(" unexpectedStateChange peripheralState: " + state.toString() + " previous state: " + this.remoteDeviceState.toString()));
    }

    /**
     * A user disconnect passes true and disables reconnecting. A device still CONNECTING is torn
     * down at once instead of waiting for the platform callback, and the disconnection timer
     * covers the case where that callback never comes. The platform calls run on the main thread,
     * with an unpair first when forced unpairing is set.
     */
    private void disconnectImpl(final boolean disableReconnect) {
        crashReporterManager().log("bluetoothRemoteDeviceWrapper disconnect() " + getName());

        if (disableReconnect) {
            remoteDeviceDisconnectionHandler.disable();
        }

        if (getRemoteDevice() != null) {
            startDisconnectTimer();
            if (remoteDeviceState.equals(RemoteDeviceState.CONNECTING)) {
                onDisconnected();
                onClosed();
            }

            final Runnable disconnect = () -> {
                if (getRemoteDevice() != null) {
                    if (useForceUnpair) {
                        getRemoteDevice().unpair();
                    }
                    getRemoteDevice().disconnect();
                }
            };
            threadManager().runOnMain(disconnect);
        } else {
            onDisconnected();

            onClosed();
        }
    }

    private void sendDisconnected() {
        delegates.notify(notifier -> notifier.onDisconnected(this));
    }

    /**
     * A queued write that also records which characteristic and service it targets, so
     * writeQueuedCharacteristic can address it and onCharacteristicWritten can match the callback
     * to the head of the queue.
     */
    public static class WriteCharacteristic extends AbstractRemoteDeviceWrapper.BaseWriteData {
        public final UUID characteristicUUID;
        public final UUID serviceUUID;

        WriteCharacteristic(final UUID characteristicUUID, final UUID serviceUUID, final byte[] data, final boolean resend, final boolean withResponse, final Class type) {
            super(data, resend, withResponse, type);
            this.characteristicUUID = characteristicUUID;
            this.serviceUUID = serviceUUID;
        }
    }
}
