/*
 * Turns each channel operation into a raw ANT message made of the message ID, the channel number
 * and the arguments, and hands it to the IOSAntDevice to send. The channel number comes from the
 * device on the first assign and is kept until release hands it back; until then every send is
 * dropped. open sends the channel ID, period and RF frequency from the current ChannelSetting
 * before the open command, so those values must be set before open is called.
 */
package tacx.unified.communication.ant.ios;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import tacx.unified.communication.ant.AbstractChannel;
import tacx.unified.communication.ant.AntDevice;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.antmessages.AssignChannel;
import tacx.unified.communication.ant.antmessages.MessageID;

/**
 * A channel of the iOS ANT hardware connector: each call becomes the ANT message that does it,
 * sent through the {@link IOSAntDevice}. Replies reach the channel through onReceived.
 */
public class IOSAntChannel extends AbstractChannel {

    /** The message ID of the channel status, asked for by requestChannelState. */
    private static final int CHANNEL_STATUS = 0x52;

    private final IOSAntDevice mDevice;
    private final AntBytes mMessages = new AntBytesImpl();
    /**
     * -1 means no channel number is held; assign fills it in and release resets it.
     */
    private int mChannelNumber = -1;

    public IOSAntChannel(IOSAntDevice device) {
        mDevice = device;
    }

    @Override
    public boolean assign(AssignChannel.ChannelType channelType, boolean extendedAssign, byte[] networkKey) {
        // A channel number kept from an earlier assign is reused instead of asking the device for
        // another.
        if (mChannelNumber < 0) {
            mChannelNumber = mDevice.acquireChannel(this, extendedAssign);
        }
        int network = mDevice.acquireNetwork(networkKey);
        // If either the channel or the network cannot be had, nothing is sent, but a channel
        // number acquired just above is still kept.
        if (mChannelNumber < 0 || network < 0) {
            return false;
        }
        setBackgroundEnabledScan(extendedAssign);
        AssignChannel message = new AssignChannel(mChannelNumber, channelType, extendedAssign, network);
        // The length plus one adds the message ID byte that comes before the payload.
        mDevice.sendMessage(mMessages.toAntBytes(message, message.length + 1));
        return true;
    }

    @Override
    public void unassign() {
        send(MessageID.UNASSIGN_CHANNEL);
    }

    @Override
    public void open() {
        ChannelSetting setting = getChannelSetting();
        int deviceNumber = setting.getDeviceNumber();
        // The device number goes least significant byte first: 0x1234 is sent as 0x34 then 0x12.
        send(MessageID.CHANNEL_ID, deviceNumber & 0xFF, (deviceNumber >> 8) & 0xFF,
                setting.getDeviceType(), setting.getTransmissionType());
        send(MessageID.CHANNEL_PERIOD, setting.getPeriod() & 0xFF, (setting.getPeriod() >> 8) & 0xFF);
        send(MessageID.CHANNEL_RF_FREQUENCY, setting.getFrequency());
        send(MessageID.OPEN_CHANNEL);
    }

    @Override
    public void close() {
        send(MessageID.CLOSE_CHANNEL);
    }

    @Override
    public void setHighPrioritySearchTimeout(int timeout) {
        send(MessageID.SEARCH_TIMEOUT, timeout);
    }

    @Override
    public void setBroadcastData(byte[] data) {
        sendData(MessageID.BROADCAST_DATA, data);
    }

    @Override
    public void startSendAcknowledgedData(byte[] data) {
        sendData(MessageID.ACKNOWLEDGED_DATA, data);
    }

    @Override
    public void requestChannelState() {
        send(MessageID.REQUEST_MESSAGE, CHANNEL_STATUS);
    }

    @Override
    public void release() {
        if (mChannelNumber >= 0) {
            mDevice.releaseChannel(mChannelNumber);
            mChannelNumber = -1;
        }
    }

    @Override
    public AntDevice getAntDevice() {
        return mDevice;
    }

    /**
     * Sends the message ID, the channel number and the given bytes.
     */
    private void send(MessageID id, int... values) {
        if (mChannelNumber < 0) {
            return;
        }
        byte[] message = new byte[values.length + 2];
        message[0] = (byte) id.intValue();
        message[1] = (byte) mChannelNumber;
        for (int i = 0; i < values.length; i++) {
            message[i + 2] = (byte) values[i];
        }
        mDevice.sendMessage(message);
    }

    private void sendData(MessageID id, byte[] data) {
        int[] values = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            // Each byte is widened to an int with its sign, but send casts it back to a byte, so
            // the bytes sent are the same as data.
            values[i] = data[i];
        }
        send(id, values);
    }
}
