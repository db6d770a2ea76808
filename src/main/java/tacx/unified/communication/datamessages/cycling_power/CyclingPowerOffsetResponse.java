package tacx.unified.communication.datamessages.cycling_power;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.U8BIT;

/**
 * The answer to Start Offset Compensation (op code 0x0C) on the Cycling Power Control Point, with
 * the offset found in bytes 3-4.
 */
public class CyclingPowerOffsetResponse {

    private static final int START_OFFSET_COMPENSATION = 0x0C;
    private static final int SUCCESS = 0x01;

    @U8BIT(0)
    public int responseCode;

    @U8BIT(1)
    public int requestCode;

    @U8BIT(2)
    public int resultCode;

    @LSBS16BIT(3)
    public int calibrationValue;

    /**
     * Whether this is a successful answer to an offset compensation.
     */
    public boolean isValid() {
        return responseCode == CyclingPowerResponse.RESPONSE_CODE
                && requestCode == START_OFFSET_COMPENSATION
                && resultCode == SUCCESS;
    }
}
