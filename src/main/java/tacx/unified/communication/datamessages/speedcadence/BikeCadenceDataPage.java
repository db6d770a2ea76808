package tacx.unified.communication.datamessages.speedcadence;

import houtbecke.rs.antbytes.LSBU16BIT;

/**
 * The data every page of a cadence sensor ends with: the time of the last crank event in 1/1024 s
 * (bytes 4-5) and the crank count (bytes 6-7).
 */
public class BikeCadenceDataPage {

    @LSBU16BIT(4)
    public int bikeCadenceEventTime;

    @LSBU16BIT(6)
    public int cumulativeCadenceRevolutionCount;
}
