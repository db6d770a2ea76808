/*
 * Wraps one ANT channel as a remote device and drives it through a flag-based lifecycle. connect()
 * creates and configures a channel from the stored ChannelSetting, then opens it. The channel's
 * callbacks move the flags along: searching, then tracking (connected), then closed, then
 * unassigned. disconnect() starts the close, onClosed triggers the unassign, and onUnassigned
 * drops the channel and reports the disconnect. Acknowledged writes go through the base class
 * queue and advance on each Tx result, while broadcasts are handed straight to the channel. A
 * read/write lock guards the channel reference; the connected, connecting, closing and unassigning
 * flags are plain fields.
 */
package tacx.unified.communication.ant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ant.antmessages.AssignChannel;
import tacx.unified.communication.ant.antmessages.ChannelStatus;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.PeripheralMode;

public class AntRemoteDeviceWrapper extends AbstractRemoteDeviceWrapper implements AntChannelListener, RemoteDeviceWrapper {

    /**
     * Null until connect() or setAntChannel() supplies one, and reset to null by onUnassigned and
     * release(). Reads hold the read lock; swaps hold the write lock.
     */
    @Nullable private AntChannel antChannel;
    /**
     * Template used by connect(); it returns early while this is null. Its device type also
     * decides which sends are accepted.
     */
    private ChannelSetting antChannelSettings;
    private final ReadWriteLock antChannelLock = new ReentrantReadWriteLock();
    /**
     * Distinct channel settings gathered through addChannels; duplicates are judged by
     * ChannelSetting.equals.
     */
    private final ArrayList<ChannelSetting> channels = new ArrayList<>();

    /**
     * Copied into antChannelSettings on every connect(), so a change takes effect at the next
     * connect.
     */
    private int transmissionType = 0;
    private boolean connected = false;
    private boolean connecting = false;

    /**
     * Set by disconnect() just before close() and cleared in onClosed; while set, sends are
     * refused and connect() does nothing.
     */
    private boolean closing = false;
    /**
     * Set in onClosed and cleared in onUnassigned, covering the window when the channel is being
     * torn down.
     */
    private boolean unassigning = false;

    private final AntDevice antDevice;
    private final int deviceNumber;
    private String baseName = "unknown ant";

    public AntRemoteDeviceWrapper(@Nonnull final AntDevice antDevice, final int deviceNumber){
        this.antDevice = antDevice;
        this.deviceNumber = deviceNumber;
    }

    @Nullable @Override
    public Integer getWirelessID() {
        return this.deviceNumber;
    }


    public int getTransmissionType(){return this.transmissionType;}
    public void setTransmissionType(final int transmissionType){
        this.transmissionType = transmissionType;
    }

    /**
     * Returns true if at least one setting was new. A duplicate inside the same list is added
     * once, because the first copy is already present when the second is checked. For example, [A,
     * A, B] on an empty list adds A and B and returns true.
     */
    boolean addChannels(final List<ChannelSetting> channels) {
        boolean added = false;
        for(ChannelSetting channel : channels) {
            boolean contains = this.channels.contains(channel);
            if(!contains){
                added = true;
                this.channels.add(channel);
            }
        }
        return added;
    }

    /**
     * Returns the live list, not a copy, so callers' changes affect later addChannels checks.
     */
    @Nonnull public ArrayList<ChannelSetting> getChannels(){
        return this.channels;
    }

    // region ------------------------------------------AntRemoteDeviceWrapper--------------------------------
    @Override
    public boolean sendAntAcknowledge(final int deviceType, @Nonnull final byte[] byteArray, final boolean isLastOne, final Class requestType) {
        // A device-type mismatch is refused before any locking. With no settings, the local device
        // type is 0.
        if(deviceType != getDeviceType()) return false;
        antChannelLock.readLock().lock();
        try {
            if (this.antChannel == null || !this.connected || this.closing || this.unassigning) {
                return false;
            }
            // Only queues the write; writeQueuedCharacteristic sends it later, and
            // onTxCompleted/onTxFailed advance the queue.
            addToQueue(new AbstractRemoteDeviceWrapper.BaseWriteData(byteArray, true, isLastOne, requestType));
        } finally {
            antChannelLock.readLock().unlock();
        }
        return true;
    }

    @Override
    public void writeQueuedCharacteristic(@Nonnull final AbstractRemoteDeviceWrapper.BaseWriteData writeData) {
        antChannelLock.readLock().lock();
        try {
            // The channel may have been dropped between queueing and sending; the write is then
            // silently skipped.
            if(this.antChannel != null) {
                this.antChannel.startSendAcknowledgedData(writeData.data);
            }
        } finally {
            antChannelLock.readLock().unlock();
        }
    }

