package tacx.unified.communication.ant.ios;

/**
 * The native ANT hardware connector of the iOS host, which hands it in: it sends ANT messages and
 * passes what it receives to its {@link HardwareConnectorDelegate}.
 */
public interface IHardwareConnector {

    void setDelegate(HardwareConnectorDelegate delegate);

    /**
     * Whether an ANT adapter is connected.
     */
    boolean isFisicaConnected();

    /**
     * Sends a message: its length less one, then fifteen bytes, zero after the message.
     */
    void sendMessage(int length, byte message0, byte message1, byte message2, byte message3, byte message4,
                     byte message5, byte message6, byte message7, byte message8, byte message9, byte message10,
                     byte message11, byte message12, byte message13, byte message14);
}
