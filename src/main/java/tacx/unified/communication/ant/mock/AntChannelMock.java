/*
 * Simulates an ANT channel for the mock device by changing its state only. No data is sent:
 * opening moves it to SEARCHING and closing moves it back to ASSIGNED. The mock device later moves
 * it to TRACKING and delivers data to it.
 */
package tacx.unified.communication.ant.mock;

import tacx.unified.communication.ant.AbstractChannel;
import tacx.unified.communication.ant.AntDevice;
import tacx.unified.communication.ant.antmessages.AssignChannel;
import tacx.unified.communication.ant.antmessages.ChannelStatus;

public class AntChannelMock extends AbstractChannel {

    AntDeviceMock antDeviceMock;

    public AntChannelMock(AntDeviceMock antDeviceMock) {
        this.antDeviceMock = antDeviceMock;
    }

    @Override
    public void requestChannelState() {

    }

    @Override
    public void startSendAcknowledgedData(byte[] data) {

    }

    @Override
    public void release() {
        // Removes this channel from the mock device's list so it stops receiving data.
        antDeviceMock.release(this);
    }

    @Override
    public AntDevice getAntDevice() {
        return antDeviceMock;
    }

    @Override
    public void open() {
        // FIXME roep even setBroadCastData aan???
        setState(ChannelStatus.State.SEARCHING);
        // The search timer starts only for a positive timeout; with zero or less, the channel
        // searches without one.
        if (timeoutMS > 0) {
            startSearchTimer();
        }
    }

    @Override
    public void close() {
        setState(ChannelStatus.State.ASSIGNED);

    }

    @Override
    public void unassign() {
        setState(ChannelStatus.State.UNASSIGNED);

    }

    /**
     * Always succeeds. The channel type and network key are ignored; only the background-scan flag
     * is kept, and the mock device uses it for routing.
     */
    @Override
    public boolean assign(AssignChannel.ChannelType channelType, boolean useBackgroundScanChannel, byte[] networkKey) {

        setState(ChannelStatus.State.ASSIGNED);

        setBackgroundEnabledScan(useBackgroundScanChannel);

        return true;

    }

    @Override
    public void setBroadcastData(byte[] data) {
    }

    @Override
    public void setLowPrioritySearchTimeout(int timeOut) {
        super.setLowPrioritySearchTimeout(timeOut);

    }

    @Override
    public void setHighPrioritySearchTimeout(int timeOut) {

    }
}
