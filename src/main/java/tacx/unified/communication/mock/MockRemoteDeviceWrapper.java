/*
 * A scripted RemoteDeviceWrapper whose connect outcome is set by the allowConnected and allowReady
 * flags, and whose state flags can also be set directly. Delegates live in a HashSet guarded by a
 * ReentrantReadWriteLock: addDelegate and removeDelegate take the write lock, while connect,
 * disconnect and updateRssi hold the read lock as they call each delegate in turn on the caller's
 * thread. The ANT send methods, isSupported, reconnect and connection-delay calls talk to no
 * device and either report success or do nothing.
 */
package tacx.unified.communication.mock;

import java.util.HashSet;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.ant.RemoteWrapperDelegate;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.PeripheralMode;

public class MockRemoteDeviceWrapper implements RemoteDeviceWrapper {

    final HashSet<RemoteWrapperDelegate> delegates;

    ReadWriteLock delegateReadWriteLock;
    /**
     * connecting, connected and ready all start true, so a freshly built wrapper reports itself
     * connected and ready before connect is ever called.
     */
    boolean connecting=true;
    boolean connected=true;
    boolean ready=true;
    PeripheralMode peripheralMode;
    ConnectionType connectionType;
    int rssi;
    String identifier = "";
    String name = "";

    // flags to test different conditions
    boolean allowConnected;
    boolean allowReady;

    public MockRemoteDeviceWrapper() {
        delegates = new HashSet<>();
        peripheralMode= PeripheralMode.APPLICATION;
        delegateReadWriteLock = new ReentrantReadWriteLock();
        connectionType = ConnectionType.BLUETOOTH;
    }

    @Override
    public void addDelegate(RemoteWrapperDelegate delegate) {
        delegateReadWriteLock.writeLock().lock();
        try {
            delegates.add(delegate);
        } finally {
            delegateReadWriteLock.writeLock().unlock();
        }
    }

    @Override
    public void removeDelegate(RemoteWrapperDelegate delegate) {
        delegateReadWriteLock.writeLock().lock();
        try {
            delegates.remove(delegate);
        } finally {
            delegateReadWriteLock.writeLock().unlock();
        }

    }

    @Nullable
    @Override
    public Integer getWirelessID() {
        // Always 0, whatever identifier or name was set.
        return 0;
    }

    public boolean isAllowConnected() {
        return allowConnected;
    }

    public void setAllowConnected(boolean allowConnected) {
        this.allowConnected = allowConnected;
    }

    public boolean isAllowReady() {
        return allowReady;
    }

    public void setAllowReady(boolean allowReady) {
        this.allowReady = allowReady;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getAddress() {
        return identifier;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void connect() {
        // Delegates must not call addDelegate or removeDelegate from inside these callbacks: this
        // thread holds the read lock, and a ReentrantReadWriteLock never upgrades that to the
        // write lock, so the call would block.
        delegateReadWriteLock.readLock().lock();
        try {
            for (RemoteWrapperDelegate delegate : delegates) {
                // Per delegate: allowConnected false gives onConnecting then onFailToConnect(this,
                // 0); true with allowReady false gives onConnecting, onConnected,
                // onFailToConnect(this, 0); both true give onConnecting, onConnected, onReady. The
                // flags are only set inside the loop, so with no delegates connect changes no
                // state, and a failed connect never clears connected or ready.
                delegate.onConnecting(this);

                if(allowConnected) {
                    delegate.onConnected(this);
                    connected = true;
                    if (allowReady) {
                        delegate.onReady(this);
                        ready = true;
                    } else {
                        delegate.onFailToConnect(this, 0);
                    }
                } else {
                    delegate.onFailToConnect(this, 0);
                }
            }
        } finally {
            delegateReadWriteLock.readLock().unlock();
        }
    }

    @Override
    public void disconnect() {
        // Flags are cleared before notifying, so delegates already see isConnected and isReady as
        // false.
        connected=false;
        ready = false;
        delegateReadWriteLock.readLock().lock();
        try {
            for (RemoteWrapperDelegate delegate : delegates) {
                delegate.onDisconnected(this);
            }
        } finally {
            delegateReadWriteLock.readLock().unlock();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    @Override
    public PeripheralMode getPeripheralMode() {
        return peripheralMode;
    }

    public void setPeripheralMode(PeripheralMode peripheralMode) {
        this.peripheralMode = peripheralMode;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi=rssi;
    }

    @Override
    public void updateRssi() {
        delegateReadWriteLock.readLock().lock();
        try {
            for (RemoteWrapperDelegate delegate : delegates) {
                delegate.onRssi(this, rssi);
            }
        } finally {
            delegateReadWriteLock.readLock().unlock();
        }
    }

    @Override
    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    @Override
    public boolean isReconnectEnabled() {
        return false;
    }

    @Override
    public void setReconnectEnabled(boolean enable) {

    }

    @Override
    public boolean sendAntBroadcast(int channel, byte[] data, boolean blocking, Class messageClass) {
        return true;
    }

    @Override
    public boolean sendAntAcknowledge(int channel, byte[] data, boolean blocking, Class messageClass) {
        return true;
    }

    @Override
    public void release() {

    }

    @Override
    public boolean isSupported(int capability) {
        return true;
    }

    @Nullable
    @Override
    public String getConnectionIdentifierWithType() {
        return null;
    }

    @Override
    public void setConnectionDelay(long delay) {

    }
}
