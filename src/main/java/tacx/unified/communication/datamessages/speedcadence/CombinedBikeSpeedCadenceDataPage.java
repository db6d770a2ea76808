package tacx.unified.communication.datamessages.speedcadence;

import houtbecke.rs.antbytes.LSBU16BIT;

/**
 * The only page of a combined speed and cadence sensor (it has no page number): the time of the
 * last crank event and the crank count, then the time of the last wheel event and the wheel count.
 * Times are in 1/1024 s.
 */
public class CombinedBikeSpeedCadenceDataPage {

    @LSBU16BIT(0)
    public int bikeCadenceEventTime;

    @LSBU16BIT(2)
    public int cumulativeCadenceRevolutionCount;

    @LSBU16BIT(4)
    public int bikeSpeedEventTime;

    @LSBU16BIT(6)
    public int cumulativeSpeedRevolutionCount;
}
