/*
 * Builds the control point request that sends grade, rolling resistance and wind resistance to the
 * machine, each scaled by its resolution constant and rounded into an integer field. The page
 * field doubles as the operation code that getOperation returns. Wind speed stays 0 because the
 * constructor never sets it.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.Sample;

@Sample
public class SetIndoorBikeSimulationParameters implements FitnessMachineControlPointProcedure {
    public static final double WIND_SPEED_RESOLUTION = 1000;
    public static final double GRADE_RESOLUTION = 100;
    public static final double ROLLING_RESISTANCE_RESOLUTION = 10000;
    public static final double WIND_RESISTANCE_RESOLUTION = 100;

    @Page(0x11)
    int page = 0x11; // see fitness machine control point

    @LSBS16BIT(1)
    int windspeed;

    @LSBS16BIT(3)
    int grade;

    @U8BIT(5)
    int coefficientofRollingResistance;

    @U8BIT(6)
    int windResistanceCoefficient;

    @Override
    public int getOperation() {
        return page;
    }

    /**
     *
     * @param grade in %
     * @param rollingResistance e.g. 0.004
     * @param windResistance e.g. 1.2
     */
    public SetIndoorBikeSimulationParameters(double grade, double rollingResistance, double windResistance) {
        // With the documented examples, grade 4 stores 400, rolling resistance 0.004 stores 40 and
        // wind resistance 1.2 stores 120. Math.round takes the nearest integer, so a product that
        // lands just under a whole number is not cut down by one.
        this.grade = (int) Math.round(grade * GRADE_RESOLUTION);
        this.coefficientofRollingResistance = (int) Math.round(rollingResistance * ROLLING_RESISTANCE_RESOLUTION);
        this.windResistanceCoefficient = (int) Math.round(windResistance * WIND_RESISTANCE_RESOLUTION);
    }

    @Override
    public String toString() {
        return "SetIndoorBikeSimulationParameters{" +
                "page=" + page +
                ", windspeed=" + windspeed +
                ", grade=" + grade +
                ", coefficientofRollingResistance=" + coefficientofRollingResistance +
                ", windResistanceCoefficient=" + windResistanceCoefficient +
                '}';
    }
}
