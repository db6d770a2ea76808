package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 48 sets the resistance as a share of the maximum, in steps of 0.5 % in byte 7.
 */
public class BasicResistance {

    @Page(48)
    int page;

    @U8BIT(1)
    int reserved1 = 0xFF;

    @U8BIT(2)
    int reserved2 = 0xFF;

    @U8BIT(3)
    int reserved3 = 0xFF;

    @U8BIT(4)
    int reserved4 = 0xFF;

    @U8BIT(5)
    int reserved5 = 0xFF;

    @U8BIT(6)
    int reserved6 = 0xFF;

    @U8BIT(7)
    public int totalResistance;

    public BasicResistance() {
    }

    public BasicResistance(int totalResistance) {
        this.totalResistance = totalResistance;
    }
}