    @Override
    public boolean sendAntBroadcast(final int deviceType, @Nonnull final byte[] byteArray, final boolean isLastOne, final Class requestType) {
        if(deviceType != getDeviceType()) return false;
        antChannelLock.readLock().lock();
        try {
            if (this.antChannel == null || !this.connected || this.closing || this.unassigning) {
                return false;
            }
            // Broadcasts bypass the write queue and replace the channel's broadcast payload
            // directly.
            this.antChannel.setBroadcastData(byteArray);
        } finally {
            antChannelLock.readLock().unlock();
        }
        return true;
    }


    // endregion

    // region ---------------------------AntChannelListener--------------------------

    @Override
    public void onDataReceived(@Nonnull final AntChannel antChannel, @Nonnull final ChannelSetting channelSetting, @Nonnull final byte[] data, final int rssi) {
        // Data is ignored until onTracking has set connected, and again after close or search
        // timeout.
        if(!isConnected()) {
            return;
        }
        this.delegates.notify(delegate -> {
            // The type reported is the device type of the channel setting that received the data,
            // not this wrapper's own settings.
            delegate.onAntRxReceived(AntRemoteDeviceWrapper.this, data, channelSetting.getDeviceType());
            delegate.onRssi(AntRemoteDeviceWrapper.this, rssi);
        });
    }

    @Override
    public void onAssigned(@Nonnull final AntChannel antChannel) {
    }

    @Override
    public void onUnassigned(@Nonnull final AntChannel antChannel) {
        antChannelLock.writeLock().lock();
        try {
            // Clearing the channel lets the next connect() create a fresh one.
            this.antChannel = null;
            this.unassigning = false;
        } finally {
            antChannelLock.writeLock().unlock();
        }
        this.delegates.notify(delegate -> delegate.onDisconnected(this));
    }

    @Override
    public void onOpened(@Nonnull final AntChannel antChannel) {

    }

    @Override
    public void onClosed(@Nonnull final AntChannel antChannel) {
        // The close ends any connection, so every status flag is reset. unassigning then keeps
        // sends and connect() refused until onUnassigned.
        this.connected = false;
        this.connecting = false;
        this.closing = false;
        this.unassigning = true;
        antChannelLock.readLock().lock();
        try {
            if (antChannel != null) {
                antChannel.unassign();
            }
        } finally {
            antChannelLock.readLock().unlock();
        }
    }

    @Override
    public void onSearchTimedOut(@Nonnull final AntChannel antChannel) {
        this.connecting = false;
        this.delegates.notify(delegate -> {
            //notify only when previous connected value was true
            if (connected) {
                delegate.onDisconnected(AntRemoteDeviceWrapper.this);
            }
        });
        // The flag is cleared only after the notify call, so the delegate check reads the value
        // from before the timeout.
        this.connected = false;
    }

    @Override
    public void onSearching(@Nonnull final AntChannel antChannel) {
        this.connecting = true;
        this.delegates.notify(delegate -> {
            // A search that starts while still connected does not report onConnecting.
            if (!connected) {
                delegate.onConnecting(AntRemoteDeviceWrapper.this);
            }
        });
    }

    @Override
    public void onTracking(@Nonnull final AntChannel antChannel) {
        // Writes queued before tracking started are discarded.
        clearQueue();
        this.connecting = false;
        // onConnected and onReady fire only on the transition to connected, not on each repeated
        // tracking event.
        if (!this.connected) {
            this.connected = true;
            this.delegates.notify(delegate -> {
                delegate.onConnected(AntRemoteDeviceWrapper.this);
                delegate.onReady(AntRemoteDeviceWrapper.this);
            });
        }
    }

    @Override
    public void onTxCompleted(@Nonnull final AntChannel channel) {
        this.queueReadWriteLock.writeLock().lock();
        try {
            // The head is the write that just completed. The emptiness check keeps remove() from
            // throwing when the queue was cleared meanwhile.
            if (!this.writeQueue.isEmpty()) {
                this.writeQueue.remove();
            }
            onQueueChanged();
            sendFirst();
        } finally {
            this.queueReadWriteLock.writeLock().unlock();
        }
    }

    @Override
    public void onTxFailed(@Nonnull final AntChannel antChannel) {
        this.queueReadWriteLock.writeLock().lock();
        try {
            // The head is dropped only when its resent flag is clear; otherwise it stays at the
            // head when sendFirst runs.
            if (writeQueue.size() > 0 && !writeQueue.peek().resent) {
                writeQueue.remove();
            }
            sendFirst();
        } finally {
            this.queueReadWriteLock.writeLock().unlock();
        }
    }

    // endregion

    // region ---------------------------RemoteDeviceWrapper--------------------------


    @Nonnull @Override
    public String getAddress() {
        // Example: device type 17 and device number 1234 give "17-1234"; without settings this
        // gives "0-1234".
        return this.getDeviceType() + "-" + this.deviceNumber;
    }

    @Nonnull @Override
    public String getName() {
        // With the default base name and device number 1234, this gives "unknown ant 1234".
        return getBaseName()+" "+deviceNumber;
    }

    @Nonnull
    @Override
    public String getConnectionIdentifierWithType() {
        return "ant:"+getWirelessID();
    }


