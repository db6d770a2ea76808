/*
 * Holds one simulated sensor for a session: its channel setting, which the mock device matches
 * against its channels, and the broadcast payload the controller sends once a second. The device
 * number and the enabled flag are stored alongside them.
 */
package tacx.unified.communication.ant.mock;

import tacx.unified.communication.ant.ChannelSetting;

public class ChannelMocker {


    int devicenumber;
    ChannelSetting channelSetting;

    /**
     * When this is null, the mock device treats the sensor as lost and drops matching tracking
     * channels to ASSIGNED.
     */
    byte[] currentBroadcastData;

    boolean enabled = true;


    public ChannelMocker(int devicenumber, ChannelSetting channelSetting, byte[] currentBroadcastData) {
        this.devicenumber = devicenumber;

        this.channelSetting = channelSetting;
        this.currentBroadcastData = currentBroadcastData;
    }

    public ChannelSetting getChannelSetting() {
        return channelSetting;
    }

    public void setChannelSetting(ChannelSetting channelSetting) {
        this.channelSetting = channelSetting;
    }

    public byte[] getCurrentBroadcastData() {
        return currentBroadcastData;
    }

    public void setCurrentBroadcastData(byte[] currentBroadcastData) {
        this.currentBroadcastData = currentBroadcastData;
    }

    public int getDevicenumber() {
        return devicenumber;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
