/*
 * Simulates a smart bike with no hardware. connect schedules a fake connection after a random
 * delay, and that connection schedules a fake ready step, both run on the main thread through the
 * thread manager. A small state enum backs isConnecting, isReadying and isReady, moving
 * DISCONNECTED, CONNECTING, READYING, READY. mConnectionCancelled lets a disconnect during a
 * pending step swallow the next scheduled callback. Each delegate update also schedules an
 * all-required-pages-loaded signal.
 */
package tacx.unified.communication.peripherals;

import java.util.EnumSet;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.mock.MockRemoteDeviceWrapper;
import tacx.unified.communication.peripherals.profiles.PeripheralProfileDelegate;

public class NeoSmartBikeDemoPeripheral extends BushidoDemoPeripheral
{
    public static final String PRODUCT_IDENTIFIER = "8250";
    public static final String PRODUCT_NAME = "Tacx Smart Bike";

    private static final long CONNECT_DELAY_MS = 5000;
    private static final long READY_DELAY_MS = 5000;

    @Nonnull
    private final ThreadManager mThreadManager;
    private ConnectionState mConnectionState = ConnectionState.DISCONNECTED;
    /**
     * Set by disconnect while a callback is still pending; the next onConnected or onReady clears
     * it and returns early. Until then connect and select are ignored.
     */
    private boolean mConnectionCancelled = false;

    public NeoSmartBikeDemoPeripheral()
    {
        super();
        name = PRODUCT_NAME;
        setProductIdentifier(PRODUCT_IDENTIFIER);
        this.mThreadManager = InstanceManager.threadManager();
    }

    // MARK: Connecting

    @Override
    public void connect()
    {
        if (mConnectionCancelled)
        {
            return;
        }

        mConnectionState = ConnectionState.CONNECTING;
        // The delay is CONNECT_DELAY_MS times Math.random() in [0,1), truncated to long, so
        // anywhere from 0 to 4999 ms; a random value of 0.4 gives 2000 ms.
        mThreadManager.runOnMainDelayed(
                () -> onConnected(new MockRemoteDeviceWrapper()),
                (long)((double)CONNECT_DELAY_MS * Math.random())
        );
    }

    @Override
    public void deselect()
    {
        // Disconnecting first sets the state and any cancel flag before the superclass deselection
        // runs.
        disconnect();
        super.deselect();
    }

    @Override
    public void disconnect()
    {
        // isReadying is true in CONNECTING and READYING, exactly the states with a scheduled
        // onConnected or onReady still to come, so only then is the flag needed.
        if (isReadying())
        {
            mConnectionCancelled = true;
        }

        mConnectionState = ConnectionState.DISCONNECTED;

        super.disconnect();
    }

    // MARK: Support Peripheral methods

    @Nonnull
    @Override
    public EnumSet<Capability> getCurrentCapabilities()
    {
        // The set from the superclass is extended in place and returned, so demo capabilities add
        // to, rather than replace, the inherited ones.
        final EnumSet<Capability> result = super.getCurrentCapabilities();
        result.addAll(EnumSet.of(Capability.ROAD_FEEL,
                Capability.DEFAULT_BODY_WEIGHT,
                Capability.DEFAULT_BIKE_WEIGHT,
                Capability.ANT_CONFIGURATION,
                Capability.CRANK,
                Capability.FAN,
                Capability.DISPLAY,
                Capability.GEARS,
                Capability.SHIFTER
        ));
        return result;
    }

    @Nonnull
    @Override
    public PeripheralType getPeripheralType() {
        return PeripheralType.DYNAMIC;
    }

    @Override
    public boolean isConnecting()
    {
        return mConnectionState == ConnectionState.CONNECTING;
    }

    @Override
    public boolean isReady()
    {
        return mConnectionState == ConnectionState.READY;
    }

    @Override
    public boolean isReadying()
    {
        return isConnecting() || mConnectionState == ConnectionState.READYING;
    }

    @Override
    public void onConnected(@Nonnull final RemoteDeviceWrapper remoteDeviceWrapper)
    {
        // A disconnect during CONNECTING ends here: the flag is consumed and no ready step is
        // scheduled.
        if (mConnectionCancelled)
        {
            mConnectionCancelled = false;
            return;
        }

        // State moves to READYING before the superclass is told, so isReadying is already true
        // during that call.
        mConnectionState = ConnectionState.READYING;
        setConnected(true);
        super.onConnected(remoteDeviceWrapper);
        // A second random delay of 0 to 4999 ms, so the whole connect-to-ready sequence stays
        // under 10 seconds.
        mThreadManager.runOnMainDelayed(
                () -> onReady(new MockRemoteDeviceWrapper()),
                (long)((double)READY_DELAY_MS * Math.random())
        );
    }

    @Override
    public void onReady(final RemoteDeviceWrapper remoteDeviceWrapper)
    {
        if (mConnectionCancelled)
        {
            mConnectionCancelled = false;
            return;
        }

        mConnectionState = ConnectionState.READY;
        super.onReady(remoteDeviceWrapper);
    }

    @Override
    public void select()
    {
        if (mConnectionCancelled)
        {
            return;
        }

        super.select();
    }

    @Override
    public void delegateUpdated(@Nonnull final PeripheralProfileDelegate delegate) {
        super.delegateUpdated(delegate);
        // Every update schedules its own call 3000 ms later, so several updates give several
        // onAllRequiredPagesLoaded calls.
        scheduleAllRequiredPagesLoadedCall(delegate);
    }

    private void scheduleAllRequiredPagesLoadedCall(@Nonnull final PeripheralProfileDelegate peripheralProfileDelegate) {
        mThreadManager.runOnMainDelayed(
            new Runnable() {
                @Override
                public void run() {
                    peripheralProfileDelegate.onAllRequiredPagesLoaded();
                }
            },
            3000
        );
    }

    // MARK: Private methods

    private enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        READYING,
        READY
    }
}
