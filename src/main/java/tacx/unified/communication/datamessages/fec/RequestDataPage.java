/*
 * Builds FE-C request page 0x46, which asks the device to send the page given in requestPage.
 * Unused bytes are filled with 0xFF, and command type 1 is placed at byte 7.
 */
package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

public class RequestDataPage {

    private final static int DEFAULT_TRANSMIT_TIMES = 1;

    @Page(0x46)
    int page;

    @U8BIT(1)
    public int reserved1 = 0xFF;

    @U8BIT(2)
    public int reserved2 = 0xFF;

    @U8BIT(3)
    public int descriptorByte1 = 0xFF;

    @U8BIT(4)
    public int descriptorByte2 = 0xFF;

    /**
     * The transmit count uses bits 1 to 7 and the acknowledge flag uses bit 0 of the same value
     * slot, 5.
     */
    @UXBIT(startBit = 1, bitLength = 7, value = 5)
    public int numberOfTimesToTransmit = DEFAULT_TRANSMIT_TIMES;

    @UXBIT(startBit = 0, bitLength = 1, value = 5)
    public int acknowledge = 0;

    @U8BIT(7)
    public int commandType = 1;

    @U8BIT(6)
    public int requestPage;


    public RequestDataPage() {

    }

    public RequestDataPage(int requestPage) {
        this(requestPage, false);
    }

    /**
     * With ack set, the count becomes 0 and the flag 1. Without it, the count becomes 1 and the
     * flag 0.
     */
    public RequestDataPage(int requestPage, boolean ack) {
        this.requestPage = requestPage;
        numberOfTimesToTransmit = ack ? 0 : DEFAULT_TRANSMIT_TIMES;
        acknowledge = ack ? 1 : 0;
    }

    /**
     * Repeats the ack logic of the two-argument constructor instead of delegating to it, so a
     * change to either constructor must be made in both.
     */
    public RequestDataPage(int requestPage, int descriptorByte1, boolean ack) {
        this.requestPage = requestPage;
        numberOfTimesToTransmit = ack ? 0 : DEFAULT_TRANSMIT_TIMES;
        acknowledge = ack ? 1 : 0;
        this.descriptorByte1 = descriptorByte1;
    }


}
