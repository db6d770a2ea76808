package tacx.unified.communication.ant;

import tacx.unified.communication.ant.antmessages.AssignChannel;
import tacx.unified.communication.ant.antmessages.ChannelStatus;

/**
 * One channel of an ANT radio: assigned, configured with the id and radio settings of the device it
 * looks for, opened to search and track it, and used to send it data.
 */
public interface AntChannel {

    void addDelegate(AntChannelListener delegate);

    void removeDelegate(AntChannelListener delegate);

    boolean assign(AssignChannel.ChannelType channelType, boolean extendedAssign, byte[] networkKey);

    void unassign();

    void open();

    void close();

    boolean isOpen();

    ChannelStatus.State getState();

    ChannelSetting getChannelSetting();

    void setChannelID(int deviceNumber, int deviceType, int transmissionType);

    void setChannelRF(int rf);

    void setChannelPeriod(int channelPeriod);

    void setLowPrioritySearchTimeout(int searchTimeout);

    void setHighPrioritySearchTimeout(int searchTimeout);

    boolean isBackgroundEnabledScan();

    void setBackgroundEnabledScan(boolean backgroundScan);

    boolean isRssiEnabled();

    void setRssiEnabled(boolean rssiEnabled);

    void setBroadcastData(byte[] data);

    void startSendAcknowledgedData(byte[] data);

    /**
     * Hands data received on the channel to the listeners.
     */
    void receiveData(ChannelSetting channelSetting, byte[] data, int rssi);
}
