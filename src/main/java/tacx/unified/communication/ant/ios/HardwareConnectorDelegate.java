package tacx.unified.communication.ant.ios;

/**
 * Told by the native ANT hardware connector when ANT is switched on or off and what it receives.
 */
public interface HardwareConnectorDelegate {

    void antEnabled(boolean enabled);

    void receiveMessage(int rssi, int length, byte channel, byte messageID, byte message1, byte message2,
                        byte message3, byte message4, byte message5, byte message6, byte message7, byte message8,
                        byte message9, byte message10, byte message11, byte message12);
}
