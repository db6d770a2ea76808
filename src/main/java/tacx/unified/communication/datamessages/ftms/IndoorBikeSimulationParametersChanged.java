/*
 * Holds simulation parameters reported as changed, stored as scaled integers: grade and wind
 * resistance in hundredths, rolling resistance in ten-thousandths and wind speed in thousandths.
 * The setter, which the second constructor calls, scales and rounds doubles into those fields, and
 * the getters divide them back out. Wind speed only has a getter here.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

public class IndoorBikeSimulationParametersChanged {

    /**
     * This field has no initializer, unlike the Set messages, so a constructed instance holds 0
     * here.
     */
    @Page( 0x12 )
    int page;

    @LSBS16BIT( 1 )
    int windspeed;

    @LSBS16BIT( 3 )
    int Grade;

    @U8BIT( 5 )
    int coefficientofRollingResistance;

    @U8BIT( 6 )
    int windResistanceCoefficient;

    public IndoorBikeSimulationParametersChanged() {

    }

    public IndoorBikeSimulationParametersChanged( double grade, double rollingResistance, double windResistance ) {
        setIndoorBikeSimulationParameters( grade, rollingResistance, windResistance );
    }

    public void setIndoorBikeSimulationParameters( double grade, double rollingResistance, double windResistance ) {
        // Math.round picks the nearest integer: grade 5.5 stores 550, rolling resistance 0.004
        // stores 40, and wind resistance 1.2 stores 120.
        this.Grade = (int) Math.round( grade * 100 );
        this.coefficientofRollingResistance = (int) Math.round( rollingResistance * 10000 );
        this.windResistanceCoefficient = (int) Math.round( windResistance * 100 );
    }

    @Override
    public String toString() {
        return "IndoorBikeSimulationParametersChanged{" +
                "page=" + page +
                ", windspeed=" + windspeed +
                ", Grade=" + Grade +
                ", coefficientofRollingResistance=" + coefficientofRollingResistance +
                ", windResistanceCoefficient=" + windResistanceCoefficient +
                '}';
    }

    public double getGrade() {
        return Grade / 100d;
    }

    public double getCoefficientofRollingResistance() {
        return coefficientofRollingResistance / 10000d;
    }

    public double getWindspeed() {
        return windspeed / 1000d;
    }

    public double getWindResistanceCoefficient() {
        return windResistanceCoefficient / 100d;
    }
}
