/*
 * Drives an ANT radio reached through a hardware connector. Outgoing commands are encoded with
 * AntBytes, padded to 15 bytes and handed to the connector. Incoming bytes arrive through the
 * delegate callback receiveMessage, are decoded, and either acknowledge a queued setup command or
 * are routed to the channel registered under that channel number. Setup commands go through a
 * queue that keeps one command outstanding: each recognised reply removes the head and sends the
 * next. Channel and network slots are tracked in two concurrent maps, shared by the acquire and
 * release methods and cleared when ANT is disabled.
 */
package tacx.unified.communication.ant.ios;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ant.AbstractAntDevice;
import tacx.unified.communication.ant.AntChannel;
import tacx.unified.communication.ant.AntDevice;
import tacx.unified.communication.ant.antmessages.AntReset;
import tacx.unified.communication.ant.antmessages.Capabilities;
import tacx.unified.communication.ant.antmessages.ChannelResponse;
import tacx.unified.communication.ant.antmessages.MessageID;
import tacx.unified.communication.ant.antmessages.RequestMessage;
import tacx.unified.communication.ant.antmessages.SetLibConfig;
import tacx.unified.communication.ant.antmessages.SetNetworkKey;
import tacx.unified.communication.ant.antmessages.StartUp;
import tacx.unified.communication.datamessages.AntPlusConstants;

public class IOSAntDevice extends AbstractAntDevice implements AntDevice, HardwareConnectorDelegate {

    private IHardwareConnector hardwareConnector;

    /**
     * Maps a channel number to its owning channel; 0 is reserved for the background-scan channel
     * and 1 to 7 are for the rest.
     */
    private final ConcurrentHashMap<Integer, IOSAntChannel> usedChannels = new ConcurrentHashMap<>();
    /**
     * Maps a network number (1 to 7) to the 8-byte key registered on it by addNetwork.
     */
    private final ConcurrentHashMap<Integer, byte[]> usedNetworks = new ConcurrentHashMap<>();

    public IHardwareConnector getHardwareConnector() {
        return hardwareConnector;
    }

    /**
     * Must run before any send or receive, because it creates the decoder and registers the three
     * reply types that receiveMessage tells apart; the device also becomes the connector's
     * delegate, so replies reach this object.
     */
    public void setHardwareConnector(IHardwareConnector hardwareConnector) {
        this.hardwareConnector = hardwareConnector;
        hardwareConnector.setDelegate(this);
        antBytes = new AntBytesImpl();
        antBytes.register(ChannelResponse.class);
        antBytes.register(Capabilities.class);
        antBytes.register(StartUp.class);
    }

    private AntBytes antBytes;

    public boolean hasAntSupport() {
        return hardwareConnector.isFisicaConnected();
    }


    /**
     * Copies the encoded message into a zero-filled 15-byte buffer, so the message may be at most
     * 15 bytes, and passes its length minus one along with all 15 bytes; e.g. a 4-byte message is
     * sent with length 3 and bytes 4 to 14 set to zero.
     */
    void sendMessage(byte[] message) {
        byte[] tempMessage = new byte[15];
        for (int i = 0; i < message.length; i++) {

            tempMessage[i] = message[i];
        }
        hardwareConnector.sendMessage(
                message.length - 1,
                tempMessage[0],
                tempMessage[1],
                tempMessage[2],
                tempMessage[3],
                tempMessage[4],
                tempMessage[5],
                tempMessage[6],
                tempMessage[7],
                tempMessage[8],
                tempMessage[9],
                tempMessage[10],
                tempMessage[11],
                tempMessage[12],
                tempMessage[13],
                tempMessage[14]);
    }


