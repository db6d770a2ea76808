package tacx.unified.communication.datamessages.speedcadence;

import houtbecke.rs.antbytes.LSBU16BIT;

/**
 * The data every page of a speed sensor ends with: the time of the last wheel event in 1/1024 s
 * (bytes 4-5) and the wheel count (bytes 6-7).
 */
public class BikeSpeedDataPage {

    @LSBU16BIT(4)
    public int bikeSpeedEventTime;

    @LSBU16BIT(6)
    public int cumulativeSpeedRevolutionCount;
}
