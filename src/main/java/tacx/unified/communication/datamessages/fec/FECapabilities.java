package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBUXBIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 54: the maximum resistance in newton (bytes 5-6) and, in byte 7, the control modes the
 * trainer supports.
 */
public class FECapabilities {

    @Page(54)
    int page;

    @U8BIT(1)
    int reserved1 = 0xFF;

    @U8BIT(2)
    int reserved2 = 0xFF;

    @U8BIT(3)
    int reserved3 = 0xFF;

    @U8BIT(4)
    int reserved4 = 0xFF;

    @LSBU16BIT(5)
    public int maximumResistance;

    @LSBUXBIT(startBit = 0, bitLength = 1, value = 7)
    public int basicResistanceMode;

    @LSBUXBIT(startBit = 1, bitLength = 1, value = 7)
    public int targetPowerMode;

    @LSBUXBIT(startBit = 2, bitLength = 1, value = 7)
    public int simulationMode;
}