    @Nonnull
    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(@Nonnull final String baseName) {
        this.baseName = baseName;
    }

    /**
     * Synchronized together with release(), so the two do not interleave on this wrapper.
     */
    @Override
    public synchronized void connect() {
        if(this.connecting) {
            return;
        }
        if (this.antChannelSettings == null) {
            return;
        }
        // The wrapper's device number and transmission type overwrite the shared settings object
        // before it is used.
        this.antChannelSettings.setDeviceNumber(this.deviceNumber);
        this.antChannelSettings.setTransmissionType(this.transmissionType);
        if (!this.closing && !this.unassigning) {
            // Creation happens under the write lock so that two paths cannot both install a
            // channel.
            antChannelLock.writeLock().lock();
            try {
                if (this.antChannel == null) {
                    this.antChannel = antDevice.createChannel();
                    this.antChannel.addDelegate(this);
                }
            } finally {
                antChannelLock.writeLock().unlock();
            }
            antChannelLock.readLock().lock();
            try {
                if (this.antChannel != null) {
                    // Configuration is only applied to an unassigned channel. An already assigned
                    // channel is just reopened with its existing settings. The order is assign,
                    // search timeouts, channel ID, period and RF, then open.
                    if (this.antChannel.getState().equals(ChannelStatus.State.UNASSIGNED)) {
                        this.antChannel.assign(AssignChannel.ChannelType.RECEIVE_BIDIRECTIONAL_CHANNEL, false, antChannelSettings.getNetworkKey());

                        // The configured ANT search timeout is used for both the low-priority and
                        // the high-priority search.
                        this.antChannel.setLowPrioritySearchTimeout(InstanceManager.configurationValues().getAntSearchTimeout());
                        this.antChannel.setHighPrioritySearchTimeout(InstanceManager.configurationValues().getAntSearchTimeout());

                        this.antChannel.setChannelID(this.antChannelSettings.getDeviceNumber(), this.antChannelSettings.getDeviceType(), this.antChannelSettings.getTransmissionType());
                        this.antChannel.setChannelPeriod(this.antChannelSettings.getPeriod());
                        this.antChannel.setChannelRF(this.antChannelSettings.getFrequency());
                    }
                    this.antChannel.open();
                }
            } finally {
                antChannelLock.readLock().unlock();
            }
        }
    }

    @Override
    public void disconnect() {
        // Setting closing before close makes sends fail immediately. onClosed clears the flag and
        // starts the unassign. Without a channel no onClosed follows, so the flag stays clear.
        antChannelLock.readLock().lock();
        try {
            if (this.antChannel != null) {
                this.closing = true;
                this.antChannel.close();
            }
        } finally {
            antChannelLock.readLock().unlock();
        }
    }

    @Nullable
    public ChannelSetting getAntChannelSettings() {
        return this.antChannelSettings;
    }

    public void setAntChannelSettings(@Nonnull final ChannelSetting antChannelSettings) {
        this.antChannelSettings = antChannelSettings;
    }

    @Nonnull
    public AntChannel getAntChannel() {
        return this.antChannel;
    }

    /**
     * Replaces the reference without removing this listener from any previous channel.
     */
    public void setAntChannel(@Nonnull final AntChannel antChannel) {
        antChannelLock.writeLock().lock();
        try {
            this.antChannel = antChannel;
            this.antChannel.addDelegate(this);
        } finally {
            antChannelLock.writeLock().unlock();
        }
    }

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    @Override
    public boolean isReady() {
        // No separate readiness step exists for ANT; tracking means ready.
        return isConnected();
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }

    @Nonnull
    @Override
    public PeripheralMode getPeripheralMode() {
        return PeripheralMode.APPLICATION;
    }

    @Nonnull @Override
    public ConnectionType getConnectionType() {
        return ConnectionType.ANT;
    }

    @Override
    public synchronized void release(){
        // A channel that is connecting or connected is never released; disconnect() must finish
        // first.
        if (this.connecting || this.isConnected())
            return;
        antChannelLock.writeLock().lock();
        try {
            if (this.antChannel != null) {
                // The delegate is removed first, so the close and unassign below trigger no
                // callbacks into this wrapper.
                this.antChannel.removeDelegate(this);
                this.antChannel.close();
                this.antChannel.unassign();
                this.antChannel = null;
            }
        }
        finally {
            antChannelLock.writeLock().unlock();
        }
    }

    /**
     * Returns 0 when no settings are set.
     */
    private int getDeviceType() {
        ChannelSetting setting = getAntChannelSettings();
        if(setting == null) {
            return 0;
        }
        return setting.getDeviceType();
    }

    @Override
    public boolean isSupported(final int deviceType) {
        // Reports support for any controller type.
        return true;
    }

    @Override
    public void updateRssi() {
        //Currently rssi is received inside onDataReceived method, so no need to update RSSI
    }

    @Override
    public void setConnectionDelay(final long connectionDelay) {
        // Not need currently for ANT connection, so its an empty overload
    }

}
