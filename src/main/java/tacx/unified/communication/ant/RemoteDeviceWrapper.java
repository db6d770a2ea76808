/*
 * Common contract for a remote peripheral connection, covering identity, connection type and mode,
 * status queries, connect, disconnect and release, ANT sends and delegate registration. Callers
 * drive the connection through connect(), disconnect() and release() and learn of changes through
 * RemoteWrapperDelegate callbacks. In AntRemoteDeviceWrapper, isReady mirrors isConnected.
 */
package tacx.unified.communication.ant;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.PeripheralMode;

public interface RemoteDeviceWrapper {


    boolean isReconnectEnabled();

    void setReconnectEnabled(final boolean reconnectEnabled);


    // region ---------------------------DEVICE INFO---------------------------
    //region ------------------------------------------instance--------------------------------------------

    @Nonnull String getName();
    @Nonnull String getAddress();
    @Nullable Integer getWirelessID();

    // endregion

    // region ------------------------------------------Connection--------------------------------------------

    @Nonnull ConnectionType getConnectionType();
    @Nonnull PeripheralMode getPeripheralMode();
    @Nonnull String getConnectionIdentifierWithType();

    // endregion

    // region ------------------------------------------Connection status--------------------------------------------

    boolean isConnected();
    boolean isReady();
    boolean isConnecting();

    // endregion

    // endregion


    // region ---------------------------DEVICE OPERATIONS---------------------------


    void updateRssi();

    @SuppressWarnings("rawtypes")
    boolean sendAntAcknowledge(int messageID, @Nonnull byte[] data, boolean onlySendIfNotHandledAlready, @Nullable Class requestType);
    @SuppressWarnings("rawtypes")
    boolean sendAntBroadcast(int messageID, @Nonnull byte[] data, boolean onlySendIfNotHandledAlready, @Nullable Class requestType);

    void connect();
    void disconnect();
    /**
     * In the ANT implementation this does nothing while the device is connecting or connected.
     */
    void release();

    boolean isSupported(int controllerType);

    /**
     * The ANT implementation ignores this value.
     */
    void setConnectionDelay(long connectionDelay);

    // endregion



    // region ---------------------------Delegate
    void addDelegate(@Nonnull final RemoteWrapperDelegate delegate);
    void removeDelegate(@Nonnull final RemoteWrapperDelegate delegate);

    // endregion
}