    /**
     * Returns the channel number given to the channel, or -1 when none is free: a background-scan
     * request may only take channel 0, and any other request takes the lowest free number from 1
     * to 7.
     */
    synchronized int acquireChannel(IOSAntChannel channel, boolean backgroundEnabled) {
        if (backgroundEnabled) {
            if (usedChannels.containsKey(0)) {
                InstanceManager.crashReporterManager().log("background channel already in use");
                return -1;
            } else {
                usedChannels.put(0, channel);
                return 0;
            }
        }
        for (int i = 1; i < 8; i++) {
            if (!usedChannels.containsKey(i)) {
                usedChannels.put(i, channel);
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks up the network number already holding an identical key; returns 0 for a null key or a
     * key not 8 bytes long, and -1 when no registered network matches.
     */
    synchronized int acquireNetwork(byte[] key) {
        if (key == null || key.length != 8) {
            return 0;
        }
        for (int i = 1; i < 8; i++) {
            if (usedNetworks.containsKey(i)) {
                if (Arrays.equals(usedNetworks.get(i), key)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Frees the number so the next acquireChannel call can hand it out again.
     */
    synchronized void releaseChannel(int channelNumber) {
        usedChannels.remove(channelNumber);
    }

    @Override
    public AntChannel createChannel() {
        return new IOSAntChannel(this);
    }

    /**
     * Enabling while already available does nothing. The setup commands are queued in this order
     * and each is sent only after the reply to the one before, so ANT is marked available only
     * when the network key reply arrives at the end.
     */
    @Override
    public void antEnabled(boolean enabled) {
        if (enabled && !isAntAvailable()) {
            resetDevice();
            try {
                // Pauses 500 ms after queueing the reset; an interrupt is ignored and setup
                // carries on.
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
            requestCapabilities();
            setLibConfig();
            addNetwork(AntPlusConstants.SECRET_ANT_PLUS_NETWORK_KEY);
        } else if (!enabled) {
            setAntAvailable(false);
            // Channels are told they are unassigned before the maps are cleared, because
            // unassignAllChannels reads usedChannels.
            unassignAllChannels();
            usedChannels.clear();
            usedNetworks.clear();
        }
    }

    /**
     * Replies to queued setup commands are matched first: StartUp answers the reset, Capabilities
     * answers the capabilities request, and a ChannelResponse naming SET_NETWORK_KEY or LIB_CONFIG
     * answers those commands. Anything else goes to the channel with that number, or is dropped if
     * no channel holds it.
     */
    @Override
    public void receiveMessage(int rssi, int length, byte channel, byte messageID, byte message1, byte message2, byte message3, byte message4, byte message5, byte message6, byte message7, byte message8, byte message9, byte message10, byte message11, byte message12) {

        IOSAntChannel ch = usedChannels.get((int) channel);
        // Rebuilds the 15-byte frame as length, channel, message id and twelve payload bytes for
        // the decoder.
        byte[] data = new byte[15];
        data[0] = (byte) length;
        data[1] = channel;
        data[2] = messageID;
        data[3] = message1;
        data[4] = message2;

        data[5] = message3;
        data[6] = message4;
        data[7] = message5;
        data[8] = message6;
        data[9] = message7;
        data[10] = message8;
        data[11] = message9;
        data[12] = message10;
        data[13] = message11;
        data[14] = message12;

        Object message = antBytes.fromAntBytes(data);

        if (message instanceof StartUp) {
            removeFromQueue();
        } else if (message instanceof Capabilities) {
            removeFromQueue();
            // Background scanning counts as available when the reply reports more than zero
            // available channels.
            setBackGroundScanAvailable(((Capabilities) message).availableChannels > 0);
        } else if ((message instanceof ChannelResponse) && (((ChannelResponse) message).getmessageID2() == MessageID.SET_NETWORK_KEY)) {
            removeFromQueue();
            setAntAvailable(true);
        } else if ((message instanceof ChannelResponse) && ((ChannelResponse) message).getmessageID2() == MessageID.LIB_CONFIG) {
            removeFromQueue();
        } else if (ch != null) {
            ch.onReceived(data, rssi);
        }
    }

    private void setLibConfig() {
        SetLibConfig m = new SetLibConfig(false, false, true);
        byte[] data = antBytes.toAntBytes(m, m.length + 1);
        addToQueue(data);

    }

    private void requestCapabilities() {
        // 84 is the capabilities message id
        RequestMessage requestMessage = new RequestMessage(0, 84);
        byte[] data = antBytes.toAntBytes(requestMessage, requestMessage.length + 1);
        addToQueue(data);
    }


    private void resetDevice() {

        AntReset reset = new AntReset();
        byte[] data = antBytes.toAntBytes(reset, reset.length + 1);
        addToQueue(data);

    }

    /**
     * Takes the lowest free network number from 1 to 7 and queues the key for it; with all seven
     * taken, nothing is stored or sent.
     */
    private synchronized void addNetwork(byte[] key) {

        for (int i = 1; i < 8; i++) {
            if (!usedNetworks.containsKey(i)) {
                usedNetworks.put(i, key);
                SetNetworkKey m = new SetNetworkKey(i, key);
                byte[] data = antBytes.toAntBytes(m, m.length + 1);
                addToQueue(data);
                break;
            }
        }
    }

    private void unassignAllChannels() {

        Collection<IOSAntChannel> channels = usedChannels.values();

        for (IOSAntChannel channel : channels) {
            channel.onUnassigned();
        }

    }

    /**
     * Sends at once only when the queue was empty before this add; otherwise the command waits
     * until replies remove the ones ahead of it.
     */
    private void addToQueue(byte[] data) {

        synchronized (queue) {
            queue.add(data);

            if (queue.size() == 1) {
                handleNext();
            }
        }
    }

    /**
     * Sends the head without removing it; it stays at the head until removeFromQueue runs on its
     * reply.
     */
    private void handleNext() {
        try {
            byte[] data;
            synchronized (queue) {
                if (queue.size() > 0) {
                    data = queue.element();
                    sendMessage(data);
                }
            }

        } catch (NoSuchElementException e) {

        }

    }

    /**
     * Called for each recognised reply; an empty queue is left alone, so an unexpected reply sends
     * nothing.
     */
    private void removeFromQueue() {

        synchronized (queue) {
            if (queue.size() > 0) {
                queue.remove();
                handleNext();
            }
        }
    }
}
