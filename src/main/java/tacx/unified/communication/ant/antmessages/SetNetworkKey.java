package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.ValuesArray;

/**
 * Set network key (message ID 0x46): the 8-byte key of a network number.
 */
public class SetNetworkKey {

    /**
     * Payload size: the network number and the key, after the message ID.
     */
    public int length = 9;

    @Page(0x46)
    int messageID = 0x46;

    @U8BIT(1)
    int networkNumber;

    @U8BIT(2)
    @ValuesArray
    int[] key;

    public SetNetworkKey() {
    }

    public SetNetworkKey(int networkNumber, byte[] key) {
        this.networkNumber = networkNumber;
        this.key = new int[key.length];
        for (int i = 0; i < key.length; i++) {
            this.key[i] = key[i] & 0xFF;
        }
    }
}
