package tacx.unified.communication.datamessages.cycling_power;

import houtbecke.rs.antbytes.U8BIT;

/**
 * An indication of the Cycling Power Control Point: the response code 0x20, the op code of the
 * request it answers and the result (1 is success).
 */
public class CyclingPowerResponse {

    public static final int RESPONSE_CODE = 0x20;

    @U8BIT(0)
    public int responseCode;

    @U8BIT(1)
    public int requestCode;

    @U8BIT(2)
    public int resultCode;
}
