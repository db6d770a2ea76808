/*
 * Simulates an ANT channel in memory. Each state change is queued on one single-thread executor,
 * so transitions run one at a time, in submission order, off the caller's thread. open reports
 * opened at once, then queues SEARCHING when a search timeout is set and TRACKING when canTrack is
 * true. The overridden onClosed and onUnassigned callbacks queue the superclass handling instead
 * of running it directly. Data and configuration calls other than the low-priority timeout do
 * nothing.
 */
package tacx.unified.communication.ant.fake;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tacx.unified.communication.ant.AbstractChannel;
import tacx.unified.communication.ant.AntChannel;
import tacx.unified.communication.ant.AntDevice;
import tacx.unified.communication.ant.antmessages.AssignChannel;
import tacx.unified.communication.ant.antmessages.ChannelStatus;

public class FakeAntChannel extends AbstractChannel implements AntChannel {

    /**
     * Multiplier from a timeout count to milliseconds, e.g. a count of 5 gives 1000.
     */
    public static final int TIMEOUT = 200;

    /**
     * Set by FakeAntDevice.createChannel from its canTrackChannel flag.
     */
    public boolean canTrack = true;
    private final FakeAntDevice antDevice;
    /**
     * After release shuts this down, further submissions are rejected by the executor.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FakeAntChannel(FakeAntDevice antDevice) {
        this.antDevice = antDevice;
    }

    @Override
    public void open() {
        onOpened();
        // With no timeout, no search timer starts and SEARCHING is skipped, so a trackable channel
        // goes straight to TRACKING.
        if (timeoutMS > 0) {
            startSearchTimer();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    setState(ChannelStatus.State.SEARCHING);
                }
            });
        }
        // Queued after SEARCHING, so tracking always follows the search state.
        if (canTrack) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    setState(ChannelStatus.State.TRACKING);
                }
            });
        }
    }

    @Override
    public void onClosed() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                FakeAntChannel.super.onClosed();
                // The flag is cleared before onSearchTimedOut, so a timed-out search is reported
                // once per close.
                if (searchTimedout) {
                    searchTimedout = false;
                    onSearchTimedOut();
                }
            }
        });
    }

    @Override
    public void close() {
        // onClosed queues another task, so the close handling runs two hops later, behind tasks
        // queued before that second hop.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                onClosed();
            }
        });
    }

    @Override
    public void unassign() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                setState(ChannelStatus.State.UNASSIGNED);
            }
        });
    }

    @Override
    public boolean assign(AssignChannel.ChannelType channelType, boolean extendedAssign, byte[] networkKey) {
        // Returns true straight away, before ASSIGNED is applied; the type, extended flag and key
        // are not used.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                setState(ChannelStatus.State.ASSIGNED);
            }
        });
        return true;
    }

    @Override
    public void onUnassigned() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                FakeAntChannel.super.onUnassigned();
            }
        });
    }

    @Override
    public void setHighPrioritySearchTimeout(int timeout) {

    }

    @Override
    public void setLowPrioritySearchTimeout(int timeout) {
        // E.g. a count of 3 gives 600 ms, which open then uses to start the search timer.
        this.timeoutMS = timeout * TIMEOUT;
    }

    @Override
    public void setChannelID(int DeviceNumber, int DeviceTypeID, int TransmissionType) {

    }

    @Override
    public void requestChannelState() {

    }

    @Override
    public void setChannelRF(int channelRF) {

    }

    @Override
    public void setChannelPeriod(int period) {

    }

    @Override
    public void setBroadcastData(byte[] broadcastData) {

    }

    @Override
    public void startSendAcknowledgedData(byte[] data) {

    }

    @Override
    public void acknowledgedDataSent(boolean success) {

    }

    @Override
    public AntDevice getAntDevice() {
        return antDevice;
    }

    @Override
    public void release() {
        // Queued so tasks already submitted, and any they queue in turn, still run first.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                executor.shutdown();
            }
        });
    }
}
