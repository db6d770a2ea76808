/*
 * Encodes page 49 for a trainer, with bytes 1-5 preset to 0xFF so that only the target needs
 * setting.
 */
package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 49 sets the power to hold, in steps of 0.25 W in bytes 6-7.
 */
public class TargetPower {

    @Page(49)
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

    /**
     * Raw units of 0.25 W, so 200 W is stored as 800.
     */
    @LSBU16BIT(6)
    public int targetPower;

    public TargetPower() {
    }

    /**
     * Takes the raw value, not watts.
     */
    public TargetPower(int targetPower) {
        this.targetPower = targetPower;
    }
}
