package tacx.unified.communication.datamessages.hr;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.AntPlusConstants;

/**
 * Heart rate page 0 with the toggle bit (bit 7 of byte 0) set. Every heart rate page ends with the time of the last beat in 1/1024 s (bytes 4-5), the
 * beat count (byte 6) and the computed heart rate (byte 7).
 */
public class HrPage0Toggled {

    @Page(AntPlusConstants.HR.Page0Toggled)
    int page;

    @LSBU16BIT(4)
    public int heartBeatEventTime;

    @U8BIT(6)
    public int heartBeatCount;

    @U8BIT(7)
    public int computedHeartRate;
}
