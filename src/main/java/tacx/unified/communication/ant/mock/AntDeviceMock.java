/*
 * Simulated ANT device. It registers itself with a session controller, which pushes broadcast data
 * for each simulated sensor. It routes that data to the mock channels it created, matching by
 * frequency and device number, and moves them between SEARCHING, TRACKING and ASSIGNED the way a
 * radio finds and loses a device.
 */
package tacx.unified.communication.ant.mock;

import java.util.ArrayList;

import tacx.unified.communication.ant.AbstractAntDevice;
import tacx.unified.communication.ant.AntChannel;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.antmessages.ChannelStatus;

public class AntDeviceMock extends AbstractAntDevice {

    /**
     * Every access locks this list, because the controller's timer thread delivers data while
     * channels may be created or released from other callers.
     */
    ArrayList<AntChannelMock> channels = new ArrayList<>();

    AntSessionController antSessionController;

    public AntDeviceMock(AntSessionController antSessionController) {
        this.antSessionController = antSessionController;

        this.antSessionController.addDevice(this);

        // ANT and background scanning are reported available at once, with no setup exchange.
        setAntAvailable(true);
        setBackGroundScanAvailable(true);

    }

    // message received
    // check all channels, where setting is equal
    // that channel is tracking (so description in Channel config doet het niet), or if in search mode, communicate with that one.

    @Override
    public AntChannel createChannel() {
        AntChannelMock m = new AntChannelMock(this);
        synchronized (channels) {
            channels.add(m);
        }
        return m;
    }

    /**
     * Works on a copy of the list, so delivery holds no lock. A channel device number of 0 matches
     * any sender. With data, a tracking channel receives it. A searching channel without
     * background scan only switches to TRACKING, so it first gets data on the next call. A
     * searching background channel receives every message and keeps searching. Null data makes a
     * matching tracking channel drop back to ASSIGNED.
     */
    public void receiveMessage(byte[] antMessageIn, ChannelSetting setting, int rssi) {
        ArrayList<AntChannelMock> snapshot;
        synchronized (channels) {
            snapshot = new ArrayList<>(channels);
        }
        for (AntChannelMock channelMock : snapshot) {
            ChannelSetting mockChannelSetting = channelMock.getChannelSetting();
            if (mockChannelSetting.getFrequency() == setting.getFrequency()) {
                if (antMessageIn != null) {
                    if (channelMock.getState().equals(ChannelStatus.State.TRACKING) && (mockChannelSetting.getDeviceNumber() == 0 || mockChannelSetting.getDeviceNumber() == setting.getDeviceNumber())) {
                        channelMock.onReceived(antMessageIn, rssi);
                    }
                    if (channelMock.getState().equals(ChannelStatus.State.SEARCHING) && !channelMock.isBackgroundEnabledScan()) {
                        // device has found master now, can continue communication.
                        channelMock.setState(ChannelStatus.State.TRACKING);

                    } else if (channelMock.getState().equals(ChannelStatus.State.SEARCHING)) {
                        channelMock.onReceived(antMessageIn, rssi);
                    }
                } else {
                    if (channelMock.getState().equals(ChannelStatus.State.TRACKING) && (mockChannelSetting.getDeviceNumber() == 0 || mockChannelSetting.getDeviceNumber() == setting.getDeviceNumber())) {
                        channelMock.setState(ChannelStatus.State.ASSIGNED);
                    }

                }
            }

        }
    }


    public void release(AntChannel antChannelMock) {
        synchronized (channels) {
            channels.remove(antChannelMock);
        }
    }
}
